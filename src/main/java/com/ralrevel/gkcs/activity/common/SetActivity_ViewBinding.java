/*
 * Binds SetActivity's four view fields and seven click handlers to the views under its window.
 * Each clickable row is found by id and given a debouncing listener that calls the matching
 * SetActivity method. The row view is kept in its own field so unbind can walk the same seven
 * fields and remove every listener. ib_back is both a field and a click target, so it is looked up
 * once and then cast. A missing view fails during binding, and a second unbind throws.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class SetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the binding as finished.
     */
    private SetActivity target;

    /**
     * These fields hold the clicked views only so their listeners can be removed later.
     */
    private View view7f090066;
    private View view7f09039e;
    private View view7f09039c;
    private View view7f090187;
    private View view7f09019c;
    private View view7f090196;
    private View view7f090191;

    public SetActivity_ViewBinding(SetActivity target) {
        // Searches from the decor view, so ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        View view;
        // v_bar and ll_title_root are plain View fields, so no cast is needed.
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
        target.ll_title_root = Utils.findRequiredView(source, R.id.ll_title_root, "field 'll_title_root'");
        // The description mentions both the field and the method, so a lookup error covers both
        // uses of ib_back.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'back'");
        // Throws if the view with this id is not an ImageButton.
        target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        view7f090066 = view;
        // Debouncing ignores a quick repeat tap, so back is not triggered twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yinsixieyi, "method 'yinsixieyi'");
        view7f09039e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yinsixieyi();
            }
        });
        // rl_exit and rl_zhuxiao are wired to separate handlers, exit and zhuxiao.
        view = Utils.findRequiredView(source, R.id.rl_exit, "method 'exit'");
        view7f09039c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exit();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zhuxiao, "method 'zhuxiao'");
        view7f090187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhuxiao();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gerenxinxishoujiqingdan, "method 'gerenxinxishoujiqingdan'");
        view7f09019c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gerenxinxishoujiqingdan();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_disanfangxinxigongxiangqingdan, "method 'disanfangxinxishoujiqingdan'");
        view7f090196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.disanfangxinxishoujiqingdan();
            }
        });
        // The last of the seven rows; its stored view is the last one detached in unbind.
        view = Utils.findRequiredView(source, R.id.rl_fuzhiyonghu, "method 'fuzhiid'");
        view7f090191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fuzhiid();
            }
        });
    }

    @Override
    public void unbind() {
        SetActivity target = this.target;
        // Guards against a second unbind, because the view fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the four view fields so the activity no longer holds on to its views.
        target.v_bar = null;
        target.tv_middle = null;
        target.ll_title_root = null;
        target.ib_back = null;

        // Each listener is removed before its field is cleared; this must happen first, because
        // the field is the only handle to the view.
        view7f090066.setOnClickListener(null);
        view7f090066 = null;
        view7f09039e.setOnClickListener(null);
        view7f09039e = null;
        view7f09039c.setOnClickListener(null);
        view7f09039c = null;
        view7f090187.setOnClickListener(null);
        view7f090187 = null;
        view7f09019c.setOnClickListener(null);
        view7f09019c = null;
        view7f090196.setOnClickListener(null);
        view7f090196 = null;
        view7f090191.setOnClickListener(null);
        view7f090191 = null;
    }
}
