/*
 * Read-only holder for a single int img, set by the constructor.
 */
package com.syvolin.babylearning.Bean;

public class DetailBean {
    private int img;

    public DetailBean(int img) {
        this.img = img;
    }

    public int getImg() {
        return img;
    }
}
