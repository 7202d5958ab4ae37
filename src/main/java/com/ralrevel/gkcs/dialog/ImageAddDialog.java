/*
 * Full-width dialog pinned to the bottom of the screen that turns a tap on one of two options into
 * an int for an optional ControlListener. init inflates dialog_image_add and binds its click
 * handlers with ButterKnife, then adjusts the window. Back and outside taps cancel it. With no
 * listener set, the two option taps do nothing.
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
 * 底部添加图片选择：0 拍照，1 相册。关闭由调用方负责，取消只关闭。
 */
public class ImageAddDialog extends Dialog {

    private ControlListener controlListener;

    public ImageAddDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * setContentView must run before ButterKnife.bind so the bound ids can be found in the
     * dialog's view tree. The window attributes are read, changed and then written back with
     * setAttributes, because editing the returned object alone does not resize the window.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_image_add, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // dimAmount 0.5 darkens the screen behind the dialog by half while it shows.
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
    }

    public interface ControlListener {
        void controlListener(int type);
    }

    public void setListener(ControlListener controlListener) {
        this.controlListener = controlListener;
    }

    /**
     * The null check lets the dialog be shown before setListener is called without throwing.
     */
    private void xuanze(int type) {
        if (controlListener != null) {
            controlListener.controlListener(type);
        }
    }

    @OnClick(R.id.tv_paizhao)
    void paizhao() {
        xuanze(0);
    }

    @OnClick(R.id.tv_xiangce)
    void xiangce() {
        xuanze(1);
    }

    @OnClick(R.id.tv_quxiao)
    void quxiao() {
        dismiss();
    }
}
