/*
 * Holds one num string, fixed by the constructor and read back with getNum.
 */
package com.syvolin.babylearning.BabyLearningBean.bean;

public class RememberBean {
    private String num;

    public RememberBean(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }
}
