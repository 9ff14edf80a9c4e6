/*
 * Shows the recruitment package store: on load it records a view event, sets a teal status bar and
 * registers the activity with the application. Each of the four package boxes records its own
 * click event and opens PackShopListActivity with a pack type string that chooses which package
 * list to show. Views are bound by the base activity's layout id and click routing.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import com.torvanex.zzjeq.R;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.utils.apputils.StatusBarUtils;

/**
 * 招聘套餐商城
 */
@Route(path = "/recruit/packShopMain")
public class JobsPackageMallActivity extends BaseActivity {

    @Override
    public void initData() {
        // Records a page view under event name v_recruit_store with code 0102; the click events
        // below use the same code.
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_recruit_store", "0102", ""));
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#ff40c6bf"));
        // Registers this activity in the application's pending list.
        MyApplication.getInstance().addPendingActivity(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_jobs_package_mall;
    }

    /**
     * One handler serves all four package boxes; any other id matches no case and does nothing.
     */
    @OnClick({R.id.cl_package_mall_refresh, R.id.cl_jobs_package_mall_1, R.id.cl_jobs_package_mall_2, R.id.cl_package_mall_urgent})
    @Override
    public void onInnerClick(View v) {
        // A new bundle is made per click, so extras from an earlier click never carry over.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Each case follows the same order: record the click event, put the pack type and the
            // type code 01, then open the list screen; for example the urgent box sends urgentCard
            // and the box with suffix 2 sends superUrgentCard.
            case R.id.cl_package_mall_refresh: // 刷新职位
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_store_refresh", "0102", ""));
                bundle.putString("intent_key_pack_type", "refreshPost");
                bundle.putString("intentTypeCode", "01");
                openActivity(PackShopListActivity.class, bundle);
                break;
            case R.id.cl_package_mall_urgent:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_store_urgent", "0102", ""));
                bundle.putString("intent_key_pack_type", "urgentCard");
                bundle.putString("intentTypeCode", "01");
                openActivity(PackShopListActivity.class, bundle);
                break;
            case R.id.cl_jobs_package_mall_2:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_store_super", "0102", ""));
                bundle.putString("intent_key_pack_type", "superUrgentCard");
                bundle.putString("intentTypeCode", "01");
                openActivity(PackShopListActivity.class, bundle);
                break;
            case R.id.cl_jobs_package_mall_1:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_store_resume", "0102", ""));
                // 下载简历
                bundle.putString("intent_key_pack_type", "downloadResume");
                bundle.putString("intentTypeCode", "01");
                openActivity(PackShopListActivity.class, bundle);
                break;
        }
    }
}
