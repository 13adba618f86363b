/*
 * Holds one TEST_BEAN row. Unlike ShowBean and StoryBean, img is a String here, and every field,
 * id included, is nullable, so any of them may be stored as NULL.
 */
package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TestBean {
    @Id
    private Long id;
    private String img;
    private String title;
    private String time;

    /**
     * Used both by app code and by TestBeanDao.readEntity, which passes null for any NULL column.
     */
    public TestBean(Long id, String img, String title, String time) {
        this.id = id;
        this.img = img;
        this.title = title;
        this.time = time;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
