/*
 * Connects CiyuSousuoFragment to its layout. The constructor looks up the three view fields the
 * fragment uses and wires tv_search to search() through a debouncing click listener. unbind
 * reverses each of these steps, after which the fragment's view fields are null.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CiyuSousuoFragment_ViewBinding implements Unbinder {
  private CiyuSousuoFragment target;

  /**
   * Kept so that unbind can remove the tv_search click listener set in the constructor.
   */
  private View view7f0a0380;

  @UiThread
  public CiyuSousuoFragment_ViewBinding(final CiyuSousuoFragment target, View source) {
    this.target = target;

    View view;
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.srl_search = Utils.findRequiredViewAsType(source, R.id.srl_search, "field 'srl_search'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    view7f0a0380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    CiyuSousuoFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_search = null;
    target.srl_search = null;
    target.et_search = null;

    view7f0a0380.setOnClickListener(null);
    view7f0a0380 = null;
  }
}
