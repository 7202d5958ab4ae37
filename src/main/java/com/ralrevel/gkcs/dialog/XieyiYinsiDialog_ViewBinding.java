/*
 * Binds four clickable text views of an XieyiYinsiDialog to its methods yinsizhengce, yonghuxieyi,
 * butongyi and tongyi. The constructor looks up each view by id in the source view, keeps it in a
 * field and installs a debouncing click listener that calls the dialog's method. unbind later
 * detaches those listeners and drops the references. It must be called at most once, after
 * construction.
 */
package com.ralrevel.gkcs.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class XieyiYinsiDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private XieyiYinsiDialog target;
  /**
   * The four view fields exist only so unbind can remove the listeners it installed.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;

  @UiThread
  public XieyiYinsiDialog_ViewBinding(XieyiYinsiDialog target) {
    // With no source view given, the dialog window's decor view is searched, so the dialog must
    // already have a window with its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieyiYinsiDialog_ViewBinding(final XieyiYinsiDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source, so a layout without this view
    // fails here rather than on a later click.
    view = Utils.findRequiredView(source, R.id.tv_yinsizhengce, "method 'yinsizhengce'");
    view0 = view;
    // DebouncingOnClickListener drops further taps until the main looper has run, so a double tap
    // calls the dialog method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinsizhengce();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghuxieyi, "method 'yonghuxieyi'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yonghuxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_butongyi, "method 'butongyi'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.butongyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tongyi, "method 'tongyi'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tongyi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XieyiYinsiDialog target = this.target;
    // A second call throws instead of silently succeeding, because the target and views are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Listeners are cleared before the fields are nulled, so the views no longer reach the dialog
    // through these anonymous classes.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
