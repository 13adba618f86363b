/*
 * Holds one STORY_BEAN row. The four-argument constructor is also the one StoryBeanDao.readEntity
 * uses to rebuild rows.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A story card (title, picture). type is the column StoryBeanSqlUtil.searchList filters on; the
 * screens' three-argument constructor leaves it null.
 */
@Entity
public class StoryBean {
    @Id
    private Long id;
    /**
     * Maps to a TEXT UNIQUE column, so inserting a second row with a title already stored fails
     * with a constraint error; SQLite still lets several rows have a null title.
     */
    @Unique
    private String title;
    private int img;
    private String type;

    /**
     * A row saved from this constructor has NULL in TYPE, which no SQL equality test matches.
     */
    public StoryBean(Long id, String title, int img) {
        this.id = id;
        this.title = title;
        this.img = img;
    }

    public StoryBean(Long id, String title, int img, String type) {
        this.id = id;
        this.title = title;
        this.img = img;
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

    public int getImg() {
        return this.img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
