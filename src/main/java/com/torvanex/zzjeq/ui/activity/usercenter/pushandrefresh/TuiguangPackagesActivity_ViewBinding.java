/*
 * Puts the inflated views of TuiguangPackagesActivity into its fields and routes clicks on the
 * right title text to onInnerClick. The constructor resolves each view by id and type. unbind
 * later nulls those fields and removes the click listener, and it can succeed once per binding.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TuiguangPackagesActivity_ViewBinding implements Unbinder {
    private TuiguangPackagesActivity target;
    private View titleRightView;

    @UiThread
    public TuiguangPackagesActivity_ViewBinding(TuiguangPackagesActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with the quoted description if the id is absent or the view
        // has another type.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.vpCarpool = Utils.findRequiredViewAsType(source, R.id.vp_carpool, "field 'vpCarpool'", ViewPager.class);
        // The view is fetched once, then cast for the field and kept in titleRightView so unbind
        // can detach its listener.
        View view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'onInnerClick'");
        target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        this.titleRightView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before passing one on to
        // onInnerClick.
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
        TuiguangPackagesActivity tuiguangPackagesActivity = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (tuiguangPackagesActivity != null) {
            this.target = null;
            tuiguangPackagesActivity.magicIndicator = null;
            tuiguangPackagesActivity.vpCarpool = null;
            tuiguangPackagesActivity.tv_title_right = null;
            this.titleRightView.setOnClickListener(null);
            this.titleRightView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
