package com.syvolin.babylearning.BabyLearningUtils;

import com.rnkrsoft.bopomofo4j.Bopomofo4j;
import com.rnkrsoft.bopomofo4j.ToneType;

/**
 * Han characters to pinyin, over Bopomofo4j.
 */
public class HanZiToPinYin {
    static {
        // Bopomofo4j's own dictionary in the jar, not a kernel fetched from the network.
        Bopomofo4j.local();
    }

    /**
     * Pinyin of one character, lower case and without tone, e.g. '安' -> "an"; a character that is
     * not Han comes back as itself (lower case).
     */
    public static String toPinYin2(char c) {
        // The char is wrapped as a one-character String because pinyin takes text; lower-casing
        // afterwards keeps the result lower case whatever the library returns.
        return Bopomofo4j.pinyin(String.valueOf(c), ToneType.WITHOUT_TONE, false, false, "").toLowerCase();
    }
}
