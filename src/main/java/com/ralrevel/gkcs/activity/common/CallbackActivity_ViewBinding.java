/*
 * Wires CallbackActivity to its inflated layout. It fills the feedback field, title text, spacer,
 * title bar and back button on the activity, and routes clicks on the back button to exit() and on
 * the confirm button to queren(). unbind() clears those five fields and both listeners, and may be
 * called once.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class CallbackActivity_ViewBinding implements Unbinder {
  private CallbackActivity target;

  /**
   * Held only so unbind() can remove the back button's listener.
   */
  private View ibBackView;

  /**
   * The confirm button is never stored on the activity; this reference exists just for unbinding.
   */
  private View btQuerenView;

  public CallbackActivity_ViewBinding(CallbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup runs against source; a missing id throws with the quoted member name.
   */
  public CallbackActivity_ViewBinding(final CallbackActivity target, View source) {
    this.target = target;

    View view;
    target.et_callback = Utils.findRequiredViewAsType(source, R.id.et_callback, "field 'et_callback'", EditText.class);
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.ll_title_root = Utils.findRequiredView(source, R.id.ll_title_root, "field 'll_title_root'");
    // The back button is found once and serves two roles: after castView checks it is an
    // ImageButton it becomes the ib_back field, and it is also the click target for exit().
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'exit'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_queren, "method 'queren'");
    btQuerenView = view;
    // The debouncing listener drops a repeated tap before the main thread has moved on, so a
    // double tap does not call queren() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queren();
      }
    });
  }

  @Override
  public void unbind() {
    CallbackActivity target = this.target;
    // Calling unbind() a second time throws rather than clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_callback = null;
    target.tv_middle = null;
    target.v_bar = null;
    target.ll_title_root = null;
    target.ib_back = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btQuerenView.setOnClickListener(null);
    btQuerenView = null;
  }
}
