/*
 * Generated view binding that looks up the pager and the tab strip in the inflated layout and
 * stores them in the fragment's fields. It fails at bind time if either id is missing or has
 * another type, and unbind clears both fields once.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrevel.gkcs.R;

public class ShizhengFragment_ViewBinding implements Unbinder {
  private ShizhengFragment target;

  public ShizhengFragment_ViewBinding(ShizhengFragment target, View source) {
    this.target = target;

    target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
    target.stl_data = Utils.findRequiredViewAsType(source, R.id.stl_data, "field 'stl_data'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    ShizhengFragment target = this.target;
    // A second unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_data = null;
    target.stl_data = null;
  }
}
