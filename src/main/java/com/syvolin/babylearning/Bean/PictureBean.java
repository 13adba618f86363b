/*
 * greenDAO entity for the PICTURE_BEAN table, like Picture but without the voice value;
 * PictureBeanDao reads and writes its id, title and int img in that column order.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PictureBean {
    /**
     * Null until inserted; the DAO then sets the row id here.
     */
    @Id
    private Long id;
    private String title;
    private int img;

    public PictureBean(Long id, String title, int img) {
        this.id = id;
        this.title = title;
        this.img = img;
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

    public int getImg() {
        return this.img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
