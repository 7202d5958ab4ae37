/*
 * Binds the rv_hold field of ZhangwoFragment to the view with id rv_hold inside the given root
 * view, and clears that field again in unbind.
 */
package com.ralrevel.gkcs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZhangwoFragment_ViewBinding implements Unbinder {
  private ZhangwoFragment target;

  public ZhangwoFragment_ViewBinding(ZhangwoFragment target, View source) {
    this.target = target;

    // Looks up the required view and casts it to RecyclerView. The field description is used in
    // the error message if the view is absent.
    target.rv_hold = Utils.findRequiredViewAsType(source, R.id.rv_hold, "field 'rv_hold'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhangwoFragment target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_hold = null;
  }
}
