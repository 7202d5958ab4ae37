/*
 * Looks up the views of KnowledgeLikeActivity's layout with ButterKnife's Utils, stores them in
 * the activity's fields, and routes taps on the back button to the activity's back method through
 * a debouncing listener. unbind later releases everything this constructor set: it nulls the bound
 * fields and detaches the listener.
 */
package com.ralrevel.gkcs.activity.old;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KnowledgeLikeActivity_ViewBinding implements Unbinder {
  private KnowledgeLikeActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view7f0a0144;

  public KnowledgeLikeActivity_ViewBinding(KnowledgeLikeActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeLikeActivity_ViewBinding(final KnowledgeLikeActivity target, View source) {
    this.target = target;

    View view;
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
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
    KnowledgeLikeActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.srl_data = null;
    target.v_bar = null;
    target.tv_middle = null;

    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
