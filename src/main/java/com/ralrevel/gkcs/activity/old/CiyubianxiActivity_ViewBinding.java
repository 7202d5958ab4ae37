/*
 * Assigns CiyubianxiActivity's annotated view fields by looking each id up under a source view,
 * wires the back button to back(), and undoes both in unbind. The one-argument constructor uses
 * the window's decor view as the source, so the content view must already be set. Each required
 * lookup throws if the id is missing or the view has the wrong type. unbind clears target first
 * and throws on any later call, so it can run only once.
 */
package com.ralrevel.gkcs.activity.old;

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
import com.zhy.view.flowlayout.TagFlowLayout;

public class CiyubianxiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private CiyubianxiActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View ibBackView;

  @UiThread
  public CiyubianxiActivity_ViewBinding(CiyubianxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CiyubianxiActivity_ViewBinding(final CiyubianxiActivity target, View source) {
    this.target = target;

    View view;
    target.fl_lishijilu = Utils.findRequiredViewAsType(source, R.id.fl_lishijilu, "field 'fl_lishijilu'", TagFlowLayout.class);
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.ll_title_root = Utils.findRequiredView(source, R.id.ll_title_root, "field 'll_title_root'");
    // The description string names both the field and the method, and it appears in the exception
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a fast
    // double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CiyubianxiActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_lishijilu = null;
    target.tv_middle = null;
    target.v_bar = null;
    target.ll_title_root = null;
    target.ib_back = null;
    target.srl_data = null;
    target.rv_data = null;

    // Removing the listener stops the button from keeping the anonymous listener, and through it
    // the activity, reachable.
    ibBackView.setOnClickListener(null);
    ibBackView = null;

  }
}
