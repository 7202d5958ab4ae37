/*
 * Wires WdFragment3's layout to the fragment. The constructor looks up three views into the
 * fragment's fields, then gives seven more views debounced click listeners that each call one
 * fragment method, keeping those views in private fields. unbind reverses this and can run only
 * once per binding. The constructor must receive the fragment's inflated root, because every
 * lookup is required and throws if an id is missing or the view has the wrong type.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class WdFragment3_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is what makes a second unbind throw.
   */
  private WdFragment3 target;

  /**
   * Each view field below is kept only so unbind can detach its click listener; the fragment
   * itself holds none of these seven views.
   */
  private View view7f09024f;

  private View view7f09031c;

  private View view7f090322;

  private View view7f09020c;

  private View view7f090355;

  private View view7f090251;

  private View view7f0903b6;

  public WdFragment3_ViewBinding(final WdFragment3 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the "field 'iv_head'" text,
    // when the id is absent or the view is not an ImageView.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_banben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tv_banben'", TextView.class);
    // The one local view variable is reused for every listener, so each value is copied into its
    // field at once, before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.rl_qiehuanjiuban, "method 'qiehuanjiuban'");
    view7f09024f = view;
    // Each listener captures the final target parameter, so the view keeps a reference to the
    // fragment until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qiehuanjiuban();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huiyuanchongzhi, "method 'huiyuanchongzhi'");
    view7f09031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huiyuanchongzhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yijianfankui, "method 'yijianfankui'");
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yijianfankui();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shezhi, "method 'shezhi'");
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shezhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit, "method 'nickEdit'");
    view7f090355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'kefu'");
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuichu, "method 'tuichu'");
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuichu();
      }
    });
  }

  @Override
  public void unbind() {
    WdFragment3 target = this.target;
    // A second call finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_banben = null;

    // Removing each listener drops the view's hold on the fragment captured inside it; nulling the
    // field then stops this binding from holding the view too.
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f090355.setOnClickListener(null);
    view7f090355 = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
  }
}
