/*
 * Binds SousuoActivity's six view fields and three click handlers to the views under its window.
 * ib_back calls exit, and the rl_zhishidian and rl_ciyu rows call zhishidian and ciyu, each
 * through a debouncing listener. The clicked views are kept in fields so unbind can detach their
 * listeners after clearing the view fields. A missing view fails while binding, and a second
 * unbind throws.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class SousuoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and that null marks the binding as finished.
     */
    private SousuoActivity target;

    /**
     * Each of these is kept only so unbind can remove its click listener.
     */
    private View view7f090066;
    private View view7f09019a;
    private View view7f09018a;

    public SousuoActivity_ViewBinding(SousuoActivity target) {
        // Searches from the decor view, so any id in the activity's window is found.
        this(target, target.getWindow().getDecorView());
    }

    public SousuoActivity_ViewBinding(final SousuoActivity target, View source) {
        this.target = target;

        View view;
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.tv_zhishidian = Utils.findRequiredViewAsType(source, R.id.tv_zhishidian, "field 'tv_zhishidian'", TextView.class);
        target.v_icon_zhishidian = Utils.findRequiredView(source, R.id.v_icon_zhishidian, "field 'v_icon_zhishidian'");
        target.tv_ciyu = Utils.findRequiredViewAsType(source, R.id.tv_ciyu, "field 'tv_ciyu'", TextView.class);
        target.v_icon_ciyu = Utils.findRequiredView(source, R.id.v_icon_ciyu, "field 'v_icon_ciyu'");
        // Throws during binding if vp_data is not a ViewPager.
        target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
        // ib_back is bound here only as a click target; SousuoActivity has no field for it.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'exit'");
        view7f090066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exit();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zhishidian, "method 'zhishidian'");
        view7f09019a = view;
        // Debouncing drops a quick repeat tap on the tab row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhishidian();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_ciyu, "method 'ciyu'");
        view7f09018a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ciyu();
            }
        });
    }

    @Override
    public void unbind() {
        SousuoActivity target = this.target;
        // A second unbind throws, because the stored views below are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.v_bar = null;
        target.tv_zhishidian = null;
        target.v_icon_zhishidian = null;
        target.tv_ciyu = null;
        target.v_icon_ciyu = null;
        target.vp_data = null;

        // Listeners are removed before the fields are cleared, since these fields are the only
        // handle to the views.
        view7f090066.setOnClickListener(null);
        view7f090066 = null;
        view7f09019a.setOnClickListener(null);
        view7f09019a = null;
        view7f09018a.setOnClickListener(null);
        view7f09018a = null;
    }
}
