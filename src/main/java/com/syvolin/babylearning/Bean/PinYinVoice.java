package com.syvolin.babylearning.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A pinyin (or letter) with its word and sound number. The screens build it three ways: (title, word,
 * num), (id, title, word, num) and (id, title, word).
 */
@Entity
public class PinYinVoice {
    @Id
    private Long id;
    private String title;
    private String word;
    /**
     * A primitive, so NUM is INTEGER NOT NULL and a value that was never set is stored as 0.
     */
    private int num;

    /**
     * Leaves id null, so an insert assigns the next row id.
     */
    public PinYinVoice(String title, String word, int num) {
        this.title = title;
        this.word = word;
        this.num = num;
    }

    /**
     * Leaves num at 0, and 0 is what gets stored for it.
     */
    public PinYinVoice(Long id, String title, String word) {
        this.id = id;
        this.title = title;
        this.word = word;
    }

    /**
     * readEntity uses this constructor, so its argument order must match the column order.
     */
    public PinYinVoice(Long id, String title, String word, int num) {
        this.id = id;
        this.title = title;
        this.word = word;
        this.num = num;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWord() {
        return this.word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
