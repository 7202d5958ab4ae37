/*
 * Connects an InfomationActivity to its view tree. The constructor looks up each view by id under
 * the given root, stores the ones the activity declares in its fields, and wires four views to
 * click handlers that call back into the activity. unbind reverses this by nulling the activity's
 * fields and detaching every listener. It may run only once, because the first call clears target.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class InfomationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private InfomationActivity target;

  /**
   * Click-bound views are kept in fields like this one only so that unbind can detach their
   * listeners.
   */
  private View ibBackView;

  private View tvAddView;

  private View tvYinsixieyiView;

  private View tvYonghuxieyiView;

  @UiThread
  public InfomationActivity_ViewBinding(InfomationActivity target) {
    // Uses the window's decor view as the root, so every id must be findable in the whole window
    // once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfomationActivity_ViewBinding(final InfomationActivity target, View source) {
    this.target = target;

    View view;
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    // ib_back is both a field and a click target, so it is found once and then cast separately for
    // the field.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener collapses rapid repeated taps before forwarding to back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.iv_qun = Utils.findRequiredViewAsType(source, R.id.iv_qun, "field 'iv_qun'", ImageView.class);
    target.ll_title_root = Utils.findRequiredView(source, R.id.ll_title_root, "field 'll_title_root'");
    view = Utils.findRequiredView(source, R.id.bt_add_qqgroup, "method 'addQQGroup'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addQQGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinsi, "method 'yinsixieyi'");
    tvYinsixieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinsixieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhucexieyi, "method 'yonghuxieyi'");
    tvYonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yonghuxieyi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field marks the binding as cleared while the
    // lines below can still reach the activity.
    InfomationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.ib_back = null;
    target.v_bar = null;
    target.iv_qun = null;
    target.ll_title_root = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvYinsixieyiView.setOnClickListener(null);
    tvYinsixieyiView = null;
    tvYonghuxieyiView.setOnClickListener(null);
    tvYonghuxieyiView = null;
  }
}
