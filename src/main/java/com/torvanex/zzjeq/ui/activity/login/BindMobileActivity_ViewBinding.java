/*
 * Connects BindMobileActivity's eight view fields to the inflated layout and undoes this in
 * unbind. Five clickable views are each looked up once, cast into their field and given a listener
 * that calls onInnerClick. The two EditTexts and the CheckBox are only assigned. Any missing id or
 * wrong view type throws during construction with a message naming the field.
 */
package com.torvanex.zzjeq.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

/**
 * Every clickable view goes through one DebouncingOnClickListener into onInnerClick, which sorts
 * them by id. A repeat click in the same main-thread turn is dropped. The views are kept in view
 * through view5 only so unbind can remove those listeners.
 */
public class BindMobileActivity_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until the first unbind, which uses the null to detect a
     * repeat call.
     */
    private BindMobileActivity target;

    private View view;
    private View view2;
    private View view3;
    private View view4;
    private View view5;

    @UiThread
    public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
        this.target = target;

        target.etBindLoginMobile = Utils.findRequiredViewAsType(source, R.id.et_bind_login_mobile, "field 'etBindLoginMobile'", EditText.class);
        
        // One lookup serves both the field and the listener; castView checks the found view's type
        // and fails with the field name if the layout holds another kind.
        view = Utils.findRequiredView(source, R.id.iv_mobile_clear, "field 'ivMobileClear' and method 'onInnerClick'");
        target.ivMobileClear = Utils.castView(view, R.id.iv_mobile_clear, "field 'ivMobileClear'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the clicked view itself, so onInnerClick can switch on its id.
                target.onInnerClick(v);
            }
        });

        // The edit texts and the checkbox get no listener, since the activity only reads them when
        // a button is pressed.
        target.etBindLoginAuth = Utils.findRequiredViewAsType(source, R.id.et_bind_login_auth, "field 'etBindLoginAuth'", EditText.class);
        
        view2 = Utils.findRequiredView(source, R.id.iv_auth_clear, "field 'ivAuthClear' and method 'onInnerClick'");
        target.ivAuthClear = Utils.castView(view2, R.id.iv_auth_clear, "field 'ivAuthClear'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        
        view3 = Utils.findRequiredView(source, R.id.btn_get_auth, "field 'btnGetAuth' and method 'onInnerClick'");
        target.btnGetAuth = Utils.castView(view3, R.id.btn_get_auth, "field 'btnGetAuth'", Button.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        
        view4 = Utils.findRequiredView(source, R.id.btn_confirm_bind, "field 'btnConfirmBind' and method 'onInnerClick'");
        target.btnConfirmBind = Utils.castView(view4, R.id.btn_confirm_bind, "field 'btnConfirmBind'", Button.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });

        target.cbCollectItem = Utils.findRequiredViewAsType(source, R.id.cb_collect_item, "field 'cbCollectItem'", CheckBox.class);
        
        view5 = Utils.findRequiredView(source, R.id.btn_go_xieyi, "field 'btnGoXieyi' and method 'onInnerClick'");
        target.btnGoXieyi = Utils.castView(view5, R.id.btn_go_xieyi, "field 'btnGoXieyi'", TextView.class);
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindMobileActivity target = this.target;
        // Calling unbind twice throws, because target was cleared by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's view fields are null, so any use of them after unbind fails.
        target.etBindLoginMobile = null;
        target.ivMobileClear = null;
        target.etBindLoginAuth = null;
        target.ivAuthClear = null;
        target.btnGetAuth = null;
        target.btnConfirmBind = null;
        target.cbCollectItem = null;
        target.btnGoXieyi = null;

        // Each anonymous listener holds the activity, so the listeners are removed to keep the
        // views from holding the activity reachable.
        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
