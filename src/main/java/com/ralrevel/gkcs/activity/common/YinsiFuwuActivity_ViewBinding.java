/*
 * Fills a YinsiFuwuActivity's five view fields from a root view and wires the back button to
 * back(). unbind() nulls those fields, removes the click listener and fails if called twice. Each
 * lookup throws when the id is missing or the view has the wrong type.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class YinsiFuwuActivity_ViewBinding implements Unbinder {
  private YinsiFuwuActivity target;

  private View view7f0a0144;

  public YinsiFuwuActivity_ViewBinding(YinsiFuwuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YinsiFuwuActivity_ViewBinding(final YinsiFuwuActivity target, View source) {
    this.target = target;

    View view;
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_title_root = Utils.findRequiredView(source, R.id.ll_title_root, "field 'll_title_root'");
    // One lookup serves both the ib_back field and the click handler; castView checks that the
    // view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    view7f0a0144 = view;
    // The debouncing listener suppresses a click that follows too closely on an earlier one, so
    // rapid taps do not call back() repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
  }

  @Override
  public void unbind() {
    YinsiFuwuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.tv_content = null;
    target.ll_title_root = null;
    target.ib_back = null;
    target.v_bar = null;

    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
