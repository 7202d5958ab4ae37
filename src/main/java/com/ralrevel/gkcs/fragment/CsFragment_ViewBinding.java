/*
 * Butter Knife view binding for CsFragment. The constructor looks up each annotated view in the
 * inflated layout, assigns the three view fields and wires the search row's click to startSearch.
 * unbind undoes all of it. findRequiredView throws when an id is missing, so the layout must keep
 * these ids.
 */
package com.ralrevel.gkcs.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrevel.gkcs.R;

public class CsFragment_ViewBinding implements Unbinder {
  private CsFragment target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View viewRlSearch;

  @UiThread
  public CsFragment_ViewBinding(final CsFragment target, View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.vp_cs = Utils.findRequiredViewAsType(source, R.id.vp_cs, "field 'vp_cs'", ViewPager.class);
    target.stl_table = Utils.findRequiredViewAsType(source, R.id.stl_table, "field 'stl_table'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'startSearch'");
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CsFragment target = this.target;
    // The first call clears target, so any second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.vp_cs = null;
    target.stl_table = null;

    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
  }
}
