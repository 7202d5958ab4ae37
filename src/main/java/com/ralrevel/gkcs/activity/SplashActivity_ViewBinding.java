/*
 * Wires SplashActivity to its layout in the ButterKnife binding style. The constructor looks up
 * tv_daojishi and the rl_daojishi view, and sends clicks on the latter to goToPage through a
 * debouncing listener. unbind undoes each step and may run only once.
 */
package com.ralrevel.gkcs.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View tvDaojishiView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.tv_daojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tv_daojishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_daojishi, "method 'goToPage'");
    tvDaojishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPage();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_daojishi = null;

    tvDaojishiView.setOnClickListener(null);
    tvDaojishiView = null;
  }
}
