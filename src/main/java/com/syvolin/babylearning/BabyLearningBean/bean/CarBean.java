/*
 * Immutable pair of a name string and an int img, both set only in the constructor.
 */
package com.syvolin.babylearning.BabyLearningBean.bean;

public class CarBean {
    private String name;
    private int img;

    public CarBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
