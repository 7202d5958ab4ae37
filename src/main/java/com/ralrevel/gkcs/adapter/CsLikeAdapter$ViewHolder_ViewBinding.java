/*
 * Binds the seven views of a CsLikeAdapter.ViewHolder, including the favourite button and the
 * title and introduction texts, by finding each id in the source view and casting it to the
 * field's type. unbind sets every field back to null. It can be called only once after
 * construction, because a second call finds the target cleared and throws.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class CsLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CsLikeAdapter.ViewHolder target;

  public CsLikeAdapter$ViewHolder_ViewBinding(CsLikeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws with a message naming the quoted field.
    // Every one of the seven ids must therefore exist in the layout passed as source.
    target.iv_rolehead = Utils.findRequiredViewAsType(source, R.id.iv_rolehead, "field 'iv_rolehead'", ImageView.class);
    target.tv_rolename = Utils.findRequiredViewAsType(source, R.id.tv_rolename, "field 'tv_rolename'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.ib_shoucang = Utils.findRequiredViewAsType(source, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
    target.tv_roleintroduction = Utils.findRequiredViewAsType(source, R.id.tv_roleintroduction, "field 'tv_roleintroduction'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CsLikeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so a repeated unbind is rejected by the null check
    // rather than nulling fields twice.
    this.target = null;

    target.iv_rolehead = null;
    target.tv_rolename = null;
    target.tv_content = null;
    target.rv_images = null;
    target.ib_shoucang = null;
    target.tv_roleintroduction = null;
    target.tv_title = null;
  }
}
