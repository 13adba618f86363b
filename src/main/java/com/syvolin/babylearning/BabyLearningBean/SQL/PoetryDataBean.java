/*
 * Holds one row of the POETRY_DATA_BEAN table as a greenDAO entity: a nullable Long key plus nine
 * nullable text fields. PoetryDataBeanDao builds instances through the full constructor when it
 * reads rows, and it reads the fields back through the getters when it binds inserts.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PoetryDataBean {
    /**
     * A null id tells the DAO the row has no key yet, so SQLite assigns the next AUTOINCREMENT
     * value on insert and the DAO writes it back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String grade;
    private String time;
    private String type;
    private String author;
    private String detail;
    private String zhushi;
    private String yiwen;
    private String shangxi;

    /**
     * The argument order follows the column order 0 to 9, which PoetryDataBeanDao.readEntity
     * relies on when it passes cursor values by position.
     */
    public PoetryDataBean(Long id, String title, String grade, String time, String type, String author, String detail, String zhushi, String yiwen, String shangxi) {
        this.id = id;
        this.title = title;
        this.grade = grade;
        this.time = time;
        this.type = type;
        this.author = author;
        this.detail = detail;
        this.zhushi = zhushi;
        this.yiwen = yiwen;
        this.shangxi = shangxi;
    }

    /**
     * Leaves every field null, including id, so a row built this way gets a fresh key when it is
     * inserted.
     */
    public PoetryDataBean() {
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

    public String getGrade() {
        return this.grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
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

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getZhushi() {
        return this.zhushi;
    }

    public void setZhushi(String zhushi) {
        this.zhushi = zhushi;
    }

    public String getYiwen() {
        return this.yiwen;
    }

    public void setYiwen(String yiwen) {
        this.yiwen = yiwen;
    }

    public String getShangxi() {
        return this.shangxi;
    }

    public void setShangxi(String shangxi) {
        this.shangxi = shangxi;
    }
}
