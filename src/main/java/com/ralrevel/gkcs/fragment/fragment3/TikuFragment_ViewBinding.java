/*
 * Connects TikuFragment's views and its search click through ButterKnife: the constructor looks up
 * each required view in the inflated layout and assigns it to the fragment's fields, and unbind
 * reverses that.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class TikuFragment_ViewBinding implements Unbinder {
  private TikuFragment target;

  /**
   * Kept so unbind can detach the click listener installed on the rl_sousuo view.
   */
  private View view7f0a0272;

  @UiThread
  public TikuFragment_ViewBinding(final TikuFragment target, View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.rv_timufenlei = Utils.findRequiredViewAsType(source, R.id.rv_timufenlei, "field 'rv_timufenlei'", RecyclerView.class);
    target.tv_shijuancount = Utils.findRequiredViewAsType(source, R.id.tv_shijuancount, "field 'tv_shijuancount'", TextView.class);
    target.tv_timucount = Utils.findRequiredViewAsType(source, R.id.tv_timucount, "field 'tv_timucount'", TextView.class);
    target.tv_zhishidiancount = Utils.findRequiredViewAsType(source, R.id.tv_zhishidiancount, "field 'tv_zhishidiancount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sousuo, "method 'sousuo'");
    view7f0a0272 = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding one to sousuo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sousuo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TikuFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.rv_type = null;
    target.rv_timufenlei = null;
    target.tv_shijuancount = null;
    target.tv_timucount = null;
    target.tv_zhishidiancount = null;

    view7f0a0272.setOnClickListener(null);
    view7f0a0272 = null;
  }
}
