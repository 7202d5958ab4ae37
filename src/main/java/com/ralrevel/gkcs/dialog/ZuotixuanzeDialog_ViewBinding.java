/*
 * Copies the three views with ids tv_zhenti, tv_moniti and tv_quxiao into the dialog's matching
 * TextView fields, and clears them on unbind.
 */
package com.ralrevel.gkcs.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZuotixuanzeDialog_ViewBinding implements Unbinder {
  private ZuotixuanzeDialog target;

  @UiThread
  public ZuotixuanzeDialog_ViewBinding(ZuotixuanzeDialog target) {
    // With no explicit root, the search starts from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuotixuanzeDialog_ViewBinding(ZuotixuanzeDialog target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not a TextView, so a layout
    // without these three rows cannot bind.
    target.tv_zhenti = Utils.findRequiredViewAsType(source, R.id.tv_zhenti, "field 'tv_zhenti'", TextView.class);
    target.tv_moniti = Utils.findRequiredViewAsType(source, R.id.tv_moniti, "field 'tv_moniti'", TextView.class);
    target.tv_quxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tv_quxiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuotixuanzeDialog target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the dialog's fields are null, and later calls to setZhentiGeshu or
    // setMonitiGeshu would throw.
    target.tv_zhenti = null;
    target.tv_moniti = null;
    target.tv_quxiao = null;
  }
}
