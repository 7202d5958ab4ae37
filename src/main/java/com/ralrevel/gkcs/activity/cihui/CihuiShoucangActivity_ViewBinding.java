/*
 * Connects CihuiShoucangActivity's annotated view fields and its back handler to views found in a
 * layout tree. The constructor looks up each required view by id, assigns it to the activity, and
 * wires the back button to back() through a debouncing click listener. unbind reverses this by
 * clearing the fields and the listener, and it may run only once.
 */
package com.ralrevel.gkcs.activity.cihui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CihuiShoucangActivity_ViewBinding implements Unbinder {
    private CihuiShoucangActivity target;

    /**
     * Kept so that unbind can detach the click listener from the back button.
     */
    private View view7f0a0144;

    public CihuiShoucangActivity_ViewBinding(CihuiShoucangActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public CihuiShoucangActivity_ViewBinding(final CihuiShoucangActivity target, View source) {
        this.target = target;

        View view;
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
        view7f0a0144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        CihuiShoucangActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.v_bar = null;
        target.tv_middle = null;
        target.rv_data = null;
        target.srl_data = null;

        view7f0a0144.setOnClickListener(null);
        view7f0a0144 = null;
    }
}
