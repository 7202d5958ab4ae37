/*
 * Connects WenzhangShoucangActivity's four view fields and its back button to views found under a
 * root view, and unbind releases them. The one-argument constructor uses the window's decor view
 * as that root.
 */
package com.ralrevel.gkcs.activity.wenzhang;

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

public class WenzhangShoucangActivity_ViewBinding implements Unbinder {
  private WenzhangShoucangActivity target;

  /**
   * The back button is kept here so unbind can detach its click listener.
   */
  private View view7f0a0144;

  @UiThread
  public WenzhangShoucangActivity_ViewBinding(WenzhangShoucangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenzhangShoucangActivity_ViewBinding(final WenzhangShoucangActivity target, View source) {
    this.target = target;

    View view;
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view7f0a0144 = view;
    // Clicks are passed to back() through Butter Knife's debouncing listener, which drops a click
    // that follows another too closely.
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
    WenzhangShoucangActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.srl_data = null;
    target.v_bar = null;
    target.tv_middle = null;

    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
