/*
 * Holds one puzzle record as five strings: its number, title, question image, answer image and
 * answer text. The constructor sets all five at once, and each field has a plain getter and
 * setter; no value is checked or converted.
 */
package com.syvolin.babylearning.Bean;

public class AoshuBean {
    private String num;
    private String title;
    private String imgQuestion;
    private String imgAnswer;
    private String answer;

    /**
     * All five parameters are Strings, so passing them in the wrong order compiles and silently
     * swaps fields.
     */
    public AoshuBean(String num, String title, String imgQuestion, String imgAnswer, String answer) {
        this.num = num;
        this.title = title;
        this.imgQuestion = imgQuestion;
        this.imgAnswer = imgAnswer;
        this.answer = answer;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgQuestion() {
        return imgQuestion;
    }

    public void setImgQuestion(String imgQuestion) {
        this.imgQuestion = imgQuestion;
    }

    public String getImgAnswer() {
        return imgAnswer;
    }

    public void setImgAnswer(String imgAnswer) {
        this.imgAnswer = imgAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
