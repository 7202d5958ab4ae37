/*
 * Connects KnowledgeMoreActivity's annotated view fields to views found by id in its layout, and
 * sends taps on the back button to the activity's exit method through a debouncing listener.
 * unbind undoes this by clearing every field and the click listener, and it can run only once.
 */
package com.ralrevel.gkcs.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KnowledgeMoreActivity_ViewBinding implements Unbinder {
  private KnowledgeMoreActivity target;

  private View ibBackView;

  @UiThread
  public KnowledgeMoreActivity_ViewBinding(KnowledgeMoreActivity target) {
    // With no view given, lookups search the activity's whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeMoreActivity_ViewBinding(final KnowledgeMoreActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, so the layout and these
    // fields must change together.
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.ll_title_root = Utils.findRequiredView(source, R.id.ll_title_root, "field 'll_title_root'");
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'exit'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    // The back button view is kept so unbind can detach its listener later.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeMoreActivity target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_data = null;
    target.rv_data = null;
    target.tv_middle = null;
    target.v_bar = null;
    target.ll_title_root = null;
    target.ib_back = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
