/*
 * Finds the tv_fenleimingcheng TextView of a TikufenleiAdapter row and assigns it to the holder.
 * unbind sets that field back to null and clears target first, so calling unbind a second time
 * throws IllegalStateException.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class TikufenleiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TikufenleiAdapter.ViewHolder target;

  public TikufenleiAdapter$ViewHolder_ViewBinding(TikufenleiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_fenleimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_fenleimingcheng, "field 'tv_fenleimingcheng'", TextView.class);
  }

  @Override
  public void unbind() {
    TikufenleiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fenleimingcheng = null;
  }
}
