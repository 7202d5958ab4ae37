package com.gy.mbaselibrary.inters;

/**
 * 软键盘显示/隐藏
 */
public interface IKeyBoardVisibleListener {
    void onSoftKeyBoardVisible(boolean visible, int keyboardHeight);
}
