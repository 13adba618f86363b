package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

public class DuoYinZiBean {
    @Id
    private Long id;
    public String word;
    public String pinyin1;
    public String pinyin2;
    public String jieshi1;
    public String jieshi2;
    public String cizu1;
    public String cizu2;
    @Generated(hash = 99688953)
    public DuoYinZiBean(Long id, String word, String pinyin1, String pinyin2,
            String jieshi1, String jieshi2, String cizu1, String cizu2) {
        this.id = id;
        this.word = word;
        this.pinyin1 = pinyin1;
        this.pinyin2 = pinyin2;
        this.jieshi1 = jieshi1;
        this.jieshi2 = jieshi2;
        this.cizu1 = cizu1;
        this.cizu2 = cizu2;
    }
    @Generated(hash = 695455579)
    public DuoYinZiBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getWord() {
        return this.word;
    }
    public void setWord(String word) {
        this.word = word;
    }
    public String getPinyin1() {
        return this.pinyin1;
    }
    public void setPinyin1(String pinyin1) {
        this.pinyin1 = pinyin1;
    }
    public String getPinyin2() {
        return this.pinyin2;
    }
    public void setPinyin2(String pinyin2) {
        this.pinyin2 = pinyin2;
    }
    public String getJieshi1() {
        return this.jieshi1;
    }
    public void setJieshi1(String jieshi1) {
        this.jieshi1 = jieshi1;
    }
    public String getJieshi2() {
        return this.jieshi2;
    }
    public void setJieshi2(String jieshi2) {
        this.jieshi2 = jieshi2;
    }
    public String getCizu1() {
        return this.cizu1;
    }
    public void setCizu1(String cizu1) {
        this.cizu1 = cizu1;
    }
    public String getCizu2() {
        return this.cizu2;
    }
    public void setCizu2(String cizu2) {
        this.cizu2 = cizu2;
    }
}
