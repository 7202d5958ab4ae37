/*
 * Binds the four views of an ImagechoseAdapter image tile: the constructor looks each id up in the
 * inflated item and assigns it to the matching holder field. unbind sets the holder reference and
 * all four fields back to null. The holder must be bound before onBindViewHolder touches these
 * fields, and unbind works once.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ImagechoseAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ImagechoseAdapter.ImageViewHolder target;

  @UiThread
  public ImagechoseAdapter$ImageViewHolder_ViewBinding(ImagechoseAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is the required variant, so a layout missing one of these ids fails here rather
    // than leaving a null field for onBindViewHolder to hit.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagechoseAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.rl_delete = null;
    target.rl_item = null;
    target.tv_status = null;
  }
}
