/*
 * Connects GaopinCihuiActivity's annotated fields to views found in the layout, and routes three
 * clickable views to its back, weizhangwo and yizhangwo methods; unbind undoes both. The
 * one-argument constructor searches the activity's whole decor view. Each lookup throws an
 * exception naming the field or method if its id is absent, so the layout must contain every id
 * used here.
 */
package com.ralrevel.gkcs.activity.cihui;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class GaopinCihuiActivity_ViewBinding implements Unbinder {
  private GaopinCihuiActivity target;
  /**
   * Kept only so unbind can detach the click listener set on this view; view1 and view2 serve the
   * same purpose.
   */
  private View view0;
  private View view1;
  private View view2;

  @UiThread
  public GaopinCihuiActivity_ViewBinding(GaopinCihuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GaopinCihuiActivity_ViewBinding(final GaopinCihuiActivity target, View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
    target.tv_weizhangwo = Utils.findRequiredViewAsType(source, R.id.tv_weizhangwo, "field 'tv_weizhangwo'", TextView.class);
    target.v_icon_weizhangwo = Utils.findRequiredView(source, R.id.v_icon_weizhangwo, "field 'v_icon_weizhangwo'");
    target.tv_yizhangwo = Utils.findRequiredViewAsType(source, R.id.tv_yizhangwo, "field 'tv_yizhangwo'", TextView.class);
    target.v_icon_yizhangwo = Utils.findRequiredView(source, R.id.v_icon_yizhangwo, "field 'v_icon_yizhangwo'");
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view0 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weizhangwo, "method 'weizhangwo'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weizhangwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yizhangwo, "method 'yizhangwo'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yizhangwo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GaopinCihuiActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tv_middle = null;
    target.vp_data = null;
    target.tv_weizhangwo = null;
    target.v_icon_weizhangwo = null;
    target.tv_yizhangwo = null;
    target.v_icon_yizhangwo = null;

    // Clearing the listeners drops their references to the activity, and nulling the fields lets
    // the views be released.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
