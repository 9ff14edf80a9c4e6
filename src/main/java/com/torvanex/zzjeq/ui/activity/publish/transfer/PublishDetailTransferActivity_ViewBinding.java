/*
 * Binds the transfer detail screen by finding each view by ID in the given root and storing 22 of
 * them in the activity's fields. Lookups run in a fixed order, and the first ID that is absent or
 * of the wrong class makes construction throw, so the layout must contain every ID used here.
 * Every view that gets a listener is also kept in a field of this binding, because unbind needs it
 * to detach that listener before forgetting the view.
 */
package com.torvanex.zzjeq.ui.activity.publish.transfer;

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

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.CollectOrContactView;
import com.torvanex.zzjeq.widget.ExpandableTextView;
import com.torvanex.zzjeq.widget.ObservableScrollView;
import com.torvanex.zzjeq.widget.PublishItemDetailUserView;
import com.torvanex.zzjeq.widget.PublishSellDetailTitleView;

/**
 * Connects the transfer detail screen's views to the activity's fields and sends eight views'
 * clicks to onInnerClick. unbind() undoes this and may be called only once.
 */
public class PublishDetailTransferActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; unbind sets it to null, and a null value here is how a later
   * call detects that the binding has already been cleared.
   */
  private PublishDetailTransferActivity target;

  /**
   * Each View field in this group holds a view that was given a click listener, so unbind can
   * remove it. For the five views with no activity field (the two title bar dividers, the contact
   * row and the two poster controls), this is the only reference kept.
   */
  private View viewDetailBack;

  private View viewDetailTousu;

  private View viewDetailShare;

  private View viewTitlebarDividerHome;

  private View viewTitlebarDividerLines;

  private View viewContactService;

  private View viewCreateSharePoster;

  private View viewCreatePosterButton;

  /**
   * Must run on the main thread. A missing ID throws IllegalStateException whose message names the
   * field or method from the description string. castView and findRequiredViewAsType also throw
   * when the view is not of the expected class, so changing one of these IDs in the layout breaks
   * construction rather than leaving a null field.
   */
  @UiThread
  public PublishDetailTransferActivity_ViewBinding(final PublishDetailTransferActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it into the
    // activity field, keep it here and attach the listener.
    View view;
    target.pidTitleView = Utils.findRequiredViewAsType(source, R.id.pid_item_psv_title, "field 'pidTitleView'", PublishSellDetailTitleView.class);
    target.tvHouseDetailItem1Value = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_item1_value, "field 'tvHouseDetailItem1Value'", TextView.class);
    target.tvHouseDetailItem1Key = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_item1_key, "field 'tvHouseDetailItem1Key'", TextView.class);
    target.tvHouseDetailItem2Value = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_item2_value, "field 'tvHouseDetailItem2Value'", TextView.class);
    target.tvHouseDetailItem2Key = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_item2_key, "field 'tvHouseDetailItem2Key'", TextView.class);
    target.tvHouseDetailItem4Key = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_item4_key, "field 'tvHouseDetailItem4Key'", TextView.class);
    target.tvHouseDetailItem4Value = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_item4_value, "field 'tvHouseDetailItem4Value'", TextView.class);
    target.tvHouseDetailItem5Key = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_item5_key, "field 'tvHouseDetailItem5Key'", TextView.class);
    target.tvHouseDetailItem5Value = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_item5_value, "field 'tvHouseDetailItem5Value'", TextView.class);
    // The field named llPidItemHouseHome is bound to the ll_pid_item_transfer ID; the names
    // differ, so search by ID when tracing this view.
    target.llPidItemHouseHome = Utils.findRequiredViewAsType(source, R.id.ll_pid_item_transfer, "field 'llPidItemHouseHome'", LinearLayout.class);
    target.rvDetailTagView = Utils.findRequiredViewAsType(source, R.id.rv_detail_tag_view, "field 'rvDetailTagView'", RecyclerView.class);
    target.pidUserInfoView = Utils.findRequiredViewAsType(source, R.id.pid_user_info_view, "field 'pidUserInfoView'", PublishItemDetailUserView.class);
    // Found untyped first because the same view is needed both as the activity's ImageView and as
    // a plain View for the listener; the description names both uses, so a failure reports each.
    view = Utils.findRequiredView(source, R.id.iv_detail_back, "field 'iv_detail_back' and method 'onInnerClick'");
    target.iv_detail_back = Utils.castView(view, R.id.iv_detail_back, "field 'iv_detail_back'", ImageView.class);
    viewDetailBack = view;
    // DebouncingOnClickListener drops a click that arrives before the reset posted after the
    // previous handled click has run, and that flag is shared by every such listener, so two fast
    // taps on any of these views reach onInnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed, so one handler serves every source and must tell them
        // apart from the view it receives.
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_tousu, "field 'iv_detail_tousu' and method 'onInnerClick'");
    target.iv_detail_tousu = Utils.castView(view, R.id.iv_detail_tousu, "field 'iv_detail_tousu'", ImageView.class);
    viewDetailTousu = view;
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
    viewDetailShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.ll_item_detail_title_home = Utils.findRequiredViewAsType(source, R.id.ll_item_detail_title_home, "field 'll_item_detail_title_home'", LinearLayout.class);
    target.etvDetailItemInfo = Utils.findRequiredViewAsType(source, R.id.etv_detail_item_info, "field 'etvDetailItemInfo'", ExpandableTextView.class);
    target.rvPublishItemDetailList = Utils.findRequiredViewAsType(source, R.id.rv_publish_item_detail_list, "field 'rvPublishItemDetailList'", RecyclerView.class);
    target.iv_sell_card_ad = Utils.findRequiredViewAsType(source, R.id.iv_sell_card_ad, "field 'iv_sell_card_ad'", ImageView.class);
    target.ccv_publish_item_detail = Utils.findRequiredViewAsType(source, R.id.ccv_publish_item_detail, "field 'ccv_publish_item_detail'", CollectOrContactView.class);
    // The title bar dividers get only a listener and no activity field, so the activity reaches
    // them only through the view passed to onInnerClick.
    view = Utils.findRequiredView(source, R.id.titlebar_divider_home, "method 'onInnerClick'");
    viewTitlebarDividerHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.titlebar_divider_lines, "method 'onInnerClick'");
    viewTitlebarDividerLines = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // the chat with the author, which onInnerClick handles
    view = Utils.findRequiredView(source, R.id.ll_contact_service, "method 'onInnerClick'");
    viewContactService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // 分享二维码 (the poster with its QR code at once) and 生成海报 (分享's sheet, then the poster)
    view = Utils.findRequiredView(source, R.id.iv_create_share_poster, "method 'onInnerClick'");
    viewCreateSharePoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // Both poster controls have separate IDs and listeners; removing either from the layout makes
    // construction fail even though the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_create_share_poster, "method 'onInnerClick'");
    viewCreatePosterButton = view;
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
    // Copying target and clearing the field before any other work means a repeated call fails at
    // the check instead of nulling everything a second time.
    PublishDetailTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, 22 in all, so the activity holds no views once
    // the layout is released; activity code that runs after this sees null.
    target.pidTitleView = null;
    target.tvHouseDetailItem1Value = null;
    target.tvHouseDetailItem1Key = null;
    target.tvHouseDetailItem2Value = null;
    target.tvHouseDetailItem2Key = null;
    target.tvHouseDetailItem4Key = null;
    target.tvHouseDetailItem4Value = null;
    target.tvHouseDetailItem5Key = null;
    target.tvHouseDetailItem5Value = null;
    target.llPidItemHouseHome = null;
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

    // Listeners are removed as well because each anonymous listener captures the activity, and
    // leaving them on views that outlive the binding would keep the activity reachable.
    viewDetailBack.setOnClickListener(null);
    viewDetailBack = null;
    viewDetailTousu.setOnClickListener(null);
    viewDetailTousu = null;
    viewDetailShare.setOnClickListener(null);
    viewDetailShare = null;
    viewTitlebarDividerHome.setOnClickListener(null);
    viewTitlebarDividerHome = null;
    viewTitlebarDividerLines.setOnClickListener(null);
    viewTitlebarDividerLines = null;
    viewContactService.setOnClickListener(null);
    viewContactService = null;
    viewCreateSharePoster.setOnClickListener(null);
    viewCreateSharePoster = null;
    viewCreatePosterButton.setOnClickListener(null);
    viewCreatePosterButton = null;
  }
}
