/*
 * Connects HomeActivity's annotated view fields and click handlers to the views of its layout. The
 * one-argument constructor looks views up from the window's decor view. The two-argument one
 * assigns label, icon and player fields and attaches debouncing listeners: ib_guanbi and ib_bofang
 * serve as both field and click target, and three tab labels forward to shouye, shizheng and wode.
 * The five listener views are kept so unbind can detach them; unbind clears every field and may
 * run only once.
 */
package com.ralrevel.gkcs.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    private View view2131362129;
    private View view2131362120;
    private View view2131362244;
    private View view2131362242;
    private View view2131362252;

    public HomeActivity_ViewBinding(HomeActivity target) {
        // The decor view is the root of the whole window, so any view in the activity's content
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout, so a missing id fails
        // at bind time rather than later with a null field.
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.iv_wode = Utils.findRequiredViewAsType(source, R.id.iv_wode, "field 'iv_wode'", ImageView.class);
        target.tv_wode = Utils.findRequiredViewAsType(source, R.id.tv_wode, "field 'tv_wode'", TextView.class);
        target.iv_shouye = Utils.findRequiredViewAsType(source, R.id.iv_shouye, "field 'iv_shouye'", ImageView.class);
        target.tv_shouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);
        target.iv_shizheng = Utils.findRequiredViewAsType(source, R.id.iv_shizheng, "field 'iv_shizheng'", ImageView.class);
        target.tv_shizheng = Utils.findRequiredViewAsType(source, R.id.tv_shizheng, "field 'tv_shizheng'", TextView.class);
        target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
        // The button is found once without a type, then castView checks that it is an ImageButton
        // before assigning the field, so one view gets both the field and the guanbi listener.
        view = Utils.findRequiredView(source, R.id.ib_guanbi, "field 'ib_guanbi' and method 'guanbi'");
        target.ib_guanbi = Utils.castView(view, R.id.ib_guanbi, "field 'ib_guanbi'", ImageButton.class);
        view2131362129 = view;
        // The debouncing listener ignores clicks that arrive right after a handled one, so a fast
        // double tap triggers guanbi once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.guanbi();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Same find-then-cast order as ib_guanbi, here wiring bofang.
        view = Utils.findRequiredView(source, R.id.ib_bofang, "field 'ib_bofang' and method 'bofang'");
        target.ib_bofang = Utils.castView(view, R.id.ib_bofang, "field 'ib_bofang'", ImageButton.class);
        view2131362120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bofang();
            }
        });
        // Each tab label is also its tab's click target; the views are kept so their listeners can
        // be removed later.
        view = Utils.findRequiredView(source, R.id.tv_shouye, "method 'shouye'");
        view2131362244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shouye();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shizheng, "method 'shizheng'");
        view2131362242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shizheng();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wode, "method 'wode'");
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
        HomeActivity target = this.target;
        // A null target means unbind already ran; a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so this object stops holding the activity before the rest of the cleanup.
        this.target = null;

        target.v_bar = null;
        target.iv_wode = null;
        target.tv_wode = null;
        target.iv_shouye = null;
        target.tv_shouye = null;
        target.iv_shizheng = null;
        target.tv_shizheng = null;
        target.rl_play = null;
        target.ib_guanbi = null;
        target.tv_title = null;
        target.ib_bofang = null;

        // Only the five views that received listeners are stored; each is detached and dropped,
        // while the views that only fill fields are released by the nulling above.
        view2131362129.setOnClickListener(null);
        view2131362129 = null;
        view2131362120.setOnClickListener(null);
        view2131362120 = null;
        view2131362244.setOnClickListener(null);
        view2131362244 = null;
        view2131362242.setOnClickListener(null);
        view2131362242 = null;
        view2131362252.setOnClickListener(null);
        view2131362252 = null;
    }
}
