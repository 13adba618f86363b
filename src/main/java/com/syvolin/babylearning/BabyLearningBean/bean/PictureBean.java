/*
 * Holds one int img, set once by the constructor and read through getImg.
 */
package com.syvolin.babylearning.BabyLearningBean.bean;

public class PictureBean {
    private int img;

    public PictureBean(int img) {
        this.img = img;
    }

    public int getImg() {
        return img;
    }
}
