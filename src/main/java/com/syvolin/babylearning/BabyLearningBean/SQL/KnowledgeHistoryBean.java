/*
 * Holds one KNOWLEDGE_HISTORY_BEAN row: an auto-assigned id plus a question string and an answer
 * string.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class KnowledgeHistoryBean {
    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique in the table, so inserting or replacing a repeated question removes its earlier row.
     */
    @Unique
    private String question;
    private String answer;

    /**
     * Pass a null id for a new row; the DAO fills it in after insert.
     */
    public KnowledgeHistoryBean(Long id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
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
}
