/*
 * Binds KnowledgeSearchActivity's status spacer, search field, two direction icons and keyword
 * flow layout into its fields, and wires four clickable views to back, search, xiangshang and
 * xiangxia through debouncing listeners. Each clickable view is kept in its own field so unbind
 * can detach its listener later. unbind nulls the activity's fields, detaches all four listeners
 * and may run only once per binding.
 */
package com.ralrevel.gkcs.activity.old;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class KnowledgeSearchActivity_ViewBinding implements Unbinder {
  private KnowledgeSearchActivity target;

  /**
   * These four fields exist only so unbind can reach the clickable views and clear their
   * listeners.
   */
  private View view7f0a0144;

  private View view7f0a0380;

  private View view7f0a027d;

  private View view7f0a027c;

  public KnowledgeSearchActivity_ViewBinding(KnowledgeSearchActivity target) {
    // The one-argument constructor searches from the window's decor view, so the activity's
    // content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeSearchActivity_ViewBinding(final KnowledgeSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout, and the typed lookups also
    // fail when the view has another class; the quoted text names the field or method in that
    // message.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_xiangxia = Utils.findRequiredViewAsType(source, R.id.iv_xiangxia, "field 'iv_xiangxia'", ImageView.class);
    target.iv_xiangshang = Utils.findRequiredViewAsType(source, R.id.iv_xiangshang, "field 'iv_xiangshang'", ImageView.class);
    target.fl_data = Utils.findRequiredViewAsType(source, R.id.fl_data, "field 'fl_data'", TagFlowLayout.class);
    // One local view variable is reused for each clickable view, so it must be copied into its
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    view7f0a0380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // The up and down rows are bound to separate methods, which set the activity's type to 0 or 1.
    view = Utils.findRequiredView(source, R.id.rl_xiangshang, "method 'xiangshang'");
    view7f0a027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiangshang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiangxia, "method 'xiangxia'");
    view7f0a027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiangxia();
      }
    });
  }

  @Override
  public void unbind() {
    KnowledgeSearchActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.et_search = null;
    target.iv_xiangxia = null;
    target.iv_xiangshang = null;
    target.fl_data = null;

    // Listeners are removed before the fields are nulled, because the views are only reachable
    // through these fields.
    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
    view7f0a0380.setOnClickListener(null);
    view7f0a0380 = null;
    view7f0a027c.setOnClickListener(null);
    view7f0a027c = null;
    view7f0a027d.setOnClickListener(null);
    view7f0a027d = null;
  }
}
