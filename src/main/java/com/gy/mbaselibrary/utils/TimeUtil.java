package com.gy.mbaselibrary.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 倒计时
 */
public class TimeUtil {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface TimeMesListener {
        /**
         * 每次间隔到时，leftTimeMills 为剩余时间
         */
        void timeMesListener(long totalTimeMills, long leftTimeMills, long excuseInterval);

        void timeStartListener(long totalTimeMills);

        void timeFinishListener();
    }

    /**
     * 一天的毫秒数
     */
    public static long getDayLong() {
        return 24 * 60 * 60 * 1000L;
    }

    /**
     * 开始倒计时，回调在主线程
     *
     * @param interval 间隔
     * @param total    总时长
     */
    public void excuse(final long interval, final long total, final TimeMesListener listener) {
        listener.timeStartListener(total);
        handler.postDelayed(new Runnable() {
            private long left = total;

            @Override
            public void run() {
                left -= interval;
                if (left > 0) {
                    listener.timeMesListener(total, left, interval);
                    handler.postDelayed(this, interval);
                } else {
                    listener.timeFinishListener();
                }
            }
        }, interval);
    }

    /**
     * 停止倒计时，之后不再回调
     */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
