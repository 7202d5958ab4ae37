/*
 * Binds the check mark, name text and count text of a category choice row to a
 * FenleixuanzeAdapter.ViewHolder, and clears those three fields when unbound.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class FenleixuanzeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FenleixuanzeAdapter.ViewHolder target;

  public FenleixuanzeAdapter$ViewHolder_ViewBinding(FenleixuanzeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_xuanze = Utils.findRequiredViewAsType(source, R.id.iv_xuanze, "field 'iv_xuanze'", ImageView.class);
    target.tv_mingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mingcheng, "field 'tv_mingcheng'", TextView.class);
    target.tv_nifenfengeshu = Utils.findRequiredViewAsType(source, R.id.tv_nifenfengeshu, "field 'tv_nifenfengeshu'", TextView.class);
  }

  @Override
  public void unbind() {
    FenleixuanzeAdapter.ViewHolder target = this.target;
    // Unbinding may happen once. A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_xuanze = null;
    target.tv_mingcheng = null;
    target.tv_nifenfengeshu = null;
  }
}
