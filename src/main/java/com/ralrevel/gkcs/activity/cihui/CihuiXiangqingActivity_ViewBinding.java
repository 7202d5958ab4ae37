/*
 * Connects CihuiXiangqingActivity to its layout in the same way: required views are looked up from
 * the source view into the activity's fields, debounced click listeners call zuoti, shoucang,
 * cihuiduibi, biji and back, and unbind clears the fields and detaches those listeners. Unlike the
 * binding for CihuiXiangqingActivity2, the save, compare and notes actions are attached to
 * iv_shoucang, tv_duibishuliang and tv_bijishuliang, which are also bound fields.
 */
package com.ralrevel.gkcs.activity.cihui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class CihuiXiangqingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private CihuiXiangqingActivity target;

    private View viewZuoti;
    private View viewShoucang;
    private View viewDuibi;
    private View viewBiji;
    private View viewBack;

    @UiThread
    public CihuiXiangqingActivity_ViewBinding(CihuiXiangqingActivity target) {
        // The decor view is the root of the window, so every id in the activity's layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CihuiXiangqingActivity_ViewBinding(final CihuiXiangqingActivity target, View source) {
        this.target = target;

        View view;
        target.tv_shiyi = Utils.findRequiredViewAsType(source, R.id.tv_shiyi, "field 'tv_shiyi'", TextView.class);
        target.tv_liju = Utils.findRequiredViewAsType(source, R.id.tv_liju, "field 'tv_liju'", TextView.class);
        target.iv_shoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
        // Each lookup throws with the quoted description if the id is absent or the view is not of
        // the requested type.
        target.rv_guanliancihui = Utils.findRequiredViewAsType(source, R.id.rv_guanliancihui, "field 'rv_guanliancihui'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_zuoti, "field 'tv_zuoti' and method 'zuoti'");
        target.tv_zuoti = Utils.castView(view, R.id.tv_zuoti, "field 'tv_zuoti'", TextView.class);
        viewZuoti = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zuoti();
            }
        });
        target.tv_duibishuliang = Utils.findRequiredViewAsType(source, R.id.tv_duibishuliang, "field 'tv_duibishuliang'", TextView.class);
        target.tv_bijishuliang = Utils.findRequiredViewAsType(source, R.id.tv_bijishuliang, "field 'tv_bijishuliang'", TextView.class);
        // iv_shoucang was already bound as a field above; here it is looked up again only to
        // attach the save listener.
        view = Utils.findRequiredView(source, R.id.iv_shoucang, "method 'shoucang'");
        viewShoucang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shoucang();
            }
        });
        // Tapping the comparison count text runs cihuiduibi; the same view is also the
        // tv_duibishuliang field.
        view = Utils.findRequiredView(source, R.id.tv_duibishuliang, "method 'cihuiduibi'");
        viewDuibi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cihuiduibi();
            }
        });
        // Tapping the note count text runs biji.
        view = Utils.findRequiredView(source, R.id.tv_bijishuliang, "method 'biji'");
        viewBiji = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.biji();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
        viewBack = view;
        // The back listener is kept in viewBack so unbind can remove it like the others.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CihuiXiangqingActivity target = this.target;
        // Calling unbind twice throws here, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_shiyi = null;
        target.tv_liju = null;
        target.iv_shoucang = null;
        target.v_bar = null;
        target.tv_middle = null;
        target.rv_guanliancihui = null;
        target.tv_zuoti = null;
        target.tv_duibishuliang = null;
        target.tv_bijishuliang = null;

        // Each stored click view has its listener removed, then its reference dropped, so nothing
        // left in the layout keeps calling the activity.
        viewZuoti.setOnClickListener(null);
        viewZuoti = null;
        viewShoucang.setOnClickListener(null);
        viewShoucang = null;
        viewDuibi.setOnClickListener(null);
        viewDuibi = null;
        viewBiji.setOnClickListener(null);
        viewBiji = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
