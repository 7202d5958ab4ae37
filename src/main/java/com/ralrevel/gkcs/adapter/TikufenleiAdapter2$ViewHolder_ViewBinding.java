/*
 * Looks up the tv_mingcheng and tv_shuliang TextViews of a TikufenleiAdapter2 row and stores them
 * in its holder. unbind nulls both fields after clearing target, so a repeated unbind throws
 * IllegalStateException rather than running again.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class TikufenleiAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private TikufenleiAdapter2.ViewHolder target;

  public TikufenleiAdapter2$ViewHolder_ViewBinding(TikufenleiAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_mingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mingcheng, "field 'tv_mingcheng'", TextView.class);
    target.tv_shuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tv_shuliang'", TextView.class);
  }

  @Override
  public void unbind() {
    TikufenleiAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mingcheng = null;
    target.tv_shuliang = null;
  }
}
