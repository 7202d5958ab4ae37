/*
 * Centered dialog with a title and two buttons. Clicks go to an optional XuanzeListener together
 * with a caller-supplied tag. init inflates and binds the layout, turns on candiss, then sizes the
 * window to the screen width minus 40dp on each side. The three TextViews are exposed so callers
 * can relabel or restyle them. Each button handler checks candiss and dismisses before it calls
 * the listener.
 */
package com.ralrevel.gkcs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.gy.mbaselibrary.utils.ScreenUtil;

/**
 * 确认对话框：标题、取消、确认。setTag 的值原样交回监听；setCandiss(false) 时按钮、返回键和外部点击都不关闭对话框。
 */
public class QuerenDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private XuanzeListener xuanzeListener;
    private Object tag;
    /**
     * Starts true to match the setCandiss(true) call in init. Both button handlers read it.
     */
    private boolean candiss = true;

    public QuerenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_queren, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCandiss(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Example: if the screen is 1080px wide and dp2px returns 120 for 40dp, the width is 1080
        // - 120 * 2 = 840px.
        layoutParams.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(40f, getContext()) * 2;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
    }

    public interface XuanzeListener {
        void cancleListener(Object tag);

        void confirmListener(Object tag);
    }

    public void setXuanzeListener(XuanzeListener xuanzeListener) {
        this.xuanzeListener = xuanzeListener;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * All three settings change together. Setting the field alone would leave back and outside
     * taps on their old behaviour.
     */
    public void setCandiss(boolean candiss) {
        this.candiss = candiss;
        setCancelable(candiss);
        setCanceledOnTouchOutside(candiss);
    }

    /**
     * This is an overload, not an override. Dialog.setTitle takes a CharSequence, and a String
     * argument picks this more specific method, which writes tv_title instead of the window title.
     * A value whose static type is CharSequence would still reach Dialog's own setTitle.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public TextView getTv_cancle() {
        return tv_cancle;
    }

    public TextView getTv_confirm() {
        return tv_confirm;
    }

    @OnClick(R.id.tv_cancle)
    void cancle() {
        // With candiss false the dialog stays open, and the listener must dismiss it if that is
        // wanted.
        if (candiss) {
            dismiss();
        }
        // tag is handed over as stored, and it is null if setTag was never called.
        if (xuanzeListener != null) {
            xuanzeListener.cancleListener(tag);
        }
    }

    @OnClick(R.id.tv_confirm)
    void confirm() {
        if (candiss) {
            dismiss();
        }
        if (xuanzeListener != null) {
            xuanzeListener.confirmListener(tag);
        }
    }
}
