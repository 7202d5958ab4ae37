/*
 * Binds a ZuotiFragment's views and sends clicks on five of them to fragment methods, under
 * ButterKnife's Unbinder contract. The constructor fills nineteen target fields from the source
 * view, including the TextView tv_shijuan and the WebView wv_jiexi. It also attaches debounced
 * click listeners to the four option rows and to tv_jiaojuan. unbind() is allowed once: it nulls
 * those fields and detaches every listener, and a repeat call throws IllegalStateException.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZuotiFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is nulled by unbind() and then serves as the already-cleared
   * marker.
   */
  private ZuotiFragment target;

  /**
   * These four fields and tvTijiaoView keep the clickable views so unbind() can remove their
   * listeners without going through the target.
   */
  private View rlXuanxiang1View;

  private View rlXuanxiang2View;

  private View rlXuanxiang3View;

  private View rlXuanxiang4View;

  private View tvTijiaoView;

  /**
   * All lookups are required. A missing id or a wrong view type throws immediately, so the layout
   * must define every id bound here, including tv_jiaojuan.
   */
  public ZuotiFragment_ViewBinding(final ZuotiFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_xuanxiangzimu1 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangzimu1, "field 'tv_xuanxiangzimu1'", TextView.class);
    target.tv_xuanxiangneirong1 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangneirong1, "field 'tv_xuanxiangneirong1'", TextView.class);
    target.tv_xuanxiangzimu2 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangzimu2, "field 'tv_xuanxiangzimu2'", TextView.class);
    target.tv_xuanxiangneirong2 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangneirong2, "field 'tv_xuanxiangneirong2'", TextView.class);
    target.tv_xuanxiangzimu3 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangzimu3, "field 'tv_xuanxiangzimu3'", TextView.class);
    target.tv_xuanxiangneirong3 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangneirong3, "field 'tv_xuanxiangneirong3'", TextView.class);
    target.tv_xuanxiangzimu4 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangzimu4, "field 'tv_xuanxiangzimu4'", TextView.class);
    target.tv_xuanxiangneirong4 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangneirong4, "field 'tv_xuanxiangneirong4'", TextView.class);
    target.tv_zhengquedaan = Utils.findRequiredViewAsType(source, R.id.tv_zhengquedaan, "field 'tv_zhengquedaan'", TextView.class);
    target.tv_wodedaan = Utils.findRequiredViewAsType(source, R.id.tv_wodedaan, "field 'tv_wodedaan'", TextView.class);
    target.ll_daan = Utils.findRequiredViewAsType(source, R.id.ll_daan, "field 'll_daan'", LinearLayout.class);
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    // tv_shijuan is a plain required TextView with no click handler, so only the target field
    // refers to it.
    target.tv_shijuan = Utils.findRequiredViewAsType(source, R.id.tv_shijuan, "field 'tv_shijuan'", TextView.class);
    // Each option row is looked up once, then cast for the field and reused for the listener. This
    // keeps the field and the listener on the same view instance.
    view = Utils.findRequiredView(source, R.id.rl_xuanxiang1, "field 'rl_xuanxiang1' and method 'xuanxiang1'");
    target.rl_xuanxiang1 = Utils.castView(view, R.id.rl_xuanxiang1, "field 'rl_xuanxiang1'", RelativeLayout.class);
    rlXuanxiang1View = view;
    // The listener captures target, so the fragment stays reachable from this row until unbind()
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanxiang1();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuanxiang2, "field 'rl_xuanxiang2' and method 'xuanxiang2'");
    target.rl_xuanxiang2 = Utils.castView(view, R.id.rl_xuanxiang2, "field 'rl_xuanxiang2'", RelativeLayout.class);
    rlXuanxiang2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanxiang2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuanxiang3, "field 'rl_xuanxiang3' and method 'xuanxiang3'");
    target.rl_xuanxiang3 = Utils.castView(view, R.id.rl_xuanxiang3, "field 'rl_xuanxiang3'", RelativeLayout.class);
    rlXuanxiang3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanxiang3();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuanxiang4, "field 'rl_xuanxiang4' and method 'xuanxiang4'");
    target.rl_xuanxiang4 = Utils.castView(view, R.id.rl_xuanxiang4, "field 'rl_xuanxiang4'", RelativeLayout.class);
    rlXuanxiang4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanxiang4();
      }
    });
    // wv_jiexi must be a WebView. Any other view class under this id makes the cast inside
    // findRequiredViewAsType throw.
    target.wv_jiexi = Utils.findRequiredViewAsType(source, R.id.wv_jiexi, "field 'wv_jiexi'", WebView.class);
    // tv_jiaojuan is bound only to the method tijiao(). The target has no field for it, so
    // tvTijiaoView is the sole reference, and unbind() sets no target field for it.
    view = Utils.findRequiredView(source, R.id.tv_jiaojuan, "method 'tijiao'");
    tvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tijiao();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling this.target lets the fields below be cleared
    // while any second call fails the null check above.
    ZuotiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nineteen fragment fields. There is no tv_jiaojuan field among them, because the
    // target never received one.
    target.tv_title = null;
    target.tv_xuanxiangzimu1 = null;
    target.tv_xuanxiangneirong1 = null;
    target.tv_xuanxiangzimu2 = null;
    target.tv_xuanxiangneirong2 = null;
    target.tv_xuanxiangzimu3 = null;
    target.tv_xuanxiangneirong3 = null;
    target.tv_xuanxiangzimu4 = null;
    target.tv_xuanxiangneirong4 = null;
    target.tv_zhengquedaan = null;
    target.tv_wodedaan = null;
    target.ll_daan = null;
    target.tv_leixing = null;
    target.tv_shijuan = null;
    target.rl_xuanxiang1 = null;
    target.rl_xuanxiang2 = null;
    target.rl_xuanxiang3 = null;
    target.rl_xuanxiang4 = null;
    target.wv_jiexi = null;

    // Listener removal uses this binding's own view references. The target fields were nulled
    // above and no longer point at these views.
    rlXuanxiang1View.setOnClickListener(null);
    rlXuanxiang1View = null;
    rlXuanxiang2View.setOnClickListener(null);
    rlXuanxiang2View = null;
    rlXuanxiang3View.setOnClickListener(null);
    rlXuanxiang3View = null;
    rlXuanxiang4View.setOnClickListener(null);
    rlXuanxiang4View = null;
    // tv_jiaojuan is cleared here like the rows, even though only this binding ever held a
    // reference to it.
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
  }
}
