/*
 * Connects wb_data, tv_middle and ib_shoucang to KnowledgeInfoActivity's fields and routes clicks
 * on ib_shoucang to shoucang() and on ib_back to back(). Each view is looked up under source, and
 * a missing view throws straight away. The debouncing listeners collapse rapid repeated taps into
 * one call. unbind nulls the fields, detaches both listeners and may run only once.
 */
package com.ralrevel.gkcs.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class KnowledgeInfoActivity_ViewBinding implements Unbinder {
    private KnowledgeInfoActivity target;

    private View view7f0800f9;
    private View view7f0800f4;

    public KnowledgeInfoActivity_ViewBinding(KnowledgeInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public KnowledgeInfoActivity_ViewBinding(final KnowledgeInfoActivity target, View source) {
        this.target = target;

        View view;
        target.wb_data = Utils.findRequiredViewAsType(source, R.id.wb_data, "field 'wb_data'", WebView.class);
        target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_shoucang, "field 'ib_shoucang' and method 'shoucang'");
        // The same looked-up view is both cast into the field and given the shoucang listener, so
        // the button needs only one lookup.
        target.ib_shoucang = Utils.castView(view, R.id.ib_shoucang, "field 'ib_shoucang'", ImageButton.class);
        view7f0800f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shoucang();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
        // Kept so unbind can detach the back listener; the back button is not stored in the
        // activity.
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
        KnowledgeInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind fails the check above instead of clearing everything
        // again.
        this.target = null;

        target.wb_data = null;
        target.tv_middle = null;
        target.ib_shoucang = null;

        // Both listeners are removed so neither button keeps a reference back to the activity.
        view7f0800f9.setOnClickListener(null);
        view7f0800f9 = null;
        view7f0800f4.setOnClickListener(null);
        view7f0800f4 = null;
    }
}
