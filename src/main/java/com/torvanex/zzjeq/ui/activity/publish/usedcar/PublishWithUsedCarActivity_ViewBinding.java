/*
 * Binds the views of PublishWithUsedCarActivity in ButterKnife's generated style. The constructor
 * looks up required views by id, casts them and assigns them to the activity's fields, and gives
 * each clickable view a debouncing listener that forwards to onInnerClick. unbind reverses this
 * and can run only once.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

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

public class PublishWithUsedCarActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null value marks the bindings as already released.
     */
    private PublishWithUsedCarActivity target;

    /**
     * These hold the clickable views only so that unbind can detach their listeners.
     */
    private View goPublishView;
    private View typeRowView;
    private View shangpaiRowView;
    private View atormtRowView;
    private View itemThreeView;
    private View itemTwoView;

    /**
     * Views must be looked up under source, the inflated root. findRequiredView fails if an id is
     * missing, using the description string to name the field or method in its message.
     */
    @UiThread
    public PublishWithUsedCarActivity_ViewBinding(PublishWithUsedCarActivity target, View source) {
        this.target = target;

        View goPublishButton = Utils.findRequiredView(source, com.torvanex.zzjeq.R.id.btn_go_publsh, "field 'btnGoPublsh' and method 'onInnerClick'");
        target.btnGoPublsh = Utils.castView(goPublishButton, com.torvanex.zzjeq.R.id.btn_go_publsh, "field 'btnGoPublsh'", Button.class);
        goPublishView  = goPublishButton;
        // DebouncingOnClickListener drops a repeat click that comes while an earlier one is still
        // being handled. Every listener here routes to the same onInnerClick, which switches on
        // the view id.
        goPublishButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onInnerClick(view);
            }
        });

        // findRequiredViewAsType does the lookup and the cast in one step; this view has no click
        // listener.
        target.rvSeletePhotoView     = Utils.findRequiredViewAsType(source, com.torvanex.zzjeq.R.id.rvSeletePhotoView, "field 'rvSeletePhotoView'", RecyclerView.class);

        View typeSelectView = Utils.findRequiredView(source, com.torvanex.zzjeq.R.id.rl_publish_car_chose_type, "field 'rl_publish_car_chose_type' and method 'onInnerClick'");
        target.rl_publish_car_chose_type = Utils.castView(typeSelectView, com.torvanex.zzjeq.R.id.rl_publish_car_chose_type, "field 'rl_publish_car_chose_type'", RelativeLayout.class);
        typeRowView  = typeSelectView;
        typeSelectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onInnerClick(view);
            }
        });

        target.tv_publish_chose_car_type = Utils.findRequiredViewAsType(source, com.torvanex.zzjeq.R.id.tv_publish_chose_car_type, "field 'tv_publish_chose_car_type'", TextView.class);

        View shangpaiRow = Utils.findRequiredView(source, com.torvanex.zzjeq.R.id.rl_publish_car_chose_shangpai_time, "field 'rl_publish_car_chose_shangpai_time' and method 'onInnerClick'");
        target.rl_publish_car_chose_shangpai_time = Utils.castView(shangpaiRow, com.torvanex.zzjeq.R.id.rl_publish_car_chose_shangpai_time, "field 'rl_publish_car_chose_shangpai_time'", RelativeLayout.class);
        shangpaiRowView = shangpaiRow;
        shangpaiRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onInnerClick(view);
            }
        });

        target.tv_publish_car_shangpai_time = Utils.findRequiredViewAsType(source, com.torvanex.zzjeq.R.id.tv_publish_car_shangpai_time, "field 'tv_publish_car_shangpai_time'", TextView.class);

        View atormtRow = Utils.findRequiredView(source, com.torvanex.zzjeq.R.id.rl_publish_car_chose_atormt, "field 'rl_publish_car_chose_atormt' and method 'onInnerClick'");
        target.rl_publish_car_chose_atormt = Utils.castView(atormtRow, com.torvanex.zzjeq.R.id.rl_publish_car_chose_atormt, "field 'rl_publish_car_chose_atormt'", RelativeLayout.class);
        atormtRowView = atormtRow;
        atormtRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onInnerClick(view);
            }
        });

        target.tv_publish_car_atormt = Utils.findRequiredViewAsType(source, com.torvanex.zzjeq.R.id.tv_publish_car_atormt, "field 'tv_publish_car_atormt'", TextView.class);

        // item_three and item_two are bound only for clicks; the activity looks up its own typed
        // references to them in initView.
        itemThreeView = Utils.findRequiredView(source, com.torvanex.zzjeq.R.id.item_three, "method 'onInnerClick'");
        itemThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onInnerClick(view);
            }
        });

        itemTwoView = Utils.findRequiredView(source, com.torvanex.zzjeq.R.id.item_two, "method 'onInnerClick'");
        itemTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onInnerClick(view);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call, because target was set to null by the first.
     */
    @CallSuper
    @Override
    public void unbind() {
        PublishWithUsedCarActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the view fields keeps the activity from holding views after unbinding.
        target.btnGoPublsh = null;
        target.rvSeletePhotoView = null;
        target.rl_publish_car_chose_type = null;
        target.tv_publish_chose_car_type = null;
        target.rl_publish_car_chose_shangpai_time = null;
        target.tv_publish_car_shangpai_time = null;
        target.rl_publish_car_chose_atormt = null;
        target.tv_publish_car_atormt = null;

        // Detaching each listener drops the view's path back to the target, and clearing the
        // stored view releases it.
        goPublishView.setOnClickListener(null);
        goPublishView = null;
        typeRowView.setOnClickListener(null);
        typeRowView = null;
        shangpaiRowView.setOnClickListener(null);
        shangpaiRowView = null;
        atormtRowView.setOnClickListener(null);
        atormtRowView = null;
        itemThreeView.setOnClickListener(null);
        itemThreeView = null;
        itemTwoView.setOnClickListener(null);
        itemTwoView = null;
    }
}
