/*
 * Binds rv_data and srl_data of GaopincihuiFragment from its layout and fails if either view is
 * missing. unbind sets both fields back to null, and a second unbind throws because target is
 * already cleared.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GaopincihuiFragment_ViewBinding implements Unbinder {
  private GaopincihuiFragment target;

  @UiThread
  public GaopincihuiFragment_ViewBinding(GaopincihuiFragment target, View source) {
    this.target = target;

    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GaopincihuiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.srl_data = null;
  }
}
