/*
 * Immutable pair of two ints, num and img, both set only by the constructor.
 */
package com.syvolin.babylearning.BabyLearningBean.bean;

public class SameBean {
    private int num;
    private int img;

    public SameBean(int num, int img) {
        this.num = num;
        this.img = img;
    }

    public int getNum() {
        return num;
    }

    public int getImg() {
        return img;
    }
}
