/*
 * Connects the activity's view fields and click handlers to the inflated layout. The constructor
 * assigns the target's view fields from the source view. The area row, push button, minus button
 * and plus button each get a debounced listener that forwards to onInnerClick. Those four views
 * are kept in fields so unbind can detach their listeners; unbind also nulls the target's view
 * fields and may run only once.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

import com.torvanex.zzjeq.R;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FastPushServiceSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    private FastPushServiceSettingActivity target;
    /**
     * The four clickable views, held only so unbind can remove their listeners.
     */
    private View llChoseAreaView;
    private View btnPushView;
    private View btnSubView;
    private View btnAddView;

    /**
     * Runs on the UI thread. findRequiredView and findRequiredViewAsType throw when an id is
     * missing from source, and the quoted text names the field in the message. A layout lacking
     * any of these views therefore fails here rather than at first use.
     */
    @UiThread
    public FastPushServiceSettingActivity_ViewBinding(final FastPushServiceSettingActivity target, View source) {
        this.target = target;
        target.tvShowPushArea = Utils.findRequiredViewAsType(source, R.id.tv_show_push_area, "field 'tvShowPushArea'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ll_chose_area_home, "field 'llChoseAreaHome' and method 'onInnerClick'");
        target.llChoseAreaHome = Utils.castView(view, R.id.ll_chose_area_home, "field 'llChoseAreaHome'", LinearLayout.class);
        this.llChoseAreaView = view;
        // The debouncing listener ignores further clicks until the main thread has run again. A
        // fast double tap therefore cannot step the count twice or submit two orders.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_do_push_action, "field 'btnDoPushAction' and method 'onInnerClick'");
        target.btnDoPushAction = Utils.castView(view2, R.id.btn_do_push_action, "field 'btnDoPushAction'", Button.class);
        this.btnPushView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        // rbPayAsGlod is looked up under rb_use_push_package, so the layout must contain that id.
        target.rbPayAsGlod = Utils.findRequiredViewAsType(source, R.id.rb_use_push_package, "field 'rbPayAsGlod'", RadioButton.class);
        target.rbBuyPushPackage = Utils.findRequiredViewAsType(source, R.id.rb_buy_push_package, "field 'rbBuyPushPackage'", RadioButton.class);
        target.rgUseTypeController = Utils.findRequiredViewAsType(source, R.id.rg_use_type_controller, "field 'rgUseTypeController'", RadioGroup.class);
        View view3 = Utils.findRequiredView(source, R.id.btn_sub_num, "field 'btnSubNum' and method 'onInnerClick'");
        target.btnSubNum = Utils.castView(view3, R.id.btn_sub_num, "field 'btnSubNum'", Button.class);
        this.btnSubView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.btn_add_num, "field 'btnAddNum' and method 'onInnerClick'");
        target.btnAddNum = Utils.castView(view4, R.id.btn_add_num, "field 'btnAddNum'", Button.class);
        this.btnAddView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        target.tvHasPushPackageCount = Utils.findRequiredViewAsType(source, R.id.tv_has_push_package_count, "field 'tvHasPushPackageCount'", TextView.class);
        target.gvPushPackageView = Utils.findRequiredViewAsType(source, R.id.gv_push_package_view, "field 'gvPushPackageView'", GridView.class);
        target.rbPayAsAlipay = Utils.findRequiredViewAsType(source, R.id.rb_pay_as_alipay, "field 'rbPayAsAlipay'", RadioButton.class);
        target.rbPayAsWxpay = Utils.findRequiredViewAsType(source, R.id.rb_pay_as_wxpay, "field 'rbPayAsWxpay'", RadioButton.class);
        target.rgPayTypeController = Utils.findRequiredViewAsType(source, R.id.rg_pay_type_controller, "field 'rgPayTypeController'", RadioGroup.class);
        target.fl_pay_home = Utils.findRequiredViewAsType(source, R.id.fl_pay_home, "field 'fl_pay_home'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FastPushServiceSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so the null check above catches any later call.
            this.target = null;
            target.tvShowPushArea = null;
            target.llChoseAreaHome = null;
            target.btnDoPushAction = null;
            target.rbPayAsGlod = null;
            target.rbBuyPushPackage = null;
            target.rgUseTypeController = null;
            target.btnSubNum = null;
            target.tvBuyCount = null;
            target.btnAddNum = null;
            target.tvHasPushPackageCount = null;
            target.gvPushPackageView = null;
            target.rbPayAsAlipay = null;
            target.rbPayAsWxpay = null;
            target.rgPayTypeController = null;
            target.fl_pay_home = null;
            // Removing the listeners stops clicks from reaching the activity once its fields are
            // null.
            this.llChoseAreaView.setOnClickListener(null);
            this.llChoseAreaView = null;
            this.btnPushView.setOnClickListener(null);
            this.btnPushView = null;
            this.btnSubView.setOnClickListener(null);
            this.btnSubView = null;
            this.btnAddView.setOnClickListener(null);
            this.btnAddView = null;
        }
    }
}
