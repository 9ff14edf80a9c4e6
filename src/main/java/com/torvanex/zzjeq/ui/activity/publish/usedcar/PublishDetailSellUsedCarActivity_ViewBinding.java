/*
 * Binds the views of a used-car sell detail screen to fields of PublishDetailSellUsedCarActivity
 * and sends clicks on five of them to that activity's onInnerClick. The constructor looks up each
 * view by id under the source view, casts it to the field's type and stores it on the target. For
 * each clickable view it also keeps a private reference so that unbind can later remove the
 * listener. unbind nulls every field and listener and may run only once per binding. Construction
 * needs a source whose layout already contains every id used here, because each lookup is
 * required.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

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

public class PublishDetailSellUsedCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as the sign that the bindings were already
   * cleared.
   */
  private PublishDetailSellUsedCarActivity target;

  /**
   * Keeps the back button view so unbind can detach its listener; the next three fields and
   * viewDetailPoster play the same role for their views.
   */
  private View view2131297261;

  private View view2131297263;

  private View view2131297262;

  private View view2131297583;

  /**
   * The poster view has no field on the activity, so this is the only reference through which its
   * listener can be removed.
   */
  private View viewDetailPoster;

  @UiThread
  public PublishDetailSellUsedCarActivity_ViewBinding(final PublishDetailSellUsedCarActivity target,
      View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener, or a listener alone.
    View view;
    // A required lookup throws if the id is absent or the view is of another type; the quoted text
    // names the field in that error.
    target.pidTitleView = Utils.findRequiredViewAsType(source, R.id.pid_title_view, "field 'pidTitleView'", PublishSellDetailTitleView.class);
    target.tvOtherTexttip1 = Utils.findRequiredViewAsType(source, R.id.tv_other_texttip1, "field 'tvOtherTexttip1'", TextView.class);
    target.tvOtherTextcontent1 = Utils.findRequiredViewAsType(source, R.id.tv_other_textcontent1, "field 'tvOtherTextcontent1'", TextView.class);
    target.tvOtherTexttip2 = Utils.findRequiredViewAsType(source, R.id.tv_other_texttip2, "field 'tvOtherTexttip2'", TextView.class);
    target.tvOtherTextcontent2 = Utils.findRequiredViewAsType(source, R.id.tv_other_textcontent2, "field 'tvOtherTextcontent2'", TextView.class);
    target.tvOtherTexttip3 = Utils.findRequiredViewAsType(source, R.id.tv_other_texttip3, "field 'tvOtherTexttip3'", TextView.class);
    target.tvOtherTextcontent3 = Utils.findRequiredViewAsType(source, R.id.tv_other_textcontent3, "field 'tvOtherTextcontent3'", TextView.class);
    target.tvOtherTexttip4 = Utils.findRequiredViewAsType(source, R.id.tv_other_texttip4, "field 'tvOtherTexttip4'", TextView.class);
    target.tvOtherTextcontent4 = Utils.findRequiredViewAsType(source, R.id.tv_other_textcontent4, "field 'tvOtherTextcontent4'", TextView.class);
    target.rvDetailTagView = Utils.findRequiredViewAsType(source, R.id.rv_detail_tag_view, "field 'rvDetailTagView'", RecyclerView.class);
    target.pidUserInfoView = Utils.findRequiredViewAsType(source, R.id.pid_user_info_view, "field 'pidUserInfoView'", PublishItemDetailUserView.class);
    // The lookup and the cast are split here because the plain View is also needed to attach the
    // click listener and to be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_detail_back, "field 'iv_detail_back' and method 'onInnerClick'");
    target.iv_detail_back = Utils.castView(view, R.id.iv_detail_back, "field 'iv_detail_back'", ImageView.class);
    view2131297261 = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap on the back button
    // reaches onInnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, so onInnerClick must tell the back, complaint,
        // share, poster and export views apart by the id of v.
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_tousu, "field 'iv_detail_tousu' and method 'onInnerClick'");
    target.iv_detail_tousu = Utils.castView(view, R.id.iv_detail_tousu, "field 'iv_detail_tousu'", ImageView.class);
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // Banner and scroll view are bound without listeners, so unbind only has to null their fields.
    target.bannerDetail = Utils.findRequiredViewAsType(source, R.id.banner_detail, "field 'bannerDetail'", BGABanner.class);
    target.svMainContent = Utils.findRequiredViewAsType(source, R.id.sv_main_content, "field 'svMainContent'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_share, "field 'ivDetailShare' and method 'onInnerClick'");
    target.ivDetailShare = Utils.castView(view, R.id.iv_detail_share, "field 'ivDetailShare'", ImageView.class);
    view2131297262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // From here to ccv_publish_item_detail, views are bound as fields only; none gets a listener
    // or a private reference.
    target.ll_item_detail_title_home = Utils.findRequiredViewAsType(source, R.id.ll_item_detail_title_home, "field 'll_item_detail_title_home'", LinearLayout.class);
    target.tv_pid_item_bottom_list_home = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_bottom_list_home, "field 'tv_pid_item_bottom_list_home'", TextView.class);
    target.tv_pid_item_detail_info_title = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_detail_info_title, "field 'tv_pid_item_detail_info_title'", TextView.class);
    target.ll_usedcar_jiayongche_home = Utils.findRequiredViewAsType(source, R.id.ll_usedcar_jiayongche_home, "field 'll_usedcar_jiayongche_home'", LinearLayout.class);
    target.ll_usedcar_other_home = Utils.findRequiredViewAsType(source, R.id.ll_usedcar_other_home, "field 'll_usedcar_other_home'", LinearLayout.class);
    target.tv_pid_item_usedcar_bindtime = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_usedcar_bindtime, "field 'tv_pid_item_usedcar_bindtime'", TextView.class);
    target.tv_pid_item_usedcar_mileage = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_usedcar_mileage, "field 'tv_pid_item_usedcar_mileage'", TextView.class);
    target.tv_pid_item_usedcar_gearbox = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_usedcar_gearbox, "field 'tv_pid_item_usedcar_gearbox'", TextView.class);
    target.tv_pid_item_usedcar_vehicleType = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_usedcar_vehicleType, "field 'tv_pid_item_usedcar_vehicleType'", TextView.class);
    target.tv_pid_item_usedcar_brand = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_usedcar_brand, "field 'tv_pid_item_usedcar_brand'", TextView.class);
    target.etvDetailItemInfo = Utils.findRequiredViewAsType(source, R.id.etv_detail_item_info, "field 'etvDetailItemInfo'", ExpandableTextView.class);
    target.rvPublishItemDetailList = Utils.findRequiredViewAsType(source, R.id.rv_publish_item_detail_list, "field 'rvPublishItemDetailList'", RecyclerView.class);
    target.iv_sell_card_ad = Utils.findRequiredViewAsType(source, R.id.iv_sell_card_ad, "field 'iv_sell_card_ad'", ImageView.class);
    target.ccv_publish_item_detail = Utils.findRequiredViewAsType(source, R.id.ccv_publish_item_detail, "field 'ccv_publish_item_detail'", CollectOrContactView.class);
    // Bound for its click only: the quoted text names just the method, and no field of the
    // activity receives this view.
    view = Utils.findRequiredView(source, R.id.iv_detail_poster, "method 'onInnerClick'");
    viewDetailPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // Like the poster, this container view is kept only for its listener; clicks on it also reach
    // onInnerClick.
    view = Utils.findRequiredView(source, R.id.ll_item_detail_export_list_home, "method 'onInnerClick'");
    view2131297583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super, as CallSuper marks, or the fields and listeners
   * here stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishDetailSellUsedCarActivity target = this.target;
    // A second call, or a call after a failed constructor left target unset, throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binding counts as spent even if a later step fails.
    this.target = null;

    // Nulling each bound field drops the activity's hold on the view tree after the views are
    // gone.
    target.pidTitleView = null;
    target.tvOtherTexttip1 = null;
    target.tvOtherTextcontent1 = null;
    target.tvOtherTexttip2 = null;
    target.tvOtherTextcontent2 = null;
    target.tvOtherTexttip3 = null;
    target.tvOtherTextcontent3 = null;
    target.tvOtherTexttip4 = null;
    target.tvOtherTextcontent4 = null;
    target.rvDetailTagView = null;
    target.pidUserInfoView = null;
    target.iv_detail_back = null;
    target.iv_detail_tousu = null;
    target.bannerDetail = null;
    target.svMainContent = null;
    target.ivDetailShare = null;
    target.ll_item_detail_title_home = null;
    target.tv_pid_item_bottom_list_home = null;
    target.tv_pid_item_detail_info_title = null;
    target.ll_usedcar_jiayongche_home = null;
    target.ll_usedcar_other_home = null;
    target.tv_pid_item_usedcar_bindtime = null;
    target.tv_pid_item_usedcar_mileage = null;
    target.tv_pid_item_usedcar_gearbox = null;
    target.tv_pid_item_usedcar_vehicleType = null;
    target.tv_pid_item_usedcar_brand = null;
    target.etvDetailItemInfo = null;
    target.rvPublishItemDetailList = null;
    target.iv_sell_card_ad = null;
    target.ccv_publish_item_detail = null;

    // Each listener captured target, so removing it keeps a view that outlives the activity from
    // holding the activity through that listener; the five views are handled the same way.
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    viewDetailPoster.setOnClickListener(null);
    viewDetailPoster = null;
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
  }
}
