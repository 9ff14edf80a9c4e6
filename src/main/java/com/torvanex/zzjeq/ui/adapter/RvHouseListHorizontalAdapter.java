package com.torvanex.zzjeq.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;

import java.util.List;

public class RvHouseListHorizontalAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder> implements LoadMoreModule {
    public RvHouseListHorizontalAdapter(@Nullable List<IndexItemResponse> data) {
        super(2131493631, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse item) {
        // Only "0201" and "0202" show the badge, each with its own drawable. Every other code
        // hides it, so recycled rows drop a stale badge.
        if ("0201".equals(item.typeCode)) {

            GlideImageLoader.loadResource(getContext(), 2131231812, (ImageView) helper.getView(2131297484));
            helper.setGone(2131297484, true);
        } else if ("0202".equals(item.typeCode)) {

            GlideImageLoader.loadResource(getContext(), 2131231813, (ImageView) helper.getView(2131297484));
            helper.setGone(2131297484, true);

        } else {
            helper.setGone(2131297484, false);
        }


        // typeCode must be non-null from here on. The check above was null-safe, but these calls
        // are not.
        if (item.typeCode.equals("0201") || item.typeCode.equals("0202")) {//租房
            helper.setText(2131299206, item.space + " | " + item.position);
        } else if (item.typeCode.equals("0102")) {//工作
            helper.setText(2131299206, item.positionName + " | " + item.company);
        } else if (item.typeCode.equals("0601")) {//二手车
            // Only the year part of boardingTime is shown, so "2018-05" becomes "2018年".
            helper.setText(2131299206, item.boardingTime.split("-")[0] + "年 | " + item.mileage + " | " + item.brand);
        } else if (item.typeCode.equals("0701")) {//商铺
            helper.setText(2131299206, item.space + " | " + item.shopType);
        } else if (item.typeCode.equals("0401")) {//公寓/宾馆

            helper.setText(2131299206, item.category);
        }


        if (!TextUtils.isEmpty(item.images)) {
            String[] images = item.images.split(",");
            //图片用逗号隔开，取第一张
            GlideImageLoader.loadCircularUrl(getContext(), images[0], 2131231328, (ImageView) helper.getView(2131297298), ScreenUtils2.dpToPx(3));
        } else {
            GlideImageLoader.loadResource(getContext(), 2131231328, (ImageView) helper.getView(2131297298));
        }
        helper.setText(2131299261, DateTimeUtils.getRelativeTime(item.refreshTime));//发布时间
        helper.setText(2131299211, item.title);//标题
        helper.setText(2131299207, item.price);
        // labels must be non-null. Trailing empty parts are dropped by split: "整租,近地铁" gives two
        // tags with the third hidden, ",b" hides tag 1 and shows tag 2, and "" hides all three.
        String[] labels = item.labels.split(",");
        // setVisible(false) keeps the hidden tags' space in the row.
        helper.setVisible(2131299208, !"".equals(labels[0]));
        helper.setVisible(2131299209, labels.length >= 2);
        helper.setVisible(2131299210, labels.length >= 3);
        helper.setText(2131299208, "".equals(labels[0]) ? "" : labels[0]);//标签1
        helper.setText(2131299209, labels.length >= 2 ? labels[1] : "");//标签2
        helper.setText(2131299210, labels.length >= 3 ? labels[2] : "");//标签3

    }
}
