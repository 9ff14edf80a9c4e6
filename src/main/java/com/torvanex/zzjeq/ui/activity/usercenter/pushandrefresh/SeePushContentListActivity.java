/*
 * Reuses the refresh history's paging, refresh and title logic. It only changes the adType sent,
 * "02", which also picks the second title, and the adapter that shows the same records list.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.zzjeq.model.response.UserUsedRefreshListResponse;
import com.torvanex.zzjeq.ui.adapter.RvUsedPushServiceListAdapter;

/**
 * The history of a bought promotion package: what it promoted (adType "02").
 */
public class SeePushContentListActivity extends SeeRefreshContentListActivity {

    @Override
    protected String adType() {
        return "02";
    }

    @Override
    protected BaseQuickAdapter<UserUsedRefreshListResponse, ?> createAdapter() {
        return new RvUsedPushServiceListAdapter(records);
    }
}
