/*
 * Looks up rv_data and srl_data in the source view and stores them in the ShijuanFragment's
 * fields. unbind sets both fields back to null and drops its reference to the fragment.
 */
package com.ralrevel.gkcs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShijuanFragment_ViewBinding implements Unbinder {
  private ShijuanFragment target;

  public ShijuanFragment_ViewBinding(ShijuanFragment target, View source) {
    this.target = target;

    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShijuanFragment target = this.target;
    // Throws on a second unbind, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.srl_data = null;
  }
}
