/*
 * Connects ZuotiCuotiActivity to its layout: it finds each required view in a source view, assigns
 * it to the matching activity field, and attaches click listeners that call changliang, datika,
 * back and biaoji. It keeps the clickable views so that unbind can detach their listeners and null
 * every field it set; unbind may be called only once.
 */
package com.ralrevel.gkcs.activity.ti;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZuotiCuotiActivity_ViewBinding implements Unbinder {
    private ZuotiCuotiActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners; ib_back and ib_biaoji have no
     * activity field, so these are the only references to them.
     */
    private View view7f0a0149;
    private View view7f0a014d;
    private View view7f0a0144;
    private View view7f0a0145;

    /**
     * Looks up views in the activity's decor view, which contains the whole content layout.
     */
    public ZuotiCuotiActivity_ViewBinding(ZuotiCuotiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing from source or has
     * the wrong type, so a layout change fails here rather than later as a null field.
     */
    public ZuotiCuotiActivity_ViewBinding(final ZuotiCuotiActivity target, View source) {
        this.target = target;

        View view;
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
        target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
        target.tv_tishuliang = Utils.findRequiredViewAsType(source, R.id.tv_tishuliang, "field 'tv_tishuliang'", TextView.class);
        target.tv_jindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tv_jindu'", TextView.class);
        target.v_jindu = Utils.findRequiredView(source, R.id.v_jindu, "field 'v_jindu'");
        target.tv_jishi = Utils.findRequiredViewAsType(source, R.id.tv_jishi, "field 'tv_jishi'", TextView.class);
        target.ll_tijindu = Utils.findRequiredViewAsType(source, R.id.ll_tijindu, "field 'll_tijindu'", LinearLayout.class);
        // The same view serves as both a field and a click target, so one lookup fills both.
        view = Utils.findRequiredView(source, R.id.ib_changliang, "field 'ib_changliang' and method 'changliang'");
        target.ib_changliang = Utils.castView(view, R.id.ib_changliang, "field 'ib_changliang'", ImageButton.class);
        view7f0a0149 = view;
        // The debouncing listener ignores repeated taps that arrive in quick succession, so a
        // double tap toggles keep-screen-on only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changliang();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_datika, "field 'ib_datika' and method 'datika'");
        target.ib_datika = Utils.castView(view, R.id.ib_datika, "field 'ib_datika'", ImageButton.class);
        view7f0a014d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.datika();
            }
        });
        // Click-only binding: the back button calls finish through back and has no field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
        view7f0a0144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_biaoji, "method 'biaoji'");
        view7f0a0145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.biaoji();
            }
        });
    }

    @Override
    public void unbind() {
        ZuotiCuotiActivity target = this.target;
        // A second call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.v_bar = null;
        target.tv_middle = null;
        target.vp_data = null;
        target.tv_tishuliang = null;
        target.tv_jindu = null;
        target.v_jindu = null;
        target.tv_jishi = null;
        target.ll_tijindu = null;
        target.ib_changliang = null;
        target.ib_datika = null;

        // Removing the listeners breaks the views' references to the anonymous classes that hold
        // target.
        view7f0a0149.setOnClickListener(null);
        view7f0a0149 = null;
        view7f0a014d.setOnClickListener(null);
        view7f0a014d = null;
        view7f0a0144.setOnClickListener(null);
        view7f0a0144 = null;
        view7f0a0145.setOnClickListener(null);
        view7f0a0145 = null;
    }
}
