/*
 * Looks up seven views by id for ZuotiJixuActivity and assigns them to its fields. It also sends
 * clicks on the back and answer-sheet buttons to back() and datika(). unbind() clears the fields
 * and listeners, and throws if it is called again.
 */
package com.ralrevel.gkcs.activity.ti;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZuotiJixuActivity_ViewBinding implements Unbinder {
  private ZuotiJixuActivity target;

  /**
   * Keeps the ib_back view so that unbind() can remove its listener.
   */
  private View view7f090068;

  /**
   * Keeps the ib_datika view so that unbind() can remove its listener.
   */
  private View view7f090059;

  public ZuotiJixuActivity_ViewBinding(ZuotiJixuActivity target) {
    // Resolves the views from the window's decor view, which needs the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ZuotiJixuActivity_ViewBinding(final ZuotiJixuActivity target, View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
    target.tv_tishuliang = Utils.findRequiredViewAsType(source, R.id.tv_tishuliang, "field 'tv_tishuliang'", TextView.class);
    target.tv_jindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tv_jindu'", TextView.class);
    target.v_jindu = Utils.findRequiredView(source, R.id.v_jindu, "field 'v_jindu'");
    target.tv_jishi = Utils.findRequiredViewAsType(source, R.id.tv_jishi, "field 'tv_jishi'", TextView.class);
    // The back and answer-sheet buttons are looked up only as click targets. The activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_datika, "method 'datika'");
    view7f090059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datika();
      }
    });
  }

  @Override
  public void unbind() {
    ZuotiJixuActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tv_middle = null;
    target.vp_data = null;
    target.tv_tishuliang = null;
    target.tv_jindu = null;
    target.v_jindu = null;
    target.tv_jishi = null;

    // The listeners hold the activity, so detaching them releases it after unbinding.
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
  }
}
