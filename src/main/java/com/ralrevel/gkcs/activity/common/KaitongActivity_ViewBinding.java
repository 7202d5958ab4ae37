/*
 * Binds the membership screen's layout to KaitongActivity. The constructor finds seven views and
 * stores them in the activity's fields. It then attaches six click listeners that call the
 * activity's handler methods, and keeps each clicked view in a private field so unbind can later
 * detach its listener. unbind reverses this and may run only once after construction.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

/**
 * 会员开通
 */
public class KaitongActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private KaitongActivity target;

  /**
   * Views that carry a click listener, kept only so unbind can remove it. Each one maps to one
   * handler; this one maps to back().
   */
  private View view9c1;
  private View view94f;
  private View view7ef;
  private View view452;
  private View view7e9;
  private View view6c1;

  /**
   * Searches the window's decor view, so each id must be somewhere in the activity's current
   * content.
   */
  public KaitongActivity_ViewBinding(KaitongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaitongActivity_ViewBinding(final KaitongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent. A layout missing
    // any of these views therefore fails here, not later inside the activity.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.rv_jiage = Utils.findRequiredViewAsType(source, R.id.rv_jiage, "field 'rv_jiage'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_daoririqi = Utils.findRequiredViewAsType(source, R.id.tv_daoririqi, "field 'tv_daoririqi'", TextView.class);
    target.tv_huiyuanneirong = Utils.findRequiredViewAsType(source, R.id.tv_huiyuanneirong, "field 'tv_huiyuanneirong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view9c1 = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable it posts after the previous click. A fast double tap therefore calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huiyuanfuwuxieyi, "method 'huiyuanfuwuxieyi'");
    view94f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huiyuanfuwuxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'kefu'");
    view7ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jihuoma, "method 'jihuoma'");
    view452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jihuoma();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuzhiid, "method 'fuzhiid'");
    view7e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhiid();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'confirm'");
    view6c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    KaitongActivity target = this.target;
    // A second unbind call fails here, before any field is nulled again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.rv_jiage = null;
    target.tv_price = null;
    target.tv_daoririqi = null;
    target.tv_huiyuanneirong = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through these views.
    view9c1.setOnClickListener(null);
    view9c1 = null;
    view94f.setOnClickListener(null);
    view94f = null;
    view7ef.setOnClickListener(null);
    view7ef = null;
    view452.setOnClickListener(null);
    view452 = null;
    view7e9.setOnClickListener(null);
    view7e9 = null;
    view6c1.setOnClickListener(null);
    view6c1 = null;
  }
}
