/*
 * Binds the detail activity's view fields and click handlers to the views inside a source view.
 * The constructor looks up each required view by id, casts it and assigns it to the target's
 * field. For five views it also installs a debounced click listener that forwards to onInnerClick,
 * and keeps each of those views in its own field. unbind clears the target's fields, removes those
 * listeners and drops the stored views; it can run only once per binding.
 */
package com.torvanex.zzjeq.ui.activity.publishlist.publishdetail;

import com.torvanex.zzjeq.R;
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

import com.torvanex.zzjeq.widget.CollectOrContactView;

public class PublishBuyUsedCarDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared.
     */
    private PublishBuyUsedCarDetailActivity target;
    /**
     * These fields keep the clickable views only so that unbind can remove their listeners later.
     */
    private View view2131298221;
    private View view2131297490;
    private View view2131297487;
    private View view2131297258;
    private View view2131297583;

    @UiThread
    public PublishBuyUsedCarDetailActivity_ViewBinding(final PublishBuyUsedCarDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent from the source view or the view has
        // a different type, so the layout must contain every view bound here.
        target.pidItemUserImgurl = Utils.findRequiredViewAsType(source,
                R.id.pid_item_user_imgurl, "field 'pidItemUserImgurl'", ImageView.class);
        target.iv_user_sign = Utils.findRequiredViewAsType(source,
                R.id.iv_user_sign, "field 'iv_user_sign'", ImageView.class);
        target.pidItemUserNicname = Utils.findRequiredViewAsType(source,
                R.id.pid_item_user_nicname, "field 'pidItemUserNicname'", TextView.class);
        target.pidItemUserPublishNum = Utils.findRequiredViewAsType(source,
                R.id.pid_item_user_publish_num, "field 'pidItemUserPublishNum'", TextView.class);
        // This view is both a field and a click target: it is looked up once, then cast for the
        // field, and the same instance gets the listener.
        view = Utils.findRequiredView(source,
                R.id.rl_publish_user_home, "field 'rlPublishUserHome' and method 'onInnerClick'");
        target.rlPublishUserHome = Utils.castView(view,
                R.id.rl_publish_user_home, "field 'rlPublishUserHome'", RelativeLayout.class);
        view2131298221 = view;
        // The debouncing listener suppresses repeated clicks that arrive in quick succession
        // before forwarding to onInnerClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        target.pidItemTitle = Utils.findRequiredViewAsType(source,
                R.id.pid_item_title, "field 'pidItemTitle'", TextView.class);
        target.pidItemPublishTime = Utils.findRequiredViewAsType(source,
                R.id.pid_item_publish_time, "field 'pidItemPublishTime'", TextView.class);
        target.tvItemBuyInfo = Utils.findRequiredViewAsType(source,
                R.id.tv_item_buyInfo, "field 'tvItemBuyInfo'", TextView.class);
        target.pidItemLookNum = Utils.findRequiredViewAsType(source,
                R.id.pid_item_look_num, "field 'pidItemLookNum'", TextView.class);
        target.rvDetailTagView = Utils.findRequiredViewAsType(source,
                R.id.rv_detail_tag_view, "field 'rvDetailTagView'", RecyclerView.class);
        target.rvPublishItemDetailList = Utils.findRequiredViewAsType(source,
                R.id.rv_publish_item_detail_list, "field 'rvPublishItemDetailList'", RecyclerView.class);
        target.ccv_publish_item_detail = Utils.findRequiredViewAsType(source,
                R.id.ccv_publish_item_detail, "field 'ccv_publish_item_detail'", CollectOrContactView.class);
        // The next four views are bound only for clicks and are not assigned to any activity
        // field.
        view = Utils.findRequiredView(source,
                R.id.iv_title_share, "method 'onInnerClick'");
        view2131297490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.iv_title_report, "method 'onInnerClick'");
        view2131297487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.iv_create_share_poster, "method 'onInnerClick'");
        view2131297258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.ll_contact_service, "method 'onInnerClick'");
        view2131297583 = view;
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
        PublishBuyUsedCarDetailActivity target = this.target;
        // Rejects a second unbind because the target was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so a repeated call fails the check above rather
        // than running on a half-cleared target.
        this.target = null;

        // Setting the fields to null drops the activity's references to its views.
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

        // Each stored view loses its listener and is then dropped, in the same order the listeners
        // were installed.
        view2131298221.setOnClickListener(null);
        view2131298221 = null;
        view2131297490.setOnClickListener(null);
        view2131297490 = null;
        view2131297487.setOnClickListener(null);
        view2131297487 = null;
        view2131297258.setOnClickListener(null);
        view2131297258 = null;
        view2131297583.setOnClickListener(null);
        view2131297583 = null;
    }
}
