/*
 * Checks toPinYin2 on one character at a time: a plain syllable, one whose ü comes back as v, and
 * a digit that is returned unchanged.
 */
package com.syvolin.babylearning.BabyLearningUtils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HanZiToPinYinTest {

    @Test
    public void givesToneLessLowerCasePinyinAndLeavesOtherCharacters() {
        // ChengyuActivity compares the first letter with "a".."z".
        assertEquals("an", HanZiToPinYin.toPinYin2('安'));
        assertEquals("lv", HanZiToPinYin.toPinYin2('绿'));
        assertEquals("1", HanZiToPinYin.toPinYin2('1'));
    }
}
