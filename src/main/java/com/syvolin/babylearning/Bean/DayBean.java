/*
 * greenDAO entity that pairs a time string, unique across stored rows, with a type string under an
 * auto-assigned Long key.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class DayBean {
    @Id
    private Long id;
    @Unique
    public String time;
    private String type;

    public DayBean(Long id, String time, String type) {
        this.id = id;
        this.time = time;
        this.type = type;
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

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
