/*
 * Binds the three TextView fields of a TermAdapter.ViewHolder to views looked up by id in the row
 * view, and clears them again on unbind. The constructor does all lookups at once, and unbind may
 * succeed only once per instance.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class TermAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TermAdapter.ViewHolder target;

  public TermAdapter$ViewHolder_ViewBinding(TermAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view is not a TextView, so the row
    // layout must hold all three ids.
    target.tv_firstchar = Utils.findRequiredViewAsType(source, R.id.tv_firstchar, "field 'tv_firstchar'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_explainstr = Utils.findRequiredViewAsType(source, R.id.tv_explainstr, "field 'tv_explainstr'", TextView.class);
  }

  @Override
  public void unbind() {
    TermAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind call fail at the check above.
    this.target = null;

    target.tv_firstchar = null;
    target.tv_name = null;
    target.tv_explainstr = null;
  }
}
