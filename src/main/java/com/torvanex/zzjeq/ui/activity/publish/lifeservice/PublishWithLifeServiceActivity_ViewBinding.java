package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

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

import com.torvanex.zzjeq.widget.LifeServiceTextEditItem;
import com.torvanex.zzjeq.widget.PublishContactsAuthView;
import com.torvanex.zzjeq.widget.PublishTagGridView;
import com.torvanex.zzjeq.widget.PublishTopLifeServiceTitleView;
import com.torvanex.zzjeq.widget.PublishTopTipsView;

/**
 * Wires the views of PublishWithLifeServiceActivity from one source view and sends three of them
 * to target.onInnerClick. unbind() undoes all of it exactly once.
 */
public class PublishWithLifeServiceActivity_ViewBinding implements Unbinder {
  private PublishWithLifeServiceActivity target;

  /**
   * The clickable views are held here as well as in target fields. unbind() nulls the target
   * fields first and still needs these to detach the listeners.
   */
  private View serviceTypeView;

  private View shopAddressView;

  private View goPublishView;

  @UiThread
  public PublishWithLifeServiceActivity_ViewBinding(final PublishWithLifeServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here. The quoted text is only used in that
    // error message.
    target.tv_publish_top_tips = Utils.findRequiredViewAsType(source, 2131299685, "field 'tv_publish_top_tips'", PublishTopTipsView.class);
    target.publishTitleHome = Utils.findRequiredViewAsType(source, 2131298086, "field 'publishTitleHome'", PublishTopLifeServiceTitleView.class);
    target.rvSeletePhotoView = Utils.findRequiredViewAsType(source, 2131298379, "field 'rvSeletePhotoView'", RecyclerView.class);
    target.tvPublishItemServiceTypeTip = Utils.findRequiredViewAsType(source, 2131299680, "field 'tvPublishItemServiceTypeTip'", TextView.class);
    target.tvPublishChoseHouseType = Utils.findRequiredViewAsType(source, 2131299670, "field 'tvPublishChoseHouseType'", TextView.class);
    // The same view instance becomes both the typed field and the click source, so they cannot
    // diverge.
    view = Utils.findRequiredView(source, 2131298217, "field 'rlPublishChoseServiceType' and method 'onInnerClick'");
    target.rlPublishChoseServiceType = Utils.castView(view, 2131298217, "field 'rlPublishChoseServiceType'", RelativeLayout.class);
    serviceTypeView = view;
    // The debouncing listener swallows rapid repeat clicks, so onInnerClick does not run twice for
    // one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298541, "field 'stePublishShopAddress' and method 'onInnerClick'");
    target.stePublishShopAddress = Utils.castView(view, 2131298541, "field 'stePublishShopAddress'", LifeServiceTextEditItem.class);
    shopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.tagGridview = Utils.findRequiredViewAsType(source, 2131298584, "field 'tagGridview'", PublishTagGridView.class);
    target.publishContactView = Utils.findRequiredViewAsType(source, 2131298085, "field 'publishContactView'", PublishContactsAuthView.class);
    view = Utils.findRequiredView(source, 2131296445, "field 'btnGoPublsh' and method 'onInnerClick'");
    target.btnGoPublsh = Utils.castView(view, 2131296445, "field 'btnGoPublsh'", Button.class);
    goPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing. A second unbind
    // therefore throws instead of silently running again.
    PublishWithLifeServiceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_publish_top_tips = null;
    target.publishTitleHome = null;
    target.rvSeletePhotoView = null;
    target.tvPublishItemServiceTypeTip = null;
    target.tvPublishChoseHouseType = null;
    target.rlPublishChoseServiceType = null;
    target.stePublishShopAddress = null;
    target.tagGridview = null;
    target.publishContactView = null;
    target.btnGoPublsh = null;

    // Listeners are removed through the saved views, because the matching target fields are
    // already null at this point.
    serviceTypeView.setOnClickListener(null);
    serviceTypeView = null;
    shopAddressView.setOnClickListener(null);
    shopAddressView = null;
    goPublishView.setOnClickListener(null);
    goPublishView = null;
  }
}
