/*
 * ButterKnife binding for QuerenDialog. It assigns tv_title, tv_cancle and tv_confirm, and
 * attaches debounced click listeners to the last two that call cancle and confirm. unbind nulls
 * the three fields and detaches both listeners, and it throws IllegalStateException if called
 * twice.
 */
package com.ralrevel.gkcs.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class QuerenDialog_ViewBinding implements Unbinder {
  private QuerenDialog target;
  private View view0;
  private View view1;

  @UiThread
  public QuerenDialog_ViewBinding(QuerenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuerenDialog_ViewBinding(final QuerenDialog target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This view is both a field and a click target, so it is found once as a View. castView then
    // casts it to TextView and throws if the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'cancle'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'confirm'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuerenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_cancle = null;
    target.tv_confirm = null;

    // view0 and view1 still hold the button views after the target's fields are nulled, so their
    // listeners can still be removed.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
