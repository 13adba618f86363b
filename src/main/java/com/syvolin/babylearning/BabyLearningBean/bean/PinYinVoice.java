/*
 * Immutable holder of a title string, a word string and an int num, all fixed by the constructor
 * and exposed only through getters.
 */
package com.syvolin.babylearning.BabyLearningBean.bean;

public class PinYinVoice {
    private String title;
    private String word;
    private int num;

    public PinYinVoice(String title, String word, int num) {
        this.title = title;
        this.word = word;
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public String getWord() {
        return word;
    }

    public int getNum() {
        return num;
    }
}
