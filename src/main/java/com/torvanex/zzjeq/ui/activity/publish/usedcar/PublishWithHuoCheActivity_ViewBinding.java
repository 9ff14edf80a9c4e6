/*
 * Connects PublishWithHuoCheActivity to its layout. The constructor finds each required view by
 * id, casts it and writes it into the activity's field. The five clickable views also get
 * debounced listeners that call onInnerClick. unbind clears those fields and listeners and may run
 * only once.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class PublishWithHuoCheActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null; a null here marks the bindings as
     * already cleared.
     */
    private PublishWithHuoCheActivity target;

    /**
     * The five clickable views are kept so that unbind can remove their listeners.
     */
    private View viewCarType;
    private View viewBindingTime;
    private View viewMileage;
    private View viewPrice;
    private View viewPublish;

    @UiThread
    public PublishWithHuoCheActivity_ViewBinding(PublishWithHuoCheActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is missing or the view has another type.
        // The quoted text names the field in that error.
        target.etFabuInfoText = Utils.findRequiredViewAsType(source, R.id.et_fabu_info_text, "field 'etFabuInfoText'", EditText.class);
        target.rvSeletePhotoView = Utils.findRequiredViewAsType(source, R.id.rv_seletePhotoView, "field 'rvSeletePhotoView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ste_publish_car_type, "field 'stePublishCarType' and method 'onInnerClick'");
        target.stePublishCarType = Utils.castView(view, R.id.ste_publish_car_type, "field 'stePublishCarType'", SuperTextEditItem.class);
        viewCarType = view;
        // A debouncing listener drops clicks that arrive in quick succession, then forwards the
        // view to onInnerClick, which branches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        target.stePublishCarBrand = Utils.findRequiredViewAsType(source, R.id.ste_publish_car_brand, "field 'stePublishCarBrand'", SuperTextEditItem.class);
        // This local variable shadows the field of the same name, so the field is assigned
        // explicitly two lines below; unbind reads the field.
        View viewBindingTime = Utils.findRequiredView(source, R.id.ste_publish_car_binding_time, "field 'stePublishCarBindingTime' and method 'onInnerClick'");
        target.stePublishCarBindingTime = Utils.castView(viewBindingTime, R.id.ste_publish_car_binding_time, "field 'stePublishCarBindingTime'", SuperTextEditItem.class);
        this.viewBindingTime = viewBindingTime;
        viewBindingTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ste_publish_car_mileage, "field 'stePublishCarMileage' and method 'onInnerClick'");
        target.stePublishCarMileage = Utils.castView(view, R.id.ste_publish_car_mileage, "field 'stePublishCarMileage'", SuperTextEditItem.class);
        viewMileage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ste_publish_car_price, "field 'stePublishCarPrice' and method 'onInnerClick'");
        target.stePublishCarPrice = Utils.castView(view, R.id.ste_publish_car_price, "field 'stePublishCarPrice'", SuperTextEditItem.class);
        viewPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        target.tagGridview = Utils.findRequiredViewAsType(source, R.id.tag_gridview, "field 'tagGridview'", PublishTagGridView.class);

        target.publishContactView = Utils.findRequiredViewAsType(source, R.id.publish_contact_view, "field 'publishContactView'", PublishContactsAuthView.class);

        // The publish button is bound the same way; its click leads to validation and publishing
        // in onInnerClick.
        view = Utils.findRequiredView(source, R.id.btn_go_publsh, "field 'btnGoPublsh' and method 'onInnerClick'");

        target.btnGoPublsh = Utils.castView(view, R.id.btn_go_publsh, "field 'btnGoPublsh'", Button.class);
        viewPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        target.tvPublishTitleTopTips = Utils.findRequiredViewAsType(source, R.id.tv_publishTitle_topTips, "field 'tvPublishTitleTopTips'", TextView.class);
    }

    /**
     * Throws if called a second time. The target is cleared first, then every bound field is
     * nulled.
     */
    @CallSuper
    @Override
    public void unbind() {
        PublishWithHuoCheActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etFabuInfoText = null;
        target.rvSeletePhotoView = null;
        target.stePublishCarType = null;
        target.stePublishCarBrand = null;
        target.stePublishCarBindingTime = null;
        target.stePublishCarMileage = null;
        target.stePublishCarPrice = null;
        target.tagGridview = null;
        target.publishContactView = null;
        target.btnGoPublsh = null;
        target.tvPublishTitleTopTips = null;

        // Each listener captures the activity, so removing it and dropping the view reference
        // stops these views from keeping the activity alive.
        viewCarType.setOnClickListener(null);
        viewCarType = null;
        viewBindingTime.setOnClickListener(null);
        viewBindingTime = null;
        viewMileage.setOnClickListener(null);
        viewMileage = null;
        viewPrice.setOnClickListener(null);
        viewPrice = null;
        viewPublish.setOnClickListener(null);
        viewPublish = null;
    }
}
