/*
 * Binds the activity's annotated fields to views in the inflated layout and routes clicks on four
 * views to onInnerClick, keeping references so that unbind can detach them later. The constructor
 * does every lookup at once. unbind reverses this by clearing the activity fields and click
 * listeners, and it can run only once per binding.
 */
package com.torvanex.zzjeq.ui.activity.publish.used;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

/**
 * Wires each annotated view into the activity. Clicks on the four listed ids go through
 * DebouncingOnClickListener to onInnerClick, which collapses rapid repeated taps.
 */
public class PublishWithUsedActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private PublishWithUsedActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View usedChoseFabuTypeView;

  private View choseUsedTypeView;

  private View goPublishView;

  private View releaseItemView;

  @UiThread
  public PublishWithUsedActivity_ViewBinding(final PublishWithUsedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.rl_publish_used_chose_fabu_type, "field 'rlPublishUsedChoseFabuType' and method 'onInnerClick'");
    target.rlPublishUsedChoseFabuType = Utils.castView(view, R.id.rl_publish_used_chose_fabu_type, "field 'rlPublishUsedChoseFabuType'", RelativeLayout.class);
    usedChoseFabuTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.rvSeletePhotoView = Utils.findRequiredViewAsType(source, R.id.rv_select_photo_view, "field 'rvSeletePhotoView'", RecyclerView.class);
    target.tv_publish_chose_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_chose_type, "field 'tv_publish_chose_type'", TextView.class);
    target.tvPublishChoseUsedType = Utils.findRequiredViewAsType(source, R.id.tv_publish_chose_used_type, "field 'tvPublishChoseUsedType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_publish_chose_used_type, "field 'rlPublishChoseUsedType' and method 'onInnerClick'");
    target.rlPublishChoseUsedType = Utils.castView(view, R.id.rl_publish_chose_used_type, "field 'rlPublishChoseUsedType'", RelativeLayout.class);
    choseUsedTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_publsh, "field 'btnGoPublsh' and method 'onInnerClick'");
    target.btnGoPublsh = Utils.castView(view, R.id.btn_go_publsh, "field 'btnGoPublsh'", Button.class);
    goPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.tv_publish_tips = Utils.findRequiredView(source, R.id.tv_publish_tips, "field 'tv_publish_tips'");
    // This view gets a click handler but has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.activity_publish_release_item, "method 'onInnerClick'");
    releaseItemView = view;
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
    PublishWithUsedActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled so that the activity no longer holds the views.
    target.rlPublishUsedChoseFabuType = null;
    target.rvSeletePhotoView = null;
    target.tv_publish_chose_type = null;
    target.tvPublishChoseUsedType = null;
    target.rlPublishChoseUsedType = null;
    target.btnGoPublsh = null;
    target.tv_publish_tips = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // the activity through target.
    usedChoseFabuTypeView.setOnClickListener(null);
    usedChoseFabuTypeView = null;
    choseUsedTypeView.setOnClickListener(null);
    choseUsedTypeView = null;
    goPublishView.setOnClickListener(null);
    goPublishView = null;
    releaseItemView.setOnClickListener(null);
    releaseItemView = null;
  }
}
