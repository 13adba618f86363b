/*
 * greenDAO entity for PHOTO_ADBEAN, with id assigned by the database on insert.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A photo of an experiment record: time (the photo's key), dataID (its LabDetailBean), caption and file.
 */
@Entity
public class PhotoADBean {
    @Id
    private Long id;
    /**
     * Unique, so insertOrReplace with a time already stored replaces that photo;
     * PhotoADBeanSqlUtil.delByID deletes by this value.
     */
    @Unique
    private String time;
    /**
     * Not unique: many photos can share one dataID, and PhotoADBeanSqlUtil.searchList returns all
     * of them.
     */
    private String dataID;
    private String detail;
    private String imgPath;

    /**
     * Argument order matches the columns PhotoADBeanDao.readEntity reads.
     */
    public PhotoADBean(Long id, String time, String dataID, String detail, String imgPath) {
        this.id = id;
        this.time = time;
        this.dataID = dataID;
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

    public String getDataID() {
        return this.dataID;
    }

    public void setDataID(String dataID) {
        this.dataID = dataID;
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
