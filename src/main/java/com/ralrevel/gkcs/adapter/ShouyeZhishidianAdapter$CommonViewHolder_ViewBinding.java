/*
 * Connects each widget field of ShouyeZhishidianAdapter.CommonViewHolder to the view with the
 * matching id inside one row, and later sets those fields back to null. The constructor keeps the
 * holder and looks up all seven ids through Utils.findRequiredViewAsType, which fails at once if a
 * view is absent or has another type; unbind lets go of the holder before clearing the fields, so
 * a second call finds a null target and throws.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ShouyeZhishidianAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private ShouyeZhishidianAdapter.CommonViewHolder target;

  @UiThread
  public ShouyeZhishidianAdapter$CommonViewHolder_ViewBinding(
      ShouyeZhishidianAdapter.CommonViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the id is missing from the row
    // layout or the view has the wrong class.
    target.tv_mokuaifenzu = Utils.findRequiredViewAsType(source, R.id.tv_mokuaifenzu, "field 'tv_mokuaifenzu'", TextView.class);
    target.tv_neirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tv_neirong'", TextView.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.tv_fenleimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_fenleimingcheng, "field 'tv_fenleimingcheng'", TextView.class);
    target.ib_shoucang = Utils.findRequiredViewAsType(source, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
    target.ib_zhongdianxianshi = Utils.findRequiredViewAsType(source, R.id.ib_zhongdianxianshi, "field 'ib_zhongdianxianshi'", ImageButton.class);
    target.tv_zhangwo = Utils.findRequiredViewAsType(source, R.id.tv_zhangwo, "field 'tv_zhangwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouyeZhishidianAdapter.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails on the check above instead of
    // touching the holder again.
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
