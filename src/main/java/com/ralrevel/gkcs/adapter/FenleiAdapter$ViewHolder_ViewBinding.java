/*
 * Wires FenleiAdapter.ViewHolder to its row. The constructor finds iv_image and tv_typename by id
 * and stores them in the holder, and unbind sets them back to null. ButterKnife.bind locates this
 * class by its exact name.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class FenleiAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FenleiAdapter.ViewHolder target;

    @UiThread
    public FenleiAdapter$ViewHolder_ViewBinding(FenleiAdapter.ViewHolder target, View source) {
        this.target = target;

        // This lookup throws if the id is missing or the view has another type, so the row layout
        // needs both views.
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tv_typename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tv_typename'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FenleiAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
        target.tv_typename = null;
    }
}
