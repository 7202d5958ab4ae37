/*
 * A Robolectric test of TimeUtil's countdown, driven by advancing the main looper clock and
 * recording listener calls.
 */
package com.gy.mbaselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    /** 闪屏/验证码倒计时：开始报总时长，每秒报剩余，结束回调一次 */
    @Test
    public void excuseCountsDownOnMainLooper() {
        final List<String> events = new ArrayList<>();
        // Arguments run from an interval of 1000 to a total of 3000, as the recorded start3000 and
        // tick steps show.
        new TimeUtil().excuse(1000, 3000, new TimeUtil.TimeMesListener() {
            @Override
            public void timeMesListener(long total, long left, long interval) {
                events.add("tick" + left);
            }

            @Override
            public void timeStartListener(long total) {
                events.add("start" + total);
            }

            @Override
            public void timeFinishListener() {
                events.add("finish");
            }
        });
        // After 1000 ms only the start call and the first tick at 2000 left have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("[start3000, tick2000]", events.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // Running further adds the tick at 1000 and then one finish. No tick reports 0 left, and
        // extra idle time adds nothing.
        assertEquals("[start3000, tick2000, tick1000, finish]", events.toString());
    }
}
