/*
 * Binds ShouyeFragment's views from its layout and attaches three debounced click handlers that
 * call ershida, search and xuexi. unbind nulls the fields and detaches the listeners, and may run
 * only once.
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

public class ShouyeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private ShouyeFragment target;
    /**
     * Each clicked view is stored so unbind can clear its listener.
     */
    private View ershidaView;
    private View rlSearchView;
    private View xuexiView;

    public ShouyeFragment_ViewBinding(final ShouyeFragment target, View source) {
        this.target = target;

        target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
        target.stl_data = Utils.findRequiredViewAsType(source, R.id.stl_data, "field 'stl_data'", SlidingTabLayout.class);
        target.rv_types = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rv_types'", RecyclerView.class);
        target.bgab_home = Utils.findRequiredViewAsType(source, R.id.bgab_home, "field 'bgab_home'", BGABanner.class);
        View view;
        // ib_ershida is both a field and a click target, so it is looked up once, cast to
        // ImageButton for the field, and its raw view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ib_ershida, "field 'ib_ershida' and method 'ershida'");
        target.ib_ershida = Utils.castView(view, R.id.ib_ershida, "field 'ib_ershida'", ImageButton.class);
        ershidaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ershida();
            }
        });
        // The search handler is attached to the ib_search view, even though the holder field is
        // named rlSearchView.
        view = Utils.findRequiredView(source, R.id.ib_search, "method 'search'");
        rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        // btn_xuexi has no field; its view is kept only so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_xuexi, "method 'xuexi'");
        xuexiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xuexi();
            }
        });
    }

    @Override
    public void unbind() {
        ShouyeFragment target = this.target;
        // Throws on a second call instead of silently returning.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the fragment holds no views from the released layout.
        target.vp_data = null;
        target.stl_data = null;
        target.rv_types = null;
        target.bgab_home = null;
        target.ib_ershida = null;

        // Each listener is cleared before its reference is dropped, so no later tap can reach the
        // unbound fragment.
        ershidaView.setOnClickListener(null);
        ershidaView = null;
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        xuexiView.setOnClickListener(null);
        xuexiView = null;
    }
}
