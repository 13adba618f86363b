/*
 * Holds one study record for greenDAO: an auto-increment id, a type that is unique in the table,
 * and a time string. StudyBeanDao maps them to columns 0 to 2.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class StudyBean {
    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique, so StudyBeanSqlUtil.add with an existing type replaces that row instead of adding a
     * second one.
     */
    @Unique
    private String type;
    public String time;

    public StudyBean(Long id, String type, String time) {
        this.id = id;
        this.type = type;
        this.time = time;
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

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
