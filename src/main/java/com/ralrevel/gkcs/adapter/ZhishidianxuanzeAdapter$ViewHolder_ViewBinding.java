/*
 * Binds the three views of a knowledge-point choice row into a ZhishidianxuanzeAdapter.ViewHolder:
 * the check image, the name text and the year text. Each view is found by id in the row's root and
 * cast, and a missing id throws. unbind releases them.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZhishidianxuanzeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZhishidianxuanzeAdapter.ViewHolder target;

    public ZhishidianxuanzeAdapter$ViewHolder_ViewBinding(ZhishidianxuanzeAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.iv_xuanze = Utils.findRequiredViewAsType(source, R.id.iv_xuanze, "field 'iv_xuanze'", ImageView.class);
        target.tv_mingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mingcheng, "field 'tv_mingcheng'", TextView.class);
        target.tv_nifenfen = Utils.findRequiredViewAsType(source, R.id.tv_nifenfen, "field 'tv_nifenfen'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhishidianxuanzeAdapter.ViewHolder target = this.target;
        // After the first unbind the target is gone, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_xuanze = null;
        target.tv_mingcheng = null;
        target.tv_nifenfen = null;
    }
}
