/*
 * Wires DatikaFragment to its layout: it looks up rv_data and tv_jiaojuan in the source view,
 * stores them in the fragment's fields, and sends taps on tv_jiaojuan to jiaojuan(). unbind
 * reverses all of this and may run only once.
 */
package com.ralrevel.gkcs.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class DatikaFragment_ViewBinding implements Unbinder {
  private DatikaFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View viewTvJiaojuan;

  public DatikaFragment_ViewBinding(final DatikaFragment target, View source) {
    this.target = target;

    View view;
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_jiaojuan, "field 'tv_jiaojuan' and method 'jiaojuan'");
    target.tv_jiaojuan = Utils.castView(view, R.id.tv_jiaojuan, "field 'tv_jiaojuan'", TextView.class);
    viewTvJiaojuan = view;
    // DebouncingOnClickListener drops taps that arrive right after one it has just handled, so a
    // quick double tap posts only one JiaojuanEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiaojuan();
      }
    });
  }

  @Override
  public void unbind() {
    DatikaFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.tv_jiaojuan = null;

    viewTvJiaojuan.setOnClickListener(null);
    viewTvJiaojuan = null;
  }
}
