/*
 * Binds LianxiFragment's views. The constructor finds each required view in source, stores it in
 * the fragment's package-visible field, and wires the two clickable views to guanli and shanchu
 * through debouncing click listeners. unbind reverses this by clearing the fields and detaching
 * both listeners, and it may be called only once.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LianxiFragment_ViewBinding implements Unbinder {
    private LianxiFragment target;

    /**
     * Kept so that unbind can remove the click listeners from these two views after the fragment's
     * fields are cleared.
     */
    private View tvRightView;
    private View tvShanchuView;

    public LianxiFragment_ViewBinding(final LianxiFragment target, View source) {
        this.target = target;

        target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
        // tv_right is looked up once as a plain View, so the same reference is used for the field
        // cast and for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'guanli'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.guanli();
            }
        });
        target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_shanchu, "field 'tv_shanchu' and method 'shanchu'");
        target.tv_shanchu = Utils.castView(view, R.id.tv_shanchu, "field 'tv_shanchu'", TextView.class);
        tvShanchuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shanchu();
            }
        });
    }

    @Override
    public void unbind() {
        LianxiFragment target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_middle = null;
        target.tv_right = null;
        target.srl_data = null;
        target.rv_data = null;
        target.tv_shanchu = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvShanchuView.setOnClickListener(null);
        tvShanchuView = null;
    }
}
