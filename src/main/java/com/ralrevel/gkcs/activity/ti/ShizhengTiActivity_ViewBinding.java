/*
 * Binds ShizhengTiActivity's seven view fields to its layout and sends taps on ib_back and
 * ib_datika to back() and datika(). unbind nulls those fields and detaches both click listeners,
 * and it may run only once.
 */
package com.ralrevel.gkcs.activity.ti;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ShizhengTiActivity_ViewBinding implements Unbinder {
  private ShizhengTiActivity target;

  /**
   * The two clickable views are kept so unbind can detach exactly the listeners attached in the
   * constructor.
   */
  private View view2131362116;

  private View view2131362125;

  @UiThread
  public ShizhengTiActivity_ViewBinding(ShizhengTiActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShizhengTiActivity_ViewBinding(final ShizhengTiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has the wrong type, naming the field, so
    // a layout mismatch fails at bind time.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
    target.tv_tishuliang = Utils.findRequiredViewAsType(source, R.id.tv_tishuliang, "field 'tv_tishuliang'", TextView.class);
    target.tv_jindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tv_jindu'", TextView.class);
    target.v_jindu = Utils.findRequiredView(source, R.id.v_jindu, "field 'v_jindu'");
    target.tv_jishi = Utils.findRequiredViewAsType(source, R.id.tv_jishi, "field 'tv_jishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view2131362116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_datika, "method 'datika'");
    view2131362125 = view;
    // The debouncing listener filters rapid repeat taps, so one burst opens the answer card only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datika();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShizhengTiActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tv_middle = null;
    target.vp_data = null;
    target.tv_tishuliang = null;
    target.tv_jindu = null;
    target.v_jindu = null;
    target.tv_jishi = null;

    view2131362116.setOnClickListener(null);
    view2131362116 = null;
    view2131362125.setOnClickListener(null);
    view2131362125 = null;
  }
}
