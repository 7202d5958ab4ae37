/*
 * Binds GuanliyuandengluActivity to its layout. The title text, status-bar spacer, account field
 * and password field are looked up and set on the activity. The back button calls back() and the
 * login button calls login() through click listeners. unbind() reverses all of this, and a second
 * call is rejected.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class GuanliyuandengluActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); that null state is what lets the repeat-call check work.
   */
  private GuanliyuandengluActivity target;

  private View ibBackView;

  private View btLoginView;

  public GuanliyuandengluActivity_ViewBinding(GuanliyuandengluActivity target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GuanliyuandengluActivity_ViewBinding(final GuanliyuandengluActivity target, View source) {
    this.target = target;

    View view;
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.et_admin = Utils.findRequiredViewAsType(source, R.id.et_admin, "field 'et_admin'", EditText.class);
    target.et_passwrod = Utils.findRequiredViewAsType(source, R.id.et_passwrod, "field 'et_passwrod'", EditText.class);
    // The back button is never kept on the activity; this only attaches the click handler and
    // remembers the view for unbinding.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'login'");
    btLoginView = view;
    // A debounced listener stops a quick double tap from sending two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    GuanliyuandengluActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.v_bar = null;
    target.et_admin = null;
    target.et_passwrod = null;

    // Detaching the listeners frees the anonymous classes that hold the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
  }
}
