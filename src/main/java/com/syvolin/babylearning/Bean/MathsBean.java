/*
 * Holds one question record: an int number, two int values, and a String between them in
 * constructor order. Each field has a plain getter and setter; nothing is checked or computed.
 */
package com.syvolin.babylearning.Bean;

public class MathsBean {
    private int num;//几题
    private int question1;
    /**
     * Kept as plain text. Nothing in this class reads, checks or applies it.
     */
    private String maths;
    private int question2;

    public MathsBean(int num, int question1, String maths, int question2) {
        this.num = num;
        this.question1 = question1;
        this.maths = maths;
        this.question2 = question2;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getQuestion1() {
        return question1;
    }

    public void setQuestion1(int question1) {
        this.question1 = question1;
    }

    public String getMaths() {
        return maths;
    }

    public void setMaths(String maths) {
        this.maths = maths;
    }

    public int getQuestion2() {
        return question2;
    }

    public void setQuestion2(int question2) {
        this.question2 = question2;
    }
}
