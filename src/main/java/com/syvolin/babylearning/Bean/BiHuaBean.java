/*
 * Immutable triple of strings, bihua, name and word, set once by the constructor and read through
 * getters; it carries no greenDAO annotations.
 */
package com.syvolin.babylearning.Bean;

public class BiHuaBean {
    private String bihua;
    private String name;
    private String word;

    public BiHuaBean(String bihua, String name, String word) {
        this.bihua = bihua;
        this.name = name;
        this.word = word;
    }

    public String getBihua() {
        return bihua;
    }

    public String getName() {
        return name;
    }

    public String getWord() {
        return word;
    }
}
