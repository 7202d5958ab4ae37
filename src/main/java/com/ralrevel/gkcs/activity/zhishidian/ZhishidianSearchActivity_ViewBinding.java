/*
 * Connects the search screen's list, refresh layout, spacer and input box to its fields, and
 * routes the back and search buttons to back() and search() through debouncing listeners. The
 * clicked views are stored so unbind can detach their listeners and release the target. A second
 * unbind throws.
 */
package com.ralrevel.gkcs.activity.zhishidian;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZhishidianSearchActivity_ViewBinding implements Unbinder {
  private ZhishidianSearchActivity target;

  private View view7f0a0144;

  private View view7f0a0380;

  public ZhishidianSearchActivity_ViewBinding(ZhishidianSearchActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhishidianSearchActivity_ViewBinding(ZhishidianSearchActivity target, View source) {
    this.target = target;

    View view;
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.srl_search = Utils.findRequiredViewAsType(source, R.id.srl_search, "field 'srl_search'", SmartRefreshLayout.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    view7f0a0380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    ZhishidianSearchActivity target = this.target;
    // Throws on a repeated unbind, since the fields were already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_search = null;
    target.srl_search = null;
    target.v_bar = null;
    target.et_search = null;

    // Listeners are detached before the stored views are dropped, so no click reaches the activity
    // after unbinding.
    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
    view7f0a0380.setOnClickListener(null);
    view7f0a0380 = null;
  }
}
