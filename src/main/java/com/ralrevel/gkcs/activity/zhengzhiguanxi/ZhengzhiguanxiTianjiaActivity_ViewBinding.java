/*
 * Connects ZhengzhiguanxiTianjiaActivity's title, submit item and three input fields to views
 * under a root view. It routes clicks on the submit item to tijiao and clicks on the back button
 * to exit. unbind nulls the fields and removes both listeners, and the one-argument constructor
 * uses the window's decor view as the root.
 */
package com.ralrevel.gkcs.activity.zhengzhiguanxi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZhengzhiguanxiTianjiaActivity_ViewBinding implements Unbinder {
  private ZhengzhiguanxiTianjiaActivity target;

  private View view7f0a037e;

  private View view7f0a0144;

  @UiThread
  public ZhengzhiguanxiTianjiaActivity_ViewBinding(ZhengzhiguanxiTianjiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhengzhiguanxiTianjiaActivity_ViewBinding(final ZhengzhiguanxiTianjiaActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the tv_right field and the submit click; castView checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'tijiao'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    // Kept so unbind can remove the submit listener.
    view7f0a037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tijiao();
      }
    });
    // The remaining fields are looked up and type-checked one by one; the input fields are
    // EditText so tijiao can read their text.
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.et_acihui = Utils.findRequiredViewAsType(source, R.id.et_acihui, "field 'et_acihui'", EditText.class);
    target.et_bcihui = Utils.findRequiredViewAsType(source, R.id.et_bcihui, "field 'et_bcihui'", EditText.class);
    target.et_guanxici = Utils.findRequiredViewAsType(source, R.id.et_guanxici, "field 'et_guanxici'", EditText.class);
    // The back button is not a field, so only this reference keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'exit'");
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhengzhiguanxiTianjiaActivity target = this.target;
    // The first call clears target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.tv_middle = null;
    target.et_acihui = null;
    target.et_bcihui = null;
    target.et_guanxici = null;

    // Listeners are removed before the references are dropped, so clicks no longer reach the
    // activity after unbinding.
    view7f0a037e.setOnClickListener(null);
    view7f0a037e = null;
    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
