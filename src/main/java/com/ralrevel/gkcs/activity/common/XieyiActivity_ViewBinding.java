/*
 * Binds an XieyiActivity's title, spacer and WebView fields from its layout and routes back-button
 * clicks to back(). unbind() clears those fields and detaches the listener; a second call throws.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class XieyiActivity_ViewBinding implements Unbinder {
  private XieyiActivity target;

  /**
   * Held only so unbind() can remove the click listener.
   */
  private View view7f0a0144;

  public XieyiActivity_ViewBinding(XieyiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XieyiActivity_ViewBinding(final XieyiActivity target, View source) {
    this.target = target;

    View view;
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.wb_data = Utils.findRequiredViewAsType(source, R.id.wb_data, "field 'wb_data'", WebView.class);
    // The button is looked up only for its click handler, since the activity has no field for it.
    // The lookup still throws if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    XieyiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.v_bar = null;
    target.wb_data = null;

    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
