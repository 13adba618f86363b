/*
 * Maps one score record to a row of the SCORE_BEAN table through greenDAO annotations. The getters
 * and setters are what ScoreBeanDao uses to bind and read each column.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class ScoreBean {
    /**
     * Null before the first insert; afterwards the DAO sets it to the SQLite row id.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique across the table, so insertOrReplace with a time already stored replaces that row
     * instead of adding a second one.
     */
    @Unique
    private String time;
    private String type;
    /**
     * These three fields are public and also have getters; the DAO reads them only through the
     * getters.
     */
    public String scoreTime;
    public String scoreStep;
    public String scorelevel;

    /**
     * Parameter order matches the cursor column order used by readEntity, with id first and
     * scorelevel last.
     */
    public ScoreBean(Long id, String time, String type, String scoreTime, String scoreStep, String scorelevel) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.scoreTime = scoreTime;
        this.scoreStep = scoreStep;
        this.scorelevel = scorelevel;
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

    public String getScoreTime() {
        return this.scoreTime;
    }

    public void setScoreTime(String scoreTime) {
        this.scoreTime = scoreTime;
    }

    public String getScoreStep() {
        return this.scoreStep;
    }

    public void setScoreStep(String scoreStep) {
        this.scoreStep = scoreStep;
    }

    public String getScorelevel() {
        return this.scorelevel;
    }

    public void setScorelevel(String scorelevel) {
        this.scorelevel = scorelevel;
    }
}
