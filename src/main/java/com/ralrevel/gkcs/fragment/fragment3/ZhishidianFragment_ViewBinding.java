/*
 * Wires ZhishidianFragment to its layout. The constructor fills fifteen view fields on the
 * fragment and gives ten views debounced click listeners that each call one fragment method;
 * unbind nulls those fields and detaches those listeners, at most once. ib_play is the one view
 * that is both a field and a click source, so it is looked up once and then cast. Every lookup is
 * required, so a layout missing any of these ids, or holding a view of another type, makes
 * construction throw before the fragment can use any field.
 */
package com.ralrevel.gkcs.fragment.fragment3;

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

/**
 * Binds ZhishidianFragment's fields and click handlers from its inflated layout. Several clickable
 * containers (ll_changliang, ll_shoucang, ll_lunbo, ll_jingyin) are separate from the image and
 * text fields they hold, and are kept only in this binding.
 */
public class ZhishidianFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it to reach the fragment's fields and
   * then nulls it so a repeat call throws.
   */
  private ZhishidianFragment target;

  /**
   * Ten view fields follow, one per click source, held only so unbind can remove their listeners;
   * of these views, only ib_play is also a fragment field.
   */
  private View view7f09012c;

  private View view7f090357;

  private View view7f09034c;

  private View view7f0903aa;

  private View view7f090331;

  private View view7f0903b2;

  private View view7f0903b1;

  private View view7f09038c;

  private View view7f09038b;

  private View view7f0a01d2;

  public ZhishidianFragment_ViewBinding(final ZhishidianFragment target, View source) {
    this.target = target;

    View view;
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.pb_yinpin = Utils.findRequiredViewAsType(source, R.id.pb_yinpin, "field 'pb_yinpin'", ProgressBar.class);
    target.tv_dangqianfenlei = Utils.findRequiredViewAsType(source, R.id.tv_dangqianfenlei, "field 'tv_dangqianfenlei'", TextView.class);
    target.tv_zhishidianbiaoti = Utils.findRequiredViewAsType(source, R.id.tv_zhishidianbiaoti, "field 'tv_zhishidianbiaoti'", TextView.class);
    target.iv_jingyin = Utils.findRequiredViewAsType(source, R.id.iv_jingyin, "field 'iv_jingyin'", ImageView.class);
    target.tv_jingyin = Utils.findRequiredViewAsType(source, R.id.tv_jingyin, "field 'tv_jingyin'", TextView.class);
    target.iv_lunbo = Utils.findRequiredViewAsType(source, R.id.iv_lunbo, "field 'iv_lunbo'", ImageView.class);
    target.tv_lunbo = Utils.findRequiredViewAsType(source, R.id.tv_lunbo, "field 'tv_lunbo'", TextView.class);
    // ll_yihunxiao is bound only as a field; no listener is attached to it here.
    target.ll_yihunxiao = Utils.findRequiredViewAsType(source, R.id.ll_yihunxiao, "field 'll_yihunxiao'", LinearLayout.class);
    target.tv_yihunxiao = Utils.findRequiredViewAsType(source, R.id.tv_yihunxiao, "field 'tv_yihunxiao'", TextView.class);
    target.iv_shoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    // ib_play is fetched with findRequiredView rather than findRequiredViewAsType, so that the one
    // View can be both cast into the fragment field and used as the click source.
    view = Utils.findRequiredView(source, R.id.ib_play, "field 'ib_play' and method 'setPlay'");
    // castView throws IllegalStateException, quoting "field 'ib_play'", if the view under ib_play
    // is not an ImageButton.
    target.ib_play = Utils.castView(view, R.id.ib_play, "field 'ib_play'", ImageButton.class);
    view7f09012c = view;
    // Each listener ignores p0 and calls its fragment method with no argument, so the handlers
    // cannot tell which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPlay();
      }
    });
    target.iv_changliang = Utils.findRequiredViewAsType(source, R.id.iv_changliang, "field 'iv_changliang'", ImageView.class);
    target.tv_changliang = Utils.findRequiredViewAsType(source, R.id.tv_changliang, "field 'tv_changliang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_changliang, "method 'changliang'");
    view7f090357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changliang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zuoti, "method 'zuoti'");
    view7f09034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zuoti();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "method 'shoucang'");
    view7f0903aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lunbo, "method 'lunboshezhi'");
    view7f090331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lunboshezhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jingyin, "method 'shezhijingyin'");
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shezhijingyin();
      }
    });
    // ib_shangyiti and ib_xiayiti only trigger shangyitiao and xiayitiao; neither is a fragment
    // field, so the fragment cannot reach these buttons through this binding.
    view = Utils.findRequiredView(source, R.id.ib_shangyiti, "method 'shangyitiao'");
    view7f0903b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shangyitiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_xiayiti, "method 'xiayitiao'");
    view7f09038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiayitiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zh, "method 'fenleixuanze'");
    view7f09038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenleixuanze();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhishidianliebiao, "method 'zhishidianxuanze'");
    view7f0a01d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhishidianxuanze();
      }
    });
  }

  @Override
  public void unbind() {
    ZhishidianFragment target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any fragment code that reads these fields sees null.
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
    target.iv_changliang = null;
    target.tv_changliang = null;

    // Listener removal covers all ten click sources, including ib_play. Its fragment field was
    // nulled above, but this binding still holds the view here.
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
    view7f090357.setOnClickListener(null);
    view7f090357 = null;
    view7f09034c.setOnClickListener(null);
    view7f09034c = null;
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
    view7f090331.setOnClickListener(null);
    view7f090331 = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
    view7f09038c.setOnClickListener(null);
    view7f09038c = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
    view7f0a01d2.setOnClickListener(null);
    view7f0a01d2 = null;
  }
}
