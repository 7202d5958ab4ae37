/*
 * Butter Knife binding for CsListFragment. The constructor finds the recycler and the refresh
 * layout by id and casts each to its field type, throwing if an id is missing or has the wrong
 * type. unbind nulls both fields and target, so a second call throws IllegalStateException.
 */
package com.ralrevel.gkcs.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CsListFragment_ViewBinding implements Unbinder {
  private CsListFragment target;

  @UiThread
  public CsListFragment_ViewBinding(CsListFragment target, View source) {
    this.target = target;

    target.rv_cs = Utils.findRequiredViewAsType(source, R.id.rv_cs, "field 'rv_cs'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_cs = null;
    target.srl_data = null;
  }
}
