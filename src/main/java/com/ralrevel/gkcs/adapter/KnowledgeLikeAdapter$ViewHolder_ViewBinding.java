/*
 * Looks up the two text views of a knowledge row by id in the given item view and stores them on
 * the holder. unbind later sets them and the stored target to null, so a second unbind call
 * throws.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class KnowledgeLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KnowledgeLikeAdapter.ViewHolder target;

  public KnowledgeLikeAdapter$ViewHolder_ViewBinding(KnowledgeLikeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view found is not a TextView.
    target.tv_knowledgetitle = Utils.findRequiredViewAsType(source, R.id.tv_knowledgetitle, "field 'tv_knowledgetitle'", TextView.class);
    target.tv_chakanxiangqing = Utils.findRequiredViewAsType(source, R.id.tv_chakanxiangqing, "field 'tv_chakanxiangqing'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowledgeLikeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_knowledgetitle = null;
    target.tv_chakanxiangqing = null;
  }
}
