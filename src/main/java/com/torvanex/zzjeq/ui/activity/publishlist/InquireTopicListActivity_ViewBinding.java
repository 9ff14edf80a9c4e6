/*
 * Connects InquireTopicListActivity's annotated fields to the views of an inflated layout and
 * later undoes that connection. The constructor looks up each required view by id, casts it to its
 * field type and assigns it. The back and camera views also get debounced click listeners that
 * call onInnerClick. unbind clears the target's view fields and detaches both listeners, and a
 * second call throws IllegalStateException.
 */
package com.torvanex.zzjeq.ui.activity.publishlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InquireTopicListActivity_ViewBinding implements Unbinder {
  private InquireTopicListActivity target;

  /**
   * Views kept so that unbind can remove their click listeners.
   */
  private View tvBackView;

  private View ivShowCameraDialogView;

  @UiThread
  public InquireTopicListActivity_ViewBinding(final InquireTopicListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method description when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onInnerClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.tv_topic_str = Utils.findRequiredViewAsType(source, R.id.tv_topic_str, "field 'tv_topic_str'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_show_camera_dialog, "field 'ivShowCameraDialog' and method 'onInnerClick'");
    target.ivShowCameraDialog = Utils.castView(view, R.id.iv_show_camera_dialog, "field 'ivShowCameraDialog'", ImageView.class);
    ivShowCameraDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquireTopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any repeated unbind call hit the check above.
    this.target = null;

    target.tvBack = null;
    target.tv_topic_str = null;
    target.ivShowCameraDialog = null;
    target.rvList = null;
    target.refreshLayout = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivShowCameraDialogView.setOnClickListener(null);
    ivShowCameraDialogView = null;
  }
}
