package com.syvolin.babylearning.Bean;

/**
 * Filled by Gson from the question bank's JSON (keys title, imgQuestion, imgAnswer).
 */
public class LineQuestionBean {
    /**
     * No setter exists, so only the JSON parsing fills this field.
     */
    private String title;
    public String imgQuestion;
    public String imgAnswer;

    public String getTitle() {
        return title;
    }
}
