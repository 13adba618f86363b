/*
 * Holds one int, result, set in the constructor and only readable through its getter.
 */
package com.syvolin.babylearning.Bean;

public class ResultBean {
    private int result;

    public ResultBean(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
