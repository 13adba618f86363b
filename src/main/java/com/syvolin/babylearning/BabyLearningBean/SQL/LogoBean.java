/*
 * Holds one row of the LOGO_BEAN table, which has only an auto-incremented id. LogoBeanDao creates
 * and reads instances.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class LogoBean {
    @Id(autoincrement = true)
    private Long id;

    public LogoBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
