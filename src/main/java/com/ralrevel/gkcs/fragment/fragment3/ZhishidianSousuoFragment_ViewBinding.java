/*
 * Binds ZhishidianSousuoFragment's list, refresh layout and text box into its fields, and routes
 * debounced clicks on tv_search to search; unbind clears those fields and the listener, and throws
 * if called a second time. Every lookup is required, so the layout must contain all four ids.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZhishidianSousuoFragment_ViewBinding implements Unbinder {
  private ZhishidianSousuoFragment target;

  /**
   * Holds tv_search only so unbind can remove its listener; the fragment keeps no field for this
   * view.
   */
  private View view7f09039c;

  public ZhishidianSousuoFragment_ViewBinding(final ZhishidianSousuoFragment target, View source) {
    this.target = target;

    View view;
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.srl_search = Utils.findRequiredViewAsType(source, R.id.srl_search, "field 'srl_search'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    view7f09039c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    ZhishidianSousuoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_search = null;
    target.srl_search = null;
    target.et_search = null;

    view7f09039c.setOnClickListener(null);
    view7f09039c = null;
  }
}
