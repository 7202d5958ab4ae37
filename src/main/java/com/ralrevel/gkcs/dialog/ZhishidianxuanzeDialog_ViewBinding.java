/*
 * Copies the view with id rv_data into the dialog's rv_data field, and sets it back to null when
 * unbind is called.
 */
package com.ralrevel.gkcs.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZhishidianxuanzeDialog_ViewBinding implements Unbinder {
  private ZhishidianxuanzeDialog target;

  @UiThread
  public ZhishidianxuanzeDialog_ViewBinding(ZhishidianxuanzeDialog target) {
    // Without an explicit root, the lookup searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhishidianxuanzeDialog_ViewBinding(ZhishidianxuanzeDialog target, View source) {
    this.target = target;

    // Fails at bind time if the view tree has no view with this id, or if that view is not a
    // RecyclerView.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhishidianxuanzeDialog target = this.target;
    // Unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
  }
}
