/*
 * A greenDAO entity for one experiment record: an auto-assigned id, a unique dataID, and the date,
 * title and imgPath strings. Every field has a getter and setter, so LabDetailBeanDao can refresh
 * instances in place.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * One experiment record; dataID is the key its PhotoADBean rows point to.
 */
@Entity
public class LabDetailBean {
    @Id
    private Long id;
    /**
     * The UNIQUE constraint means an insertOrReplace with an existing dataID replaces that record.
     */
    @Unique
    private String dataID;
    /**
     * date and imgPath are stored as plain strings; no format is checked here.
     */
    private String date;
    private String title;
    private String imgPath;

    /**
     * Pass a null id for a new record; the DAO fills it in after insert.
     */
    public LabDetailBean(Long id, String dataID, String date, String title, String imgPath) {
        this.id = id;
        this.dataID = dataID;
        this.date = date;
        this.title = title;
        this.imgPath = imgPath;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDataID() {
        return this.dataID;
    }

    public void setDataID(String dataID) {
        this.dataID = dataID;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
