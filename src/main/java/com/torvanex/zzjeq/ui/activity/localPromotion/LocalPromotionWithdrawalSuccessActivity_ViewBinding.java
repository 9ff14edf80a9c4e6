/*
 * Binds the price TextView and gives the finish button a debouncing listener that calls
 * onInnerClick, then removes both on unbind. The button is kept in a field only so unbind can take
 * its listener off.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class LocalPromotionWithdrawalSuccessActivity_ViewBinding implements Unbinder {
    private LocalPromotionWithdrawalSuccessActivity target;

    private View view;

    @UiThread
    public LocalPromotionWithdrawalSuccessActivity_ViewBinding(final LocalPromotionWithdrawalSuccessActivity target, View source) {
        this.target = target;

        target.tvLocalWithdrawalSuccessPrice = Utils.findRequiredViewAsType(source, R.id.tv_local_withdrawal_success_price, "field 'tvLocalWithdrawalSuccessPrice'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_local_withdrawal_success_finish, "method 'onInnerClick'");
        // DebouncingOnClickListener drops clicks that arrive before the main thread runs the
        // re-enable it posts after the first click. Its flag is shared by all such listeners, so a
        // double tap calls onInnerClick once.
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
        LocalPromotionWithdrawalSuccessActivity target = this.target;
        // A repeat unbind throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvLocalWithdrawalSuccessPrice = null;

        // The anonymous listener holds the activity, so it is detached to stop the button view
        // from keeping the activity reachable.
        view.setOnClickListener(null);
        view = null;
    }
}
