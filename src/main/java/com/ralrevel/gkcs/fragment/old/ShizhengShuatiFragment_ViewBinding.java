/*
 * Generated view binding that fills the fragment's list, refresh layout and record views from the
 * inflated view, and wires the record close button to guanbijilu. Each lookup fails at bind time
 * if the id is absent or the view has another type. unbind clears every field, detaches the click
 * listener, and may run only once.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShizhengShuatiFragment_ViewBinding implements Unbinder {
  private ShizhengShuatiFragment target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View guanbijiluView;

  public ShizhengShuatiFragment_ViewBinding(ShizhengShuatiFragment target, View source) {
    this.target = target;

    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.rl_jilu = Utils.findRequiredViewAsType(source, R.id.rl_jilu, "field 'rl_jilu'", RelativeLayout.class);
    target.tv_jilubiaoti = Utils.findRequiredViewAsType(source, R.id.tv_jilubiaoti, "field 'tv_jilubiaoti'", TextView.class);
    target.tv_jindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tv_jindu'", TextView.class);
    target.tv_jiluxiangqing = Utils.findRequiredViewAsType(source, R.id.tv_jiluxiangqing, "field 'tv_jiluxiangqing'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_guanbijilu, "method 'guanbijilu'");
    guanbijiluView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable step posted to the main
    // thread has run, so a quick double tap reaches guanbijilu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.guanbijilu();
      }
    });
  }

  @Override
  public void unbind() {
    ShizhengShuatiFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.srl_data = null;
    target.rl_jilu = null;
    target.tv_jilubiaoti = null;
    target.tv_jindu = null;
    target.tv_jiluxiangqing = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds
    // target.
    guanbijiluView.setOnClickListener(null);
    guanbijiluView = null;
  }
}
