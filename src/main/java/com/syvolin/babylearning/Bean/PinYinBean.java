/*
 * greenDAO entity for the PIN_YIN_BEAN table: a nullable id, two int values img1 and img2, and a
 * title between them, which is also the column order PinYinBeanDao uses.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PinYinBean {
    /**
     * Null until inserted; the DAO then sets the SQLite row id here.
     */
    @Id
    private Long id;
    private int img1;
    private String title;
    private int img2;

    public PinYinBean(Long id, int img1, String title, int img2) {
        this.id = id;
        this.img1 = img1;
        this.title = title;
        this.img2 = img2;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getImg1() {
        return this.img1;
    }

    public void setImg1(int img1) {
        this.img1 = img1;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImg2() {
        return this.img2;
    }

    public void setImg2(int img2) {
        this.img2 = img2;
    }
}
