/*
 * Wires a ZuotiFragment3 to its inflated layout. The constructor looks up each required view under
 * the given root, stores it in the fragment's fields, and attaches debouncing click listeners that
 * forward taps to the fragment's handler methods. Views that carry a listener are also kept in
 * this object's own fields so that unbind can detach them later. unbind reverses the binding once:
 * it nulls the fragment's view fields, removes each listener and drops the stored views. A second
 * call to unbind throws IllegalStateException.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.util.MeasuredWebView;

public class ZuotiFragment3_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ZuotiFragment3 target;

  /**
   * Kept so unbind can clear the click listener on the first option row; the other View fields
   * below do the same for their own clickable views.
   */
  private View rl_xuanxiang1View;

  private View rl_xuanxiang2View;

  private View rl_xuanxiang3View;

  private View rl_xuanxiang4View;

  private View tv_xiayibuView;

  private View ib_shoucangView;

  private View rl_jiexiView;

  private View rl_cihuiView;

  /**
   * Lookups run in the order written, and any missing id or wrong view type throws from Utils with
   * the quoted description. If a later lookup fails, the fragment is left with only the earlier
   * fields set. source is the root view that contains every id.
   */
  @UiThread
  public ZuotiFragment3_ViewBinding(final ZuotiFragment3 target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup and the registration of its
    // listener.
    View view;
    target.mwv_title = Utils.findRequiredViewAsType(source, R.id.mwv_title, "field 'mwv_title'", MeasuredWebView.class);
    target.tv_xuanxiangzimu1 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangzimu1, "field 'tv_xuanxiangzimu1'", TextView.class);
    target.mwv_xuanxiangneirong1 = Utils.findRequiredViewAsType(source, R.id.mwv_xuanxiangneirong1, "field 'mwv_xuanxiangneirong1'", MeasuredWebView.class);
    target.tv_xuanxiangzimu2 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangzimu2, "field 'tv_xuanxiangzimu2'", TextView.class);
    target.mwv_xuanxiangneirong2 = Utils.findRequiredViewAsType(source, R.id.mwv_xuanxiangneirong2, "field 'mwv_xuanxiangneirong2'", MeasuredWebView.class);
    target.tv_xuanxiangzimu3 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangzimu3, "field 'tv_xuanxiangzimu3'", TextView.class);
    target.mwv_xuanxiangneirong3 = Utils.findRequiredViewAsType(source, R.id.mwv_xuanxiangneirong3, "field 'mwv_xuanxiangneirong3'", MeasuredWebView.class);
    target.tv_xuanxiangzimu4 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangzimu4, "field 'tv_xuanxiangzimu4'", TextView.class);
    target.mwv_xuanxiangneirong4 = Utils.findRequiredViewAsType(source, R.id.mwv_xuanxiangneirong4, "field 'mwv_xuanxiangneirong4'", MeasuredWebView.class);
    target.tv_zhengquedaan = Utils.findRequiredViewAsType(source, R.id.tv_zhengquedaan, "field 'tv_zhengquedaan'", TextView.class);
    target.tv_wodedaan = Utils.findRequiredViewAsType(source, R.id.tv_wodedaan, "field 'tv_wodedaan'", TextView.class);
    target.ll_daan = Utils.findRequiredViewAsType(source, R.id.ll_daan, "field 'll_daan'", LinearLayout.class);
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    // Clickable views are first found as a plain View so the same reference can be cast into the
    // fragment field and also kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_xuanxiang1, "field 'rl_xuanxiang1' and method 'xuanxiang1'");
    target.rl_xuanxiang1 = Utils.castView(view, R.id.rl_xuanxiang1, "field 'rl_xuanxiang1'", RelativeLayout.class);
    rl_xuanxiang1View = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread
    // re-enables them, so a quick double tap calls xuanxiang1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanxiang1();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuanxiang2, "field 'rl_xuanxiang2' and method 'xuanxiang2'");
    target.rl_xuanxiang2 = Utils.castView(view, R.id.rl_xuanxiang2, "field 'rl_xuanxiang2'", RelativeLayout.class);
    rl_xuanxiang2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanxiang2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuanxiang3, "field 'rl_xuanxiang3' and method 'xuanxiang3'");
    target.rl_xuanxiang3 = Utils.castView(view, R.id.rl_xuanxiang3, "field 'rl_xuanxiang3'", RelativeLayout.class);
    rl_xuanxiang3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanxiang3();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuanxiang4, "field 'rl_xuanxiang4' and method 'xuanxiang4'");
    target.rl_xuanxiang4 = Utils.castView(view, R.id.rl_xuanxiang4, "field 'rl_xuanxiang4'", RelativeLayout.class);
    rl_xuanxiang4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanxiang4();
      }
    });
    target.mwv_jiexi = Utils.findRequiredViewAsType(source, R.id.mwv_jiexi, "field 'mwv_jiexi'", MeasuredWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiayibu, "field 'tv_xiayibu' and method 'xiayibu'");
    target.tv_xiayibu = Utils.castView(view, R.id.tv_xiayibu, "field 'tv_xiayibu'", TextView.class);
    tv_xiayibuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiayibu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_shoucang, "field 'ib_shoucang' and method 'shoucang'");
    target.ib_shoucang = Utils.castView(view, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
    ib_shoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoucang();
      }
    });
    target.tv_shijuanmingcheng = Utils.findRequiredViewAsType(source, R.id.tv_shijuanmingcheng, "field 'tv_shijuanmingcheng'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.rv_cihui = Utils.findRequiredViewAsType(source, R.id.rv_cihui, "field 'rv_cihui'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_jiexi, "field 'rl_jiexi' and method 'jiexi'");
    target.rl_jiexi = Utils.castView(view, R.id.rl_jiexi, "field 'rl_jiexi'", RelativeLayout.class);
    rl_jiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiexi();
      }
    });
    target.ll_jiexileixing = Utils.findRequiredViewAsType(source, R.id.ll_jiexileixing, "field 'll_jiexileixing'", LinearLayout.class);
    // These two are bound as plain View with no cast, so any view type in the layout is accepted.
    target.v_icon_jiexi = Utils.findRequiredView(source, R.id.v_icon_jiexi, "field 'v_icon_jiexi'");
    target.v_icon_cihui = Utils.findRequiredView(source, R.id.v_icon_cihui, "field 'v_icon_cihui'");
    // rl_cihui gets only a click listener. The fragment has no field for it, so there is no
    // castView step and nothing on the fragment to null in unbind.
    view = Utils.findRequiredView(source, R.id.rl_cihui, "method 'cihui'");
    rl_cihuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cihui();
      }
    });
  }

  /**
   * Reads the target into a local and clears the field before any other work, so a second call
   * fails at the null check instead of touching views that are already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZuotiFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected even while the fragment
    // object itself stays alive.
    target.mwv_title = null;
    target.tv_xuanxiangzimu1 = null;
    target.mwv_xuanxiangneirong1 = null;
    target.tv_xuanxiangzimu2 = null;
    target.mwv_xuanxiangneirong2 = null;
    target.tv_xuanxiangzimu3 = null;
    target.mwv_xuanxiangneirong3 = null;
    target.tv_xuanxiangzimu4 = null;
    target.mwv_xuanxiangneirong4 = null;
    target.tv_zhengquedaan = null;
    target.tv_wodedaan = null;
    target.ll_daan = null;
    target.tv_leixing = null;
    target.rl_xuanxiang1 = null;
    target.rl_xuanxiang2 = null;
    target.rl_xuanxiang3 = null;
    target.rl_xuanxiang4 = null;
    target.mwv_jiexi = null;
    target.tv_xiayibu = null;
    target.ib_shoucang = null;
    target.tv_shijuanmingcheng = null;
    target.rl_root = null;
    target.rv_cihui = null;
    target.rl_jiexi = null;
    target.ll_jiexileixing = null;
    target.v_icon_jiexi = null;
    target.v_icon_cihui = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the fragment and would otherwise keep it reachable from the views.
    rl_xuanxiang1View.setOnClickListener(null);
    rl_xuanxiang1View = null;
    rl_xuanxiang2View.setOnClickListener(null);
    rl_xuanxiang2View = null;
    rl_xuanxiang3View.setOnClickListener(null);
    rl_xuanxiang3View = null;
    rl_xuanxiang4View.setOnClickListener(null);
    rl_xuanxiang4View = null;
    tv_xiayibuView.setOnClickListener(null);
    tv_xiayibuView = null;
    ib_shoucangView.setOnClickListener(null);
    ib_shoucangView = null;
    rl_jiexiView.setOnClickListener(null);
    rl_jiexiView = null;
    rl_cihuiView.setOnClickListener(null);
    rl_cihuiView = null;
  }
}
