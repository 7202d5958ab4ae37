/*
 * Assigns ZuotiJiexiActivity2's bound views from the layout and wires the back and answer-card
 * buttons to back and datika. unbind clears those fields and removes the listeners. Each lookup
 * throws with the field or method named when its id is missing, so the activity's layout must hold
 * all of them.
 */
package com.ralrevel.gkcs.activity.ti;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZuotiJiexiActivity2_ViewBinding implements Unbinder {
  private ZuotiJiexiActivity2 target;
  private View view0;
  private View view1;

  @UiThread
  public ZuotiJiexiActivity2_ViewBinding(ZuotiJiexiActivity2 target) {
    // Uses the decor view, so ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuotiJiexiActivity2_ViewBinding(final ZuotiJiexiActivity2 target, View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
    target.ll_tijindu = Utils.findRequiredViewAsType(source, R.id.ll_tijindu, "field 'll_tijindu'", LinearLayout.class);
    target.tv_tishuliang = Utils.findRequiredViewAsType(source, R.id.tv_tishuliang, "field 'tv_tishuliang'", TextView.class);
    target.tv_jishi = Utils.findRequiredViewAsType(source, R.id.tv_jishi, "field 'tv_jishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    // view0 and view1 are kept only so unbind can remove the listeners set on them.
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_datika, "method 'datika'");
    view1 = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap jumps to the card once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datika();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuotiJiexiActivity2 target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tv_middle = null;
    target.vp_data = null;
    target.ll_tijindu = null;
    target.tv_tishuliang = null;
    target.tv_jishi = null;

    // Removing the listeners drops their references to the activity once it is released.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
