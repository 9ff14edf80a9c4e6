/*
 * Binds the view fields of PublishWithLifeServiceActivity to views found in a source view tree,
 * and sends clicks on the service-type row, the shop-address row and the publish button through
 * debounced listeners to the activity's onInnerClick. The constructor does every lookup in one
 * pass. unbind reverses it by nulling the activity's fields and detaching the three listeners.
 * unbind may run only once, because a second call throws IllegalStateException. The three
 * clickable views are also kept in this object's own fields, so unbind can still reach them after
 * it has nulled the activity's fields.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import com.torvanex.zzjeq.R;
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

public class PublishWithLifeServiceActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; null here means the bindings have already been cleared.
   */
  private PublishWithLifeServiceActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View serviceTypeView;

  private View shopAddressView;

  private View goPublishView;

  @UiThread
  public PublishWithLifeServiceActivity_ViewBinding(final PublishWithLifeServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted description is used in that error message.
    target.tv_publish_top_tips = Utils.findRequiredViewAsType(source, R.id.tv_publish_top_tips, "field 'tv_publish_top_tips'", PublishTopTipsView.class);
    target.publishTitleHome = Utils.findRequiredViewAsType(source, R.id.publish_title_home, "field 'publishTitleHome'", PublishTopLifeServiceTitleView.class);
    target.rvSeletePhotoView = Utils.findRequiredViewAsType(source, R.id.rv_selete_photo_view, "field 'rvSeletePhotoView'", RecyclerView.class);
    target.tvPublishItemServiceTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_publish_item_service_type_tip, "field 'tvPublishItemServiceTypeTip'", TextView.class);
    target.tvPublishChoseHouseType = Utils.findRequiredViewAsType(source, R.id.tv_publish_chose_house_type, "field 'tvPublishChoseHouseType'", TextView.class);
    // Looked up in two steps, unlike the other fields, because the same view is stored in a field
    // and also given a click listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.rl_publish_choose_service_type, "field 'rlPublishChoseServiceType' and method 'onInnerClick'");
    target.rlPublishChoseServiceType = Utils.castView(view, R.id.rl_publish_choose_service_type, "field 'rlPublishChoseServiceType'", RelativeLayout.class);
    serviceTypeView = view;
    // A debouncing listener drops repeated clicks that arrive before it re-arms, so a double tap
    // does not call onInnerClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_publish_choose_shop_address, "field 'stePublishShopAddress' and method 'onInnerClick'");
    target.stePublishShopAddress = Utils.castView(view, R.id.rl_publish_choose_shop_address, "field 'stePublishShopAddress'", LifeServiceTextEditItem.class);
    shopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.tagGridview = Utils.findRequiredViewAsType(source, R.id.tag_gridview, "field 'tagGridview'", PublishTagGridView.class);
    target.publishContactView = Utils.findRequiredViewAsType(source, R.id.publish_contact_view, "field 'publishContactView'", PublishContactsAuthView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_publsh, "field 'btnGoPublsh' and method 'onInnerClick'");
    target.btnGoPublsh = Utils.castView(view, R.id.btn_go_publsh, "field 'btnGoPublsh'", Button.class);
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
    PublishWithLifeServiceActivity target = this.target;
    // Guards against a second unbind, since the target is nulled below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the bindings count as released even if a later step fails.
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

    // The anonymous listeners capture the target, so they are detached here to keep the views from
    // holding the activity.
    serviceTypeView.setOnClickListener(null);
    serviceTypeView = null;
    shopAddressView.setOnClickListener(null);
    shopAddressView = null;
    goPublishView.setOnClickListener(null);
    goPublishView = null;
  }
}
