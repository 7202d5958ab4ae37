/*
 * Wires DatikaAdapter2.ViewHolder to its row. The constructor finds tv_xuhao and tv_statue by id
 * and stores them in the holder, and unbind sets them back to null. ButterKnife.bind locates this
 * class by its exact name, so the name must follow the holder's.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class DatikaAdapter2$ViewHolder_ViewBinding implements Unbinder {
    private DatikaAdapter2.ViewHolder target;

    @UiThread
    public DatikaAdapter2$ViewHolder_ViewBinding(DatikaAdapter2.ViewHolder target, View source) {
        this.target = target;

        target.tv_xuhao = Utils.findRequiredViewAsType(source, R.id.tv_xuhao, "field 'tv_xuhao'", TextView.class);
        target.tv_statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DatikaAdapter2.ViewHolder target = this.target;
        // Because target is cleared first, a second unbind call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_xuhao = null;
        target.tv_statue = null;
    }
}
