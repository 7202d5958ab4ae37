/*
 * Looks up rv_like and srl_data by id in the inflated view and assigns them to the fragment's
 * fields, throwing if a view is missing or has the wrong type. unbind nulls both fields and clears
 * target, so a second unbind throws IllegalStateException.
 */
package com.ralrevel.gkcs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoucangFragment_ViewBinding implements Unbinder {
  private ShoucangFragment target;

  public ShoucangFragment_ViewBinding(ShoucangFragment target, View source) {
    this.target = target;

    target.rv_like = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rv_like'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShoucangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_like = null;
    target.srl_data = null;
  }
}
