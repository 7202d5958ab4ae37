/*
 * Looks up the seven text views of a project row by id in the given item view and assigns them to
 * the holder's fields. unbind sets each of them, and the stored target, back to null. Each lookup
 * throws if the id is missing or the view is not a TextView. A second unbind throws, since the
 * target is already cleared.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class ProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectAdapter.ViewHolder target;

  public ProjectAdapter$ViewHolder_ViewBinding(ProjectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_depname = Utils.findRequiredViewAsType(source, R.id.tv_depname, "field 'tv_depname'", TextView.class);
    target.tv_unitname = Utils.findRequiredViewAsType(source, R.id.tv_unitname, "field 'tv_unitname'", TextView.class);
    target.tv_proname = Utils.findRequiredViewAsType(source, R.id.tv_proname, "field 'tv_proname'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_zhiweileibie = Utils.findRequiredViewAsType(source, R.id.tv_zhiweileibie, "field 'tv_zhiweileibie'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local first lets the method clear this.target before it sets the
    // views to null.
    ProjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_depname = null;
    target.tv_unitname = null;
    target.tv_proname = null;
    target.tv_year = null;
    target.tv_score = null;
    target.tv_area = null;
    target.tv_zhiweileibie = null;
  }
}
