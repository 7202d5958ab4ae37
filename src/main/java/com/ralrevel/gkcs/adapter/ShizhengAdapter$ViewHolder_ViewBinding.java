/*
 * Binds the two TextView fields of ShizhengAdapter.ViewHolder to views found by id in the row,
 * failing at once if either is absent or of another type, and unbind later releases them.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ShizhengAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShizhengAdapter.ViewHolder target;

  public ShizhengAdapter$ViewHolder_ViewBinding(ShizhengAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_biaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tv_biaoti'", TextView.class);
    target.tv_xiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tv_xiangqing'", TextView.class);
  }

  @Override
  public void unbind() {
    ShizhengAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_biaoti = null;
    target.tv_xiangqing = null;
  }
}
