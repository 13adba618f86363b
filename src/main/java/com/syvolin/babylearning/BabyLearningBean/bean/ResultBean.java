/*
 * Holds one int result, set in the constructor with no way to change it afterwards.
 */
package com.syvolin.babylearning.BabyLearningBean.bean;

public class ResultBean {
    private int result;

    public ResultBean(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
