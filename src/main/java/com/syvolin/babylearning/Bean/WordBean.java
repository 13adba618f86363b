/*
 * Holds one WORD_BEAN row, which has only an id; the id is null until WordBeanDao writes back the
 * key assigned on insert.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WordBean {
    @Id
    private Long id;

    public WordBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
