/*
 * Looks up the banner, the two RecyclerViews and the refresh layout by id in the inflated view and
 * assigns them to the fragment's fields; a missing view or one of the wrong type throws during
 * binding. unbind nulls all four fields and clears target, so calling unbind a second time throws
 * IllegalStateException instead of touching the fragment again.
 */
package com.ralrevel.gkcs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TuijianFragment_ViewBinding implements Unbinder {
  private TuijianFragment target;

  public TuijianFragment_ViewBinding(TuijianFragment target, View source) {
    this.target = target;

    target.bgab_home = Utils.findRequiredViewAsType(source, R.id.bgab_home, "field 'bgab_home'", BGABanner.class);
    target.rv_types = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rv_types'", RecyclerView.class);
    target.rv_cs = Utils.findRequiredViewAsType(source, R.id.rv_cs, "field 'rv_cs'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TuijianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgab_home = null;
    target.rv_types = null;
    target.rv_cs = null;
    target.srl_data = null;
  }
}
