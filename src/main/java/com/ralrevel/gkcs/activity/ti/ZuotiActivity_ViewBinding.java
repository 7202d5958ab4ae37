/*
 * Connects ZuotiActivity to its layout. It assigns seven view fields and routes clicks on
 * img_close to back and on tv_datika to datika through debouncing listeners. The two clicked views
 * are stored so that unbind can remove their listeners after nulling the fields.
 */
package com.ralrevel.gkcs.activity.ti;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ZuotiActivity_ViewBinding implements Unbinder {
	private ZuotiActivity target;

	private View view7f0a0144;

	private View view7f0a014d;

	/**
	 * Resolves views from the activity window's decor view.
	 */
	public ZuotiActivity_ViewBinding(ZuotiActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ZuotiActivity_ViewBinding(final ZuotiActivity target, View source) {
		this.target = target;

		View view;
		target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
		target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
		target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
		target.tv_tishuliang = Utils.findRequiredViewAsType(source, R.id.tv_tishuliang, "field 'tv_tishuliang'", TextView.class);
		target.tv_jindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tv_jindu'", TextView.class);
		target.v_jindu = Utils.findRequiredView(source, R.id.v_jindu, "field 'v_jindu'");
		target.tv_jishi = Utils.findRequiredViewAsType(source, R.id.tv_jishi, "field 'tv_jishi'", TextView.class);
		// img_close is bound for its click only; no field receives it.
		view = Utils.findRequiredView(source, R.id.img_close, "method 'back'");
		view7f0a0144 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
		// tv_datika is bound only for its click here; it is not assigned to a field.
		view = Utils.findRequiredView(source, R.id.tv_datika, "method 'datika'");
		view7f0a014d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.datika();
			}
		});
	}

	/**
	 * Throws on a repeated call, since target is cleared on the first call.
	 */
	@Override
	public void unbind() {
		ZuotiActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.v_bar = null;
		target.tv_middle = null;
		target.vp_data = null;
		target.tv_tishuliang = null;
		target.tv_jindu = null;
		target.v_jindu = null;
		target.tv_jishi = null;

		view7f0a0144.setOnClickListener(null);
		view7f0a0144 = null;
		view7f0a014d.setOnClickListener(null);
		view7f0a014d = null;
	}
}
