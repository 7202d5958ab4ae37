/*
 * Binds the four views of a saved knowledge-point row into a ZhishidianShoucangAdapter.ViewHolder:
 * the top-level category text, the joined sub-category text, the content text and the saved-state
 * image button. Each view is found by id in the row's root and cast, and a missing id throws.
 * unbind releases the holder's fields.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZhishidianShoucangAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZhishidianShoucangAdapter.ViewHolder target;

    public ZhishidianShoucangAdapter$ViewHolder_ViewBinding(ZhishidianShoucangAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tv_yijifenlei = Utils.findRequiredViewAsType(source, R.id.tv_yijifenlei, "field 'tv_yijifenlei'", TextView.class);
        target.tv_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tv_fenlei'", TextView.class);
        target.tv_neirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tv_neirong'", TextView.class);
        target.ib_shoucang = Utils.findRequiredViewAsType(source, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ZhishidianShoucangAdapter.ViewHolder target = this.target;
        // Nulling target on the first call makes any later call throw, which guards against
        // clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_yijifenlei = null;
        target.tv_fenlei = null;
        target.tv_neirong = null;
        target.ib_shoucang = null;
    }
}
