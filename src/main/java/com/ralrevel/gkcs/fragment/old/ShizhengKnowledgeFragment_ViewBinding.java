/*
 * Generated view binding that fills the fragment's RecyclerView and refresh layout from the
 * inflated view, failing at bind time if either id is absent or of another type. unbind clears
 * both fields.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShizhengKnowledgeFragment_ViewBinding implements Unbinder {
  private ShizhengKnowledgeFragment target;

  public ShizhengKnowledgeFragment_ViewBinding(ShizhengKnowledgeFragment target, View source) {
    this.target = target;

    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShizhengKnowledgeFragment target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.srl_data = null;
  }
}
