/*
 * Attaches XuexiActivity's bound fields to layout views, and sends taps on the back and favourite
 * buttons to back and shoucang; unbind releases them. A missing id makes its lookup throw with the
 * field or method named.
 */
package com.ralrevel.gkcs.activity.old;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class XuexiActivity_ViewBinding implements Unbinder {
  private XuexiActivity target;
  private View view0;
  private View view1;

  @UiThread
  public XuexiActivity_ViewBinding(XuexiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XuexiActivity_ViewBinding(final XuexiActivity target, View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // One lookup serves both the ib_shoucang field and the click handler, so castView checks that
    // this same view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_shoucang, "field 'ib_shoucang' and method 'shoucang'");
    target.ib_shoucang = Utils.castView(view, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoucang();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XuexiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than touch the released activity.
    this.target = null;

    target.v_bar = null;
    target.tv_middle = null;
    target.vp_data = null;
    target.ib_shoucang = null;

    // Removing the listeners drops the references they hold to the activity.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
