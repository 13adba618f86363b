/*
 * greenDAO entity that CaseBeanDao maps to the CASE_BEAN table, one column per field, with id as
 * the autoincrement key and mainTime as a UNIQUE text column. CaseBeanDao.readEntity rebuilds rows
 * through the seven-argument constructor. The setters serve the in-place readEntity overload and
 * updateKeyAfterInsert.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * One class in two roles: a picture card (img, chinese, english; ResultActivity builds these with the
 * four-argument constructor) and a stored test record (mainTime, num, imgPath; HistoryActivity and
 * HistoryModelActivity read these back through CaseBeanSqlUtil). mainTime is the record's key.
 */
@Entity
public class CaseBean {
    /**
     * Stays null until the row is inserted; CaseBeanDao.updateKeyAfterInsert then sets it to the
     * SQLite row id.
     */
    @Id
    private Long id;
    private int img;
    private String chinese;
    private String english;
    /**
     * SQLite treats NULL values as distinct under UNIQUE, so any number of rows may have no
     * mainTime, but two rows with the same non-null value cannot both exist.
     */
    @Unique
    private String mainTime;
    private int num;
    public String imgPath;

    /**
     * Leaves mainTime and imgPath null and num at 0, so a card built here and then stored gets
     * NULL in those text columns and 0 in NUM.
     */
    public CaseBean(Long id, int img, String chinese, String english) {
        this.id = id;
        this.img = img;
        this.chinese = chinese;
        this.english = english;
    }

    public CaseBean(Long id, int img, String chinese, String english, String mainTime, int num, String imgPath) {
        this.id = id;
        this.img = img;
        this.chinese = chinese;
        this.english = english;
        this.mainTime = mainTime;
        this.num = num;
        this.imgPath = imgPath;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getImg() {
        return this.img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getChinese() {
        return this.chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public String getEnglish() {
        return this.english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getMainTime() {
        return this.mainTime;
    }

    public void setMainTime(String mainTime) {
        this.mainTime = mainTime;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
