/*
 * Links FirstpageFragment to its inflated layout: the constructor finds five required views by id,
 * stores them in the fragment's fields and routes clicks on rl_search to startSearch. unbind
 * undoes all of this and may be called only once per binding.
 */
package com.ralrevel.gkcs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.ralrevel.gkcs.R;

public class FirstpageFragment_ViewBinding implements Unbinder {
  private FirstpageFragment target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View rlSearchView;

  public FirstpageFragment_ViewBinding(final FirstpageFragment target, View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.vp_cs = Utils.findRequiredViewAsType(source, R.id.vp_cs, "field 'vp_cs'", ViewPager.class);
    target.stl_table = Utils.findRequiredViewAsType(source, R.id.stl_table, "field 'stl_table'", SlidingScaleTabLayout.class);
    target.bgab_home = Utils.findRequiredViewAsType(source, R.id.bgab_home, "field 'bgab_home'", BGABanner.class);
    target.rv_types = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rv_types'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'startSearch'");
    rlSearchView = view;
    // The debouncing listener filters out rapid repeat taps before they reach startSearch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startSearch();
      }
    });
  }

  @Override
  public void unbind() {
    FirstpageFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.vp_cs = null;
    target.stl_table = null;
    target.bgab_home = null;
    target.rv_types = null;

    // The listener holds a reference to the fragment, so it is removed along with the field
    // references.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
