/*
 * Maps one record to the SQUARE_BEAN table through greenDAO annotations. The accessors are what
 * SquareBeanDao uses for binding and reading.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class SquareBean {
    /**
     * Null until inserted, then set to the row id by the DAO.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique, so saving a bean with a stored time through insertOrReplace replaces the earlier
     * row; SquareBeanSqlUtil.delByID also finds rows by this column.
     */
    @Unique
    public String time;
    private String type;
    public String resulttime;
    /**
     * A primitive, so it is never null and starts at 0; its column is declared NOT NULL to match.
     */
    private int alltime;

    public SquareBean(Long id, String time, String type, String resulttime, int alltime) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.resulttime = resulttime;
        this.alltime = alltime;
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

    public String getResulttime() {
        return this.resulttime;
    }

    public void setResulttime(String resulttime) {
        this.resulttime = resulttime;
    }

    public int getAlltime() {
        return this.alltime;
    }

    public void setAlltime(int alltime) {
        this.alltime = alltime;
    }
}
