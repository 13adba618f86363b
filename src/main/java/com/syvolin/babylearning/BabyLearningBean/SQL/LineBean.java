/*
 * Holds one row of the LINE_BEAN table: a database id, a mainTime string and an image path.
 * LineBeanDao reads and writes rows through its constructor and accessors.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class LineBean {
    @Id(autoincrement = true)
    private Long id;
    /**
     * A plain insert of a second row with the same mainTime fails, while insertOrReplace deletes
     * the old row and inserts the new one.
     */
    @Unique
    private String mainTime;
    private String imgPath;

    public LineBean(Long id, String mainTime, String imgPath) {
        this.id = id;
        this.mainTime = mainTime;
        this.imgPath = imgPath;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMainTime() {
        return this.mainTime;
    }

    public void setMainTime(String mainTime) {
        this.mainTime = mainTime;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
