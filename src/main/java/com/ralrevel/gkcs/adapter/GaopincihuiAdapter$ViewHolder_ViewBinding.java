/*
 * Binds the seven views of a vocabulary row in GaopincihuiAdapter to its view holder's fields: the
 * name, frequency, container, type, meaning, favourite button and mastered text. unbind clears
 * them all and drops the holder reference.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class GaopincihuiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GaopincihuiAdapter.ViewHolder target;

  public GaopincihuiAdapter$ViewHolder_ViewBinding(GaopincihuiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_cihuimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_cihuimingcheng, "field 'tv_cihuimingcheng'", TextView.class);
    target.tv_kaochapinci = Utils.findRequiredViewAsType(source, R.id.tv_kaochapinci, "field 'tv_kaochapinci'", TextView.class);
    // Cast here to LinearLayout. The adapter also casts this view's layout params to FrameLayout
    // params, so the container must sit directly inside a FrameLayout.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    target.tv_shiyi = Utils.findRequiredViewAsType(source, R.id.tv_shiyi, "field 'tv_shiyi'", TextView.class);
    target.ib_shoucang = Utils.findRequiredViewAsType(source, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
    target.tv_shezhizhangwo = Utils.findRequiredViewAsType(source, R.id.tv_shezhizhangwo, "field 'tv_shezhizhangwo'", TextView.class);
  }

  @Override
  public void unbind() {
    GaopincihuiAdapter.ViewHolder target = this.target;
    // Unbinding may happen once. A second call throws because the reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cihuimingcheng = null;
    target.tv_kaochapinci = null;
    target.ll_item = null;
    target.tv_leixing = null;
    target.tv_shiyi = null;
    target.ib_shoucang = null;
    target.tv_shezhizhangwo = null;
  }
}
