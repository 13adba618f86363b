/*
 * Holds one num string fixed at construction; there is no setter.
 */
package com.syvolin.babylearning.BabyLearningBean.bean;

public class GameBean {
    private String num;

    public GameBean(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }
}
