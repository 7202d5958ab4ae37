/*
 * Wires tv_datestr and tv_shuliang of a CuotiDateAdapter.ViewHolder by id in the constructor, and
 * unbind nulls them after dropping the holder.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class CuotiDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CuotiDateAdapter.ViewHolder target;

  @UiThread
  public CuotiDateAdapter$ViewHolder_ViewBinding(CuotiDateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the quoted name appears in that
    // error.
    target.tv_datestr = Utils.findRequiredViewAsType(source, R.id.tv_datestr, "field 'tv_datestr'", TextView.class);
    target.tv_shuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tv_shuliang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuotiDateAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_datestr = null;
    target.tv_shuliang = null;
  }
}
