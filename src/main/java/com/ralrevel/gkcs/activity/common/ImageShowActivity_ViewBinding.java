/*
 * Links ImageShowActivity to its layout. It fills the pager, status-bar spacer and counter label
 * fields and makes the back button call back(). unbind() clears the fields and the listener once.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ImageShowActivity_ViewBinding implements Unbinder {
  private ImageShowActivity target;

  private View ibBackView;

  public ImageShowActivity_ViewBinding(ImageShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageShowActivity_ViewBinding(final ImageShowActivity target, View source) {
    this.target = target;

    View view;
    // The pager lookup also checks that the view really is a ViewPager, and a missing id throws
    // naming the field.
    target.vp_image = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vp_image'", ViewPager.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_mulu = Utils.findRequiredViewAsType(source, R.id.tv_mulu, "field 'tv_mulu'", TextView.class);
    // The back button is not a field on the activity; it is kept here only to remove its listener
    // later.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ImageShowActivity target = this.target;
    // A repeated unbind() is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_image = null;
    target.v_bar = null;
    target.tv_mulu = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
