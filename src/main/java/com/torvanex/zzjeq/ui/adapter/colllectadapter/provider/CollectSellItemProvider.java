/*
 * Binds a sell row of the favorites list: the edit-mode delete checkbox, the price, title and
 * relative creation time, an attribute line built by typeCode in two passes, up to three tags, and
 * the first image as a rounded thumbnail. The edit flag comes from
 * RvCollectGoodsAdapter.setEditable and is read on each bind.
 */
package com.torvanex.zzjeq.ui.adapter.colllectadapter.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import c.i.a.a;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.adapter.colllectadapter.RvCollectGoodsAdapter;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

public class CollectSellItemProvider extends BaseItemProvider<IndexItemResponse> {
    private boolean isEdit = false;

    @Override
    public int getLayoutId() {
        return R.layout.item_collect_shop_goods;
    }

    @Override
    public int getItemViewType() {
        return RvCollectGoodsAdapter.TYPE_SELL;
    }

    @Override
    public void convert(BaseViewHolder helper, IndexItemResponse data) {
        helper.setGone(R.id.edit_checked, !isEdit);
        helper.setImageResource(R.id.edit_checked, data.isDelChecked?R.mipmap.icon_delete_checked:R.mipmap.icon_delete_uncheck);

        helper.setText(R.id.tv_item_shop_goods_price, data.price);
        helper.setText(R.id.tv_item_shop_goods_name, data.title);
        helper.setText(R.id.tv_item_shop_goods_time, DateTimeUtils.getRelativeTime(data.createTime));
        // typeCode must be non-null here. Each branch builds the attribute line from fields joined
        // by " | ". A null field appears as "null", except in a shop transfer (0701), where an empty
        // one is left out. A code with no branch shows an empty text.
        helper.setText(R.id.tv_item_shop_goods_attr, "");
        // For example, model "A", space "90" and position "B" give "A | 90 | B".
        if (data.typeCode.equals("0202") || data.typeCode.equals("0201")) {
            helper.setText(R.id.tv_item_shop_goods_attr, data.model + " | " + data.space + " | " + data.position);
        } else if (data.typeCode.equals("0204") || data.typeCode.equals("0203")) {
            helper.setText(R.id.tv_item_shop_goods_attr, data.space + " | " + data.position);
        } else if (data.typeCode.equals("0206") || data.typeCode.equals("0205")) {
            helper.setText(R.id.tv_item_shop_goods_attr, data.space + " | " + data.position);
        }else if (data.typeCode.equals("0102")) {
            // For "0102", an empty images value is replaced with a fixed image address and written
            // back into the bean. The thumbnail step below then loads it, and later binds of the
            // same item see it as set.
            if (TextUtils.isEmpty(data.images)){
                data.images = "https://image.example/static_release_recruit.png";
            }
            // A distance of exactly 0.0 removes the distance view.
            helper.setGone(R.id.tv_item_shop_goods_distance, data.distance==0.0);
            // Distances below 1 show "<1km", distances above 50 show ">50km", and the rest show
            // the double itself: 0.4 gives "<1km", 12.5 gives "12.5km", and 1.0 or 50.0 give
            // "1.0km" or "50.0km".
            helper.setText(R.id.tv_item_shop_goods_distance, Double.valueOf(1.0).compareTo(Double.valueOf(data.distance)) > 0 ? "<1km" : Double.valueOf(50.0).compareTo(Double.valueOf(data.distance)) < 0 ? ">50km" : data.distance + "km");
            helper.setText(R.id.tv_item_shop_goods_attr, data.company + " | " + data.workPlace);
        }else if (data.typeCode.equals("0601")) {
            // The boardingTime value is followed by "年" and then the mileage, giving "X年 | Y".
            helper.setText(R.id.tv_item_shop_goods_attr, data.boardingTime + "年 | " + data.mileage);
        }else if (data.typeCode.equals("0604")) {
            helper.setText(R.id.tv_item_shop_goods_attr, data.boardingTime + "年 | " + data.mileage);
        }else if (data.typeCode.equals("0603")) {
            helper.setText(R.id.tv_item_shop_goods_attr, data.vehicleType + " | " + data.boardingTime + "年 | " + data.mileage);
        }else if (data.typeCode.equals("0602")) {
            helper.setText(R.id.tv_item_shop_goods_attr, data.vehicleType + " | " + data.boardingTime + "年");
        }else if (data.typeCode.equals("0701")) {
            helper.setText(R.id.tv_item_shop_goods_attr, FormatUtils.joinNonEmpty(" | ", data.shopType, data.space));
        }
        
        // This chain runs after the first one and overrides it. 0702, 0401 and 0402 match no
        // branch there, so the attribute starts empty and is set only here. The single | evaluates
        // both equals calls but yields the same boolean as ||.
        if (data.typeCode.equals("0702")){
            helper.setText(R.id.tv_item_shop_goods_attr, data.description);
        }else if (data.typeCode.equals("0401")|data.typeCode.equals("0402")){
            helper.setText(R.id.tv_item_shop_goods_attr, data.category);
        }

        // The tag rules match the message row: labels must be non-null, trailing empty pieces are
        // dropped, and only the first three tags show, so "x,y,z,w" shows x, y and z.
        String[] tags = data.labels.split(",");
        helper.setVisible(R.id.tv_item_shop_goods_tag1, !tags[0].equals(""));
        helper.setVisible(R.id.tv_item_shop_goods_tag2, tags.length >= 2);
        helper.setVisible(R.id.tv_item_shop_goods_tag3, tags.length >= 3);
        helper.setText(R.id.tv_item_shop_goods_tag1, tags[0].equals("") ? "" : tags[0]);
        helper.setText(R.id.tv_item_shop_goods_tag2, tags.length >= 2 ? tags[1] : "");
        helper.setText(R.id.tv_item_shop_goods_tag3, tags.length >= 3 ? tags[2] : "");

        if (!TextUtils.isEmpty(data.images)) {
            String[] images = data.images.split(",");
            GlideImageLoader.loadRoundedUrlCdn(getContext(), images[0], R.mipmap.ic_index_list_default_def, helper.getView(R.id.iv_item_shop_goods), ScreenUtils2.dpToPx(3));
        }
    }

    public void setEditable(boolean isEdit) {
        a.b("collect_item_isEdit===========" + isEdit);
        this.isEdit = isEdit;
    }
}
