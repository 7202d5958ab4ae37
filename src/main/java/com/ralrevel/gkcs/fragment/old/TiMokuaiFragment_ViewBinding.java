/*
 * Butter Knife binding for the module-list fragment. It finds each required view by id and assigns
 * it to the fragment's fields, and it routes clicks on the close button through a debouncing
 * listener to guanbijilu. unbind reverses all of this.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TiMokuaiFragment_ViewBinding implements Unbinder {
  private TiMokuaiFragment target;

  /**
   * Kept in a field so unbind can remove its click listener.
   */
  private View ib_guanbijilu;

  @UiThread
  public TiMokuaiFragment_ViewBinding(final TiMokuaiFragment target, View source) {
    this.target = target;

    View view;
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.rl_jilu = Utils.findRequiredViewAsType(source, R.id.rl_jilu, "field 'rl_jilu'", RelativeLayout.class);
    target.tv_jilubiaoti = Utils.findRequiredViewAsType(source, R.id.tv_jilubiaoti, "field 'tv_jilubiaoti'", TextView.class);
    target.tv_jindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tv_jindu'", TextView.class);
    target.tv_jiluxiangqing = Utils.findRequiredViewAsType(source, R.id.tv_jiluxiangqing, "field 'tv_jiluxiangqing'", TextView.class);
    // The close button is only needed for its click, so it is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ib_guanbijilu, "method 'guanbijilu'");
    ib_guanbijilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guanbijilu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TiMokuaiFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.srl_data = null;
    target.rl_jilu = null;
    target.tv_jilubiaoti = null;
    target.tv_jindu = null;
    target.tv_jiluxiangqing = null;

    // Removing the listener drops the reference that would otherwise keep the fragment reachable
    // from the view.
    ib_guanbijilu.setOnClickListener(null);
    ib_guanbijilu = null;
  }
}
