/*
 * Assigns ShijuanActivity's five @BindView fields from required lookups under a root view, the
 * window's decor view by default. It also wires two click handlers: shijuanType() on
 * ll_shijuantype and back() on ib_back. A layout missing any of these ids makes construction
 * throw. unbind nulls the fields, removes both listeners and clears the target, so a second unbind
 * throws.
 */
package com.ralrevel.gkcs.activity.ti;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ShijuanActivity_ViewBinding implements Unbinder {
  private ShijuanActivity target;

  /**
   * Holds the ll_shijuantype view so unbind can detach the listener that calls shijuanType().
   */
  private View view7f0a01c1;

  /**
   * Holds the ib_back view so unbind can detach the listener that calls back().
   */
  private View view7f0a0144;

  @UiThread
  public ShijuanActivity_ViewBinding(ShijuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShijuanActivity_ViewBinding(final ShijuanActivity target, View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.rv_diqu = Utils.findRequiredViewAsType(source, R.id.rv_diqu, "field 'rv_diqu'", RecyclerView.class);
    target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
    target.iv_typeicon = Utils.findRequiredViewAsType(source, R.id.iv_typeicon, "field 'iv_typeicon'", ImageView.class);
    target.tv_typename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tv_typename'", TextView.class);
    // The local view is reused for both lookups, so each one is copied into its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_shijuantype, "method 'shijuanType'");
    view7f0a01c1 = view;
    // Debounced, so a quick run of taps calls shijuanType() once rather than opening the dialog
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shijuanType();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShijuanActivity target = this.target;
    // A repeat unbind ends here, because target is nulled right after this check and before
    // anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.rv_diqu = null;
    target.vp_data = null;
    target.iv_typeicon = null;
    target.tv_typename = null;

    // Both click listeners are removed, so a later tap on either view no longer reaches the
    // unbound activity.
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
