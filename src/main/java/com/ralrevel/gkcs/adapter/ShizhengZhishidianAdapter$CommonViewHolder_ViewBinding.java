/*
 * Binds the nine views of ShizhengZhishidianAdapter.CommonViewHolder (the date header layout,
 * title, intro, content and type texts, the image grid, and the favourite and play buttons) by
 * looking each up by id in the row and casting it to its field type, so a missing id fails at
 * once. unbind nulls every field so the holder no longer holds the row's views.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ShizhengZhishidianAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private ShizhengZhishidianAdapter.CommonViewHolder target;

  public ShizhengZhishidianAdapter$CommonViewHolder_ViewBinding(
      ShizhengZhishidianAdapter.CommonViewHolder target, View source) {
    this.target = target;

    target.tv_shijianbiaoti = Utils.findRequiredViewAsType(source, R.id.tv_shijianbiaoti, "field 'tv_shijianbiaoti'", TextView.class);
    target.tv_biaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tv_biaoti'", TextView.class);
    target.tv_jieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tv_jieshao'", TextView.class);
    target.tv_neirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tv_neirong'", TextView.class);
    // rv_images must be a RecyclerView in the layout, since the holder gives it a grid layout
    // manager right after binding.
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    target.ib_shoucang = Utils.findRequiredViewAsType(source, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
    target.ib_bofang = Utils.findRequiredViewAsType(source, R.id.ib_bofang, "field 'ib_bofang'", ImageButton.class);
    target.rl_biaoti = Utils.findRequiredViewAsType(source, R.id.rl_biaoti, "field 'rl_biaoti'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShizhengZhishidianAdapter.CommonViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shijianbiaoti = null;
    target.tv_biaoti = null;
    target.tv_jieshao = null;
    target.tv_neirong = null;
    target.rv_images = null;
    target.tv_leixing = null;
    target.ib_shoucang = null;
    target.ib_bofang = null;
    target.rl_biaoti = null;
  }
}
