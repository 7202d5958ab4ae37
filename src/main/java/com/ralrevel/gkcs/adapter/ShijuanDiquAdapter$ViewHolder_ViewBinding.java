/*
 * Wires tv_diqu of a ShijuanDiquAdapter.ViewHolder by id; unbind drops the holder and nulls that
 * field.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ShijuanDiquAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShijuanDiquAdapter.ViewHolder target;

  @UiThread
  public ShijuanDiquAdapter$ViewHolder_ViewBinding(ShijuanDiquAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a TextView.
    target.tv_diqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tv_diqu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShijuanDiquAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_diqu = null;
  }
}
