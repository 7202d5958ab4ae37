/*
 * Finds the image view of an image cell by id in the item view and keeps it on the holder. unbind
 * sets it and the stored target to null, so calling unbind twice throws.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class NineImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NineImageAdapter.ViewHolder target;

  public NineImageAdapter$ViewHolder_ViewBinding(NineImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    NineImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
  }
}
