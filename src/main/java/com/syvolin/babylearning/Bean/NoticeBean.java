/*
 * greenDAO entity for NOTICE_BEAN: id comes from the database on insert and detail is unique, so
 * storing the same text again through insertOrReplace replaces the old row.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * The text of the last notice shown; the text is the key.
 */
@Entity
public class NoticeBean {
    @Id
    private Long id;
    @Unique
    private String detail;

    public NoticeBean(Long id, String detail) {
        this.id = id;
        this.detail = detail;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
