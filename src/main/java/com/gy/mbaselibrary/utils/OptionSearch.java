package com.gy.mbaselibrary.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 输入停顿后再把关键字交给 IFinishListener.getKeyword
 */
public class OptionSearch {
    private static final long DELAY = 300;
    private final Handler handler;
    private IFinishListener listener;
    private String keyword;
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.getKeyword(keyword);
            }
        }
    };

    public interface IFinishListener {
        void getKeyword(String keyword);
    }

    public OptionSearch(Looper looper) {
        handler = new Handler(looper);
    }

    public void setListener(IFinishListener listener) {
        this.listener = listener;
    }

    public void optionSearch(String keyword) {
        this.keyword = keyword;
        handler.removeCallbacks(task);
        handler.postDelayed(task, DELAY);
    }
}
