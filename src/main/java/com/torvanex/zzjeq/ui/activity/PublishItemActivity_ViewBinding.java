/*
 * Wires PublishItemActivity's four views to their fields by id, and sends clicks on relClose to
 * onInnerClick through a debouncing listener. unbind nulls all four fields, removes that listener,
 * and throws IllegalStateException on a second call because target is cleared first.
 */
package com.torvanex.zzjeq.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

public class PublishItemActivity_ViewBinding implements Unbinder {
  private PublishItemActivity target;

  /**
   * Only relClose gets a listener, so only that view is kept for unbind to detach.
   */
  private View view2131298152;

  @UiThread
  public PublishItemActivity_ViewBinding(final PublishItemActivity target, View source) {
    this.target = target;

    View view;
    target.ivBlurringView = Utils.findRequiredViewAsType(source, R.id.ivBlurringView, "field 'ivBlurringView'", ImageView.class);
    target.rvTabThreeList = Utils.findRequiredViewAsType(source, R.id.rvTabThreeList, "field 'rvTabThreeList'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    // findRequiredView fails if the layout lacks relClose, and the quoted text names both the
    // field and the click method in that error.
    view = Utils.findRequiredView(source, R.id.relClose, "field 'relClose' and method 'onInnerClick'");
    target.relClose = Utils.castView(view, R.id.relClose, "field 'relClose'", RelativeLayout.class);
    view2131298152 = view;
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
    PublishItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check above.
    this.target = null;

    target.ivBlurringView = null;
    target.rvTabThreeList = null;
    target.ivClose = null;
    target.relClose = null;

    view2131298152.setOnClickListener(null);
    view2131298152 = null;
  }
}
