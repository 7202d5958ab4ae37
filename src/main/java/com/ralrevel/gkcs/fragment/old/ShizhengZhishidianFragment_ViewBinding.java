/*
 * Looks up rv_data and srl_data under the given root view and stores them in the
 * ShizhengZhishidianFragment target, following ButterKnife's Unbinder contract; unbind nulls them
 * again.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShizhengZhishidianFragment_ViewBinding implements Unbinder {
    private ShizhengZhishidianFragment target;

    public ShizhengZhishidianFragment_ViewBinding(ShizhengZhishidianFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either id is absent or the view has the wrong class.
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShizhengZhishidianFragment target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_data = null;
        target.srl_data = null;
    }
}
