/*
 * Assigns the list and refresh views of UserBuyedServiceBillListActivity from the inflated layout
 * and clears them on unbind. Each lookup fails with its quoted description if the id is absent or
 * the view has another type.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserBuyedServiceBillListActivity_ViewBinding implements Unbinder {
    private UserBuyedServiceBillListActivity target;

    @UiThread
    public UserBuyedServiceBillListActivity_ViewBinding(UserBuyedServiceBillListActivity target, View source) {
        this.target = target;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBuyedServiceBillListActivity userBuyedServiceBillListActivity = this.target;
        // A null target means unbind already ran, so a second call throws rather than passing
        // silently.
        if (userBuyedServiceBillListActivity != null) {
            this.target = null;
            userBuyedServiceBillListActivity.rvList = null;
            userBuyedServiceBillListActivity.refreshLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
