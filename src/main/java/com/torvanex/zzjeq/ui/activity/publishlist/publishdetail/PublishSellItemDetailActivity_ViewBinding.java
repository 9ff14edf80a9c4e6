/*
 * Looks up each required view of PublishSellItemDetailActivity by id inside the given source view,
 * checks it against the expected widget class and stores it in the matching activity field. The
 * back, iv_detail_tousu and share image views also get a debouncing click listener that forwards
 * to the activity's onInnerClick. The binding keeps its own references to those three views so
 * that unbind can detach their listeners after the activity fields are nulled. unbind undoes the
 * constructor: it clears every field the constructor set and removes the three listeners. It works
 * only once, because a second call finds target already null and throws.
 */
package com.torvanex.zzjeq.ui.activity.publishlist.publishdetail;

import android.view.View;
import android.widget.FrameLayout;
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

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.widget.CollectOrContactView;
import com.torvanex.zzjeq.widget.ExpandableTextView;
import com.torvanex.zzjeq.widget.ObservableScrollView;

public class PublishSellItemDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set to null by unbind, and that null is what marks the
     * bindings as cleared.
     */
    private PublishSellItemDetailActivity target;

    /**
     * Held apart from the activity's own field because unbind nulls the activity field first and
     * still needs the view afterwards to remove its click listener.
     */
    private View viewDetailBack;
    private View viewDetailTousu;
    private View viewDetailShare;

    /**
     * Runs on the UI thread and needs every listed id inside source: the first lookup that finds
     * nothing throws IllegalStateException, and the fields after it stay unset while the ones
     * before it are already assigned.
     */
    @UiThread
    public PublishSellItemDetailActivity_ViewBinding(final PublishSellItemDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description text only goes into the error message; it names both a field and a
        // method because this one view serves both.
        view = Utils.findRequiredView(source, R.id.iv_detail_back, "field 'iv_detail_back' and method 'onInnerClick'");
        // castView fails with an exception naming the field if the view found under this id is not
        // an ImageView.
        target.iv_detail_back = Utils.castView(view, R.id.iv_detail_back, "field 'iv_detail_back'", ImageView.class);
        viewDetailBack = view;
        // The debouncing listener ignores a click that arrives before the previous click has been
        // handled, so a quick double tap does not run onInnerClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same onInnerClick, so the activity has to tell them
                // apart by the id of v.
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
        // Lookup and type check happen in one step here because no listener needs the untyped view
        // kept.
        target.bannerDetail = Utils.findRequiredViewAsType(source, R.id.bannerDetail, "field 'bannerDetail'", BGABanner.class);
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
        // The lookups below do not depend on each other; their order only decides which field is
        // reported first when the layout lacks an id.
        target.ll_item_detail_title_home = Utils.findRequiredViewAsType(source, R.id.ll_item_detail_title_home, "field 'll_item_detail_title_home'", LinearLayout.class);
        target.tv_pid_item_bottom_list_home = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_bottom_list_home, "field 'tv_pid_item_bottom_list_home'", TextView.class);
        target.tv_pid_item_detail_info_title = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_detail_info_title, "field 'tv_pid_item_detail_info_title'", TextView.class);
        target.ll_pid_item_house_home = Utils.findRequiredViewAsType(source, R.id.ll_pid_item_house_home, "field 'll_pid_item_house_home'", LinearLayout.class);
        target.pidItemHouseLocation = Utils.findRequiredViewAsType(source, R.id.pid_item_house_location, "field 'pidItemHouseLocation'", TextView.class);
        target.pidItemHouseType = Utils.findRequiredViewAsType(source, R.id.pid_item_house_type, "field 'pidItemHouseType'", TextView.class);
        target.pidItemHouseSpace = Utils.findRequiredViewAsType(source, R.id.pid_item_house_space, "field 'pidItemHouseSpace'", TextView.class);
        target.ll_pid_item_usedcar_home = Utils.findRequiredViewAsType(source, R.id.ll_pid_item_usedcar_home, "field 'll_pid_item_usedcar_home'", LinearLayout.class);
        target.tv_pid_item_usedcar_bindtime = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_usedcar_bindtime, "field 'tv_pid_item_usedcar_bindtime'", TextView.class);
        target.tv_pid_item_usedcar_mileage = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_usedcar_mileage, "field 'tv_pid_item_usedcar_mileage'", TextView.class);
        target.tv_pid_item_usedcar_gearbox = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_usedcar_gearbox, "field 'tv_pid_item_usedcar_gearbox'", TextView.class);
        target.tv_pid_item_usedcar_vehicleType = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_usedcar_vehicleType, "field 'tv_pid_item_usedcar_vehicleType'", TextView.class);
        target.tv_pid_item_usedcar_brand = Utils.findRequiredViewAsType(source, R.id.tv_pid_item_usedcar_brand, "field 'tv_pid_item_usedcar_brand'", TextView.class);
        target.ll_pid_item_job_home = Utils.findRequiredViewAsType(source, R.id.ll_pid_item_job_home, "field 'll_pid_item_job_home'", LinearLayout.class);
        target.pid_item_job_positionname = Utils.findRequiredViewAsType(source, R.id.pid_item_job_positionname, "field 'pid_item_job_positionname'", TextView.class);
        target.pid_item_job_company = Utils.findRequiredViewAsType(source, R.id.pid_item_job_company, "field 'pid_item_job_company'", TextView.class);
        target.ll_pid_item_transfer_home = Utils.findRequiredViewAsType(source, R.id.ll_pid_item_transfer_home, "field 'll_pid_item_transfer_home'", LinearLayout.class);
        target.pid_item_transfer_price = Utils.findRequiredViewAsType(source, R.id.pid_item_transfer_price, "field 'pid_item_transfer_price'", TextView.class);
        target.pid_item_transfer_space = Utils.findRequiredViewAsType(source, R.id.pid_item_transfer_space, "field 'pid_item_transfer_space'", TextView.class);
        // This container is a FrameLayout while the other *_home containers are LinearLayouts;
        // changing its widget type in the layout makes this lookup throw.
        target.ll_pid_item_type_home = Utils.findRequiredViewAsType(source, R.id.ll_pid_item_type_home, "field 'll_pid_item_type_home'", FrameLayout.class);
        // ExpandableTextView and CollectOrContactView are the app's own widgets, and the layout
        // has to use exactly these classes or the type check fails.
        target.etvDetailItemInfo = Utils.findRequiredViewAsType(source, R.id.etv_detail_item_info, "field 'etvDetailItemInfo'", ExpandableTextView.class);
        target.rvPublishItemDetailList = Utils.findRequiredViewAsType(source, R.id.rv_publish_item_detail_list, "field 'rvPublishItemDetailList'", RecyclerView.class);
        target.iv_sell_card_ad = Utils.findRequiredViewAsType(source, R.id.iv_sell_card_ad, "field 'iv_sell_card_ad'", ImageView.class);
        target.ccv_publish_item_detail = Utils.findRequiredViewAsType(source, R.id.ccv_publish_item_detail, "field 'ccv_publish_item_detail'", CollectOrContactView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so that the field can be nulled right away while the
        // activity's fields are still cleared through the local.
        PublishSellItemDetailActivity target = this.target;
        // A second unbind lands here because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these assignments every bound field of the activity is null, so activity code that
        // runs after unbind must not use them.
        target.iv_detail_back = null;
        target.iv_detail_tousu = null;
        target.bannerDetail = null;
        target.svMainContent = null;
        target.ivDetailShare = null;
        target.ll_item_detail_title_home = null;
        target.tv_pid_item_bottom_list_home = null;
        target.tv_pid_item_detail_info_title = null;
        target.ll_pid_item_house_home = null;
        target.pidItemHouseLocation = null;
        target.pidItemHouseType = null;
        target.pidItemHouseSpace = null;
        target.ll_pid_item_usedcar_home = null;
        target.tv_pid_item_usedcar_bindtime = null;
        target.tv_pid_item_usedcar_mileage = null;
        target.tv_pid_item_usedcar_gearbox = null;
        target.tv_pid_item_usedcar_vehicleType = null;
        target.tv_pid_item_usedcar_brand = null;
        target.ll_pid_item_job_home = null;
        target.pid_item_job_positionname = null;
        target.pid_item_job_company = null;
        target.ll_pid_item_transfer_home = null;
        target.pid_item_transfer_price = null;
        target.pid_item_transfer_space = null;
        target.ll_pid_item_type_home = null;
        target.etvDetailItemInfo = null;
        target.rvPublishItemDetailList = null;
        target.iv_sell_card_ad = null;
        target.ccv_publish_item_detail = null;

        // Removing the listener drops the anonymous listener, which holds a reference to the
        // activity, before the binding lets go of the view.
        viewDetailBack.setOnClickListener(null);
        viewDetailBack = null;
        viewDetailTousu.setOnClickListener(null);
        viewDetailTousu = null;
        viewDetailShare.setOnClickListener(null);
        viewDetailShare = null;
    }
}
