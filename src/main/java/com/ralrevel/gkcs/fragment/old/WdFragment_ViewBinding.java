/*
 * Connects WdFragment to its layout. The constructor finds eight display views in source and
 * assigns them to the fragment's fields. It then finds eleven clickable views, keeps each in its
 * own field, and gives each a debouncing listener that calls one no-argument method on the
 * fragment. unbind undoes both steps and can succeed only once, because target doubles as the
 * bound-or-cleared flag.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class WdFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which reads it to tell whether the bindings
   * are still live.
   */
  private WdFragment target;

  /**
   * This and the ten fields below keep each clickable view so unbind can later remove its
   * listener; the fragment itself gets no field for them.
   */
  private View view2131296412;

  private View view2131296416;

  private View view2131296418;

  private View view2131296417;

  private View view2131296415;

  private View view2131296413;

  private View view2131296414;

  private View view2131296386;

  private View view2131296425;

  private View view2131296419;

  private View view2131296432;

  public WdFragment_ViewBinding(final WdFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, stored in its own field, then given its
    // listener.
    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent from source or
    // the view has the wrong type, so a layout change fails here rather than as a later null.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_zhishidiangeshu = Utils.findRequiredViewAsType(source, R.id.tv_zhishidiangeshu, "field 'tv_zhishidiangeshu'", TextView.class);
    target.tv_shizhenggeshu = Utils.findRequiredViewAsType(source, R.id.tv_shizhenggeshu, "field 'tv_shizhenggeshu'", TextView.class);
    target.tv_wenzhanggeshu = Utils.findRequiredViewAsType(source, R.id.tv_wenzhanggeshu, "field 'tv_wenzhanggeshu'", TextView.class);
    target.tv_tigeshu = Utils.findRequiredViewAsType(source, R.id.tv_tigeshu, "field 'tv_tigeshu'", TextView.class);
    target.tv_banben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tv_banben'", TextView.class);
    target.tv_zhuantigeshu = Utils.findRequiredViewAsType(source, R.id.tv_zhuantigeshu, "field 'tv_zhuantigeshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhishidianshoucang, "method 'zhishidianshoucang'");
    view2131296412 = view;
    // The anonymous listener captures target, so the fragment stays reachable from this view until
    // unbind removes the listener; the debouncing base class collapses rapid repeated clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhishidianshoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shizhengshoucang, "method 'shizhengshoucang'");
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shizhengshoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhuanti, "method 'zhuantishoucang'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuantishoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wenzhangshoucang, "method 'wenzhangshoucang'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wenzhangshoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tishoucang, "method 'tishoucang'");
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tishoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huiyuanchongzhi, "method 'huiyuanchongzhi'");
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huiyuanchongzhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yijianfankui, "method 'yijianfankui'");
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yijianfankui();
      }
    });
    // findRequiredView checks only that the view exists, not its type, which is all a click
    // binding needs.
    view = Utils.findRequiredView(source, R.id.ib_set, "method 'shezhi'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shezhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickedit, "method 'nickEdit'");
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'kefu'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefu();
      }
    });
    // tv_tuichudenglu is bound only for its click; unlike the tv_ fields above, the fragment gets
    // no reference to it.
    view = Utils.findRequiredView(source, R.id.tv_tuichudenglu, "method 'tuichu'");
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuichu();
      }
    });
  }

  @Override
  public void unbind() {
    WdFragment target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing steps, so even if one of them throws, any later call still trips
    // the guard above.
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_zhishidiangeshu = null;
    target.tv_shizhenggeshu = null;
    target.tv_wenzhanggeshu = null;
    target.tv_tigeshu = null;
    target.tv_banben = null;
    target.tv_zhuantigeshu = null;

    // Removing the listener drops the captured target, and nulling the field then releases the
    // view from this binding.
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}
