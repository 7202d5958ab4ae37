/*
 * Assigns CuotiDateActivity's @BindView fields from views found under a root view, and routes
 * ib_back clicks to its back() method. The one-argument constructor uses the window's decor view
 * as that root. Every lookup is required, so a layout missing any of these ids makes construction
 * throw. unbind reverses all of it.
 */
package com.ralrevel.gkcs.activity.ti;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CuotiDateActivity_ViewBinding implements Unbinder {
  private CuotiDateActivity target;

  /**
   * Kept only so unbind can remove the listener set on ib_back.
   */
  private View view7f0a0144;

  @UiThread
  public CuotiDateActivity_ViewBinding(CuotiDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuotiDateActivity_ViewBinding(final CuotiDateActivity target, View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view7f0a0144 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one another, so a burst
    // of taps calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CuotiDateActivity target = this.target;
    // A second unbind throws instead of nulling the fields again. target is cleared before the
    // fields, so any repeat call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tv_middle = null;
    target.rv_data = null;
    target.srl_data = null;

    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
