/*
 * ButterKnife binding for ShijuanTypeDialog. The constructor finds the three clickable views and
 * attaches debounced listeners that call gongwuyuan, shiyedanwei and quxiao. unbind detaches them
 * and clears target. findRequiredView throws if an id is missing, and a second unbind throws
 * IllegalStateException.
 */
package com.ralrevel.gkcs.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ShijuanTypeDialog_ViewBinding implements Unbinder {
  private ShijuanTypeDialog target;
  private View view0;
  private View view1;
  private View view2;

  @UiThread
  public ShijuanTypeDialog_ViewBinding(ShijuanTypeDialog target) {
    // Searches the window's decor view, so the dialog's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShijuanTypeDialog_ViewBinding(final ShijuanTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_gongwuyuan, "method 'gongwuyuan'");
    view0 = view;
    // The debounced listener ignores a click that follows right after a handled one, so a double
    // tap does not report the type twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gongwuyuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shiyedanwei, "method 'shiyedanwei'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shiyedanwei();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "method 'quxiao'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quxiao();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShijuanTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The stored views let the listeners be removed without asking the dialog for them again.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
