/*
 * Connects the add tile of ImagechoseAdapter to its layout: the constructor finds the rl_item view
 * in the inflated item and stores it on the holder. unbind drops that reference again and may run
 * only once per instance.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ImagechoseAdapter$ImageAddViewHolder_ViewBinding implements Unbinder {
  private ImagechoseAdapter.ImageAddViewHolder target;

  @UiThread
  public ImagechoseAdapter$ImageAddViewHolder_ViewBinding(ImagechoseAdapter.ImageAddViewHolder target,
      View source) {
    this.target = target;

    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagechoseAdapter.ImageAddViewHolder target = this.target;
    // Clearing target first means a second unbind call finds null and throws instead of silently
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
  }
}
