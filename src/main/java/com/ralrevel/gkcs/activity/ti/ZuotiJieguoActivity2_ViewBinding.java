/*
 * Binds ZuotiJieguoActivity2's six view fields and three click handlers by resource id, and undoes
 * this in unbind. The constructor looks up each view under source and assigns it to the activity's
 * package-visible fields. For ib_back, tv_cuotijiexi and tv_quanbujiexi it keeps the view and
 * attaches a DebouncingOnClickListener that calls back, coutijiexi or quanbujiexi. unbind may run
 * only once; it nulls the activity's fields, detaches the listeners and drops its own references.
 */
package com.ralrevel.gkcs.activity.ti;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZuotiJieguoActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ZuotiJieguoActivity2 target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View ibBackView;

  private View tvCuotijiexiView;

  private View tvQuanbujiexiView;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in the
   * activity's window.
   */
  public ZuotiJieguoActivity2_ViewBinding(ZuotiJieguoActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZuotiJieguoActivity2_ViewBinding(final ZuotiJieguoActivity2 target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredView family throws an IllegalStateException that quotes the given
    // description if the id is not found, and the AsType variant also checks the view's class.
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_yongshi = Utils.findRequiredViewAsType(source, R.id.tv_yongshi, "field 'tv_yongshi'", TextView.class);
    target.tv_daduitishu = Utils.findRequiredViewAsType(source, R.id.tv_daduitishu, "field 'tv_daduitishu'", TextView.class);
    target.tv_zhengquelv = Utils.findRequiredViewAsType(source, R.id.tv_zhengquelv, "field 'tv_zhengquelv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    ibBackView = view;
    // In Butterknife, DebouncingOnClickListener ignores a click that arrives before an earlier
    // click's re-enable has run on the main thread, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cuotijiexi, "method 'coutijiexi'");
    tvCuotijiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coutijiexi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quanbujiexi, "method 'quanbujiexi'");
    tvQuanbujiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quanbujiexi();
      }
    });
  }

  @Override
  public void unbind() {
    ZuotiJieguoActivity2 target = this.target;
    // A second unbind fails fast here, before it can touch fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.v_bar = null;
    target.rv_data = null;
    target.tv_yongshi = null;
    target.tv_daduitishu = null;
    target.tv_zhengquelv = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer call into the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvCuotijiexiView.setOnClickListener(null);
    tvCuotijiexiView = null;
    tvQuanbujiexiView.setOnClickListener(null);
    tvQuanbujiexiView = null;
  }
}
