/*
 * Binds ShizhengFragment2's refresh layout and RecyclerView from source into its package-visible
 * fields. unbind clears them and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShizhengFragment2_ViewBinding implements Unbinder {
    private ShizhengFragment2 target;

    public ShizhengFragment2_ViewBinding(ShizhengFragment2 target, View source) {
        this.target = target;

        // Both views are required, so a layout missing either id fails here at binding time
        // instead of later on first use.
        target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShizhengFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl_data = null;
        target.rv_data = null;
    }
}
