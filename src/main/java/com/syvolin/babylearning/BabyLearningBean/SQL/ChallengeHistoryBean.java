/*
 * Holds one row of the CHALLENGE_HISTORY_BEAN table, with the same four fields as ChallengeBean
 * but kept private and set only through the constructor or the setters.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class ChallengeHistoryBean {
    /**
     * Null until inserted; the DAO then writes the assigned row id back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    /**
     * Unique in the table, so insertOrReplace swaps out a stored row that has the same
     * imgQuestion.
     */
    @Unique
    private String imgQuestion;
    private String imgAnswer;

    public ChallengeHistoryBean(Long id, String title, String imgQuestion, String imgAnswer) {
        this.id = id;
        this.title = title;
        this.imgQuestion = imgQuestion;
        this.imgAnswer = imgAnswer;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgQuestion() {
        return this.imgQuestion;
    }

    public void setImgQuestion(String imgQuestion) {
        this.imgQuestion = imgQuestion;
    }

    public String getImgAnswer() {
        return this.imgAnswer;
    }

    public void setImgAnswer(String imgAnswer) {
        this.imgAnswer = imgAnswer;
    }
}
