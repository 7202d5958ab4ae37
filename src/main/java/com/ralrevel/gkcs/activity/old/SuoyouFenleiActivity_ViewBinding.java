/*
 * Binds SuoyouFenleiActivity's views with ButterKnife. The constructor finds rv_data, v_bar and
 * tv_middle in the source view, which is the window's decor view by default, and a missing id
 * fails there. It also wires ib_back's click to back(), keeping that view in view1504 so unbind
 * can detach the listener. unbind clears every binding and works only once.
 */
package com.ralrevel.gkcs.activity.old;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class SuoyouFenleiActivity_ViewBinding implements Unbinder {
  private SuoyouFenleiActivity target;

  private View view1504;

  public SuoyouFenleiActivity_ViewBinding(SuoyouFenleiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuoyouFenleiActivity_ViewBinding(final SuoyouFenleiActivity target, View source) {
    this.target = target;

    View view;
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view1504 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one burst of
    // taps runs back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SuoyouFenleiActivity target = this.target;
    // Clearing target first makes unbind single-use; a second call throws here instead of writing
    // to the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.v_bar = null;
    target.tv_middle = null;

    view1504.setOnClickListener(null);
    view1504 = null;
  }
}
