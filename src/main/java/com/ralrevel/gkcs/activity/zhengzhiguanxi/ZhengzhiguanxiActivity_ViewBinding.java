/*
 * Connects ZhengzhiguanxiActivity's tv_right field and its two click handlers to views under a
 * root view, and unbind releases them. The one-argument constructor uses the window's decor view
 * as that root.
 */
package com.ralrevel.gkcs.activity.zhengzhiguanxi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZhengzhiguanxiActivity_ViewBinding implements Unbinder {
  private ZhengzhiguanxiActivity target;

  private View view7f0a037e;

  private View view7f0a0144;

  @UiThread
  public ZhengzhiguanxiActivity_ViewBinding(ZhengzhiguanxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhengzhiguanxiActivity_ViewBinding(final ZhengzhiguanxiActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup supplies both the field and the click target; castView checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'guanliyuandenglu'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    // Kept so unbind can detach this listener later.
    view7f0a037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guanliyuandenglu();
      }
    });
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
    ZhengzhiguanxiActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;

    view7f0a037e.setOnClickListener(null);
    view7f0a037e = null;
    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
