/*
 * Links KnowledgeLikeFragment to its inflated layout by finding three required views by id and
 * storing them in the fragment's fields. unbind clears them and may be called only once per
 * binding.
 */
package com.ralrevel.gkcs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KnowledgeLikeFragment_ViewBinding implements Unbinder {
  private KnowledgeLikeFragment target;

  public KnowledgeLikeFragment_ViewBinding(KnowledgeLikeFragment target, View source) {
    this.target = target;

    target.rv_knowledge = Utils.findRequiredViewAsType(source, R.id.rv_knowledge, "field 'rv_knowledge'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
  }

  @Override
  public void unbind() {
    KnowledgeLikeFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment no longer holds the old views after unbind.
    target.rv_knowledge = null;
    target.srl_data = null;
    target.v_bar = null;
  }
}
