/*
 * Holds one row of the CASE_BEAN table as a plain object; greenDAO reads its annotations, and
 * CaseBeanDao fills it through the four-argument constructor and the setters.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class CaseBean {
    /**
     * Null until the row is inserted; the DAO then stores the SQLite row id here.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique column: no two stored rows may share a non-null mainTime.
     */
    @Unique
    private String mainTime;
    private int num;
    public String imgPath;

    public CaseBean(Long id, String mainTime, int num, String imgPath) {
        this.id = id;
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
