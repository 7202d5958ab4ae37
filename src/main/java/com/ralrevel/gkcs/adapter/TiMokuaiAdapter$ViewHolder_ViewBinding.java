/*
 * Binds the tv_mingcheng and tv_shuliang TextViews of a TiMokuaiAdapter.ViewHolder to views found
 * by id in its row, and releases both on unbind. The constructor performs the lookups and unbind
 * can run once.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class TiMokuaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TiMokuaiAdapter.ViewHolder target;

  public TiMokuaiAdapter$ViewHolder_ViewBinding(TiMokuaiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is absent from the row or does not resolve to a TextView.
    target.tv_mingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mingcheng, "field 'tv_mingcheng'", TextView.class);
    target.tv_shuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tv_shuliang'", TextView.class);
  }

  @Override
  public void unbind() {
    TiMokuaiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tv_mingcheng = null;
    target.tv_shuliang = null;
  }
}
