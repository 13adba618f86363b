/*
 * Wraps a single num string that, unlike the other one-value beans here, can be changed later
 * through setNum.
 */
package com.syvolin.babylearning.BabyLearningBean.bean;

public class ForuBean {
    private String num;

    public ForuBean(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
