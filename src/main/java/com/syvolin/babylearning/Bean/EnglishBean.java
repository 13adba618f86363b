package com.syvolin.babylearning.Bean;

/**
 * Filled by Gson from the word list's JSON (keys english, chinese).
 */
public class EnglishBean {
    /**
     * Gson matches fields by name, so renaming one breaks the mapping unless it gets a
     * SerializedName.
     */
    private String english;
    private String chinese;

    public String getEnglish() {
        return english;
    }

    public String getChinese() {
        return chinese;
    }
}
