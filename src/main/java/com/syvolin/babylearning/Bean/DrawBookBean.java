package com.syvolin.babylearning.Bean;

/**
 * A picture book entry, filled by Gson (keys title, detail, num, img); img is an image address, or a drawable id
 * as text for the "more" entry.
 */
public class DrawBookBean {
    public String title;
    public String detail;
    /**
     * num is held as a String and must be converted before any arithmetic.
     */
    public String num;
    /**
     * Because img holds one of two forms, callers must tell which one it is before loading it.
     */
    public String img;

    public DrawBookBean(String title, String detail, String num, String img) {
        this.title = title;
        this.detail = detail;
        this.num = num;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getNum() {
        return num;
    }

    public String getImg() {
        return img;
    }
}
