/*
 * Holds one row of the SHOW_BEAN table: a nullable id, an int img and the detial text, all read
 * and written by ShowBeanDao.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ShowBean {
    /**
     * Left null before the first insert so SQLite assigns the key; the DAO then writes that key
     * back here.
     */
    @Id
    private Long id;
    private int img;
    private String detial;

    public ShowBean(Long id, int img, String detial) {
        this.id = id;
        this.img = img;
        this.detial = detial;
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

    public String getDetial() {
        return this.detial;
    }

    public void setDetial(String detial) {
        this.detial = detial;
    }
}
