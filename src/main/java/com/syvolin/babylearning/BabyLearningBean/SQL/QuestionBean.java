/*
 * Stores one question with its answer, a chosen answer and a type as a greenDAO entity.
 * QuestionBeanDao reads rows into it through the full constructor and binds inserts from its
 * getters.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class QuestionBean {
    @Id(autoincrement = true)
    private Long id;
    /**
     * This becomes a UNIQUE column, so two rows cannot share the same question text, and a plain
     * insert of a duplicate fails on that constraint.
     */
    @Unique
    public String question;
    public String answer;
    public String choseAnswer;
    private String type;

    public QuestionBean(Long id, String question, String answer, String choseAnswer, String type) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.choseAnswer = choseAnswer;
        this.type = type;
    }

    /**
     * Leaves all fields null, so the row gets a new key on insert.
     */
    public QuestionBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuestion() {
        return this.question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getChoseAnswer() {
        return this.choseAnswer;
    }

    public void setChoseAnswer(String choseAnswer) {
        this.choseAnswer = choseAnswer;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
