/*
 * Binds the tv_mingcheng, tv_shuliang and tv_sfmianfei TextViews of a TiMokuaiAdapter2.ViewHolder
 * to views found by id in its row, and clears all three on unbind. Lookups happen once in the
 * constructor, and unbind works a single time.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class TiMokuaiAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private TiMokuaiAdapter2.ViewHolder target;

  public TiMokuaiAdapter2$ViewHolder_ViewBinding(TiMokuaiAdapter2.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so the row layout
    // must include all three ids.
    target.tv_mingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mingcheng, "field 'tv_mingcheng'", TextView.class);
    target.tv_shuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tv_shuliang'", TextView.class);
    target.tv_sfmianfei = Utils.findRequiredViewAsType(source, R.id.tv_sfmianfei, "field 'tv_sfmianfei'", TextView.class);
  }

  @Override
  public void unbind() {
    TiMokuaiAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than clear the fields again.
    this.target = null;

    target.tv_mingcheng = null;
    target.tv_shuliang = null;
    target.tv_sfmianfei = null;
  }
}
