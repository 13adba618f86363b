/*
 * Pairs a title with an int img, both fixed at construction, with no id or @Entity mapping.
 */
package com.syvolin.babylearning.Bean;

public class WhyBean {
    private String title;
    private int img;

    public WhyBean(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
