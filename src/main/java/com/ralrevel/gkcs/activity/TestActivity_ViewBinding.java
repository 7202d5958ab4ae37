/*
 * Binds TestActivity.paperView to the letterPaperView view under the given root, which defaults to
 * the window's decor view. unbind clears the field and throws IllegalStateException if it is
 * called a second time.
 */
package com.ralrevel.gkcs.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.view.LetterPaperView;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;


    // findRequiredViewAsType fails at bind time if the id is absent or the view is not a
    // LetterPaperView.
    target.paperView = Utils.findRequiredViewAsType(source, R.id.letterPaperView, "field 'paperView'", LetterPaperView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paperView = null;
  }
}
