/*
 * Binds the six views of a KnowledgeGroupAdapter.ViewHolder: the name text, the inner grid, the
 * header row, the collapsible panel, the more link and the arrow image. Each view is found by id
 * in the source view and cast to the field's type. unbind nulls each field and may be called once;
 * a second call throws because the target was already cleared.
 */
package com.ralrevel.gkcs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class KnowledgeGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KnowledgeGroupAdapter.ViewHolder target;

  public KnowledgeGroupAdapter$ViewHolder_ViewBinding(KnowledgeGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with a message that quotes the field description when the id is absent or the view
    // has another type. Every id below is therefore required in the item layout.
    target.tv_knowledgename = Utils.findRequiredViewAsType(source, R.id.tv_knowledgename, "field 'tv_knowledgename'", TextView.class);
    target.rv_knowledge = Utils.findRequiredViewAsType(source, R.id.rv_knowledge, "field 'rv_knowledge'", RecyclerView.class);
    target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", RelativeLayout.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.tv_gengduo = Utils.findRequiredViewAsType(source, R.id.tv_gengduo, "field 'tv_gengduo'", TextView.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
  }

  @Override
  public void unbind() {
    KnowledgeGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the null check instead of silently
    // repeating.
    this.target = null;

    target.tv_knowledgename = null;
    target.rv_knowledge = null;
    target.rl_show = null;
    target.ll_show = null;
    target.tv_gengduo = null;
    target.iv_show = null;
  }
}
