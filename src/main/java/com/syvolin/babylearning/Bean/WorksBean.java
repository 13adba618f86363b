/*
 * A greenDAO entity for one row of WORKS_BEAN: an auto-assigned Long id plus five string fields,
 * all nullable. The time string is the field that WorksBeanSqlUtil uses to look rows up and delete
 * them, not the id.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A work (an album of photos); time is its key, shared with its PhotoBean rows.
 */
@Entity
public class WorksBean {
    @Id
    private Long id;
    /**
     * Unique in the generated table: a plain insert of a second row with an existing time fails,
     * while insertOrReplace lets SQLite delete the old row first.
     */
    @Unique
    private String time;
    private String type;
    private String title;
    private String detail;
    private String imgPath;

    public WorksBean(Long id, String time, String type, String title, String detail, String imgPath) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.title = title;
        this.detail = detail;
        this.imgPath = imgPath;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
