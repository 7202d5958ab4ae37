/*
 * Connects a ZhishidianYizhangwoFragment to its layout. The constructor finds the list and refresh
 * views by id and stores them in the fragment's fields. unbind sets those fields and the stored
 * target to null.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZhishidianYizhangwoFragment_ViewBinding implements Unbinder {

    private ZhishidianYizhangwoFragment target;

    public ZhishidianYizhangwoFragment_ViewBinding(ZhishidianYizhangwoFragment target, View view) {
        this.target = target;

        target.rv_data = Utils.findRequiredViewAsType(view, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.srl_data = Utils.findRequiredViewAsType(view, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ZhishidianYizhangwoFragment target = this.target;
        // Because target is cleared before the fields, unbind works only once, and a second call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_data = null;
        target.srl_data = null;
    }

}
