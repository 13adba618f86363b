/*
 * Holds one TANG_BEAN row: a nullable id that SQLite fills on insert and a nullable title, both
 * read and written by TangBeanDao.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TangBean {
    @Id
    private Long id;
    private String title;

    public TangBean(Long id, String title) {
        this.id = id;
        this.title = title;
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
}
