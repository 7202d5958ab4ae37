/*
 * Looks up the views a ZhishidianShezhiActivity needs in a source view, stores them in its fields,
 * and wires the back button to its exit method; unbind later clears all of it. The one-argument
 * constructor uses the window's decor view as source, so it must run after the content view is
 * set. Each binding is meant to be unbound once.
 */
package com.ralrevel.gkcs.activity.zhishidian;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZhishidianShezhiActivity_ViewBinding implements Unbinder {
  private ZhishidianShezhiActivity target;

  private View ibBackView;

  @UiThread
  public ZhishidianShezhiActivity_ViewBinding(ZhishidianShezhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhishidianShezhiActivity_ViewBinding(final ZhishidianShezhiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is absent from source, and the quoted text names the
    // field or method in that error.
    target.rg_shunxu = Utils.findRequiredViewAsType(source, R.id.rg_shunxu, "field 'rg_shunxu'", RadioGroup.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.rg_zihao = Utils.findRequiredViewAsType(source, R.id.rg_zihao, "field 'rg_zihao'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'exit'");
    ibBackView = view;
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
    ZhishidianShezhiActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_shunxu = null;
    target.v_bar = null;
    target.tv_middle = null;
    target.rg_zihao = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
