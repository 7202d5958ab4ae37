/*
 * Wires the single tv_mokuaimingcheng TextView of a MokuaiAdapter.ViewHolder by id; unbind drops
 * the holder and nulls that field.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class MokuaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MokuaiAdapter.ViewHolder target;

  @UiThread
  public MokuaiAdapter$ViewHolder_ViewBinding(MokuaiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a TextView.
    target.tv_mokuaimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mokuaimingcheng, "field 'tv_mokuaimingcheng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MokuaiAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mokuaimingcheng = null;
  }
}
