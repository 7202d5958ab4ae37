/*
 * Binds the title text, name text and title container of a KnowledgeAdapter row to the holder's
 * fields by looking each id up in the row view. unbind releases them again and may run only once
 * per instance.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class KnowledgeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KnowledgeAdapter.ViewHolder target;

  @UiThread
  public KnowledgeAdapter$ViewHolder_ViewBinding(KnowledgeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A row layout missing any of these ids fails here rather than later in onBindViewHolder.
    target.tv_knowledgetitle = Utils.findRequiredViewAsType(source, R.id.tv_knowledgetitle, "field 'tv_knowledgetitle'", TextView.class);
    target.tv_knowledgename = Utils.findRequiredViewAsType(source, R.id.tv_knowledgename, "field 'tv_knowledgename'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_knowledgetitle = null;
    target.tv_knowledgename = null;
    target.ll_title = null;
  }
}
