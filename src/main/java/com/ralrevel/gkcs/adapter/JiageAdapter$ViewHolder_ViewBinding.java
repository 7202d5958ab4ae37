/*
 * Assigns the five views of a JiageAdapter price row to the holder's fields. rl_xuanze, tv_remark,
 * rl_fufei, tv_fufei and tv_price are each looked up by id in the inflated row. unbind nulls the
 * holder reference and every field, and throws if called a second time.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class JiageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JiageAdapter.ViewHolder target;

  @UiThread
  public JiageAdapter$ViewHolder_ViewBinding(JiageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rl_xuanze = Utils.findRequiredViewAsType(source, R.id.rl_xuanze, "field 'rl_xuanze'", RelativeLayout.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.rl_fufei = Utils.findRequiredViewAsType(source, R.id.rl_fufei, "field 'rl_fufei'", RelativeLayout.class);
    target.tv_fufei = Utils.findRequiredViewAsType(source, R.id.tv_fufei, "field 'tv_fufei'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated call reach the exception above.
    this.target = null;

    target.rl_xuanze = null;
    target.tv_remark = null;
    target.rl_fufei = null;
    target.tv_fufei = null;
    target.tv_price = null;
  }
}
