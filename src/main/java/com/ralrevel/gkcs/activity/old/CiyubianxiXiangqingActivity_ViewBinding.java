/*
 * Assigns CiyubianxiXiangqingActivity's annotated title, list and term-detail view fields from a
 * source view, wires the back button to back(), and reverses this in unbind. The one-argument
 * constructor searches the window's decor view, so it needs the content view to be set first. A
 * missing id or wrong view type makes the lookup throw, naming the field in the message. unbind
 * can run only once, because it clears target and throws if it finds target already null.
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

public class CiyubianxiXiangqingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private CiyubianxiXiangqingActivity target;

  /**
   * Holds the button view that got the click listener, so unbind can detach it later.
   */
  private View ibBackView;

  @UiThread
  public CiyubianxiXiangqingActivity_ViewBinding(CiyubianxiXiangqingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CiyubianxiXiangqingActivity_ViewBinding(final CiyubianxiXiangqingActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.ll_title_root = Utils.findRequiredView(source, R.id.ll_title_root, "field 'll_title_root'");
    // This lookup serves both the ib_back field and the back() click binding, so it is done once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener ignores extra clicks in quick succession, so back() and finish() run
    // once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_explainstr = Utils.findRequiredViewAsType(source, R.id.tv_explainstr, "field 'tv_explainstr'", TextView.class);
    target.tv_appearnumber = Utils.findRequiredViewAsType(source, R.id.tv_appearnumber, "field 'tv_appearnumber'", TextView.class);
    target.tv_qiangdiao = Utils.findRequiredViewAsType(source, R.id.tv_qiangdiao, "field 'tv_qiangdiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CiyubianxiXiangqingActivity target = this.target;
    // Calling unbind twice reaches this throw, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set to null so the activity no longer refers to views from the released
    // layout.
    target.tv_middle = null;
    target.v_bar = null;
    target.ll_title_root = null;
    target.ib_back = null;
    target.rv_data = null;
    target.tv_name = null;
    target.tv_explainstr = null;
    target.tv_appearnumber = null;
    target.tv_qiangdiao = null;

    // Detaching the listener drops the reference the button held, through the listener, to the
    // activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;

  }
}
