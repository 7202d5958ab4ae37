/*
 * Binds XuexiFragment's WebView and two text views from source in the constructor and nulls them
 * in unbind; a missing or wrongly typed view makes the constructor throw.
 */
package com.ralrevel.gkcs.fragment.old;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class XuexiFragment_ViewBinding implements Unbinder {
  private XuexiFragment target;

  public XuexiFragment_ViewBinding(XuexiFragment target, View source) {
    this.target = target;

    target.wb_data = Utils.findRequiredViewAsType(source, R.id.wb_data, "field 'wb_data'", WebView.class);
    target.tv_knowledgetitle = Utils.findRequiredViewAsType(source, R.id.tv_knowledgetitle, "field 'tv_knowledgetitle'", TextView.class);
    target.tv_knowledgename = Utils.findRequiredViewAsType(source, R.id.tv_knowledgename, "field 'tv_knowledgename'", TextView.class);
  }

  @Override
  public void unbind() {
    XuexiFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_data = null;
    target.tv_knowledgetitle = null;
    target.tv_knowledgename = null;
  }
}
