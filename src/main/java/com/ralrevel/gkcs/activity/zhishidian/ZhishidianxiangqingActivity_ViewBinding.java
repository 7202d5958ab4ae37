/*
 * Wires ZhishidianxiangqingActivity to its layout. The constructor looks up each annotated view
 * under a root view, stores it in the activity's field, and attaches click listeners that call
 * exit, zuoti, shoucang and shezhijingyin. The clicked views are also kept in fields here, so that
 * unbind can detach their listeners and null every reference, after which this binding cannot be
 * used again.
 */
package com.ralrevel.gkcs.activity.zhishidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

/**
 * Provides unbinding capabilities for {@link ZhishidianxiangqingActivity}.
 */
public class ZhishidianxiangqingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * released.
   */
  private ZhishidianxiangqingActivity target;

  /**
   * Holds the ib_back view only so that unbind can remove its listener; the next three fields do
   * the same for ll_shoucang, rl_zuoti and ll_jingyin.
   */
  private View view2131362116;

  private View view2131362243;

  private View view2131362444;

  private View view2131362232;

  public ZhishidianxiangqingActivity_ViewBinding(ZhishidianxiangqingActivity target) {
    // Uses the window's decor view as the root, so every id is searched within the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ZhishidianxiangqingActivity_ViewBinding(final ZhishidianxiangqingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.pb_yinpin = Utils.findRequiredViewAsType(source, R.id.pb_yinpin, "field 'pb_yinpin'", ProgressBar.class);
    target.iv_jingyin = Utils.findRequiredViewAsType(source, R.id.iv_jingyin, "field 'iv_jingyin'", ImageView.class);
    target.tv_jingyin = Utils.findRequiredViewAsType(source, R.id.tv_jingyin, "field 'tv_jingyin'", TextView.class);
    target.ll_yihunxiao = Utils.findRequiredViewAsType(source, R.id.ll_yihunxiao, "field 'll_yihunxiao'", LinearLayout.class);
    target.tv_yihunxiao = Utils.findRequiredViewAsType(source, R.id.tv_yihunxiao, "field 'tv_yihunxiao'", TextView.class);
    target.iv_shoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    // v_bar is bound as a plain View with no cast, since only its layout params are used.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'exit'");
    view2131362116 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap runs the
    // target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zuoti, "method 'zuoti'");
    view2131362444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zuoti();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "method 'shoucang'");
    view2131362243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jingyin, "method 'shezhijingyin'");
    view2131362232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shezhijingyin();
      }
    });
  }

  @Override
  public void unbind() {
    ZhishidianxiangqingActivity target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_data = null;
    target.pb_yinpin = null;
    target.iv_jingyin = null;
    target.tv_jingyin = null;
    target.ll_yihunxiao = null;
    target.tv_yihunxiao = null;
    target.iv_shoucang = null;
    target.tv_shoucang = null;
    target.v_bar = null;
    target.tv_middle = null;

    // Listeners are cleared along with the references, so the views no longer hold the activity
    // through them.
    view2131362116.setOnClickListener(null);
    view2131362116 = null;
    view2131362444.setOnClickListener(null);
    view2131362444 = null;
    view2131362243.setOnClickListener(null);
    view2131362243 = null;
    view2131362232.setOnClickListener(null);
    view2131362232 = null;
  }
}
