/*
 * Wires tv_mingcheng and tv_tishu of a ShijuanAdapter.ViewHolder by id; unbind drops the holder
 * before nulling both fields.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ShijuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShijuanAdapter.ViewHolder target;

  @UiThread
  public ShijuanAdapter$ViewHolder_ViewBinding(ShijuanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted field name is used in
    // the message.
    target.tv_mingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mingcheng, "field 'tv_mingcheng'", TextView.class);
    target.tv_tishu = Utils.findRequiredViewAsType(source, R.id.tv_tishu, "field 'tv_tishu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShijuanAdapter.ViewHolder target = this.target;
    // Reached on a second call to unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mingcheng = null;
    target.tv_tishu = null;
  }
}
