/*
 * Wires the views of a ZuotiFragment2 layout into the fragment's fields and sends clicks on six of
 * them to fragment methods, under ButterKnife's Unbinder contract. The constructor looks up each
 * id in the source view and stores the result on the target. For each clickable view it also keeps
 * its own reference, so the listener can be removed later. unbind() undoes all of this and may run
 * only once after construction; a second call throws IllegalStateException. Clicks go through
 * DebouncingOnClickListener, so the fragment's handler methods are called from doClick, which
 * filters rapid repeat clicks.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZuotiFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, and that null is how a repeated unbind()
   * call is detected.
   */
  private ZuotiFragment2 target;

  /**
   * This and the next five View fields hold the clickable views apart from the target's fields.
   * unbind() needs them to detach listeners after it has already nulled the matching target
   * fields.
   */
  private View rlXuanxiang1View;

  private View rlXuanxiang2View;

  private View rlXuanxiang3View;

  private View rlXuanxiang4View;

  private View tvXiayibuView;

  private View ibShoucangView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class throws at once. The
   * source layout must therefore define all twenty ids bound below.
   */
  public ZuotiFragment2_ViewBinding(final ZuotiFragment2 target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_xuanxiangzimu1 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangzimu1, "field 'tv_xuanxiangzimu1'", TextView.class);
    target.tv_xuanxiangneirong1 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangneirong1, "field 'tv_xuanxiangneirong1'", TextView.class);
    target.tv_xuanxiangzimu2 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangzimu2, "field 'tv_xuanxiangzimu2'", TextView.class);
    target.tv_xuanxiangneirong2 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangneirong2, "field 'tv_xuanxiangneirong2'", TextView.class);
    target.tv_xuanxiangzimu3 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangzimu3, "field 'tv_xuanxiangzimu3'", TextView.class);
    target.tv_xuanxiangneirong3 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangneirong3, "field 'tv_xuanxiangneirong3'", TextView.class);
    target.tv_xuanxiangzimu4 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangzimu4, "field 'tv_xuanxiangzimu4'", TextView.class);
    target.tv_xuanxiangneirong4 = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangneirong4, "field 'tv_xuanxiangneirong4'", TextView.class);
    target.tv_zhengquedaan = Utils.findRequiredViewAsType(source, R.id.tv_zhengquedaan, "field 'tv_zhengquedaan'", TextView.class);
    target.tv_wodedaan = Utils.findRequiredViewAsType(source, R.id.tv_wodedaan, "field 'tv_wodedaan'", TextView.class);
    target.ll_daan = Utils.findRequiredViewAsType(source, R.id.ll_daan, "field 'll_daan'", LinearLayout.class);
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    // Lookup and cast are split here because this view backs both a field and a click handler. The
    // description names both, so an error for a missing id reports each binding that needed it.
    view = Utils.findRequiredView(source, R.id.rl_xuanxiang1, "field 'rl_xuanxiang1' and method 'xuanxiang1'");
    target.rl_xuanxiang1 = Utils.castView(view, R.id.rl_xuanxiang1, "field 'rl_xuanxiang1'", RelativeLayout.class);
    rlXuanxiang1View = view;
    // The listener captures target, which is why the parameter is final. The fragment stays
    // reachable from this view until unbind() replaces the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanxiang1();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuanxiang2, "field 'rl_xuanxiang2' and method 'xuanxiang2'");
    target.rl_xuanxiang2 = Utils.castView(view, R.id.rl_xuanxiang2, "field 'rl_xuanxiang2'", RelativeLayout.class);
    rlXuanxiang2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanxiang2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuanxiang3, "field 'rl_xuanxiang3' and method 'xuanxiang3'");
    target.rl_xuanxiang3 = Utils.castView(view, R.id.rl_xuanxiang3, "field 'rl_xuanxiang3'", RelativeLayout.class);
    rlXuanxiang3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanxiang3();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuanxiang4, "field 'rl_xuanxiang4' and method 'xuanxiang4'");
    target.rl_xuanxiang4 = Utils.castView(view, R.id.rl_xuanxiang4, "field 'rl_xuanxiang4'", RelativeLayout.class);
    rlXuanxiang4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanxiang4();
      }
    });
    target.tv_jiexi = Utils.findRequiredViewAsType(source, R.id.tv_jiexi, "field 'tv_jiexi'", TextView.class);
    // tv_xiayibu is both a TextView field and the trigger for xiayibu(). It follows the same find,
    // cast, remember and listen steps as the option rows.
    view = Utils.findRequiredView(source, R.id.tv_xiayibu, "field 'tv_xiayibu' and method 'xiayibu'");
    target.tv_xiayibu = Utils.castView(view, R.id.tv_xiayibu, "field 'tv_xiayibu'", TextView.class);
    tvXiayibuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiayibu();
      }
    });
    // The last click binding. Here the view must be an ImageButton, otherwise castView throws.
    view = Utils.findRequiredView(source, R.id.ib_shoucang, "field 'ib_shoucang' and method 'shoucang'");
    target.ib_shoucang = Utils.castView(view, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
    ibShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoucang();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing this.target lets the method keep working on the
    // fragment while making any later call fail the null check.
    ZuotiFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty fragment fields so the fragment no longer holds views from the layout being
    // torn down.
    target.tv_title = null;
    target.tv_xuanxiangzimu1 = null;
    target.tv_xuanxiangneirong1 = null;
    target.tv_xuanxiangzimu2 = null;
    target.tv_xuanxiangneirong2 = null;
    target.tv_xuanxiangzimu3 = null;
    target.tv_xuanxiangneirong3 = null;
    target.tv_xuanxiangzimu4 = null;
    target.tv_xuanxiangneirong4 = null;
    target.tv_zhengquedaan = null;
    target.tv_wodedaan = null;
    target.ll_daan = null;
    target.tv_leixing = null;
    target.rl_xuanxiang1 = null;
    target.rl_xuanxiang2 = null;
    target.rl_xuanxiang3 = null;
    target.rl_xuanxiang4 = null;
    target.tv_jiexi = null;
    target.tv_xiayibu = null;
    target.ib_shoucang = null;

    // Listeners are detached through the views this binding kept, since the target fields are
    // already null. After this, none of the six views refers to the fragment through a listener.
    rlXuanxiang1View.setOnClickListener(null);
    rlXuanxiang1View = null;
    rlXuanxiang2View.setOnClickListener(null);
    rlXuanxiang2View = null;
    rlXuanxiang3View.setOnClickListener(null);
    rlXuanxiang3View = null;
    rlXuanxiang4View.setOnClickListener(null);
    rlXuanxiang4View = null;
    tvXiayibuView.setOnClickListener(null);
    tvXiayibuView = null;
    ibShoucangView.setOnClickListener(null);
    ibShoucangView = null;
  }
}
