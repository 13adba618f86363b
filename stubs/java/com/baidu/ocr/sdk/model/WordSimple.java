// Stand-in for Baidu OCR's com.baidu.ocr.sdk.model.WordSimple (see OCR).
package com.baidu.ocr.sdk.model;

public class WordSimple {

    private String words;

    public String getWords() {
        return words;
    }
}
