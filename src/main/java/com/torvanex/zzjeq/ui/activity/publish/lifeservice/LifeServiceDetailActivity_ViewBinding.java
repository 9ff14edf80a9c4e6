/*
 * Binds the views of LifeServiceDetailActivity's layout into the activity's fields and sends
 * clicks on eight views to its single onInnerClick handler; unbind undoes both. The constructor
 * looks up each id in the given source view and throws if a required view is missing or of the
 * wrong type. It keeps each clickable view in a private field so that unbind can later detach its
 * listener. unbind may run only once: it nulls the target first, so a second call throws
 * IllegalStateException rather than touching fields that are already cleared.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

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

import com.torvanex.zzjeq.widget.ExpandableTextView;
import com.torvanex.zzjeq.widget.ObservableScrollView;
import com.torvanex.zzjeq.widget.PublishItemDetailUserView;
import com.torvanex.zzjeq.widget.PublishLifeServiceItemDetailTitleView;

public class LifeServiceDetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled. It becomes null in unbind, and that null is how a
     * repeated unbind is detected.
     */
    private LifeServiceDetailActivity target;
    /**
     * Clickable views kept so unbind can clear their listeners. Only four of them (llShowTag3,
     * ivDetailBack, ivDetailShare, ivDetailTousu) also have an activity field, so the other four
     * can be reached only through these fields.
     */
    private View view2131297751;
    private View view2131297261;
    private View view2131297262;
    private View view2131297263;
    private View view2131297583;
    private View view2131297602;
    private View view2131297278;
    private View view2131297258;

    /**
     * Must run on the UI thread with a source view whose hierarchy already holds every id below.
     * findRequiredViewAsType throws if an id is absent or the view can't be assigned to the given
     * class, and the quoted string names the failing field or method in that error.
     */
    @UiThread
    public LifeServiceDetailActivity_ViewBinding(final LifeServiceDetailActivity target, View source) {
        this.target = target;

        View view;
        target.bannerDetail = Utils.findRequiredViewAsType(source, (R.id.banner_detail), "field 'bannerDetail'", BGABanner.class);
        target.pidTitleView = Utils.findRequiredViewAsType(source, (R.id.pid_title_view), "field 'pidTitleView'", PublishLifeServiceItemDetailTitleView.class);
        target.pidUserInfoView = Utils.findRequiredViewAsType(source, (R.id.pid_user_info_view), "field 'pidUserInfoView'", PublishItemDetailUserView.class);
        target.tvPidItemDetailInfoTitle = Utils.findRequiredViewAsType(source, (R.id.tv_pid_item_detail_info_title), "field 'tvPidItemDetailInfoTitle'", TextView.class);
        target.etvDetailItemInfo = Utils.findRequiredViewAsType(source, (R.id.etv_detail_item_info), "field 'etvDetailItemInfo'", ExpandableTextView.class);
        target.tv_comment_title_str = Utils.findRequiredViewAsType(source, (R.id.tv_comment_title_str), "field 'tv_comment_title_str'", TextView.class);
        target.promotionDetailCommentCount = Utils.findRequiredViewAsType(source, (R.id.promotion_detail_comment_count), "field 'promotionDetailCommentCount'", TextView.class);
        // A view that both fills a field and takes a click is found once without a type, cast into
        // the field, then stored and given a listener. Its description names both uses, so an
        // error points at both.
        view = Utils.findRequiredView(source, (R.id.ll_all_comment_home), "field 'llShowTag3' and method 'onInnerClick'");
        target.llShowTag3 = Utils.castView(view, (R.id.ll_all_comment_home), "field 'llShowTag3'", LinearLayout.class);
        view2131297751 = view;
        // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
        // thread, so a fast double tap gives one onInnerClick call. Every listener passes the
        // clicked view, so onInnerClick must tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
        target.rvPromotionDetailCommentList = Utils.findRequiredViewAsType(source, (R.id.rv_promotion_detail_comment_list), "field 'rvPromotionDetailCommentList'", RecyclerView.class);
        target.tvPidItemBottomListHome = Utils.findRequiredViewAsType(source, (R.id.tv_pid_item_bottom_list_home), "field 'tvPidItemBottomListHome'", TextView.class);
        target.rvPublishItemDetailList = Utils.findRequiredViewAsType(source, (R.id.rv_publish_item_detail_list), "field 'rvPublishItemDetailList'", RecyclerView.class);
        target.svMainContent = Utils.findRequiredViewAsType(source, (R.id.sv_main_content), "field 'svMainContent'", ObservableScrollView.class);
        view = Utils.findRequiredView(source, (R.id.iv_detail_back), "field 'ivDetailBack' and method 'onInnerClick'");
        target.ivDetailBack = Utils.castView(view, (R.id.iv_detail_back), "field 'ivDetailBack'", ImageView.class);
        view2131297261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, (R.id.iv_detail_share), "field 'ivDetailShare' and method 'onInnerClick'");
        target.ivDetailShare = Utils.castView(view, (R.id.iv_detail_share), "field 'ivDetailShare'", ImageView.class);
        view2131297262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, (R.id.iv_detail_tousu), "field 'ivDetailTousu' and method 'onInnerClick'");
        target.ivDetailTousu = Utils.castView(view, (R.id.iv_detail_tousu), "field 'ivDetailTousu'", ImageView.class);
        view2131297263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
        target.llItemDetailTitleHome = Utils.findRequiredViewAsType(source, (R.id.ll_item_detail_title_home), "field 'llItemDetailTitleHome'", LinearLayout.class);
        // These four views are bound only for clicks, which is why the description names only the
        // method and no activity field receives them.
        view = Utils.findRequiredView(source, (R.id.ll_contact_service), "method 'onInnerClick'");
        view2131297583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, (R.id.cv_wish_card), "method 'onInnerClick'");
        view2131297602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, (R.id.iv_go_contact), "method 'onInnerClick'");
        view2131297278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, (R.id.iv_create_share_poster), "method 'onInnerClick'");
        view2131297258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
    }

    /**
     * Clears the target reference before anything else so a repeated call fails fast. It then
     * nulls every bound field so the activity no longer holds its views, and removes each
     * listener, because each anonymous listener captures target and would keep the activity
     * reachable from the view.
     */
    @Override
    @CallSuper
    public void unbind() {
        LifeServiceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerDetail = null;
        target.pidTitleView = null;
        target.pidUserInfoView = null;
        target.tvPidItemDetailInfoTitle = null;
        target.etvDetailItemInfo = null;
        target.tv_comment_title_str = null;
        target.promotionDetailCommentCount = null;
        target.llShowTag3 = null;
        target.rvPromotionDetailCommentList = null;
        target.tvPidItemBottomListHome = null;
        target.rvPublishItemDetailList = null;
        target.svMainContent = null;
        target.ivDetailBack = null;
        target.ivDetailShare = null;
        target.ivDetailTousu = null;
        target.llItemDetailTitleHome = null;

        // Listener removal works through the stored views, since four of them have no activity
        // field to reach them by.
        view2131297751.setOnClickListener(null);
        view2131297751 = null;
        view2131297261.setOnClickListener(null);
        view2131297261 = null;
        view2131297262.setOnClickListener(null);
        view2131297262 = null;
        view2131297263.setOnClickListener(null);
        view2131297263 = null;
        view2131297583.setOnClickListener(null);
        view2131297583 = null;
        view2131297602.setOnClickListener(null);
        view2131297602 = null;
        view2131297278.setOnClickListener(null);
        view2131297278 = null;
        view2131297258.setOnClickListener(null);
        view2131297258 = null;
    }
}
