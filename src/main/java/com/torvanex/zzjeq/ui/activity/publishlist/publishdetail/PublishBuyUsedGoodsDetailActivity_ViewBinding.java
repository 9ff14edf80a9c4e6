/*
 * Binds the detail activity's view fields and click handlers to the layout, and clears them again.
 * The constructor looks up each required view by id, casts it to the field's type and stores it on
 * the target. Five views also get a listener that forwards every tap to onInnerClick, and those
 * views are kept in fields so that unbind can detach them. unbind clears the target's view fields
 * and the listeners, and may be called only once.
 */
package com.torvanex.zzjeq.ui.activity.publishlist.publishdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.CollectOrContactView;

public class PublishBuyUsedGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PublishBuyUsedGoodsDetailActivity target;

  /**
   * The five clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewRlPublishUserHome;

  private View viewShareReport;

  private View viewShare;

  private View viewShareControl;

  private View viewToChat;

  @UiThread
  public PublishBuyUsedGoodsDetailActivity_ViewBinding(final PublishBuyUsedGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, naming the field in its message.
    target.pidItemUserImgurl = Utils.findRequiredViewAsType(source, R.id.pid_item_user_imgurl, "field 'pidItemUserImgurl'", ImageView.class);
    target.iv_user_sign = Utils.findRequiredViewAsType(source, R.id.iv_user_sign, "field 'iv_user_sign'", ImageView.class);
    target.pidItemUserNicname = Utils.findRequiredViewAsType(source, R.id.pid_item_user_nicname, "field 'pidItemUserNicname'", TextView.class);
    target.pidItemUserPublishNum = Utils.findRequiredViewAsType(source, R.id.pid_item_user_publish_num, "field 'pidItemUserPublishNum'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.rl_publish_user_home, "field 'rlPublishUserHome' and method 'onInnerClick'");
    target.rlPublishUserHome = Utils.castView(view, R.id.rl_publish_user_home, "field 'rlPublishUserHome'", RelativeLayout.class);
    viewRlPublishUserHome = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // doesn't open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.pidItemTitle = Utils.findRequiredViewAsType(source, R.id.pid_item_title, "field 'pidItemTitle'", TextView.class);
    target.pidItemPublishTime = Utils.findRequiredViewAsType(source, R.id.pid_item_publish_time, "field 'pidItemPublishTime'", TextView.class);
    target.tvItemBuyInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_info, "field 'tvItemBuyInfo'", TextView.class);
    target.pidItemLookNum = Utils.findRequiredViewAsType(source, R.id.pid_item_look_num, "field 'pidItemLookNum'", TextView.class);
    target.rvDetailTagView = Utils.findRequiredViewAsType(source, R.id.rv_detail_tag_view, "field 'rvDetailTagView'", RecyclerView.class);
    target.rvPublishItemDetailList = Utils.findRequiredViewAsType(source, R.id.rv_publish_item_detail_list, "field 'rvPublishItemDetailList'", RecyclerView.class);
    target.ccv_publish_item_detail = Utils.findRequiredViewAsType(source, R.id.ccv_publish_item_detail, "field 'ccv_publish_item_detail'", CollectOrContactView.class);
    // The other four click targets have no fields. Each forwards its tap to onInnerClick, which
    // branches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_detail_share_report, "method 'onInnerClick'");
    viewShareReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_share, "method 'onInnerClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_share_control, "method 'onInnerClick'");
    viewShareControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_toChat, "method 'onInnerClick'");
    viewToChat = view;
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
    PublishBuyUsedGoodsDetailActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled, so any code running after unbind finds null rather
    // than detached views.
    target.pidItemUserImgurl = null;
    target.iv_user_sign = null;
    target.pidItemUserNicname = null;
    target.pidItemUserPublishNum = null;
    target.rlPublishUserHome = null;
    target.pidItemTitle = null;
    target.pidItemPublishTime = null;
    target.tvItemBuyInfo = null;
    target.pidItemLookNum = null;
    target.rvDetailTagView = null;
    target.rvPublishItemDetailList = null;
    target.ccv_publish_item_detail = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    viewRlPublishUserHome.setOnClickListener(null);
    viewRlPublishUserHome = null;
    viewShareReport.setOnClickListener(null);
    viewShareReport = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewShareControl.setOnClickListener(null);
    viewShareControl = null;
    viewToChat.setOnClickListener(null);
    viewToChat = null;
  }
}
