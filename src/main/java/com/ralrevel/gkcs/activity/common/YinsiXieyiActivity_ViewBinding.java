/*
 * Binds a YinsiXieyiActivity's title, WebView and spacer fields and sends back-button clicks to
 * back(). unbind() clears them, detaches the listener and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class YinsiXieyiActivity_ViewBinding implements Unbinder {
  private YinsiXieyiActivity target;

  private View view7f0a0144;

  public YinsiXieyiActivity_ViewBinding(YinsiXieyiActivity target) {
    // The decor view is the root searched, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public YinsiXieyiActivity_ViewBinding(final YinsiXieyiActivity target, View source) {
    this.target = target;

    View view;
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.wb_data = Utils.findRequiredViewAsType(source, R.id.wb_data, "field 'wb_data'", WebView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    // This activity has no ib_back field, so the view is kept only in view7f0a0144 for unbind().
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
    YinsiXieyiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.wb_data = null;
    target.v_bar = null;

    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
