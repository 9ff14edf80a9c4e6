/*
 * Binds a life-service row of the favorites list: a delete checkbox present only in edit mode,
 * with its icon from isDelChecked; the first listed image as a rounded thumbnail; a category icon
 * and label picked by typeCode prefix; and the title, description and refresh time. The edit flag
 * is set from RvCollectGoodsAdapter.setEditable and read on each bind.
 */
package com.torvanex.zzjeq.ui.adapter.colllectadapter.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import c.i.a.a;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.adapter.colllectadapter.RvCollectGoodsAdapter;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.utils.glide.GlideImageLoader;

public class CollectLifeServiceItemProvider extends BaseItemProvider<IndexItemResponse> {
    /**
     * There is one flag per provider instance, so it applies to every life-service row at once.
     */
    private boolean isEdit = false;

    @Override
    public int getLayoutId() {
        return R.layout.item_collect_life;
    }

    @Override
    public int getItemViewType() {
        return RvCollectGoodsAdapter.TYPE_LIFESERVICE;
    }

    @Override
    public void convert(BaseViewHolder helper, IndexItemResponse data) {
        // setGone removes the checkbox from the layout when not editing, so the row reflows
        // instead of leaving a blank slot.
        helper.setGone(R.id.edit_checked, !isEdit);
        helper.setImageResource(R.id.edit_checked, data.isDelChecked?R.mipmap.icon_delete_checked:R.mipmap.icon_delete_uncheck);

        if (!TextUtils.isEmpty(data.images)) {
            // Only the first comma-separated entry is used: "a.jpg,b.jpg" loads "a.jpg".
            String[] images = data.images.split(",");
            GlideImageLoader.loadRoundedUrlCdn(getContext(), images[0], R.mipmap.ic_index_list_default_def, helper.getView(R.id.iv_item_collect_shop_goods), 6);
        }
        // Prefixes are tested from 1101 to 1105 in order; a code matching none, such as "1106",
        // leaves the icon and label as the view already had them.
        if (data.typeCode.startsWith("1101")){
            helper.setImageResource(R.id.img_item_collect_shop_goods_who, R.mipmap.boy);
            helper.setText(R.id.tv_item_collect_shop_goods_who, "家政");
        }else if (data.typeCode.startsWith("1102")){
            helper.setImageResource(R.id.img_item_collect_shop_goods_who, R.mipmap.weixiu);
            helper.setText(R.id.tv_item_collect_shop_goods_who, "维修");
        }else if (data.typeCode.startsWith("1103")){
            helper.setImageResource(R.id.img_item_collect_shop_goods_who, R.mipmap.zhuangxiu);
            helper.setText(R.id.tv_item_collect_shop_goods_who, "装修");
        }else if (data.typeCode.startsWith("1104")){
            helper.setImageResource(R.id.img_item_collect_shop_goods_who, R.mipmap.hunqing);
            helper.setText(R.id.tv_item_collect_shop_goods_who, "婚庆");
        }else if (data.typeCode.startsWith("1105")){
            helper.setImageResource(R.id.img_item_collect_shop_goods_who, R.mipmap.qita);
            helper.setText(R.id.tv_item_collect_shop_goods_who, "其他");
        }

        helper.setText(R.id.tv_item_collect_shop_goods_name, data.title);
        helper.setText(R.id.tv_item_collect_shop_goods_desc, data.description);
        helper.setText(R.id.tv_item_collect_shop_goods_time, DateTimeUtils.getRelativeTime(data.refreshTime));
    }

    public void setEditable(boolean isEdit) {
        a.b("collect_item_isEdit===========" + isEdit);
        this.isEdit = isEdit;
    }
}
