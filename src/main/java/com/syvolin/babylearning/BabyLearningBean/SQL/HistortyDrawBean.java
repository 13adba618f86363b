/*
 * Holds one HISTORTY_DRAW_BEAN row: an auto-assigned id, a unique time string, and type, date and
 * img strings, any of which may be null.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class HistortyDrawBean {
    /**
     * Left null before insert so that the database picks the next key; the DAO then stores that
     * key here.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique in the table, so a plain insert with an existing time fails, while insert-or-replace
     * deletes the older row first.
     */
    @Unique
    private String time;
    private String type;
    private String date;
    private String img;

    public HistortyDrawBean(Long id, String time, String type, String date, String img) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.date = date;
        this.img = img;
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

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
