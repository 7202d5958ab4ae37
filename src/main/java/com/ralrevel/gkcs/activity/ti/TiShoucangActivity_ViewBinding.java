/*
 * Connects TiShoucangActivity to the views in its layout. The one-argument constructor searches
 * the window's decor view, and the two-argument one fills the four view fields and routes
 * back-button clicks to back() through a debouncing listener. unbind undoes this and can succeed
 * only once, because a second call finds target cleared and throws.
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

public class TiShoucangActivity_ViewBinding implements Unbinder {
  private TiShoucangActivity target;

  /**
   * This field holds the back button so that unbind can detach its listener.
   */
  private View view7f0a0144;

  public TiShoucangActivity_ViewBinding(TiShoucangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TiShoucangActivity_ViewBinding(final TiShoucangActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: an id missing from the layout, or a view of the wrong type, makes
    // construction fail instead of leaving a null field.
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    // The back button gets no field on the activity, so its listener is the only link to back().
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
    TiShoucangActivity target = this.target;
    // Clearing target first makes a repeated call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.v_bar = null;
    target.srl_data = null;
    target.rv_data = null;

    // Removing the listener stops the back button from calling into an activity whose fields are
    // now null.
    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
