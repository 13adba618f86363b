/*
 * Bundles an int img, a title and a detail string, all set once in the constructor and only
 * readable afterwards; it has no id or @Entity mapping.
 */
package com.syvolin.babylearning.Bean;

public class WhyModelBean {
    private int img;
    private String title;
    private String detail;

    public WhyModelBean(int img, String title, String detail) {
        this.img = img;
        this.title = title;
        this.detail = detail;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
