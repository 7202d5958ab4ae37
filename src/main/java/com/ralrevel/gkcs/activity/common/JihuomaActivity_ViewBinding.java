/*
 * Binds JihuomaActivity's fields to views found by id and routes taps on three views to back,
 * queren and shouquantishi through debouncing listeners. unbind detaches those listeners and nulls
 * the fields. A second call to unbind throws, because target is already null.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class JihuomaActivity_ViewBinding implements Unbinder {
  private JihuomaActivity target;

  private View ibBackView;

  private View btQuerenView;

  private View tvShouquantishiView;

  @UiThread
  public JihuomaActivity_ViewBinding(JihuomaActivity target) {
    // Resolves ids against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JihuomaActivity_ViewBinding(final JihuomaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type, so the layout and the field types must match.
    target.et_jihuoma = Utils.findRequiredViewAsType(source, R.id.et_jihuoma, "field 'et_jihuoma'", EditText.class);
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.iv_weixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'iv_weixin'", ImageView.class);
    target.tv_jiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tv_jiage'", TextView.class);
    // The back view is not a field of the activity; it is kept only in ibBackView so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_queren, "method 'queren'");
    btQuerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queren();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouquantishi, "method 'shouquantishi'");
    tvShouquantishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shouquantishi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JihuomaActivity target = this.target;
    // Guards against double unbinding, because the listener fields below would already be null on
    // a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.et_jihuoma = null;
    target.tv_middle = null;
    target.v_bar = null;
    target.iv_weixin = null;
    target.tv_jiage = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btQuerenView.setOnClickListener(null);
    btQuerenView = null;
    tvShouquantishiView.setOnClickListener(null);
    tvShouquantishiView = null;
  }
}
