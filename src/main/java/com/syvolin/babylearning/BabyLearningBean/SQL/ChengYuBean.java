/*
 * Holds one row of the CHENG_YU_BEAN table: a unique chengyu string with its detail and story
 * texts, read and written by ChengYuBeanDao.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class ChengYuBean {
    /**
     * Null for a bean not yet stored; an insert fills it with the SQLite row id.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * UNIQUE in the table, so two stored rows never share the same non-null chengyu.
     */
    @Unique
    public String chengyu;
    public String detail;
    public String story;

    public ChengYuBean(Long id, String chengyu, String detail, String story) {
        this.id = id;
        this.chengyu = chengyu;
        this.detail = detail;
        this.story = story;
    }

    /**
     * Allows building a bean and setting its public fields afterwards.
     */
    public ChengYuBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChengyu() {
        return this.chengyu;
    }

    public void setChengyu(String chengyu) {
        this.chengyu = chengyu;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getStory() {
        return this.story;
    }

    public void setStory(String story) {
        this.story = story;
    }
}
