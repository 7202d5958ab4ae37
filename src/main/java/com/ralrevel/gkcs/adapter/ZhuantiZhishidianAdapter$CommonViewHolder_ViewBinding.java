/*
 * Attaches the six child views of one knowledge-point list row to the fields of a
 * ZhuantiZhishidianAdapter.CommonViewHolder, and later detaches them. The constructor has to run
 * on the row's inflated view before the holder reads any of those fields. unbind drops both the
 * views and the target, so a second call throws because nothing is left to clear.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZhuantiZhishidianAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private ZhuantiZhishidianAdapter.CommonViewHolder target;

  @UiThread
  public ZhuantiZhishidianAdapter$CommonViewHolder_ViewBinding(
      ZhuantiZhishidianAdapter.CommonViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has a different type, so the layout and these six ids must stay in step.
    target.tv_biaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tv_biaoti'", TextView.class);
    target.tv_jieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tv_jieshao'", TextView.class);
    target.tv_neirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tv_neirong'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.tv_fenzumingcheng = Utils.findRequiredViewAsType(source, R.id.tv_fenzumingcheng, "field 'tv_fenzumingcheng'", TextView.class);
    target.ib_shoucang = Utils.findRequiredViewAsType(source, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ZhuantiZhishidianAdapter.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_biaoti = null;
    target.tv_jieshao = null;
    target.tv_neirong = null;
    target.rv_images = null;
    target.tv_fenzumingcheng = null;
    target.ib_shoucang = null;
  }
}
