/*
 * Connects TiShoucangLiebiaoActivity to the views in its layout. The one-argument constructor
 * searches the window's decor view, and the two-argument one fills the four view fields and sends
 * back-button clicks to back() through a debouncing listener. unbind reverses all of it and works
 * only once, since target is cleared on the first call.
 */
package com.ralrevel.gkcs.activity.ti;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TiShoucangLiebiaoActivity_ViewBinding implements Unbinder {
  private TiShoucangLiebiaoActivity target;

  /**
   * This field holds the back button so that unbind can remove its click listener.
   */
  private View view7f0a0144;

  public TiShoucangLiebiaoActivity_ViewBinding(TiShoucangLiebiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TiShoucangLiebiaoActivity_ViewBinding(final TiShoucangLiebiaoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type makes construction fail
    // instead of leaving the field null.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    // The back button has no field on the activity, so this listener is its only connection to
    // back().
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
  public void unbind() {
    TiShoucangLiebiaoActivity target = this.target;
    // Because target is cleared first, a second unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.srl_data = null;
    target.v_bar = null;
    target.tv_middle = null;

    // Detaching the listener stops a later click from calling back() on an activity whose view
    // fields are already null.
    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
