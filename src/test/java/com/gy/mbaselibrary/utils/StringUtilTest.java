/*
 * Unit tests for two StringUtil helpers: paixu sorting answer letters, and zhuanhuanFenmiao
 * formatting milliseconds.
 */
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

    /** 做题计时显示 分:秒 */
    @Test
    public void zhuanhuanFenmiaoFormatsMinutesSeconds() {
        assertEquals("00:00", StringUtil.zhuanhuanFenmiao(0));
        assertEquals("01:05", StringUtil.zhuanhuanFenmiao(65000));
        // 3661000 ms is 61 minutes and 1 second, and the minutes are not folded into hours.
        assertEquals("61:01", StringUtil.zhuanhuanFenmiao(3661000));
    }
}
