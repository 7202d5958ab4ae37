/*
 * Connects FenleixuanzeDialog's annotated fields and header click methods to the views of a
 * layout. ButterKnife.bind(this, view) in the dialog's init reaches the two-argument constructor
 * with the inflated view as source. That constructor looks up every required id, stores the views
 * on the target and attaches debounced click handlers to the three header texts. unbind reverses
 * this by clearing the target's fields and detaching the handlers.
 */
package com.ralrevel.gkcs.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class FenleixuanzeDialog_ViewBinding implements Unbinder {
  private FenleixuanzeDialog target;

  /**
   * The three header views are kept so unbind can remove their click listeners.
   */
  private View yijifenleiView;
  private View erjifenleiView;
  private View sanjifenleiView;

  public FenleixuanzeDialog_ViewBinding(FenleixuanzeDialog target) {
    // Uses the dialog window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public FenleixuanzeDialog_ViewBinding(final FenleixuanzeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when an id is absent from source or the
    // view has the wrong type. The layout must therefore contain every id bound here.
    target.rv_data1 = Utils.findRequiredViewAsType(source, R.id.rv_data1, "field 'rv_data1'", RecyclerView.class);
    target.rv_data2 = Utils.findRequiredViewAsType(source, R.id.rv_data2, "field 'rv_data2'", RecyclerView.class);
    target.rv_data3 = Utils.findRequiredViewAsType(source, R.id.rv_data3, "field 'rv_data3'", RecyclerView.class);
    target.tv_quxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tv_quxiao'", TextView.class);
    target.tv_queding = Utils.findRequiredViewAsType(source, R.id.tv_queding, "field 'tv_queding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yijifenlei, "field 'tv_yijifenlei' and method 'yijifenlei'");
    target.tv_yijifenlei = Utils.castView(view, R.id.tv_yijifenlei, "field 'tv_yijifenlei'", TextView.class);
    yijifenleiView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just handled,
    // then calls the dialog's tab method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yijifenlei();
      }
    });
    target.v_yijibar = Utils.findRequiredView(source, R.id.v_yijibar, "field 'v_yijibar'");
    view = Utils.findRequiredView(source, R.id.tv_erjifenlei, "field 'tv_erjifenlei' and method 'erjifenlei'");
    target.tv_erjifenlei = Utils.castView(view, R.id.tv_erjifenlei, "field 'tv_erjifenlei'", TextView.class);
    erjifenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.erjifenlei();
      }
    });
    target.v_erjibar = Utils.findRequiredView(source, R.id.v_erjibar, "field 'v_erjibar'");
    view = Utils.findRequiredView(source, R.id.tv_sanjifenlei, "field 'tv_sanjifenlei' and method 'sanjifenlei'");
    target.tv_sanjifenlei = Utils.castView(view, R.id.tv_sanjifenlei, "field 'tv_sanjifenlei'", TextView.class);
    sanjifenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sanjifenlei();
      }
    });
    target.v_sanjibar = Utils.findRequiredView(source, R.id.v_sanjibar, "field 'v_sanjibar'");
  }

  @Override
  public void unbind() {
    FenleixuanzeDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data1 = null;
    target.rv_data2 = null;
    target.rv_data3 = null;
    target.tv_quxiao = null;
    target.tv_queding = null;
    target.tv_yijifenlei = null;
    target.v_yijibar = null;
    target.tv_erjifenlei = null;
    target.v_erjibar = null;
    target.tv_sanjifenlei = null;
    target.v_sanjibar = null;

    // Detaching the listeners drops their references to the dialog, along with the stored views.
    yijifenleiView.setOnClickListener(null);
    yijifenleiView = null;
    erjifenleiView.setOnClickListener(null);
    erjifenleiView = null;
    sanjifenleiView.setOnClickListener(null);
    sanjifenleiView = null;
  }
}
