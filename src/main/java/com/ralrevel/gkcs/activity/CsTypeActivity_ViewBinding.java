/*
 * Connects the five views that CsTypeActivity declares with @BindView to its fields and routes
 * ib_back clicks to back(), then releases them in unbind. Each view is looked up under source, and
 * a missing view throws straight away. The debouncing listener collapses rapid repeated taps into
 * one call. unbind may run only once; a second call throws.
 */
package com.ralrevel.gkcs.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrevel.gkcs.R;

public class CsTypeActivity_ViewBinding implements Unbinder {
    private CsTypeActivity target;

    private View view7f0800f4;

    public CsTypeActivity_ViewBinding(CsTypeActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public CsTypeActivity_ViewBinding(final CsTypeActivity target, View source) {
        this.target = target;

        View view;
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
        target.stl_cs = Utils.findRequiredViewAsType(source, R.id.stl_cs, "field 'stl_cs'", SlidingTabLayout.class);
        target.vp_cs = Utils.findRequiredViewAsType(source, R.id.vp_cs, "field 'vp_cs'", ViewPager.class);
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
        // Kept so unbind can detach the click listener; the back button itself is not stored in
        // the activity.
        view7f0800f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        CsTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind fails the check above instead of nulling the fields
        // again.
        this.target = null;

        target.tv_right = null;
        target.tv_middle = null;
        target.stl_cs = null;
        target.vp_cs = null;
        target.v_bar = null;

        // Removing the listener drops the reference from the button back to the activity.
        view7f0800f4.setOnClickListener(null);
        view7f0800f4 = null;
    }
}
