/*
 * ButterKnife binding for ImageAddDialog. The constructor finds the three clickable views and
 * attaches debounced listeners that call the dialog's package-private handlers; unbind detaches
 * them. Utils.findRequiredView throws if an id is missing, naming the handler in its message.
 * unbind can run only once, because it clears target and a second call throws
 * IllegalStateException.
 */
package com.ralrevel.gkcs.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ImageAddDialog_ViewBinding implements Unbinder {
  private ImageAddDialog target;
  private View view0;
  private View view1;
  private View view2;

  @UiThread
  public ImageAddDialog_ViewBinding(ImageAddDialog target) {
    // The one-argument form searches the window's decor view, so the dialog's content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageAddDialog_ViewBinding(final ImageAddDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_paizhao, "method 'paizhao'");
    view0 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap calls paizhao once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paizhao();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiangce, "method 'xiangce'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiangce();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "method 'quxiao'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quxiao();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAddDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled here so the guard above rejects any repeated unbind.
    this.target = null;


    // The views are held in view0 to view2 so their listeners can be removed here without going
    // back to the dialog.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
