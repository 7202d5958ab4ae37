/*
 * Looks up rv_data and srl_data in the given root view and assigns them to the
 * ZhishidianWeizhangwoFragment fields; unbind clears both fields again.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZhishidianWeizhangwoFragment_ViewBinding implements Unbinder {
  private ZhishidianWeizhangwoFragment target;

  public ZhishidianWeizhangwoFragment_ViewBinding(ZhishidianWeizhangwoFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The string
    // names the field in that error.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZhishidianWeizhangwoFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.srl_data = null;
  }
}
