/*
 * Dialog built from dialog_loading whose tv_content text is shown or hidden on each call to
 * show(String). init binds tv_content through ButterKnife, so the layout must contain that id.
 * Unlike the bottom and centered dialogs, it keeps the window size and position given by its
 * theme.
 */
package com.ralrevel.gkcs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.gy.mbaselibrary.utils.StringUtil;

/**
 * 网络请求时的加载框：转圈，有文字时显示在下方。
 */
public class LoadingDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView tv_content;

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * content 为空时只显示转圈
     */
    public void show(String content) {
        if (StringUtil.isEmpty(content)) {
            // GONE rather than INVISIBLE removes the text's space, so the box shrinks to the
            // spinner alone.
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(content);
        }
        // Calls the no-argument Dialog.show, so the text's visibility is already set before the
        // window appears.
        show();
    }
}
