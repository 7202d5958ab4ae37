/*
 * Builds a dialog offering three export choices and reports which one the user tapped. Builder
 * collects optional size, gravity and image resources. create() inflates R.layout.dialog_daochu,
 * wires one click handler per row and sizes the window, treating 0 in any setting as "keep the
 * default". Each handler dismisses the dialog first and then passes a type code and the dialog's
 * tag to the ShareListener. The listener and tag are read at click time, so setConfirmListener and
 * setTag may be called after create().
 */
package com.ralrevel.gkcs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralrevel.gkcs.R;

public class DaochuDialog extends Dialog {

    /**
     * Holds settings until create(). Fields left at 0 fall back to the layout's own images and
     * background, centre gravity, full width and wrapped height.
     */
    public static class Builder {

        private Context context;
        private int width;
        private int height;
        private int gravity;
        private int bgResource;
        private int wechatResource,qqResouce;

        public Builder(Context context) {
            this.context = context;
        }

        private Builder() {
        }

        public Builder setBgResource(int bgResource) {
            this.bgResource = bgResource;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setWechatResource(int wechatResource) {
            this.wechatResource = wechatResource;
            return this;
        }
        public Builder setQqResouce(int qqResouce){
            this.qqResouce = qqResouce;
            return this;
        }
        public DaochuDialog create() {
            DaochuDialog commonDialog = new DaochuDialog(context);
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_daochu, null);
            ImageView ivWechat = contentView.findViewById(R.id.iv_wechat);
            ImageView ivQq = contentView.findViewById(R.id.iv_qq);

            LinearLayout ll_wechat = contentView.findViewById(R.id.ll_wechat);
            ll_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss comes before the callback, and the callback is skipped when no
                    // listener was set.
                    commonDialog.dismiss();
                    if (commonDialog.shareListener!=null){
                        commonDialog.shareListener.shareListener(1,commonDialog.tag);
                    }
                }
            });
            LinearLayout ll_qq = contentView.findViewById(R.id.ll_qq);
            ll_qq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                    if (commonDialog.shareListener!=null){
                        commonDialog.shareListener.shareListener(2,commonDialog.tag);
                    }
                }
            });
            LinearLayout ll_bendi = contentView.findViewById(R.id.ll_bendi);
            ll_bendi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                    if (commonDialog.shareListener!=null){
                        commonDialog.shareListener.shareListener(0,commonDialog.tag);
                    }
                }
            });
            RelativeLayout relativeLayout = contentView.findViewById(R.id.rl_dialog);
            if (bgResource != 0) {
                relativeLayout.setBackgroundResource(bgResource);
            }
            commonDialog.setContentView(contentView);

            if (wechatResource!=0){
                ivWechat.setImageResource(wechatResource);
            }
            if (qqResouce!=0){
                ivQq.setImageResource(qqResouce);
            }

            commonDialog.setCancelable(true);
            commonDialog.setCanceledOnTouchOutside(true);
            // Zero gravity selects Gravity.CENTER. Any other value, for example Gravity.BOTTOM, is
            // passed through as given.
            Window window = commonDialog.getWindow();
            if (gravity == 0) {
                window.setGravity(Gravity.CENTER);
            } else {
                window.setGravity(gravity);
            }
            WindowManager.LayoutParams params = window.getAttributes();
            // Zero width means MATCH_PARENT and zero height means WRAP_CONTENT. A nonzero value is
            // used as pixels, so setWidth(600) gives a 600-pixel-wide window.
            if (width == 0) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = width;
            }
            if (height == 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = height;
            }
            window.setAttributes(params);
            // Clearing the window background leaves only the layout's own background visible.
            // setDimAmount(0.5f) darkens the screen behind the dialog by half.
            window.setBackgroundDrawable(null);
            window.setDimAmount(0.5f);
            return commonDialog;
        }
    }

    /**
     * Set through setConfirmListener. It may stay null, in which case row taps only dismiss.
     */
    private ShareListener shareListener;
    /**
     * Passed back unchanged as the second callback argument on every row tap.
     */
    private Object tag;

    /**
     * Returns this so it can be chained after create().
     */
    public DaochuDialog setConfirmListener(ShareListener shareListener) {
        this.shareListener = shareListener;

        return this;
    }
    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Receives the tapped row's type code together with the tag set on the dialog.
     */
    public interface ShareListener {
        void shareListener(int type, Object tag);//0表示本地导出，1表示微信，2表示qq
    }
    public DaochuDialog(Context context) {
        super(context);
    }

    public DaochuDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DaochuDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
