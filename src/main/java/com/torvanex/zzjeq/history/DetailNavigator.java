/*
 * Routes a history entry to its detail screen. A caller first stores a context with withContext on
 * the shared instance, then calls one of the open methods. Each open method packs the baseline id,
 * type code and publish flag into a Bundle and picks the target activity from the type code. Both
 * open methods use the same routing table; the list-position variant only adds two extra keys for
 * job details. The stored context is held weakly and is reused by every later launch until it is
 * replaced.
 */
package com.torvanex.zzjeq.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import com.torvanex.zzjeq.ui.activity.jobs.JobsDetailActivity;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeServiceDetailActivity;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishDetailTransferActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishDetailUsedSellActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishDetailSellUsedCarActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.PublishBuyUsedCarDetailActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.PublishBuyUsedGoodsDetailActivity;
import com.torvanex.zzjeq.ui.activity.webactivity.WebNewsDetailActivity;

/**
 * 详情页跳转类
 */
public class DetailNavigator {

    /**
     * Single shared instance, created lazily on the first getInstance call.
     */
    private static DetailNavigator instance;
    /**
     * Held weakly so this long-lived singleton does not keep a screen's context alive; launches
     * read whatever the most recent withContext call stored.
     */
    private WeakReference<Context> contextRef;

    public static DetailNavigator getInstance() {
        if (instance == null) {
            instance = new DetailNavigator();
        }
        return instance;
    }

    /**
     * 通用跳转处理
     */
    private void launchActivity(Class<?> activityClass, Bundle extras) {
        // Resolves the context stored by withContext; it is null if none was set or the referent
        // has been collected.
        Context context = contextRef != null ? contextRef.get() : null;
        Intent intent = new Intent(context, activityClass);
        // Extras are optional; a null Bundle starts the activity with no extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /**
     * 根据类型和基准ID打开详情页
     */
    public void openDetailByType(String typeCode, String baselineId, boolean isPublishPage) {
        // Every route receives these three extras, so target screens can read them whatever the
        // type.
        Bundle extras = new Bundle();
        extras.putString("detailBaselineId", baselineId);
        extras.putString("typeCode", typeCode);
        extras.putBoolean("intent_key_publish_jump", isPublishPage);

        // 生活服务
        if (typeCode.startsWith("11")) {
            launchActivity(LifeServiceDetailActivity.class, extras);
            return;
        }

        // A code that matches no case, such as "0103", falls through without launching anything,
        // and the Bundle is discarded.
        switch (typeCode) {
            // 招聘
            case "0102":
                launchActivity(JobsDetailActivity.class, extras);
                break;

            // 二手信息
            case "0401":  // 闲置出售
                launchActivity(PublishDetailUsedSellActivity.class, extras);
                break;
            case "0402":  // 闲置求购
                launchActivity(PublishBuyUsedGoodsDetailActivity.class, extras);
                break;

            // 买卖二手车
            case "0601":
            case "0602":
            case "0603":
            case "0604":
                // Codes 0601 through 0604 all reach this screen through fallthrough, while 0605
                // has its own buyer screen.
                launchActivity(PublishDetailSellUsedCarActivity.class, extras);
                break;
            case "0605":
                launchActivity(PublishBuyUsedCarDetailActivity.class, extras);
                break;

            // 转让
            case "0701":
            case "0702":
                // Both transfer codes, 0701 and 0702, share one screen.
                launchActivity(PublishDetailTransferActivity.class, extras);
                break;

            // 新闻
            case "10086":
                // The news screen reads the id under its own key, so baselineId is stored there as
                // well as under detailBaselineId.
                extras.putString("newsDetailId", baselineId);
                launchActivity(WebNewsDetailActivity.class, extras);
                break;
        }
    }

    /**
     * 根据类型和基准ID打开详情页（带列表位置参数）
     */
    public void openDetailWithListPosition(String typeCode, String baselineId, boolean isPublishPage,
                                          String detailActivityName, int listPosition) {
        // Builds the same base extras and uses the same routing as openDetailByType; only the job
        // case differs.
        Bundle extras = new Bundle();
        extras.putString("detailBaselineId", baselineId);
        extras.putString("typeCode", typeCode);
        extras.putBoolean("intent_key_publish_jump", isPublishPage);

        // 生活服务
        if (typeCode.startsWith("11")) {
            launchActivity(LifeServiceDetailActivity.class, extras);
            return;
        }

        switch (typeCode) {
            // 招聘
            case "0102":
                // Only the job screen receives the originating activity name and list position;
                // every other route ignores these two arguments.
                extras.putString("intent_key_detail_activity_name", detailActivityName);
                extras.putInt("intent_key_detail_list_posion", listPosition);
                launchActivity(JobsDetailActivity.class, extras);
                break;

            // 二手信息
            case "0401":  // 闲置出售
                launchActivity(PublishDetailUsedSellActivity.class, extras);
                break;
            case "0402":  // 闲置求购
                launchActivity(PublishBuyUsedGoodsDetailActivity.class, extras);
                break;

            // 买卖二手车
            case "0601":
            case "0602":
            case "0603":
            case "0604":
                launchActivity(PublishDetailSellUsedCarActivity.class, extras);
                break;
            case "0605":
                launchActivity(PublishBuyUsedCarDetailActivity.class, extras);
                break;

            // 转让
            case "0701":
            case "0702":
                launchActivity(PublishDetailTransferActivity.class, extras);
                break;

            // 新闻
            case "10086":
                extras.putString("newsDetailId", baselineId);
                launchActivity(WebNewsDetailActivity.class, extras);
                break;
        }
    }

    /**
     * Replaces any previously stored context and returns the shared instance, which allows
     * chaining such as getInstance().withContext(ctx).openDetailByType(...).
     */
    public DetailNavigator withContext(Context context) {
        this.contextRef = new WeakReference<>(context);
        return instance;
    }
}
