/*
 * Connects HomeActivity3's annotated view fields and tab click handlers to the views of its
 * layout. The one-argument constructor uses the window's decor view as the lookup root. The
 * two-argument one assigns each field and attaches debouncing click listeners that forward to
 * shouye, tiku, shizheng, lianxi and wode. The views that carry listeners are kept in fields so
 * unbind can detach them, and unbind clears everything and may run only once.
 */
package com.ralrevel.gkcs.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class HomeActivity3_ViewBinding implements Unbinder {
    private HomeActivity3 target;

    private View view2131362417;
    private View view2131362436;
    private View view2131362242;
    private View view2131362233;
    private View view2131362252;

    public HomeActivity3_ViewBinding(HomeActivity3 target) {
        // The decor view is the root of the whole window, so any view in the activity's content
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity3_ViewBinding(final HomeActivity3 target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout, so a layout missing one
        // of these ids fails here at bind time rather than later with a null field.
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.tv_wode = Utils.findRequiredViewAsType(source, R.id.tv_wode, "field 'tv_wode'", TextView.class);
        target.tv_shouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);
        target.tv_shizheng = Utils.findRequiredViewAsType(source, R.id.tv_shizheng, "field 'tv_shizheng'", TextView.class);
        target.tv_xuexi = Utils.findRequiredViewAsType(source, R.id.tv_xuexi, "field 'tv_xuexi'", TextView.class);
        target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
        target.ib_guanbi = Utils.findRequiredViewAsType(source, R.id.ib_guanbi, "field 'ib_guanbi'", ImageButton.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ib_bofang = Utils.findRequiredViewAsType(source, R.id.ib_bofang, "field 'ib_bofang'", ImageButton.class);
        target.tv_lianxi = Utils.findRequiredViewAsType(source, R.id.tv_lianxi, "field 'tv_lianxi'", TextView.class);
        // Tab clicks go to the container views rl_shouye, rl_xuexi, ll_shizheng, ll_lianxi and
        // ll_wode, not to the labels; each listener only forwards to the matching activity method,
        // which calls setPage.
        view = Utils.findRequiredView(source, R.id.rl_shouye, "method 'shouye'");
        view2131362417 = view;
        // The debouncing listener ignores clicks that arrive right after a handled one, so a fast
        // double tap switches the tab once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shouye();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xuexi, "method 'tiku'");
        view2131362436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tiku();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shizheng, "method 'shizheng'");
        view2131362242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shizheng();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lianxi, "method 'lianxi'");
        view2131362233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lianxi();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wode, "method 'wode'");
        view2131362252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wode();
            }
        });
    }

    @Override
    public void unbind() {
        HomeActivity3 target = this.target;
        // A null target means unbind already ran; a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so this object stops holding the activity before the rest of the cleanup.
        this.target = null;

        target.v_bar = null;
        target.tv_wode = null;
        target.tv_shouye = null;
        target.tv_shizheng = null;
        target.tv_xuexi = null;
        target.rl_play = null;
        target.ib_guanbi = null;
        target.tv_title = null;
        target.ib_bofang = null;
        target.tv_lianxi = null;

        // Removing the listeners drops the anonymous classes that hold target, so these views no
        // longer reach the activity.
        view2131362417.setOnClickListener(null);
        view2131362417 = null;
        view2131362436.setOnClickListener(null);
        view2131362436 = null;
        view2131362242.setOnClickListener(null);
        view2131362242 = null;
        view2131362233.setOnClickListener(null);
        view2131362233 = null;
        view2131362252.setOnClickListener(null);
        view2131362252 = null;
    }
}
