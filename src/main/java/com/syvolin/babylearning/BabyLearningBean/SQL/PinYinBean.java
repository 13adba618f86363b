/*
 * Holds one row of the PIN_YIN_BEAN table: an id, a pinyin string and a type string. PinYinBeanDao
 * builds instances through the three-argument constructor and reads them through the getters.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class PinYinBean {
    @Id(autoincrement = true)
    private Long id;
    /**
     * A second row with the same pinyin fails on a plain insert, and on insertOrReplace it
     * replaces the old row.
     */
    @Unique
    private String pinyin;
    private String type;

    public PinYinBean(Long id, String pinyin, String type) {
        this.id = id;
        this.pinyin = pinyin;
        this.type = type;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
