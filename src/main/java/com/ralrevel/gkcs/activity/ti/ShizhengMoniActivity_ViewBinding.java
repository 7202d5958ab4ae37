/*
 * Binds ShizhengMoniActivity's title, status-bar spacer, refresh layout and list views into its
 * fields, and sends taps on ib_back to back(). unbind reverses this by nulling the fields and
 * detaching the click listener.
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

public class ShizhengMoniActivity_ViewBinding implements Unbinder {
  private ShizhengMoniActivity target;

  /**
   * Keeps the back button so unbind can remove the listener attached here.
   */
  private View view2131362116;

  @UiThread
  public ShizhengMoniActivity_ViewBinding(ShizhengMoniActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShizhengMoniActivity_ViewBinding(final ShizhengMoniActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has the wrong type, naming the field in
    // the message.
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view2131362116 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so back() is not run several times from
    // one burst.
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
    ShizhengMoniActivity target = this.target;
    // Clearing target first makes a second unbind call fail instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.v_bar = null;
    target.srl_data = null;
    target.rv_data = null;

    view2131362116.setOnClickListener(null);
    view2131362116 = null;
  }
}
