/*
 * Binds a ZhishidianShoucangActivity's list, refresh layout, spacer and title views from a source
 * view into its fields and routes back-button clicks to back; unbind reverses it. The one-argument
 * form uses the window's decor view and needs the content view already set.
 */
package com.ralrevel.gkcs.activity.zhishidian;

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

public class ZhishidianShoucangActivity_ViewBinding implements Unbinder {
  private ZhishidianShoucangActivity target;

  private View ibBackView;

  @UiThread
  public ZhishidianShoucangActivity_ViewBinding(ZhishidianShoucangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhishidianShoucangActivity_ViewBinding(final ZhishidianShoucangActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups throw when the id is absent, naming the field or method from the quoted text.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    ibBackView = view;
    // Debouncing drops a rapid second tap so back runs once.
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
    ZhishidianShoucangActivity target = this.target;
    // A second unbind sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.srl_data = null;
    target.v_bar = null;
    target.tv_middle = null;

    // Removing the listener drops its reference to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
