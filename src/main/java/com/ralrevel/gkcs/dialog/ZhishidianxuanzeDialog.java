/*
 * Shows a list of TbZhishidianAi items in a RecyclerView, inside a dialog pinned to the bottom of
 * the screen. The constructor runs init, which inflates the layout, binds rv_data, sizes the
 * window to full width and four fifths of the app height, and attaches an adapter to the dialog's
 * own list. setZhishidianliebiao swaps the list contents in place and redraws. Tapping a row marks
 * it chosen, closes the dialog and then passes that item to the ChoseListener, if one is set.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.ZhishidianxuanzeAdapter;
import com.ralrevel.gkcs.bean.TbZhishidianAi;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhishidianxuanzeDialog extends Dialog implements OnItemClickListener, View.OnClickListener {

    /**
     * The adapter gets this exact list object in init, so the field must never be reassigned; only
     * its contents change.
     */
    private List<TbZhishidianAi> zhishidianliebiao = new ArrayList<>();

    public ZhishidianxuanzeAdapter getZhishidianxuanzeAdapter() {
        return zhishidianxuanzeAdapter;
    }

    /**
     * Returns the live list the adapter reads, so edits made through it show only after the
     * adapter is notified.
     */
    public List<TbZhishidianAi> getZhishidianliebiao() {
        return zhishidianliebiao;
    }

    /**
     * Clears and refills the shared list rather than replacing it, so the adapter keeps its
     * reference. A null argument makes addAll throw. Passing the list from getZhishidianliebiao
     * empties it, because the clear runs before the copy.
     */
    public void setZhishidianliebiao(List<TbZhishidianAi> zhishidianliebiao) {
        this.zhishidianliebiao.clear();
        this.zhishidianliebiao.addAll(zhishidianliebiao);
        // Each reload marks position 0 as chosen before the full redraw on the next line.
        zhishidianxuanzeAdapter.setChosePosition(0);
        zhishidianxuanzeAdapter.notifyDataSetChanged();
    }

    public void setChoseListener(ChoseListener choseListener) {
        this.choseListener = choseListener;
    }

    /**
     * All three constructors call init, so the views and adapter exist as soon as the dialog is
     * built, and setters work before show().
     */
    public ZhishidianxuanzeDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public ZhishidianxuanzeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected ZhishidianxuanzeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    private ZhishidianxuanzeAdapter zhishidianxuanzeAdapter;

    /**
     * Relies on zhishidianliebiao already being allocated, which holds because field initializers
     * run before the constructor body calls init.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_zhishidianxuanze, null);
        setContentView(view);
        // Binding has to come after inflation and before rv_data is used below, or rv_data is
        // still null.
        ButterKnife.bind(this, view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.5f);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing keeps integer rounding small: an app height of 1999 px gives
        // 7996 / 5 = 1599 px.
        layoutParams.height = ScreenUtil.getAppHeight(getContext()) * 4 / 5;
        window.setAttributes(layoutParams);

        rv_data.setLayoutManager(new LinearLayoutManager(getContext()));
        // The dialog is passed as both listeners, so row taps come back through itemClickListener.
        zhishidianxuanzeAdapter = new ZhishidianxuanzeAdapter(getContext(), zhishidianliebiao, this, this);
        zhishidianxuanzeAdapter.setType(0);
        rv_data.setAdapter(zhishidianxuanzeAdapter);
    }

    public interface ChoseListener {
        void choseListener(TbZhishidianAi zhishidian);
    }

    private ChoseListener choseListener;

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Clicks reported for any class other than this adapter are ignored.
        if (ZhishidianxuanzeAdapter.class == clazz) {
            zhishidianxuanzeAdapter.setChosePosition(position);
            zhishidianxuanzeAdapter.notifyDataSetChanged();
            // The dialog is dismissed before the callback runs, so the listener sees it already
            // closed. Position must index the list, or get throws.
            dismiss();
            if (choseListener != null) {
                choseListener.choseListener(zhishidianliebiao.get(position));
            }
        }
    }

    @Override
    public void onClick(View view) {

    }
}
