// Stand-in for Baidu OCR's com.baidu.ocr.sdk.model.GeneralResult (see OCR; the stand-in never produces one).
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GeneralResult {

    private final List<WordSimple> wordList = new ArrayList<>();
    private String jsonRes;

    public List<WordSimple> getWordList() {
        return wordList;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
