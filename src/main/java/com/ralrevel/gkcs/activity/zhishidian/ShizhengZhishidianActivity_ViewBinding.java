/*
 * Binds the search-and-play activity's view fields and click handlers against a root view, then
 * undoes them on unbind. The constructor looks up each required view by id, casts it where a typed
 * field needs it and assigns it to the target. Each clickable view is kept in a private field and
 * given a DebouncingOnClickListener that forwards to a method on the target. unbind() nulls the
 * target's fields, detaches the stored listeners and clears the stored views. It may run only once
 * per binding, because a second call throws.
 */
package com.ralrevel.gkcs.activity.zhishidian;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ShizhengZhishidianActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, and the null value marks the
   * binding as cleared.
   */
  private ShizhengZhishidianActivity target;

  /**
   * Views that received click listeners are stored so unbind can remove those listeners. Without
   * the stored views, the listeners would keep referencing the target after unbinding.
   */
  private View view7f0a0154;

  private View view7f0a0144;

  private View view7f0a028c;

  private View view7f0a01c3;

  private View view7f0a0264;

  private View view7f0a01d2;

  private View view7f0a0385;

  private View view7f0a03b2;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ShizhengZhishidianActivity_ViewBinding(ShizhengZhishidianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShizhengZhishidianActivity_ViewBinding(ShizhengZhishidianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source. The quoted text names the field
    // in that error message.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.pb_yinpin = Utils.findRequiredViewAsType(source, R.id.pb_yinpin, "field 'pb_yinpin'", ProgressBar.class);
    target.tv_dangqianfenlei = Utils.findRequiredViewAsType(source, R.id.tv_dangqianfenlei, "field 'tv_dangqianfenlei'", TextView.class);
    target.tv_zhishidianbiaoti = Utils.findRequiredViewAsType(source, R.id.tv_zhishidianbiaoti, "field 'tv_zhishidianbiaoti'", TextView.class);
    target.iv_jingyin = Utils.findRequiredViewAsType(source, R.id.iv_jingyin, "field 'iv_jingyin'", ImageView.class);
    target.tv_jingyin = Utils.findRequiredViewAsType(source, R.id.tv_jingyin, "field 'tv_jingyin'", TextView.class);
    target.iv_lunbo = Utils.findRequiredViewAsType(source, R.id.iv_lunbo, "field 'iv_lunbo'", ImageView.class);
    target.tv_lunbo = Utils.findRequiredViewAsType(source, R.id.tv_lunbo, "field 'tv_lunbo'", TextView.class);
    target.ll_yihunxiao = Utils.findRequiredViewAsType(source, R.id.ll_yihunxiao, "field 'll_yihunxiao'", LinearLayout.class);
    target.tv_yihunxiao = Utils.findRequiredViewAsType(source, R.id.tv_yihunxiao, "field 'tv_yihunxiao'", TextView.class);
    target.iv_shoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    // ib_play is both a bound field and a click target, so the view is found once, cast for the
    // field, and kept uncast for listener removal.
    view = Utils.findRequiredView(source, R.id.ib_play, "field 'ib_play' and method 'setPlay'");
    target.ib_play = Utils.castView(view, R.id.ib_play, "field 'ib_play'", ImageButton.class);
    view7f0a0154 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so setPlay is
    // not triggered twice by one fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPlay();
      }
    });
    // A single tap on iv_exit runs exit() and then back(), in that order.
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'exit' and method 'back'");
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zuoti, "method 'zuoti'");
    view7f0a028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zuoti();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "method 'shoucang'");
    view7f0a01c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jingyin, "method 'shezhijingyin'");
    view7f0a0264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shezhijingyin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhishidian_xuanze, "method 'zhishidianxuanze'");
    view7f0a01d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhishidianxuanze();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangyitiao, "method 'shangyitiao'");
    view7f0a0385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shangyitiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiayitiao, "method 'xiayitiao'");
    view7f0a03b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiayitiao();
      }
    });
  }

  @Override
  public void unbind() {
    ShizhengZhishidianActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the guard above even if the
    // cleanup below fails.
    this.target = null;

    target.v_bar = null;
    target.tv_data = null;
    target.pb_yinpin = null;
    target.tv_dangqianfenlei = null;
    target.tv_zhishidianbiaoti = null;
    target.iv_jingyin = null;
    target.tv_jingyin = null;
    target.iv_lunbo = null;
    target.tv_lunbo = null;
    target.ll_yihunxiao = null;
    target.tv_yihunxiao = null;
    target.iv_shoucang = null;
    target.tv_shoucang = null;
    target.ib_play = null;

    // Each listener is removed before its view reference is dropped, so no click can reach the
    // target after unbinding.
    view7f0a0154.setOnClickListener(null);
    view7f0a0154 = null;
    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
    view7f0a028c.setOnClickListener(null);
    view7f0a028c = null;
    view7f0a01c3.setOnClickListener(null);
    view7f0a01c3 = null;
    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
    view7f0a01d2.setOnClickListener(null);
    view7f0a01d2 = null;
    view7f0a0385.setOnClickListener(null);
    view7f0a0385 = null;
    view7f0a03b2.setOnClickListener(null);
    view7f0a03b2 = null;
  }
}
