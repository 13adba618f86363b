/*
 * Holds four strings, title, detail, imgQuestion and imgAnswer, set together by the constructor.
 * The fields are public as well as having getters and setters, so callers may read or assign them
 * directly with the same effect.
 */
package com.syvolin.babylearning.BabyLearningBean.bean;

public class LineQuestionBean {
    public String title;
    public String detail;
    public String imgQuestion;
    public String imgAnswer;

    public LineQuestionBean(String title, String detail, String imgQuestion, String imgAnswer) {
        this.title = title;
        this.detail = detail;
        this.imgQuestion = imgQuestion;
        this.imgAnswer = imgAnswer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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
}
