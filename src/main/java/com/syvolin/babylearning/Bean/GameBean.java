/*
 * Wraps a single num string that is fixed at construction.
 */
package com.syvolin.babylearning.Bean;

public class GameBean {
    private String num;

    public GameBean(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }
}
