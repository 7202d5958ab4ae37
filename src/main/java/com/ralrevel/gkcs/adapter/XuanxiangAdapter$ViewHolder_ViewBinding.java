/*
 * Binds the two views of an answer-option row into a XuanxiangAdapter.ViewHolder and later
 * releases them. The constructor finds each view by id inside the row's root view and casts it to
 * the expected type; ButterKnife's required lookup throws if an id is missing. unbind clears the
 * holder's fields.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class XuanxiangAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XuanxiangAdapter.ViewHolder target;

    public XuanxiangAdapter$ViewHolder_ViewBinding(XuanxiangAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_xuanxiangzimu = Utils.findRequiredViewAsType(source, R.id.tv_xuanxiangzimu, "field 'tv_xuanxiangzimu'", TextView.class);
        target.wb_xuanxiangneirong = Utils.findRequiredViewAsType(source, R.id.wb_xuanxiangneirong, "field 'wb_xuanxiangneirong'", WebView.class);
    }

    @Override
    public void unbind() {
        XuanxiangAdapter.ViewHolder target = this.target;
        // Only one unbind is allowed: the first call nulls target, so a second call throws instead
        // of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_xuanxiangzimu = null;
        target.wb_xuanxiangneirong = null;
    }
}
