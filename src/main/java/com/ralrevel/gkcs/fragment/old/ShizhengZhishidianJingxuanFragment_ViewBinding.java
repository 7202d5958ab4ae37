/*
 * ButterKnife binding for ShizhengZhishidianJingxuanFragment: the constructor looks up rv_data and
 * srl_data in the inflated view and writes them into the fragment's fields, and unbind sets them
 * back to null.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShizhengZhishidianJingxuanFragment_ViewBinding implements Unbinder {
    private ShizhengZhishidianJingxuanFragment target;

    @UiThread
    public ShizhengZhishidianJingxuanFragment_ViewBinding(ShizhengZhishidianJingxuanFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShizhengZhishidianJingxuanFragment target = this.target;
        // A second unbind call fails here, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_data = null;
        target.srl_data = null;
    }
}
