/*
 * Binds the login layout to LoginActivity. The constructor stores seven views in the activity's
 * fields and routes eight clickable views to handlers such as sendCode, login, wxlogin and
 * qqlogin. Three views serve as both a field and a click target, so each is looked up once and
 * cast. unbind clears the fields and listeners and may run only once.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

/**
 * 登录
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeat call is detected.
   */
  private LoginActivity target;

  /**
   * One field per clicked view, kept only so unbind can remove its listener.
   */
  private View view560;
  private View view4ff;
  private View view508;
  private View view929;
  private View view390;
  private View view197;
  private View view1ab;
  private View view229;

  /**
   * Uses the window's decor view as the root, so each bound id must be in the activity's current
   * content.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw here, naming the field or method in its message.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // Fetched untyped because it is needed twice: castView checks that it is a TextView for the
    // field, and the same reference receives the sendCode listener.
    view = Utils.findRequiredView(source, R.id.tv_sendcode, "field 'tv_sendcode' and method 'sendCode'");
    target.tv_sendcode = Utils.castView(view, R.id.tv_sendcode, "field 'tv_sendcode'", TextView.class);
    view560 = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable posted after the previous one, so a double tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.cb_xieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cb_xieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yinsixieyi, "field 'tv_yinsixieyi' and method 'yinsixieyi'");
    target.tv_yinsixieyi = Utils.castView(view, R.id.tv_yinsixieyi, "field 'tv_yinsixieyi'", TextView.class);
    view4ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinsixieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'tv_yonghuxieyi' and method 'yonghuxieyi'");
    target.tv_yonghuxieyi = Utils.castView(view, R.id.tv_yonghuxieyi, "field 'tv_yonghuxieyi'", TextView.class);
    view508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yonghuxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'exit'");
    view929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    // Taps reach testlogin one by one. Taps spread across a few seconds pass the debounce, so the
    // five-tap count can still complete.
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'testlogin'");
    view390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testlogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxlogin, "method 'wxlogin'");
    view197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxlogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qqlogin, "method 'qqlogin'");
    view1ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqlogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'login'");
    view229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target before anything else makes a second call fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_sendcode = null;
    target.cb_xieyi = null;
    target.tv_yinsixieyi = null;
    target.tv_yonghuxieyi = null;

    // Detaching the listeners removes the path from these views back to the activity through the
    // anonymous classes.
    view560.setOnClickListener(null);
    view560 = null;
    view4ff.setOnClickListener(null);
    view4ff = null;
    view508.setOnClickListener(null);
    view508 = null;
    view929.setOnClickListener(null);
    view929 = null;
    view390.setOnClickListener(null);
    view390 = null;
    view197.setOnClickListener(null);
    view197 = null;
    view1ab.setOnClickListener(null);
    view1ab = null;
    view229.setOnClickListener(null);
    view229 = null;
  }
}
