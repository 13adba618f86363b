/*
 * Read-only value holder: the constructor sets num, name, img and time once, and only getters
 * follow, so an instance never changes after it is built.
 */
package com.syvolin.babylearning.BabyLearningBean.bean;

public class StarBean {
    private int num;
    private String name;
    private int img;
    private String time;

    public StarBean(int num, String name, int img, String time) {
        this.num = num;
        this.name = name;
        this.img = img;
        this.time = time;
    }

    public int getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public String getTime() {
        return time;
    }
}
