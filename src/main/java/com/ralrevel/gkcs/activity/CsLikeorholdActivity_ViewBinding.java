/*
 * Connects the views of CsLikeorholdActivity to its annotated fields and routes ib_back clicks to
 * back(), then undoes all of this in unbind. The constructor looks up each required view under
 * source and throws if one is missing. The debouncing listener collapses rapid repeated taps into
 * one call. unbind may run only once; a second call throws.
 */
package com.ralrevel.gkcs.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class CsLikeorholdActivity_ViewBinding implements Unbinder {
    private CsLikeorholdActivity target;

    private View view7f0800f4;

    public CsLikeorholdActivity_ViewBinding(CsLikeorholdActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public CsLikeorholdActivity_ViewBinding(final CsLikeorholdActivity target, View source) {
        this.target = target;

        View view;
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.rv_cs = Utils.findRequiredViewAsType(source, R.id.rv_cs, "field 'rv_cs'", RecyclerView.class);
        target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
        // Kept so unbind can detach the click listener later.
        view7f0800f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        CsLikeorholdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind fails the check above instead of nulling the fields
        // again.
        this.target = null;

        target.v_bar = null;
        target.rv_cs = null;
        target.tv_middle = null;

        view7f0800f4.setOnClickListener(null);
        view7f0800f4 = null;
    }
}
