/*
 * Looks up the four views that MokuaiActivity uses, assigns them to its fields and wires ib_back
 * to back() through a debouncing click listener. unbind nulls those fields and removes the
 * listener, and it may be called only once.
 */
package com.ralrevel.gkcs.activity.old;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MokuaiActivity_ViewBinding implements Unbinder {
    private MokuaiActivity target;

    private View ibBackView;

    public MokuaiActivity_ViewBinding(MokuaiActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MokuaiActivity_ViewBinding(MokuaiActivity target, View source) {
        this.target = target;

        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
        // Kept so that unbind can detach the click listener.
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MokuaiActivity target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_data = null;
        target.srl_data = null;
        target.v_bar = null;
        target.tv_middle = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
