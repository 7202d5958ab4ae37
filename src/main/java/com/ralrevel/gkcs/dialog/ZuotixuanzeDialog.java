/*
 * A bottom-anchored dialog with three text rows. Each row reports a fixed status code to the
 * ControlListener: 0 for tv_zhenti, 1 for tv_moniti and -1 for tv_quxiao. No click handler
 * dismisses the dialog, so the caller closes it. A tap outside the dialog or the back key cancels
 * it without calling the listener. setZhentiGeshu and setMonitiGeshu rewrite the first two labels
 * with counts, and can be called right after construction because init binds the views in each
 * constructor.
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
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.gy.mbaselibrary.utils.ScreenUtil;

public class ZuotixuanzeDialog extends Dialog {

    public ZuotixuanzeDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public ZuotixuanzeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected ZuotixuanzeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    @BindView(R.id.tv_zhenti)
    TextView tv_zhenti;
    @BindView(R.id.tv_moniti)
    TextView tv_moniti;
    @BindView(R.id.tv_quxiao)
    TextView tv_quxiao;

    /**
     * Inflation and binding come first, because the click listeners below need the bound
     * TextViews.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_zuotixuanze, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Leaves a 16dp gap on each side. On a 1080 px screen where dp2px(16f) returns 48, the
        // width is 1080 - 96 = 984 px.
        layoutParams.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(16f, getContext()) * 2;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dim amount is set on the same params object, so setAttributes applies it together
        // with the size.
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);

        tv_zhenti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that happen before setListener is called do nothing.
                if (controlListener != null) {
                    controlListener.controlListener(0);
                }
            }
        });

        tv_moniti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (controlListener != null) {
                    controlListener.controlListener(1);
                }
            }
        });

        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (controlListener != null) {
                    // Cancel only reports -1; closing the dialog is left to the listener.
                    controlListener.controlListener(-1);
                }
            }
        });
    }

    /**
     * The dialog emits status 0, 1 or -1 depending on which row was tapped.
     */
    public interface ControlListener {
        void controlListener(int status);
    }

    private ControlListener controlListener;

    public void setListener(ControlListener controlListener) {
        this.controlListener = controlListener;
    }

    /**
     * Replaces the whole label. A count of 5 shows 做真题(5道题).
     */
    public void setZhentiGeshu(int geshu) {
        tv_zhenti.setText("做真题(" + geshu + "道题)");
    }

    public void setMonitiGeshu(int geshu) {
        tv_moniti.setText("模拟题(" + geshu + "道题)");
    }
}
