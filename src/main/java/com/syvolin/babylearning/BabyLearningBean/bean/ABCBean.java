/*
 * Holds one string, zimu, supplied to the constructor and readable or replaceable through its
 * getter and setter.
 */
package com.syvolin.babylearning.BabyLearningBean.bean;

public class ABCBean {
    private String zimu;

    public ABCBean(String zimu) {
        this.zimu = zimu;
    }

    public String getZimu() {
        return zimu;
    }

    public void setZimu(String zimu) {
        this.zimu = zimu;
    }
}
