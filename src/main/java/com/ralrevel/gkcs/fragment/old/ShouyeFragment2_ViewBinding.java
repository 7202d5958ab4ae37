/*
 * Binds ShouyeFragment2's view fields from its inflated layout and wires two debounced click
 * handlers to its search and settings methods. unbind reverses all of this and may run only once.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrevel.gkcs.R;

public class ShouyeFragment2_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the bindings were already released.
     */
    private ShouyeFragment2 target;
    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View rlSearchView;
    private View zhishidianShezhiView;

    public ShouyeFragment2_ViewBinding(final ShouyeFragment2 target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type, and the quoted text names
        // the field in the error message.
        target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
        target.stl_data = Utils.findRequiredViewAsType(source, R.id.stl_data, "field 'stl_data'", SlidingTabLayout.class);
        target.rv_types = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rv_types'", RecyclerView.class);
        target.bgab_home = Utils.findRequiredViewAsType(source, R.id.bgab_home, "field 'bgab_home'", BGABanner.class);
        target.ib_ershida = Utils.findRequiredViewAsType(source, R.id.ib_ershida, "field 'ib_ershida'", ImageButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'search'");
        rlSearchView = view;
        // Debounced, so a burst of quick taps calls search once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_zhishidianshezhi, "method 'zhishidianShezhi'");
        zhishidianShezhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhishidianShezhi();
            }
        });
    }

    @Override
    public void unbind() {
        ShouyeFragment2 target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views that belong to the destroyed
        // layout.
        target.vp_data = null;
        target.stl_data = null;
        target.rv_types = null;
        target.bgab_home = null;
        target.ib_ershida = null;

        // Each listener is removed before its reference is dropped, so the view can no longer call
        // into the fragment.
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        zhishidianShezhiView.setOnClickListener(null);
        zhishidianShezhiView = null;
    }
}
