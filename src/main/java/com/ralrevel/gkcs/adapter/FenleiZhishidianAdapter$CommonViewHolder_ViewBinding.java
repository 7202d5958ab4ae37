/*
 * Binds the seven views of a knowledge-point row to the matching fields of a
 * FenleiZhishidianAdapter.CommonViewHolder, and later releases them. The constructor finds each
 * view by its resource id under the given root view and casts it to the field's type. unbind
 * clears those fields and then its own reference to the holder, so each binding can be released
 * once.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class FenleiZhishidianAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private FenleiZhishidianAdapter.CommonViewHolder target;

  public FenleiZhishidianAdapter$CommonViewHolder_ViewBinding(FenleiZhishidianAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when an id is missing from
    // the layout, so every id here must exist in the row layout.
    target.tv_mokuaifenzu = Utils.findRequiredViewAsType(source, R.id.tv_mokuaifenzu, "field 'tv_mokuaifenzu'", TextView.class);
    target.tv_neirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tv_neirong'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.tv_fenleimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_fenleimingcheng, "field 'tv_fenleimingcheng'", TextView.class);
    target.ib_shoucang = Utils.findRequiredViewAsType(source, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
    target.ib_zhongdianxianshi = Utils.findRequiredViewAsType(source, R.id.ib_zhongdianxianshi, "field 'ib_zhongdianxianshi'", ImageButton.class);
    target.tv_zhangwo = Utils.findRequiredViewAsType(source, R.id.tv_zhangwo, "field 'tv_zhangwo'", TextView.class);
  }

  @Override
  public void unbind() {
    FenleiZhishidianAdapter.CommonViewHolder target = this.target;
    // A second unbind throws here instead of doing nothing. The local copy lets the holder's
    // fields still be cleared after this.target has been reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mokuaifenzu = null;
    target.tv_neirong = null;
    target.rv_images = null;
    target.tv_fenleimingcheng = null;
    target.ib_shoucang = null;
    target.ib_zhongdianxianshi = null;
    target.tv_zhangwo = null;
  }
}
