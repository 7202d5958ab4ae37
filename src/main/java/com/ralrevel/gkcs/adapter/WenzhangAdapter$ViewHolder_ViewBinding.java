/*
 * Binds a WenzhangAdapter row's tv_biaoti TextView, iv_more ImageView and tv_shijian TextView into
 * its holder. unbind clears target before nulling the three fields, so calling it again throws
 * IllegalStateException instead of touching a holder that was already released.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class WenzhangAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WenzhangAdapter.ViewHolder target;

  public WenzhangAdapter$ViewHolder_ViewBinding(WenzhangAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_biaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tv_biaoti'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
  }

  @Override
  public void unbind() {
    WenzhangAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_biaoti = null;
    target.iv_more = null;
    target.tv_shijian = null;
  }
}
