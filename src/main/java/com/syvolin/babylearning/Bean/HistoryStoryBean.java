/*
 * A greenDAO entity for a story: an auto-assigned id, a title that acts as the unique key, and the
 * detail text. The title and detail fields are public as well as having accessors.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A story the user wrote; the title is the key.
 */
@Entity
public class HistoryStoryBean {
    @Id
    private Long id;
    /**
     * The UNIQUE column: storing a second story with the same title replaces the first one through
     * insertOrReplace.
     */
    @Unique
    public String title;
    public String detail;

    /**
     * Pass null as id for a new story; it is filled in after insert.
     */
    public HistoryStoryBean(Long id, String title, String detail) {
        this.id = id;
        this.title = title;
        this.detail = detail;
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

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
