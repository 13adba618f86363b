/*
 * Pairs an int img with a title string; both are fixed at construction.
 */
package com.syvolin.babylearning.Bean;

public class KnowledgeBean {
    private int img;
    private String title;

    public KnowledgeBean(int img, String title) {
        this.img = img;
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
