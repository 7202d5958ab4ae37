/*
 * Assigns DatikaActivity's tv_middle, v_bar and rv_data from required lookups under a root view,
 * the decor view by default. ib_back clicks go to back(). A missing id makes construction throw.
 * unbind nulls those fields and removes the click listener.
 */
package com.ralrevel.gkcs.activity.ti;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class DatikaActivity_ViewBinding implements Unbinder {
  private DatikaActivity target;

  /**
   * Held so unbind can clear the listener on ib_back.
   */
  private View view7f0a0144;

  @UiThread
  public DatikaActivity_ViewBinding(DatikaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatikaActivity_ViewBinding(final DatikaActivity target, View source) {
    this.target = target;

    View view;
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view7f0a0144 = view;
    // Debounced, so a quick run of taps on ib_back calls back() only once.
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
    DatikaActivity target = this.target;
    // Guards against a second unbind. target is nulled before the fields, so any repeat call
    // always reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.v_bar = null;
    target.rv_data = null;

    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
