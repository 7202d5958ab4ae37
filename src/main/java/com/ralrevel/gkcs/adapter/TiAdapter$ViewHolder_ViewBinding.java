/*
 * Binds the tv_timu and tv_mokuaimingcheng TextViews of a TiAdapter.ViewHolder to views found by
 * id in its row, and releases them on unbind. Lookup happens in the constructor, and unbind is
 * allowed only once.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class TiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TiAdapter.ViewHolder target;

  public TiAdapter$ViewHolder_ViewBinding(TiAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, so the row layout must contain
    // both.
    target.tv_timu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tv_timu'", TextView.class);
    target.tv_mokuaimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mokuaimingcheng, "field 'tv_mokuaimingcheng'", TextView.class);
  }

  @Override
  public void unbind() {
    TiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, a later unbind hits the check above and throws.
    this.target = null;

    target.tv_timu = null;
    target.tv_mokuaimingcheng = null;
  }
}
