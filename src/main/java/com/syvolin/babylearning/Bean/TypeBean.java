/*
 * Carries one title string fixed at construction; it has no setter and no @Entity annotation.
 */
package com.syvolin.babylearning.Bean;

public class TypeBean {
    private String title;

    public TypeBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
