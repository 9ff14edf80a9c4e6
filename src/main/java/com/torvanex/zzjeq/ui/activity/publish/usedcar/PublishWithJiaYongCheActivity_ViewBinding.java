/*
 * Connects the activity's annotated fields to views found by id and routes clicks on six views to
 * onInnerClick. The constructor fills the target's fields and attaches listeners, and unbind later
 * nulls them and detaches the listeners. The two calls must run in that order, and unbind only
 * once.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.PublishContactsAuthView;
import com.torvanex.zzjeq.widget.PublishTagGridView;
import com.torvanex.zzjeq.widget.SuperTextEditItem;

public class PublishWithJiaYongCheActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled; unbind sets it to null and treats a null value as already
     * unbound.
     */
    private PublishWithJiaYongCheActivity target;

    /**
     * Each of these six fields keeps one clickable view so that unbind can remove its listener.
     */
    private View view2131298214;

    private View view2131298213;

    private View view2131298533;

    private View view2131298534;

    private View view2131298532;

    private View view2131296445;

    /**
     * Each required lookup throws if the id is missing from source or the view has the wrong type,
     * so the layout must contain every bound id.
     */
    @UiThread
    public PublishWithJiaYongCheActivity_ViewBinding(final PublishWithJiaYongCheActivity target, View source) {
        this.target = target;

        View view;
        target.et_fabu_info_text = Utils.findRequiredViewAsType(source, R.id.et_fabu_info_text, "field 'et_fabu_info_text'", EditText.class);
        target.rvSeletePhotoView = Utils.findRequiredViewAsType(source, R.id.rv_seleteable_photo_view, "field 'rvSeletePhotoView'", RecyclerView.class);
        // Looks the view up once and both casts it into the field and keeps it for unbinding; the
        // message names the field and the click method for error reports.
        view = Utils.findRequiredView(source, R.id.ste_publish_car_brand, "field 'stePublishCarBrand' and method 'onInnerClick'");
        target.stePublishCarBrand = Utils.castView(view, R.id.ste_publish_car_brand, "field 'stePublishCarBrand'", SuperTextEditItem.class);
        view2131298532 = view;
        // The debouncing listener ignores rapid repeat taps, then forwards the view to
        // onInnerClick, which picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        target.tvPublishCarShangpaiTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_car_shangpai_time, "field 'tvPublishCarShangpaiTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_publish_car_chose_shangpai_time, "field 'rlPublishCarChoseShangpaiTime' and method 'onInnerClick'");
        target.rlPublishCarChoseShangpaiTime = Utils.castView(view, R.id.rl_publish_car_chose_shangpai_time, "field 'rlPublishCarChoseShangpaiTime'", RelativeLayout.class);
        view2131298214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        target.tvPublishCarAtormt = Utils.findRequiredViewAsType(source, R.id.tv_publish_car_atormt, "field 'tvPublishCarAtormt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_publish_car_chose_atormt, "field 'rlPublishCarChoseAtormt' and method 'onInnerClick'");
        target.rlPublishCarChoseAtormt = Utils.castView(view, R.id.rl_publish_car_chose_atormt, "field 'rlPublishCarChoseAtormt'", RelativeLayout.class);
        view2131298213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ste_publish_car_mileage, "field 'stePublishCarMileage' and method 'onInnerClick'");
        target.stePublishCarMileage = Utils.castView(view, R.id.ste_publish_car_mileage, "field 'stePublishCarMileage'", SuperTextEditItem.class);
        view2131298533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ste_publish_car_price, "field 'stePublishCarPrice' and method 'onInnerClick'");
        target.stePublishCarPrice = Utils.castView(view, R.id.ste_publish_car_price, "field 'stePublishCarPrice'", SuperTextEditItem.class);
        view2131298534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        // Views with no click handling are only assigned, so unbind just nulls them.
        target.tagGridview = Utils.findRequiredViewAsType(source, R.id.tagGridview, "field 'tagGridview'", PublishTagGridView.class);
        target.publishContactView = Utils.findRequiredViewAsType(source, R.id.publishContactView, "field 'publishContactView'", PublishContactsAuthView.class);
        view = Utils.findRequiredView(source, R.id.btn_go_publsh, "field 'btnGoPublsh' and method 'onInnerClick'");
        target.btnGoPublsh = Utils.castView(view, R.id.btn_go_publsh, "field 'btnGoPublsh'", Button.class);
        view2131296445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        target.tvPublishTitleTopTips = Utils.findRequiredViewAsType(source, R.id.tv_publish_title_top_tips, "field 'tvPublishTitleTopTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishWithJiaYongCheActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.et_fabu_info_text = null;
        target.rvSeletePhotoView = null;
        target.stePublishCarBrand = null;
        target.tvPublishCarShangpaiTime = null;
        target.rlPublishCarChoseShangpaiTime = null;
        target.tvPublishCarAtormt = null;
        target.rlPublishCarChoseAtormt = null;
        target.stePublishCarMileage = null;
        target.stePublishCarPrice = null;
        target.tagGridview = null;
        target.publishContactView = null;
        target.btnGoPublsh = null;
        target.tvPublishTitleTopTips = null;

        // Removing each listener drops the anonymous class that holds the target activity.
        view2131298532.setOnClickListener(null);
        view2131298532 = null;
        view2131298214.setOnClickListener(null);
        view2131298214 = null;
        view2131298213.setOnClickListener(null);
        view2131298213 = null;
        view2131298533.setOnClickListener(null);
        view2131298533 = null;
        view2131298534.setOnClickListener(null);
        view2131298534 = null;
        view2131296445.setOnClickListener(null);
        view2131296445 = null;
    }
}
