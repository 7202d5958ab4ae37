/*
 * Butter Knife binding for the category fragment. It assigns the pager and tab strip fields from
 * the inflated view, and unbind sets them back to null.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class TikufenleiFragment_ViewBinding implements Unbinder {
  private TikufenleiFragment target;

  @UiThread
  public TikufenleiFragment_ViewBinding(TikufenleiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
    target.rv_fenlei = Utils.findRequiredViewAsType(source, R.id.rv_fenlei, "field 'rv_fenlei'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikufenleiFragment target = this.target;
    // Unbinding twice is an error rather than a no-op, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_data = null;
    target.rv_fenlei = null;
  }
}
