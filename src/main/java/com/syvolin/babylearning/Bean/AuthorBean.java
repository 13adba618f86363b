/*
 * greenDAO entity that stores a Long id, an author name and a free-text detail; @Unique makes the
 * author column unique across stored rows.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class AuthorBean {
    @Id
    private Long id;
    /**
     * A second stored row with the same author conflicts with the UNIQUE column, so a plain insert
     * fails and an insert-or-replace overwrites the earlier row.
     */
    @Unique
    private String author;
    /**
     * detail is public and also has accessors, so callers can set it without going through
     * setDetail.
     */
    public String detail;

    public AuthorBean(Long id, String author, String detail) {
        this.id = id;
        this.author = author;
        this.detail = detail;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
