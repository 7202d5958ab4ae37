/*
 * Looks up the six views of a BijiAdapter row, stores them on its CommonViewHolder, and clears
 * them again in unbind. Each lookup is required and typed, so a layout that lacks an id or holds
 * the wrong view class fails as soon as the holder is created.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class BijiAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private BijiAdapter.CommonViewHolder target;

  @UiThread
  public BijiAdapter$CommonViewHolder_ViewBinding(BijiAdapter.CommonViewHolder target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_usernick = Utils.findRequiredViewAsType(source, R.id.tv_usernick, "field 'tv_usernick'", TextView.class);
    target.tv_neirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tv_neirong'", TextView.class);
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.ib_bijincaozuo = Utils.findRequiredViewAsType(source, R.id.ib_bijincaozuo, "field 'ib_bijincaozuo'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BijiAdapter.CommonViewHolder target = this.target;
    // Calling unbind twice throws. Clearing target first means this binder no longer holds the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_usernick = null;
    target.tv_neirong = null;
    target.tv_shijian = null;
    target.rv_images = null;
    target.ib_bijincaozuo = null;
  }
}
