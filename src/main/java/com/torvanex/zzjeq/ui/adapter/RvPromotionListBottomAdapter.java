/*
 * Binds shop promotion rows with the shop name, the straight-line distance from a cached request
 * location, type-specific participation or countdown views, the title, a price pair with the
 * original price struck through, and the first image. The location is read once when the adapter
 * is built, so every distance uses that snapshot for the adapter's lifetime. Rows of type "02"
 * drive a CountdownView from their begin and end times, and rows of type "01" show signup counts.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.ShopPromotionListBean;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.countdownview.CountdownView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import common.util.log.Logger;

public class RvPromotionListBottomAdapter extends BaseQuickAdapter<ShopPromotionListBean, MyBaseViewHolder> implements LoadMoreModule {
    /**
     * Formats hours:minutes:seconds in UTC, so a duration such as 3723000 ms gives 01:02:03
     * without a shift from the local time zone.
     */
    protected SimpleDateFormat mFormatter;


    private final LocationInfoBean locationInfo;

    public RvPromotionListBottomAdapter(int layoutResId, @Nullable List<ShopPromotionListBean> data) {
        super(layoutResId, data);
        mFormatter = new SimpleDateFormat("HH:mm:ss");
        mFormatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        // Snapshot of the location taken once; distances are not updated if the cached location
        // changes later.
        locationInfo = LocationCache.getRequestLocation();
    }

    @Override
    protected void convert(MyBaseViewHolder helper, ShopPromotionListBean item) {
        helper.setText(R.id.promotion_list_name_tv, item.shopName);




        LatLng start = new LatLng(locationInfo.latitude, locationInfo.longitude);
        // item.location holds longitude at index 0 and latitude at index 1, so the indices are
        // swapped to build the LatLng.
        LatLng end = new LatLng(item.location.get(1), item.location.get(0));
//        1.两点间距离
        float distance = AMapUtils.calculateLineDistance(start, end);
        Logger.print(" item.shopName=======" + distance);


        // Under 500 m a fixed label is shown; otherwise the metres are scaled by 0.001 through
        // multiplyDecimal into kilometres before "Km" is appended.
        if (distance < 500) {
            helper.setText(R.id.promotion_list_distance_tv, "<500m");
        } else {
            String distanceInfo = DateTimeUtils.multiplyDecimal(Float.toString(distance), "0.001").toString();
            helper.setText(R.id.promotion_list_distance_tv, distanceInfo + "Km");
        }


        // A type "02" row has three phases decided by diffFromNow: before the start time, between
        // start and end, and after the end. The CountdownView is stopped and reset in the phases
        // with no running timer, because a recycled row may still be counting down for another
        // item.
        if ("02".equals(item.typeCode)) {
            helper.setGone(R.id.promotion_list_join_people_tv, true);
            helper.setText(R.id.promotion_list_join_people_tv, item.totalMerchandise + "人参与");
            helper.setGone(R.id.promotion_list_join_people2_tv, true);
            CountdownView countdownView = helper.getView(R.id.promotion_list_count_down_cv);
            helper.setGone(R.id.promotion_list_join_people3_tv, false);

            if (DateTimeUtils.diffFromNow(item.beginTime) > 0) {
//                显示开始时间----未开始
//                项目未开始
                countdownView.stop();
                countdownView.reset();
                helper.setGone(R.id.promotion_list_start_time_tv, true);
                helper.setGone(R.id.promotion_list_join_people2_tv, false);

                helper.setText(R.id.promotion_list_start_time_tv, DateTimeUtils.getSaleHint(item.beginTime));
            } else {//项目已经开始
                //如果依然还未结束
                if (DateTimeUtils.diffFromNow(item.endTime) > 0) {//距离项目结束多少时间
                    // Counts down from the time that remains until endTime.
                    countdownView.start(DateTimeUtils.diffFromNow(item.endTime));
                    helper.setGone(R.id.promotion_list_join_people2_tv, true);
                    helper.setGone(R.id.promotion_list_start_time_tv, false);
                } else {//如果项目真的已经结束了
                    countdownView.stop();
                    countdownView.reset();
                    helper.setGone(R.id.promotion_list_start_time_tv, true);
                    helper.setGone(R.id.promotion_list_join_people2_tv, false);
                }
            }
        } else if ("01".equals(item.typeCode)) {
            helper.setGone(R.id.promotion_list_join_people_tv, false);
            helper.setGone(R.id.promotion_list_join_people2_tv, false);
            helper.setGone(R.id.promotion_list_join_people3_tv, true);
            helper.setText(R.id.promotion_list_join_people4_tv, String.format(getContext().getString(R.string.promotion_signup_people), item.totalPeople));
            helper.setText(R.id.promotion_list_join_people5_tv, String.format(getContext().getString(R.string.promotion_signup_status), item.successMerchandise));

        }
        helper.setText(R.id.promotion_list_title_tv, item.title);
//        价格
        helper.setText(R.id.promotion_list_price1_tv, item.activityPrice);
        ((TextView) helper.getView(R.id.promotion_list_price2_tv)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) helper.getView(R.id.promotion_list_price2_tv)).getPaint().setAntiAlias(true);//抗锯齿
        helper.setText(R.id.promotion_list_price2_tv, item.price);

//        图片
        if (!TextUtils.isEmpty(item.images)) {
            // Only the first comma-separated image is shown, with 3dp rounded corners.
            String[] imgList = item.images.split(",");
            GlideImageLoader.loadRoundedUrlCdn(getContext(), imgList[0], R.drawable.image_default_square, helper.getView(R.id.promotion_list_photo_img), ScreenUtils2.dpToPx(3));
        }

    }

}
