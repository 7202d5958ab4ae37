package com.gy.mbaselibrary.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilTest {

    /** 多选题判分：作答与答案排序后比较，选项顺序无关 */
    @Test
    public void paixuSortsAnswerLetters() {
        assertEquals("AC", StringUtil.paixu("CA"));
        assertEquals(StringUtil.paixu("DBA"), StringUtil.paixu("ABD"));
        assertEquals("", StringUtil.paixu(""));
    }
}
