/*
 * Centered dialog that reports four possible taps to an optional XieyiListener as ints and never
 * dismisses itself. No handler calls dismiss and cancelling is turned off in init, so closing the
 * dialog is left to the listener for every outcome, including taps on the two document links. With
 * no listener set, every tap does nothing and the dialog cannot be closed from its own UI.
 */
package com.ralrevel.gkcs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.gy.mbaselibrary.utils.ScreenUtil;

/**
 * 首次启动的用户协议与隐私政策对话框。必须选择同意或不同意，返回键和外部点击不关闭。
 */
public class XieyiYinsiDialog extends Dialog {

    private XieyiListener xieyiListener;

    public XieyiYinsiDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_xieyi_yinsi, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the screen width minus 32dp on each side. Example: if the screen is 720px wide
        // and dp2px returns 64 for 32dp, the width is 720 - 64 * 2 = 592px.
        layoutParams.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(32f, getContext()) * 2;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
    }

    public interface XieyiListener {
        void xieyiListener(int type);//0隐私政策，1用户协议，2不同意，3同意
    }

    /**
     * Stores the single listener. A later call replaces it, and passing null turns all four taps
     * into no-ops.
     */
    public void setLoginListener(XieyiListener xieyiListener) {
        this.xieyiListener = xieyiListener;
    }

    /**
     * The null check keeps taps from throwing when no listener has been set.
     */
    private void xuanze(int type) {
        if (xieyiListener != null) {
            xieyiListener.xieyiListener(type);
        }
    }

    @OnClick(R.id.tv_yinsizhengce)
    void yinsizhengce() {
        xuanze(0);
    }

    @OnClick(R.id.tv_yonghuxieyi)
    void yonghuxieyi() {
        xuanze(1);
    }

    @OnClick(R.id.tv_butongyi)
    void butongyi() {
        xuanze(2);
    }

    @OnClick(R.id.tv_tongyi)
    void tongyi() {
        xuanze(3);
    }
}
