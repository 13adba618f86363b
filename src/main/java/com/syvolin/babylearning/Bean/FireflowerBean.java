package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * Marks a day (time) on which the fireworks were already shown; time is the key.
 */
@Entity
public class FireflowerBean {
    @Id
    private Long id;
    /**
     * UNIQUE in the table, so a second insert with the same time replaces the row or fails instead
     * of adding one.
     */
    @Unique
    private String time;

    /**
     * Pass a null id for a new day so SQLite assigns it on insert.
     */
    public FireflowerBean(Long id, String time) {
        this.id = id;
        this.time = time;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
