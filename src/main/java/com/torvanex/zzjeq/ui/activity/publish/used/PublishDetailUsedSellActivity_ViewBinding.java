/*
 * Connects the activity's layout to its fields and click handler. The constructor finds each
 * required view by id in source, casts it into the target field, and routes clicks on the back,
 * report, share, poster and chat views to onInnerClick through debouncing listeners. Those five
 * clickable views are held in fields so unbind can detach their listeners. unbind also nulls every
 * bound field on the activity, and it may run only once.
 */
package com.torvanex.zzjeq.ui.activity.publish.used;

import com.torvanex.zzjeq.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvanex.zzjeq.widget.CollectOrContactView;
import com.torvanex.zzjeq.widget.ExpandableTextView;
import com.torvanex.zzjeq.widget.ObservableScrollView;
import com.torvanex.zzjeq.widget.PublishItemDetailUserView;
import com.torvanex.zzjeq.widget.PublishSellDetailTitleView;

public class PublishDetailUsedSellActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private PublishDetailUsedSellActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the next four fields serve the same
   * purpose for their views.
   */
  private View viewBack;

  private View viewReport;

  private View viewShare;

  private View viewDirectShare;

  private View viewChat;

  @UiThread
  public PublishDetailUsedSellActivity_ViewBinding(final PublishDetailUsedSellActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found first, cast into its field when it has one, then given
    // a listener.
    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.pidTitleView = Utils.findRequiredViewAsType(source, R.id.pid_title_view, "field 'pidTitleView'", PublishSellDetailTitleView.class);
    target.tvHouseDetailItem5Value = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_item5_value, "field 'tvHouseDetailItem5Value'", TextView.class);
    target.rvDetailTagView = Utils.findRequiredViewAsType(source, R.id.rv_detail_tag_view, "field 'rvDetailTagView'", RecyclerView.class);
    target.pidUserInfoView = Utils.findRequiredViewAsType(source, R.id.pid_user_info_view, "field 'pidUserInfoView'", PublishItemDetailUserView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_back, "field 'iv_detail_back' and method 'onInnerClick'");
    target.iv_detail_back = Utils.castView(view, R.id.iv_detail_back, "field 'iv_detail_back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops a tap that follows another too soon, so a double tap runs
    // onInnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_tousu, "field 'iv_detail_tousu' and method 'onInnerClick'");
    target.iv_detail_tousu = Utils.castView(view, R.id.iv_detail_tousu, "field 'iv_detail_tousu'", ImageView.class);
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.bannerDetail = Utils.findRequiredViewAsType(source, R.id.banner_detail, "field 'bannerDetail'", BGABanner.class);
    target.svMainContent = Utils.findRequiredViewAsType(source, R.id.sv_main_content, "field 'svMainContent'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_share, "field 'ivDetailShare' and method 'onInnerClick'");
    target.ivDetailShare = Utils.castView(view, R.id.iv_detail_share, "field 'ivDetailShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.ll_item_detail_title_home = Utils.findRequiredViewAsType(source, R.id.ll_item_detail_title_home, "field 'll_item_detail_title_home'", LinearLayout.class);
    target.etvDetailItemInfo = Utils.findRequiredViewAsType(source, R.id.etv_detail_item_info, "field 'etvDetailItemInfo'", ExpandableTextView.class);
    target.rvPublishItemDetailList = Utils.findRequiredViewAsType(source, R.id.rv_publish_item_detail_list, "field 'rvPublishItemDetailList'", RecyclerView.class);
    // The ad image is bound as a field only; no listener is attached to it here.
    target.iv_sell_card_ad = Utils.findRequiredViewAsType(source, R.id.iv_sell_card_ad, "field 'iv_sell_card_ad'", ImageView.class);
    target.ccv_publish_item_detail = Utils.findRequiredViewAsType(source, R.id.ccv_publish_item_detail, "field 'ccv_publish_item_detail'", CollectOrContactView.class);
    // The poster and chat views have no field on the activity; only their views are kept, so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.iv_create_share_poster, "method 'onInnerClick'");
    viewDirectShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_service, "method 'onInnerClick'");
    viewChat = view;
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
    PublishDetailUsedSellActivity target = this.target;
    // A second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pidTitleView = null;
    target.tvHouseDetailItem5Value = null;
    target.rvDetailTagView = null;
    target.pidUserInfoView = null;
    target.iv_detail_back = null;
    target.iv_detail_tousu = null;
    target.bannerDetail = null;
    target.svMainContent = null;
    target.ivDetailShare = null;
    target.ll_item_detail_title_home = null;
    target.etvDetailItemInfo = null;
    target.rvPublishItemDetailList = null;
    target.iv_sell_card_ad = null;
    target.ccv_publish_item_detail = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewDirectShare.setOnClickListener(null);
    viewDirectShare = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
  }
}
