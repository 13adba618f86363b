/*
 * Holds one photo record in memory for greenDAO, which maps it to the PHOTO_BEAN table through
 * PhotoBeanDao; the constructor, getters and setters are its only logic, and the DAO calls them in
 * column order.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A photo of a work: time (the photo's key), worksTime (its WorksBean), title, caption and image
 * (a file path, or a drawable id as text for the demo).
 */
@Entity
public class PhotoBean {
    /**
     * Null for a new photo; after insert PhotoBeanDao.updateKeyAfterInsert stores the SQLite row
     * id here.
     */
    @Id
    private Long id;
    /**
     * Stored in a UNIQUE column, so a second photo with the same time either fails a plain insert
     * or, through insertOrReplace, replaces the older row.
     */
    @Unique
    private String time;
    private String worksTime;
    private String title;
    private String detail;
    public String imgPath;

    public PhotoBean(Long id, String time, String worksTime, String title, String detail, String imgPath) {
        this.id = id;
        this.time = time;
        this.worksTime = worksTime;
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

    public String getWorksTime() {
        return this.worksTime;
    }

    public void setWorksTime(String worksTime) {
        this.worksTime = worksTime;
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
