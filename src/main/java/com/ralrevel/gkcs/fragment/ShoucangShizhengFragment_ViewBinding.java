/*
 * Fills the fragment's two view fields from the inflated layout when built; unbind clears them so
 * the fragment no longer holds the views.
 */
package com.ralrevel.gkcs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoucangShizhengFragment_ViewBinding implements Unbinder {
  private ShoucangShizhengFragment target;

  public ShoucangShizhengFragment_ViewBinding(ShoucangShizhengFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field named if the id is missing or the view has another type.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShoucangShizhengFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.srl_data = null;
  }
}
