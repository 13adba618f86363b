package com.syvolin.babylearning.Bean;

/**
 * Filled by Gson from the book's JSON (keys title, detail, center).
 */
public class BookDetailBean {
    /**
     * These field names must match the JSON keys; a renamed field stays null after parsing.
     */
    private String title;
    private String detail;
    private String center;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getCenter() {
        return center;
    }
}
