/*
 * Holds one greenDAO row with an auto-assigned id and a time string that the table keeps unique.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class FireworkBean {
    /**
     * Null on a new bean; SQLite picks the value on insert and the DAO writes it back here.
     */
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String time;

    public FireworkBean(Long id, String time) {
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
