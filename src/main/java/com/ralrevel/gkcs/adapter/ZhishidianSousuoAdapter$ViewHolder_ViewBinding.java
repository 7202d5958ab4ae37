/*
 * Binds the four views of a knowledge-point search result row into a
 * ZhishidianSousuoAdapter.ViewHolder: two category texts, the content text and the saved-state
 * button. Each lookup by id throws if the row layout lacks it. unbind nulls those fields and the
 * stored target.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZhishidianSousuoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZhishidianSousuoAdapter.ViewHolder target;

    public ZhishidianSousuoAdapter$ViewHolder_ViewBinding(ZhishidianSousuoAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tv_yijifenlei = Utils.findRequiredViewAsType(source, R.id.tv_yijifenlei, "field 'tv_yijifenlei'", TextView.class);
        target.tv_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tv_fenlei'", TextView.class);
        target.tv_neirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tv_neirong'", TextView.class);
        target.ib_shoucang = Utils.findRequiredViewAsType(source, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ZhishidianSousuoAdapter.ViewHolder target = this.target;
        // The stored target doubles as a one-shot flag: once it is cleared, a repeated unbind
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_yijifenlei = null;
        target.tv_fenlei = null;
        target.tv_neirong = null;
        target.ib_shoucang = null;
    }
}
