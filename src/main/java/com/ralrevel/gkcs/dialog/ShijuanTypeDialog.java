/*
 * Full-width dialog pinned to the bottom of the screen that turns a tap on one of two options into
 * an int for an optional ControlListener. init inflates dialog_shijuan_type, binds its click
 * handlers with ButterKnife and then adjusts the window. Back and outside taps cancel it. With no
 * listener set, choosing an option only closes the dialog.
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

/**
 * 底部试卷类型选择：0 公务员，1 事业单位。选中后关闭并回调，取消只关闭。
 */
public class ShijuanTypeDialog extends Dialog {

    private ControlListener controlListener;

    public ShijuanTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_shijuan_type, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The attributes are fetched, edited and reapplied with setAttributes; editing the object
        // alone would not resize the window.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
    }

    public interface ControlListener {
        void controlListener(int type);
    }

    public void setListener(ControlListener controlListener) {
        this.controlListener = controlListener;
    }

    private void xuanze(int type) {
        // Because dismiss runs first, the listener is called while the dialog is already closing,
        // so it can safely show another dialog in its place.
        dismiss();
        if (controlListener != null) {
            controlListener.controlListener(type);
        }
    }

    @OnClick(R.id.tv_gongwuyuan)
    void gongwuyuan() {
        xuanze(0);
    }

    @OnClick(R.id.tv_shiyedanwei)
    void shiyedanwei() {
        xuanze(1);
    }

    @OnClick(R.id.tv_quxiao)
    void quxiao() {
        dismiss();
    }
}
