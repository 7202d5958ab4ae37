/*
 * Wires ShizhengShoucangActivity's annotated view fields to views found under a root view and
 * routes ib_back clicks to its back method. unbind clears those same fields and the click
 * listener. An instance is built once, after the layout is in place, and unbind may be called only
 * once.
 */
package com.ralrevel.gkcs.activity.zhishidian;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShizhengShoucangActivity_ViewBinding implements Unbinder {
  private ShizhengShoucangActivity target;

  /**
   * Kept so that unbind can detach the click listener it attached.
   */
  private View ibBackView;

  public ShizhengShoucangActivity_ViewBinding(ShizhengShoucangActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShizhengShoucangActivity_ViewBinding(final ShizhengShoucangActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    ibBackView = view;
    // The debouncing listener drops further clicks until its posted reset runs, so a double tap
    // calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ShizhengShoucangActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.srl_data = null;
    target.v_bar = null;
    target.tv_middle = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
