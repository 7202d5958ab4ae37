/*
 * Binds the six views of a CsHoldAdapter.ViewHolder by looking up each id in the given source view
 * and casting it to the field's type. unbind later clears those fields. The constructor must run
 * before unbind, and unbind works only once: a second call finds the target already null and
 * throws.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class CsHoldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CsHoldAdapter.ViewHolder target;

  public CsHoldAdapter$ViewHolder_ViewBinding(CsHoldAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with a message built from the quoted field description, when the id is
    // missing from the source view or has another view type. So a layout without any one of these
    // ids stops construction at that field.
    target.iv_rolehead = Utils.findRequiredViewAsType(source, R.id.iv_rolehead, "field 'iv_rolehead'", ImageView.class);
    target.tv_rolename = Utils.findRequiredViewAsType(source, R.id.tv_rolename, "field 'tv_rolename'", TextView.class);
    target.tv_happendtime = Utils.findRequiredViewAsType(source, R.id.tv_happendtime, "field 'tv_happendtime'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.tv_zhangwo = Utils.findRequiredViewAsType(source, R.id.tv_zhangwo, "field 'tv_zhangwo'", TextView.class);
  }

  @Override
  public void unbind() {
    CsHoldAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call trips the null
    // check above instead of touching the holder again.
    this.target = null;

    target.iv_rolehead = null;
    target.tv_rolename = null;
    target.tv_happendtime = null;
    target.tv_content = null;
    target.rv_images = null;
    target.tv_zhangwo = null;
  }
}
