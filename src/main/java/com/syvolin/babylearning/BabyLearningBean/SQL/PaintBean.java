/*
 * Holds one row of the PAINT_BEAN table: an id plus title, author, image path, detail and
 * authorDetail strings. The text fields are public and also have accessors. PaintBeanDao reads
 * them through the getters when binding and builds new objects with the six-argument constructor.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class PaintBean {
    @Id(autoincrement = true)
    private Long id;
    /**
     * Storing a second bean with the same title through insertOrReplace replaces the existing row,
     * while a plain insert fails.
     */
    @Unique
    public String title;
    public String author;
    public String imgPath;
    public String detail;
    public String authorDetail;

    public PaintBean(Long id, String title, String author, String imgPath, String detail, String authorDetail) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.imgPath = imgPath;
        this.detail = detail;
        this.authorDetail = authorDetail;
    }

    /**
     * Leaves every field null, including id, so an insert lets SQLite assign the id.
     */
    public PaintBean() {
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

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getAuthorDetail() {
        return this.authorDetail;
    }

    public void setAuthorDetail(String authorDetail) {
        this.authorDetail = authorDetail;
    }
}
