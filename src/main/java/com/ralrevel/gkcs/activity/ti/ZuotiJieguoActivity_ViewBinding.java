/*
 * Binds ZuotiJieguoActivity's six view fields and four click handlers by resource id, and undoes
 * this in unbind. The constructor finds each view under source and writes it into the activity.
 * For bt_jixuzuoda, ib_back, tv_cuotijiexi and tv_quanbujiexi it keeps the view and installs a
 * DebouncingOnClickListener that forwards to jixuzuoda, back, coutijiexi or quanbujiexi. unbind
 * clears the activity's fields and listeners, and a second call throws.
 */
package com.ralrevel.gkcs.activity.ti;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZuotiJieguoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which marks the bindings as released and turns any later unbind
   * into an exception.
   */
  private ZuotiJieguoActivity target;

  /**
   * This view exists only on this screen's layout. Its handler starts the next page, so it is kept
   * for listener removal like the others.
   */
  private View btJixuzuodaView;

  private View ibBackView;

  private View tvCuotijiexiView;

  private View tvQuanbujiexiView;

  /**
   * Convenience form that uses the activity's decor view as the lookup root.
   */
  public ZuotiJieguoActivity_ViewBinding(ZuotiJieguoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public ZuotiJieguoActivity_ViewBinding(final ZuotiJieguoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the id is absent, and the
    // AsType form also checks the view's class.
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_yongshi = Utils.findRequiredViewAsType(source, R.id.tv_yongshi, "field 'tv_yongshi'", TextView.class);
    target.tv_daduitishu = Utils.findRequiredViewAsType(source, R.id.tv_daduitishu, "field 'tv_daduitishu'", TextView.class);
    target.tv_zhengquelv = Utils.findRequiredViewAsType(source, R.id.tv_zhengquelv, "field 'tv_zhengquelv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_jixuzuoda, "method 'jixuzuoda'");
    btJixuzuodaView = view;
    // The debouncing wrapper drops a repeat tap that arrives before the earlier click's re-enable
    // has run, so the next page is not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jixuzuoda();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    ibBackView = view;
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
    ZuotiJieguoActivity target = this.target;
    // Called twice, this throws before touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.v_bar = null;
    target.rv_data = null;
    target.tv_yongshi = null;
    target.tv_daduitishu = null;
    target.tv_zhengquelv = null;

    // Each kept view has its listener removed and is then dropped, so no view keeps a reference to
    // the activity through the captured target.
    btJixuzuodaView.setOnClickListener(null);
    btJixuzuodaView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvCuotijiexiView.setOnClickListener(null);
    tvCuotijiexiView = null;
    tvQuanbujiexiView.setOnClickListener(null);
    tvQuanbujiexiView = null;
  }
}
