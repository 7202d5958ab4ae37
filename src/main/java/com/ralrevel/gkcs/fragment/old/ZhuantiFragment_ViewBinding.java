/*
 * Binds ZhuantiFragment's rv_data and srl_data fields to the views with those ids under the given
 * root, and fails during construction if either view is missing or of another type. unbind sets
 * both fields and the stored target to null.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZhuantiFragment_ViewBinding implements Unbinder {

    private ZhuantiFragment target;

    public ZhuantiFragment_ViewBinding(ZhuantiFragment target, View view) {
        this.target = target;

        target.rv_data = Utils.findRequiredViewAsType(view, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.srl_data = Utils.findRequiredViewAsType(view, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ZhuantiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared first, a repeated unbind throws instead of running again.
        this.target = null;

        target.rv_data = null;
        target.srl_data = null;
    }

}
