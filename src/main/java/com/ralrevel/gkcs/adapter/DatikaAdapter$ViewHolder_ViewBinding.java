/*
 * Wires tv_xuhao and tv_statue of a DatikaAdapter.ViewHolder by id in the constructor; unbind
 * drops the holder, nulls both fields and may run only once.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class DatikaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DatikaAdapter.ViewHolder target;

  @UiThread
  public DatikaAdapter$ViewHolder_ViewBinding(DatikaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, naming the field in the message.
    target.tv_xuhao = Utils.findRequiredViewAsType(source, R.id.tv_xuhao, "field 'tv_xuhao'", TextView.class);
    target.tv_statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatikaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_xuhao = null;
    target.tv_statue = null;
  }
}
