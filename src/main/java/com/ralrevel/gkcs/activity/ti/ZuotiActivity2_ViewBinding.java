/*
 * Connects ZuotiActivity2 to its layout. The constructor looks up each required view in the given
 * root, which defaults to the window's decor view, and assigns it to the activity's fields. It
 * also attaches debouncing click listeners that call changliang, datika, back and biaoji. The four
 * clicked views are kept so that unbind can detach their listeners and clear every field it set.
 */
package com.ralrevel.gkcs.activity.ti;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZuotiActivity2_ViewBinding implements Unbinder {
	private ZuotiActivity2 target;

	private View view7f0a0149;

	private View view7f0a014d;

	private View view7f0a0144;

	private View view7f0a0145;

	/**
	 * Uses the window's decor view as the root, so views are found anywhere in the activity's
	 * layout.
	 */
	public ZuotiActivity2_ViewBinding(ZuotiActivity2 target) {
		this(target, target.getWindow().getDecorView());
	}

	public ZuotiActivity2_ViewBinding(final ZuotiActivity2 target, View source) {
		this.target = target;

		View view;
		target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
		target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
		target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
		target.tv_tishuliang = Utils.findRequiredViewAsType(source, R.id.tv_tishuliang, "field 'tv_tishuliang'", TextView.class);
		target.tv_jindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tv_jindu'", TextView.class);
		target.v_jindu = Utils.findRequiredView(source, R.id.v_jindu, "field 'v_jindu'");
		target.tv_jishi = Utils.findRequiredViewAsType(source, R.id.tv_jishi, "field 'tv_jishi'", TextView.class);
		target.ll_tijindu = Utils.findRequiredViewAsType(source, R.id.ll_tijindu, "field 'll_tijindu'", LinearLayout.class);
		// ib_changliang is both a field and a click target, so it is looked up once and then cast
		// to ImageButton.
		view = Utils.findRequiredView(source, R.id.ib_changliang, "field 'ib_changliang' and method 'changliang'");
		target.ib_changliang = Utils.castView(view, R.id.ib_changliang, "field 'ib_changliang'", ImageButton.class);
		view7f0a0149 = view;
		// The debouncing listener filters rapid repeated clicks before calling the activity
		// method.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.changliang();
			}
		});
		view = Utils.findRequiredView(source, R.id.ib_datika, "field 'ib_datika' and method 'datika'");
		target.ib_datika = Utils.castView(view, R.id.ib_datika, "field 'ib_datika'", ImageButton.class);
		view7f0a014d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.datika();
			}
		});
		// ib_back and ib_biaoji get click handlers only; neither is stored in an activity field.
		view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
		view7f0a0144 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
		view = Utils.findRequiredView(source, R.id.ib_biaoji, "method 'biaoji'");
		view7f0a0145 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.biaoji();
			}
		});
	}

	@Override
	public void unbind() {
		ZuotiActivity2 target = this.target;
		// A second unbind call throws, because target is cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.v_bar = null;
		target.tv_middle = null;
		target.vp_data = null;
		target.tv_tishuliang = null;
		target.tv_jindu = null;
		target.v_jindu = null;
		target.tv_jishi = null;
		target.ll_tijindu = null;
		target.ib_changliang = null;
		target.ib_datika = null;

		// Detaching the listeners removes their references to the activity held by the views.
		view7f0a0149.setOnClickListener(null);
		view7f0a0149 = null;
		view7f0a014d.setOnClickListener(null);
		view7f0a014d = null;
		view7f0a0144.setOnClickListener(null);
		view7f0a0144 = null;
		view7f0a0145.setOnClickListener(null);
		view7f0a0145 = null;
	}
}
