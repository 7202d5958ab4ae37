/*
 * Connects NickEditActivity's annotated fields and click handlers to views under its window. The
 * constructor finds et_name, v_bar and tv_middle, then wires tv_right to queding and ib_back to
 * back through debouncing listeners. It keeps each clicked view so unbind can later detach its
 * listener, and unbind may run only once.
 */
package com.ralrevel.gkcs.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class NickEditActivity_ViewBinding implements Unbinder {
    private NickEditActivity target;

    private View view7f090194;
    private View view7f090066;

    public NickEditActivity_ViewBinding(NickEditActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public NickEditActivity_ViewBinding(final NickEditActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong type fails here, and the description string names the
        // field in that error.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'queding'");
        view7f090194 = view;
        // Debouncing drops a rapid second tap, which keeps a double tap from sending two update
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.queding();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
        view7f090066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        NickEditActivity target = this.target;
        // The cleared target doubles as the marker of a finished unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.v_bar = null;
        target.tv_middle = null;

        // Removing the listeners stops the views from still calling into a destroyed activity.
        view7f090194.setOnClickListener(null);
        view7f090194 = null;
        view7f090066.setOnClickListener(null);
        view7f090066 = null;
    }
}
