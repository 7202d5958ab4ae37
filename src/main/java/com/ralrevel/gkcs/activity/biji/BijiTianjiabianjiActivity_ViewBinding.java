/*
 * Attaches the views of a BijiTianjiabianjiActivity to its fields by id and wires the tv_right and
 * tv_back clicks to its tijiao() and back() methods. unbind() later detaches all of it. Each
 * lookup throws if the view is missing or has the wrong type. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which suppresses rapid repeated taps.
 */
package com.ralrevel.gkcs.activity.biji;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class BijiTianjiabianjiActivity_ViewBinding implements Unbinder {
  private BijiTianjiabianjiActivity target;

  /**
   * Kept only so that unbind() can remove the click listener it installs.
   */
  private View tvRightView;

  private View ibBackView;

  @UiThread
  public BijiTianjiabianjiActivity_ViewBinding(BijiTianjiabianjiActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BijiTianjiabianjiActivity_ViewBinding(final BijiTianjiabianjiActivity target,
      View source) {
    this.target = target;

    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    View view;
    // One lookup serves both the tv_right field and the tijiao handler, so the view is found once
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'tijiao'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tijiao();
      }
    });
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.et_neirong = Utils.findRequiredViewAsType(source, R.id.et_neirong, "field 'et_neirong'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BijiTianjiabianjiActivity target = this.target;
    // Bindings can be cleared only once, because target is nulled right after this check and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.v_bar = null;
    target.tv_right = null;
    target.rv_images = null;
    target.et_neirong = null;

    // Listeners are removed so that the views no longer hold anonymous handlers that reference the
    // activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
