/*
 * Binds the name and explanation TextViews of a TermRelationshipAdapter.ViewHolder to views found
 * by id in the row view, and sets them back to null on unbind. The constructor must run before
 * unbind, which works just once.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class TermRelationshipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TermRelationshipAdapter.ViewHolder target;

  public TermRelationshipAdapter$ViewHolder_ViewBinding(TermRelationshipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view found is not a
    // TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_explainstr = Utils.findRequiredViewAsType(source, R.id.tv_explainstr, "field 'tv_explainstr'", TextView.class);
  }

  @Override
  public void unbind() {
    TermRelationshipAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an IllegalStateException instead of a
    // silent second pass.
    this.target = null;

    target.tv_name = null;
    target.tv_explainstr = null;
  }
}
