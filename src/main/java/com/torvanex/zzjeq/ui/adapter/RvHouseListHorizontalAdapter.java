/*
 * Fills a horizontal list row from one IndexItemResponse whose meaning depends on typeCode. The
 * code picks an optional badge, builds a one-line summary per listing type, loads the first image
 * of a comma-separated list, and shows up to three labels. The title, price and relative refresh
 * time are bound for every type.
 */
package com.torvanex.zzjeq.ui.adapter;

import com.torvanex.zzjeq.R;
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
        super(R.layout.item_house_list_horizontal, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse item) {
        // Only codes 0201 and 0202 get a badge, each with its own drawable. Any other code sets
        // the badge view the other way through setGone, so a recycled row does not carry a stale
        // badge.
        if ("0201".equals(item.typeCode)) {

            GlideImageLoader.loadResource(getContext(), R.drawable.house_badge_type_0201, helper.getView(R.id.iv_house_list_horizontal_2));
            helper.setGone(R.id.iv_house_list_horizontal_2, true);
        } else if ("0202".equals(item.typeCode)) {

            GlideImageLoader.loadResource(getContext(), R.drawable.house_badge_type_0202, helper.getView(R.id.iv_house_list_horizontal_2));
            helper.setGone(R.id.iv_house_list_horizontal_2, true);

        } else {
            helper.setGone(R.id.iv_house_list_horizontal_2, false);
        }


        // typeCode must be non-null from here on, because equals is called on it. The null-safe
        // checks above would not protect this line.
        if (item.typeCode.equals("0201") || item.typeCode.equals("0202")) {//租房
            helper.setText(R.id.tv_house_list_horizontal_1, item.space + " | " + item.position);
        } else if (item.typeCode.equals("0102")) {//工作
            helper.setText(R.id.tv_house_list_horizontal_1, item.positionName + " | " + item.company);
        } else if (item.typeCode.equals("0601")) {//二手车
            // Only the text before the first "-" of boardingTime is kept as the year. For example,
            // "2018-05" with mileage M and brand B gives "2018年 | M | B".
            helper.setText(R.id.tv_house_list_horizontal_1, item.boardingTime.split("-")[0] + "年 | " + item.mileage + " | " + item.brand);
        } else if (item.typeCode.equals("0701")) {//商铺
            helper.setText(R.id.tv_house_list_horizontal_1, item.space + " | " + item.shopType);
        } else if (item.typeCode.equals("0401")) {//公寓/宾馆

            helper.setText(R.id.tv_house_list_horizontal_1, item.category);
        }


        // images holds comma-separated URLs and only the first one is shown, with corners rounded
        // by 3 dp converted to pixels. An empty or null value shows the placeholder instead.
        if (!TextUtils.isEmpty(item.images)) {
            String[] images = item.images.split(",");
            //图片用逗号隔开，取第一张
            GlideImageLoader.loadCircularUrl(getContext(), images[0], R.drawable.placeholder_list_img, helper.getView(R.id.iv_house_list_horizontal_1), ScreenUtils2.dpToPx(3));
        } else {
            GlideImageLoader.loadResource(getContext(), R.drawable.placeholder_list_img, helper.getView(R.id.iv_house_list_horizontal_1));
        }
        helper.setText(R.id.tv_house_list_horizontal_7, DateTimeUtils.getRelativeTime(item.refreshTime));//发布时间
        helper.setText(R.id.tv_house_list_horizontal_6, item.title);//标题
        helper.setText(R.id.tv_house_list_horizontal_2, item.price);
        // labels must be non-null. String.split drops trailing empty strings, so "" gives one
        // empty element and hides the first label, "a,b" shows labels 3 and 4 and hides 5, and
        // "a,," gives only "a". The views are hidden with setVisible, so the label row keeps its
        // width.
        String[] labels = item.labels.split(",");
        helper.setVisible(R.id.tv_house_list_horizontal_3, !"".equals(labels[0]));
        helper.setVisible(R.id.tv_house_list_horizontal_4, labels.length >= 2);
        helper.setVisible(R.id.tv_house_list_horizontal_5, labels.length >= 3);
        helper.setText(R.id.tv_house_list_horizontal_3, "".equals(labels[0]) ? "" : labels[0]);//标签1
        helper.setText(R.id.tv_house_list_horizontal_4, labels.length >= 2 ? labels[1] : "");//标签2
        helper.setText(R.id.tv_house_list_horizontal_5, labels.length >= 3 ? labels[2] : "");//标签3

    }
}
