/*
 * Binds MineFragment to its layout: four display views go into the fragment's fields, and five
 * rows get debouncing click listeners that call the fragment's navigation methods. The clickable
 * rows are stored only here, not on the fragment, so that unbind can remove their listeners.
 * unbind nulls the fragment fields, detaches every listener and may run only once.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MineFragment target;

  private View rl_shoucangView;

  private View rl_kefuView;

  private View rl_yijianfankuiView;

  private View tv_shezhiView;

  private View rl_huiyuanView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.iv_headimage = Utils.findRequiredViewAsType(source, R.id.iv_headimage, "field 'iv_headimage'", ImageView.class);
    target.tv_banben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tv_banben'", TextView.class);
    target.ll_zhifu = Utils.findRequiredViewAsType(source, R.id.ll_zhifu, "field 'll_zhifu'", LinearLayout.class);
    // Only a listener is bound for this row, so a missing id throws an error that names just the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_shoucang, "method 'shoucang'");
    rl_shoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'aboutus'");
    rl_kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutus();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yijianfankui, "method 'yijianfankui'");
    rl_yijianfankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yijianfankui();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shezhi, "method 'shezhi'");
    tv_shezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shezhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huiyuan, "method 'huiyuan'");
    rl_huiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huiyuan();
      }
    });
  }

  /**
   * The target check and reset come first, so a second call throws before touching fields that are
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_username = null;
    target.iv_headimage = null;
    target.tv_banben = null;
    target.ll_zhifu = null;

    // Removing the listener matters because each listener captures the fragment through target.
    rl_shoucangView.setOnClickListener(null);
    rl_shoucangView = null;
    rl_kefuView.setOnClickListener(null);
    rl_kefuView = null;
    rl_yijianfankuiView.setOnClickListener(null);
    rl_yijianfankuiView = null;
    tv_shezhiView.setOnClickListener(null);
    tv_shezhiView = null;
    rl_huiyuanView.setOnClickListener(null);
    rl_huiyuanView = null;
  }
}
