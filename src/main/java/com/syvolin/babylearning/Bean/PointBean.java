/*
 * Stores one tap as a greenDAO entity: a nullable Long key, the two text keys and float
 * coordinates. Values are set through the full constructor or the setters and read back through
 * the getters.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One tap of a one-stroke drawing: pointTime (the drawing's mainTime and the tap's number within
 * it), mainTime (the drawing) and the position.
 */
@Entity
public class PointBean {
    /**
     * Boxed Long, so the key can be null.
     */
    @Id
    private Long id;
    /**
     * pointTime, x and y are public and also have setters, so callers may write them either way.
     */
    public String pointTime;
    private String mainTime;
    public float x;
    public float y;

    public PointBean(Long id, String pointTime, String mainTime, float x, float y) {
        this.id = id;
        this.pointTime = pointTime;
        this.mainTime = mainTime;
        this.x = x;
        this.y = y;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPointTime() {
        return this.pointTime;
    }

    public void setPointTime(String pointTime) {
        this.pointTime = pointTime;
    }

    public String getMainTime() {
        return this.mainTime;
    }

    public void setMainTime(String mainTime) {
        this.mainTime = mainTime;
    }

    public float getX() {
        return this.x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return this.y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
