/*
 * Connects CloseUserAccountActivity to its layout. The constructor finds each required view,
 * assigns the activity's fields, and gives the two field buttons and the jump button a click
 * listener that forwards to onInnerClick. The three clickable views are also held privately so
 * unbind can detach them. unbind nulls every field and listener once; a second call throws.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class CloseUserAccountActivity_ViewBinding implements Unbinder {
    /**
     * A null value means the bindings have already been released.
     */
    private CloseUserAccountActivity target;

    /**
     * These fields only hold the views whose listeners unbind must remove. btn_jump has no
     * activity field, so this is its only reference.
     */
    private View viewGetAuth;
    private View viewJump;
    private View viewConfirmClose;

    @UiThread
    public CloseUserAccountActivity_ViewBinding(CloseUserAccountActivity closeUserAccountActivity, View view) {
        this.target = closeUserAccountActivity;
        // Each plain field is found and cast in one call. A missing id or a wrong view type fails
        // here with the field name in the message.
        closeUserAccountActivity.llExitRealtorHome = Utils.findRequiredViewAsType(view, R.id.ll_exit_realtor_home, "field 'llExitRealtorHome'", LinearLayout.class);
        closeUserAccountActivity.llCloseAccountHome = Utils.findRequiredViewAsType(view, R.id.ll_close_account_home, "field 'llCloseAccountHome'", LinearLayout.class);
        closeUserAccountActivity.tvCloseAccountMobile = Utils.findRequiredViewAsType(view, R.id.tv_close_account_mobile, "field 'tvCloseAccountMobile'", TextView.class);
        closeUserAccountActivity.textView24 = Utils.findRequiredViewAsType(view, R.id.textView24, "field 'textView24'", TextView.class);
        closeUserAccountActivity.textView26 = Utils.findRequiredViewAsType(view, R.id.textView26, "field 'textView26'", TextView.class);
        closeUserAccountActivity.etCloseAccountAuth = Utils.findRequiredViewAsType(view, R.id.et_close_account_auth, "field 'etCloseAccountAuth'", EditText.class);
        // These two buttons need both a field and a listener. The view is found once, cast for the
        // field, and reused for the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_get_auth, "field 'btnGetAuth' and method 'onInnerClick'");
        closeUserAccountActivity.btnGetAuth = Utils.castView(findRequiredView, R.id.btn_get_auth, "field 'btnGetAuth'", Button.class);
        this.viewGetAuth = findRequiredView;
        // The forwarding listener drops a repeat tap that arrives before the previous one has been
        // released.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                closeUserAccountActivity.onInnerClick(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_confirm_close, "field 'btnConfirmClose' and method 'onInnerClick'");
        closeUserAccountActivity.btnConfirmClose = Utils.castView(findRequiredView2, R.id.btn_confirm_close, "field 'btnConfirmClose'", Button.class);
        this.viewConfirmClose = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                closeUserAccountActivity.onInnerClick(view);
            }
        });
        // This view is found only to carry the listener, so its description mentions just the
        // method.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.btn_jump, "method 'onInnerClick'");
        this.viewJump = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                closeUserAccountActivity.onInnerClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Read once so the null check and the clearing act on the same reference.
        CloseUserAccountActivity closeUserAccountActivity = this.target;
        if (closeUserAccountActivity != null) {
            this.target = null;
            closeUserAccountActivity.llExitRealtorHome = null;
            closeUserAccountActivity.llCloseAccountHome = null;
            closeUserAccountActivity.tvCloseAccountMobile = null;
            closeUserAccountActivity.textView24 = null;
            closeUserAccountActivity.textView26 = null;
            closeUserAccountActivity.etCloseAccountAuth = null;
            closeUserAccountActivity.btnGetAuth = null;
            closeUserAccountActivity.btnConfirmClose = null;
            // Listeners are removed before the views are dropped, so a surviving view cannot call
            // onInnerClick on a finished activity.
            this.viewGetAuth.setOnClickListener(null);
            this.viewGetAuth = null;
            this.viewConfirmClose.setOnClickListener(null);
            this.viewConfirmClose = null;
            this.viewJump.setOnClickListener(null);
            this.viewJump = null;
            return;
        }
        // Only a repeated unbind gets here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
