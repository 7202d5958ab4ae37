/*
 * Looks up the web view, title TextView and image button of a TiShoucangAdapter row and stores
 * them in the holder's fields. unbind nulls those three fields again, so the holder no longer
 * refers to the row's views.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.util.MeasuredWebView;

public class TiShoucangAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TiShoucangAdapter.ViewHolder target;

  public TiShoucangAdapter$ViewHolder_ViewBinding(TiShoucangAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mwv_timu = Utils.findRequiredViewAsType(source, R.id.mwv_timu, "field 'mwv_timu'", MeasuredWebView.class);
    target.tv_shijuanmingcheng = Utils.findRequiredViewAsType(source, R.id.tv_shijuanmingcheng, "field 'tv_shijuanmingcheng'", TextView.class);
    target.ib_shoucang = Utils.findRequiredViewAsType(source, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
  }

  @Override
  public void unbind() {
    TiShoucangAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mwv_timu = null;
    target.tv_shijuanmingcheng = null;
    target.ib_shoucang = null;
  }
}
