/*
 * Holds one story row for greenDAO: an auto-increment Long id, a title that must be unique in the
 * table, and img, detail and type strings. StoryBeanDao maps these fields to columns 0 to 4.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class StoryBean {
    /**
     * Null until the row is inserted; StoryBeanDao.updateKeyAfterInsert then writes the new row id
     * back here.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * The table gives this column a UNIQUE constraint, so a plain insert of a second row with an
     * equal title is rejected, while several null titles are allowed.
     */
    @Unique
    private String title;
    private String img;
    private String detail;
    private String type;

    public StoryBean(Long id, String title, String img, String detail, String type) {
        this.id = id;
        this.title = title;
        this.img = img;
        this.detail = detail;
        this.type = type;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
