/*
 * Wires four views of a LianxiAdapter.ViewHolder by id: the iv_chose ImageView and three
 * TextViews. unbind drops the holder reference first and then nulls each field, so a second call
 * fails the null check and throws.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class LianxiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LianxiAdapter.ViewHolder target;

  @UiThread
  public LianxiAdapter$ViewHolder_ViewBinding(LianxiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView; the quoted field name goes into
    // that error.
    target.iv_chose = Utils.findRequiredViewAsType(source, R.id.iv_chose, "field 'iv_chose'", ImageView.class);
    target.tv_lianximingcheng = Utils.findRequiredViewAsType(source, R.id.tv_lianximingcheng, "field 'tv_lianximingcheng'", TextView.class);
    target.tv_tishu = Utils.findRequiredViewAsType(source, R.id.tv_tishu, "field 'tv_tishu'", TextView.class);
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianxiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields stay null until they are bound again.
    target.iv_chose = null;
    target.tv_lianximingcheng = null;
    target.tv_tishu = null;
    target.tv_shijian = null;
  }
}
