/*
 * Connects WdFragment2 to its inflated view tree for ButterKnife. The constructor finds eight
 * views by id and assigns them to the fragment's fields. It then attaches a debouncing click
 * listener to twelve more views, each calling one fragment method. Each clicked view is stored in
 * a field so unbind can detach its listener, clear the fragment's fields and drop the target. A
 * second unbind throws, so each binding is cleared exactly once.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class WdFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. A null value marks the binding as already
   * cleared.
   */
  private WdFragment2 target;

  /**
   * Click-target views are kept only so unbind can remove the listeners attached to them.
   */
  private View qiehuanjiubanView;
  private View zhishidianshoucangView;
  private View shizhengshoucangView;
  private View zhuantishoucangView;
  private View wenzhangshoucangView;
  private View tishoucangView;
  private View huiyuanchongzhiView;
  private View yijianfankuiView;
  private View shezhiView;
  private View nickEditView;
  private View kefuView;
  private View tuichuView;

  public WdFragment2_ViewBinding(final WdFragment2 target, View source) {
    this.target = target;

    // One local variable reused for each click target in turn, before the view is stored in its
    // own field.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the layout or the view has another type. The layout must therefore contain all eight
    // ids with matching view types.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_zhishidiangeshu = Utils.findRequiredViewAsType(source, R.id.tv_zhishidiangeshu, "field 'tv_zhishidiangeshu'", TextView.class);
    target.tv_shizhenggeshu = Utils.findRequiredViewAsType(source, R.id.tv_shizhenggeshu, "field 'tv_shizhenggeshu'", TextView.class);
    target.tv_wenzhanggeshu = Utils.findRequiredViewAsType(source, R.id.tv_wenzhanggeshu, "field 'tv_wenzhanggeshu'", TextView.class);
    target.tv_tigeshu = Utils.findRequiredViewAsType(source, R.id.tv_tigeshu, "field 'tv_tigeshu'", TextView.class);
    target.tv_banben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tv_banben'", TextView.class);
    target.tv_zhuantigeshu = Utils.findRequiredViewAsType(source, R.id.tv_zhuantigeshu, "field 'tv_zhuantigeshu'", TextView.class);
    // Click targets only need to exist as Views. The text names the method in the exception
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_qiehuanjiuban, "method 'qiehuanjiuban'");
    qiehuanjiubanView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs a reset posted by the first click. A quick double tap therefore calls the target method
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qiehuanjiuban();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhishidianshoucang, "method 'zhishidianshoucang'");
    zhishidianshoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhishidianshoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shizhengshoucang, "method 'shizhengshoucang'");
    shizhengshoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shizhengshoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhuanti, "method 'zhuantishoucang'");
    zhuantishoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuantishoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wenzhangshoucang, "method 'wenzhangshoucang'");
    wenzhangshoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wenzhangshoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tishoucang, "method 'tishoucang'");
    tishoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tishoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huiyuanchongzhi, "method 'huiyuanchongzhi'");
    huiyuanchongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huiyuanchongzhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yijianfankui, "method 'yijianfankui'");
    yijianfankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yijianfankui();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_set, "method 'shezhi'");
    shezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shezhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickedit, "method 'nickEdit'");
    nickEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'kefu'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefu();
      }
    });
    // The logout row is bound last. Its method shows the confirmation dialog rather than
    // navigating straight away.
    view = Utils.findRequiredView(source, R.id.tv_tuichudenglu, "method 'tuichu'");
    tuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuichu();
      }
    });
  }

  @Override
  public void unbind() {
    WdFragment2 target = this.target;
    // A second call finds target already null and throws, so unbind must run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so they no longer point at the old view tree. The fragment
    // must not touch them after unbind.
    target.iv_head = null;
    target.tv_name = null;
    target.tv_zhishidiangeshu = null;
    target.tv_shizhenggeshu = null;
    target.tv_wenzhanggeshu = null;
    target.tv_tigeshu = null;
    target.tv_banben = null;
    target.tv_zhuantigeshu = null;

    // Each listener is removed before its reference is dropped, so a late click on a view still on
    // screen no longer calls into the fragment.
    qiehuanjiubanView.setOnClickListener(null);
    qiehuanjiubanView = null;
    zhishidianshoucangView.setOnClickListener(null);
    zhishidianshoucangView = null;
    shizhengshoucangView.setOnClickListener(null);
    shizhengshoucangView = null;
    zhuantishoucangView.setOnClickListener(null);
    zhuantishoucangView = null;
    wenzhangshoucangView.setOnClickListener(null);
    wenzhangshoucangView = null;
    tishoucangView.setOnClickListener(null);
    tishoucangView = null;
    huiyuanchongzhiView.setOnClickListener(null);
    huiyuanchongzhiView = null;
    yijianfankuiView.setOnClickListener(null);
    yijianfankuiView = null;
    shezhiView.setOnClickListener(null);
    shezhiView = null;
    nickEditView.setOnClickListener(null);
    nickEditView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    tuichuView.setOnClickListener(null);
    tuichuView = null;
  }
}
