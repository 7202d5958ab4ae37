/*
 * Connects a WebActivity to its layout. The constructor looks up each required view under a root
 * view, stores it in the activity's fields and routes back-button clicks to back(). unbind()
 * reverses this. A missing view, or one of the wrong type, makes the lookup throw with the field
 * named in the message.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Keeps the back button so unbind() can detach its click listener after the activity's fields
   * are cleared.
   */
  private View view7f0a0144;

  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.ll_title_root = Utils.findRequiredView(source, R.id.ll_title_root, "field 'll_title_root'");
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.wb_data = Utils.findRequiredViewAsType(source, R.id.wb_data, "field 'wb_data'", WebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.v_bar = null;
    target.ll_title_root = null;
    target.ib_back = null;
    target.wb_data = null;

    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
