/*
 * Wires the views of a CihuiAdapter.ViewHolder from its item view and later clears them. The
 * constructor assigns each field by id, and unbind drops the holder and nulls those fields.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class CihuiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CihuiAdapter.ViewHolder target;

  @UiThread
  public CihuiAdapter$ViewHolder_ViewBinding(CihuiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if no view has this id or if that view is not a TextView; the quoted field name is
    // used in that error message.
    target.tv_mingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mingcheng, "field 'tv_mingcheng'", TextView.class);
    target.tv_shiyi = Utils.findRequiredViewAsType(source, R.id.tv_shiyi, "field 'tv_shiyi'", TextView.class);
    target.ib_cihuishoucang = Utils.findRequiredViewAsType(source, R.id.ib_cihuishoucang, "field 'ib_cihuishoucang'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CihuiAdapter.ViewHolder target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mingcheng = null;
    target.tv_shiyi = null;
    target.ib_cihuishoucang = null;
  }
}
