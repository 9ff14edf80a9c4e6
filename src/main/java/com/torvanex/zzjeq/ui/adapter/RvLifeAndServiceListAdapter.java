/*
 * Binds life-service entries to rows showing a rounded thumbnail from the first image, the type
 * name, an urgent badge, a category flag chosen by type-code prefix, the title, the description
 * and the relative refresh time.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_network.R;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * 生活服务列表适配器
 */

public class RvLifeAndServiceListAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder> implements LoadMoreModule {

    public RvLifeAndServiceListAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.item_life_service_layout,data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse item) {
        // Only the first comma-separated image is used, with a corner radius of 6. With no images,
        // the thumbnail shows the placeholder.
        if (!TextUtils.isEmpty(item.images)) {
            String[] imagesArray = item.images.split(",");
            // The first split entry is passed on unchanged. For example, "a,b" loads "a", and a
            // leading comma passes an empty string.
            GlideImageLoader.loadRoundedUrlCdn(getContext(), imagesArray[0],com.torvanex.library_network.R.drawable.place_holder_pic,
                    (ImageView) helper.getView(R.id.item_icon_iv),6);
        } else {
            // This is set explicitly because rows are recycled. Without it, a row with no images
            // would keep the previous item's picture.
            helper.setImageResource(R.id.item_icon_iv, com.torvanex.library_network.R.drawable.place_holder_pic);
        }
        helper.setText(R.id.title_tv,item.typeName);
        // The badge is toggled by urgent being exactly 1.
        helper.setGone(R.id.urgent_tv,item.urgent == 1);
        // The flag icon is picked by the typeCode prefix 1101–1105. Other codes clear the flag,
        // and typeCode must be non-null.
        if (item.typeCode.startsWith("1101")) {
            helper.setImageResource(R.id.item_cn_flag, com.torvanex.library_network.R.drawable.ls_leisurely_eat_flag_icon);
        } else if (item.typeCode.startsWith("1102")) {
            helper.setImageResource(R.id.item_cn_flag, com.torvanex.library_network.R.drawable.ls_film_flag_icon);
        } else if (item.typeCode.startsWith("1103")) {
            helper.setImageResource(R.id.item_cn_flag, com.torvanex.library_network.R.drawable.ls_happy_flag_icon);
        } else if (item.typeCode.startsWith("1104")) {
            helper.setImageResource(R.id.item_cn_flag, com.torvanex.library_network.R.drawable.ls_leisurely_travel_flag_icon);
        } else if (item.typeCode.startsWith("1105")) {
            helper.setImageResource(R.id.item_cn_flag, com.torvanex.library_network.R.drawable.ls_national_fit_flag_icon);
        } else {
            ((ImageView) helper.getView(R.id.item_cn_flag)).setImageDrawable(null);
        }
        helper.setText(R.id.item_title_tv,item.title);
        helper.setText(R.id.item_des_content_tv,item.description);
        // DateTimeUtils turns refreshTime into a relative label, the same way the other feed
        // adapters do.
        helper.setText(R.id.item_time_tv,DateTimeUtils.getRelativeTime(item.refreshTime));
    }
}
