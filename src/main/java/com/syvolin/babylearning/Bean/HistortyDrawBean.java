package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A saved drawing: type ("自由涂鸦", "色彩填充" or null), name (always passed as null), time (the key) and
 * img (the bitmap as a Base64 string). The argument order is this package's callers':
 * (id, type, name, time, img).
 */
@Entity
public class HistortyDrawBean {
    @Id
    private Long id;
    /**
     * type, time and img are public, so callers can change them without the setters.
     */
    public String type;
    private String name;
    /**
     * UNIQUE in the table. Saving a drawing under an existing time replaces the stored one through
     * insertOrReplace.
     */
    @Unique
    public String time;
    public String img;

    /**
     * A null id marks a new drawing; SQLite assigns it on insert.
     */
    public HistortyDrawBean(Long id, String type, String name, String time, String img) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.time = time;
        this.img = img;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
