/*
 * Fills the two view fields of LocalPromotionUserPublishActivity from the inflated layout and
 * clears them on unbind. findRequiredViewAsType fails with an exception naming the field if the id
 * is absent or the view is of another type.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LocalPromotionUserPublishActivity_ViewBinding implements Unbinder {
    private LocalPromotionUserPublishActivity target;

    @UiThread
    public LocalPromotionUserPublishActivity_ViewBinding(LocalPromotionUserPublishActivity target, View source) {
        this.target = target;

        target.localMyPushIndicator = Utils.findRequiredViewAsType(source, R.id.local_my_push_indicator, "field 'localMyPushIndicator'", MagicIndicator.class);
        target.vpLocalMyPush = Utils.findRequiredViewAsType(source, R.id.vp_local_my_push, "field 'vpLocalMyPush'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocalPromotionUserPublishActivity target = this.target;
        // unbind may run only once, because the first call nulls target and any later call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.localMyPushIndicator = null;
        target.vpLocalMyPush = null;

    }
}
