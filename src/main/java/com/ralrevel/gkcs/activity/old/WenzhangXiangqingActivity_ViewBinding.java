/*
 * Binds WenzhangXiangqingActivity's layout to its fields and click handlers with ButterKnife. The
 * constructor first resolves v_bar and the three text views. For each of ib_daochu, ib_bofang and
 * ib_shoucang it finds the view once, casts it into the matching field and attaches a debounced
 * listener that calls daochu, bofang or shoucang. ib_back only gets a listener to back. Each
 * clickable view is kept in its own field so unbind can detach the listener later.
 */
package com.ralrevel.gkcs.activity.old;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class WenzhangXiangqingActivity_ViewBinding implements Unbinder {
  private WenzhangXiangqingActivity target;

  private View view1504;

  private View view1383;

  private View view1506;

  private View view1503;

  public WenzhangXiangqingActivity_ViewBinding(WenzhangXiangqingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WenzhangXiangqingActivity_ViewBinding(final WenzhangXiangqingActivity target, View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_biaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tv_biaoti'", TextView.class);
    target.tv_neirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tv_neirong'", TextView.class);
    target.tv_chuchu = Utils.findRequiredViewAsType(source, R.id.tv_chuchu, "field 'tv_chuchu'", TextView.class);
    // One lookup serves both the field and the click binding; castView fails if the view is not an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_daochu, "field 'ib_daochu' and method 'daochu'");
    target.ib_daochu = Utils.castView(view, R.id.ib_daochu, "field 'ib_daochu'", ImageButton.class);
    view1383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daochu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_bofang, "field 'ib_bofang' and method 'bofang'");
    target.ib_bofang = Utils.castView(view, R.id.ib_bofang, "field 'ib_bofang'", ImageButton.class);
    view1506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bofang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_shoucang, "field 'ib_shoucang' and method 'shoucang'");
    target.ib_shoucang = Utils.castView(view, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
    view1503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view1504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    WenzhangXiangqingActivity target = this.target;
    // Clearing target first makes unbind single-use; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tv_biaoti = null;
    target.tv_neirong = null;
    target.tv_chuchu = null;
    target.ib_daochu = null;
    target.ib_bofang = null;
    target.ib_shoucang = null;

    // The listeners capture the activity, so removing them drops the views' references back to it.
    view1383.setOnClickListener(null);
    view1383 = null;
    view1506.setOnClickListener(null);
    view1506 = null;
    view1503.setOnClickListener(null);
    view1503 = null;
    view1504.setOnClickListener(null);
    view1504 = null;
  }
}
