/*
 * Connects ShoucangActivity's ViewPager, tab layout, status bar spacer and title text to views
 * found under a root view, and sends taps on ib_back to exit() through a debouncing listener. A
 * missing view or a wrong type makes the lookup fail during construction. unbind nulls everything
 * it set and refuses a second call.
 */
package com.ralrevel.gkcs.activity.old;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrevel.gkcs.R;

public class ShoucangActivity_ViewBinding implements Unbinder {
  private ShoucangActivity target;

  private View ibBackView;

  @UiThread
  public ShoucangActivity_ViewBinding(ShoucangActivity target) {
    // Searches the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoucangActivity_ViewBinding(final ShoucangActivity target, View source) {
    this.target = target;

    View view;
    target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
    target.stl_data = Utils.findRequiredViewAsType(source, R.id.stl_data, "field 'stl_data'", SlidingTabLayout.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    // Only one click target is bound here, and the string is used in the error message if ib_back
    // is absent.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'exit'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoucangActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_data = null;
    target.stl_data = null;
    target.v_bar = null;
    target.tv_middle = null;

    // Removing the listener drops its captured reference to target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
