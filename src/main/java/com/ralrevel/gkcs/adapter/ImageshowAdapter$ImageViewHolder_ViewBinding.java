/*
 * Attaches the single image view of an ImageshowAdapter row to the holder's iv_image field when
 * the holder is built, and clears it in unbind. A second unbind throws because the target is
 * already null.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ImageshowAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ImageshowAdapter.ImageViewHolder target;

  @UiThread
  public ImageshowAdapter$ImageViewHolder_ViewBinding(ImageshowAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageshowAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
  }
}
