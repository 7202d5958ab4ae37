/*
 * Looks up the activity's views from a root view, assigns them to its fields, and routes clicks on
 * the answer-sheet and back buttons to its datika() and back() methods. unbind() reverses all of
 * this. It must be called at most once per binding.
 */
package com.ralrevel.gkcs.activity.ti;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZuotiJiexiActivity_ViewBinding implements Unbinder {
  private ZuotiJiexiActivity target;

  /**
   * Holds the ib_datika view so that unbind() can detach its click listener.
   */
  private View view7f090059;

  /**
   * Holds the ib_back view, which has no field on the activity, so that unbind() can detach its
   * click listener.
   */
  private View view7f090068;

  public ZuotiJiexiActivity_ViewBinding(ZuotiJiexiActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZuotiJiexiActivity_ViewBinding(final ZuotiJiexiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The quoted text names the field in that
    // error.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
    target.tv_tishuliang = Utils.findRequiredViewAsType(source, R.id.tv_tishuliang, "field 'tv_tishuliang'", TextView.class);
    target.tv_jindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tv_jindu'", TextView.class);
    target.v_jindu = Utils.findRequiredView(source, R.id.v_jindu, "field 'v_jindu'");
    target.tv_jishi = Utils.findRequiredViewAsType(source, R.id.tv_jishi, "field 'tv_jishi'", TextView.class);
    target.rl_jishi = Utils.findRequiredViewAsType(source, R.id.rl_jishi, "field 'rl_jishi'", RelativeLayout.class);
    // One lookup serves both the ib_datika field and the click target. castView then checks that
    // the view really is an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_datika, "field 'ib_datika' and method 'datika'");
    target.ib_datika = Utils.castView(view, R.id.ib_datika, "field 'ib_datika'", ImageButton.class);
    view7f090059 = view;
    // The debouncing listener drops repeated taps that arrive before the first one is handled, so
    // datika() is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datika();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ZuotiJiexiActivity target = this.target;
    // A second unbind() call fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tv_middle = null;
    target.vp_data = null;
    target.tv_tishuliang = null;
    target.tv_jindu = null;
    target.v_jindu = null;
    target.tv_jishi = null;
    target.rl_jishi = null;
    target.ib_datika = null;

    // The anonymous listeners capture the activity, so removing them lets the activity be
    // released.
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
  }
}
