/*
 * Binds the image, name text and image container of ShouyeTypeBeanAdapter.ViewHolder by id from
 * the row, failing at once if any is missing or of another type. unbind sets all three and the
 * target back to null.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ShouyeTypeBeanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShouyeTypeBeanAdapter.ViewHolder target;

  public ShouyeTypeBeanAdapter$ViewHolder_ViewBinding(ShouyeTypeBeanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShouyeTypeBeanAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_name = null;
    target.rl_image = null;
  }
}
