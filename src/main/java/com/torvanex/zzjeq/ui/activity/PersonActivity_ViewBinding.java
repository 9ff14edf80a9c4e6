/*
 * Wires PersonActivity's ivImgShow image to its field and sends its clicks to onInnerClick through
 * a debouncing listener; unbind clears the field, detaches that listener and throws
 * IllegalStateException if called again.
 */
package com.torvanex.zzjeq.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

public class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  /**
   * Keeps the clicked view so unbind can still remove its listener after the target field has been
   * cleared.
   */
  private View view2131297299;

  @UiThread
  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks ivImgShow, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ivImgShow, "field 'ivImgShow' and method 'onInnerClick'");
    target.ivImgShow = Utils.castView(view, R.id.ivImgShow, "field 'ivImgShow'", ImageView.class);
    view2131297299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgShow = null;

    view2131297299.setOnClickListener(null);
    view2131297299 = null;
  }
}
