/*
 * Maps a home-menu position to the screen it opens and records a click event with
 * BuriedPointManager for each known position. Callers chain
 * getInstance().setContext(ctx).navigateTo(position), and the single shared instance keeps the
 * last context it was given for all later calls. Some entries route through an ARouter path,
 * others start an activity from the stored context. The used-goods and used-car entries first load
 * their tab lists from LitePal and pass them in the intent.
 */
package com.torvanex.zzjeq.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.module_house.sublist.shophouse.HouseShopListActivity;
import com.torvanex.zzjeq.model.bean.PublishBaseListTabBean;
import com.torvanex.zzjeq.ui.activity.jobs.JobsMainActivity;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeAndServicePromotionListActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishUsedNewIndexListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishUsedCarIndexListActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

import org.litepal.LitePal;

/**
 * 首页菜单按钮点击后跳转到相应的页面
 */
public class HomeMenuNavigator {
    /**
     * The singleton holds the context weakly, so a finished activity can still be freed.
     */
    private static HomeMenuNavigator instance;
    /**
     * This is the last context passed to setContext. It is null until then, and its referent may
     * already be gone by the time navigateTo runs.
     */
    private WeakReference<Context> contextRef;
    /**
     * Reassigned by each case that builds an intent, and only read later in the same call.
     */
    private Intent launchIntent;
    private List<PublishBaseListTabBean> usedTabs;
    private List<PublishBaseListTabBean> usedCarTabs;

    public static HomeMenuNavigator getInstance() {
        if (instance == null) {
            instance = new HomeMenuNavigator();
        }
        return instance;
    }

    public HomeMenuNavigator setContext(Context context) {
        this.contextRef = new WeakReference<>(context);
        // Returns the static instance rather than this. That is the same object when it came from
        // getInstance, so the calls can be chained.
        return instance;
    }

    public void navigateTo(int position) {
        // context can be null here. Cases 1, 2 and 7 go through ARouter and never touch it; every
        // other case calls context.startActivity and needs a live context from setContext.
        Context context = contextRef != null ? contextRef.get() : null;
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:  //招聘
                launchIntent = new Intent(context, JobsMainActivity.class);
                context.startActivity(launchIntent);
                // Each case logs event "c_home_menu" with its own code, and the code does not
                // follow the position: position 2 logs "15" and position 6 logs "0213".
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_menu", "01", ""));
                break;
            case 1://找房
                ARouter.getInstance().build("/house/main").navigation();
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_menu", "02", ""));
                break;
            case 2://本地
                ARouter.getInstance().build("/localp/localMain").navigation();
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_menu", "15", ""));
                break;
            case 3://二手车
                launchIntent = new Intent(context, PublishUsedCarIndexListActivity.class);
                // Loads the tab rows whose parentCode is "06". The list is cast to Serializable so
                // it can go in the Bundle. The key contains two trailing spaces, so the receiver
                // must read it with exactly that string.
                usedCarTabs = LitePal.where("parentCode=?", "06").find(PublishBaseListTabBean.class);
                bundle.putSerializable("intent_key_publish_list_tabs  ", (Serializable) usedCarTabs);
                launchIntent.putExtras(bundle);
                context.startActivity(launchIntent);
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_menu", "06", ""));
                break;
            case 4://生活
                context.startActivity(new Intent(context, LifeAndServicePromotionListActivity.class));
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_menu", "11", ""));
                break;
            case 5://二手
                launchIntent = new Intent(context, PublishUsedNewIndexListActivity.class);
                // Same steps as the used-car case, using the rows with parentCode "04".
                usedTabs = LitePal.where("parentCode=?", "04").find(PublishBaseListTabBean.class);
                bundle.putSerializable("intent_key_publish_list_tabs  ", (Serializable) usedTabs);
                launchIntent.putExtras(bundle);
                context.startActivity(launchIntent);
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_menu", "04", ""));
                break;
            case 6://商铺
                launchIntent = new Intent(context, HouseShopListActivity.class);
                context.startActivity(launchIntent);
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_menu", "0213", ""));
                break;
            case 7://拼车
                ARouter.getInstance().build("/carpool/main").navigation();
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_menu", "03", ""));
                break;
            // Positions outside 0–7 open nothing and log nothing.
            default:
                break;
        }


    }

}
