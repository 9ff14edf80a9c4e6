/*
 * Binds promotion messages: a type label from the order-type code, the relative time, a sentence
 * built from title, type and status, and the first image from a comma-separated list.
 * getStrAsOrderType maps the code to an index, and that index picks the type word for both the
 * label and the sentence.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.MsgPromotionResponse;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * 消息活动列表.
 */
public class RvMsgPromotionListAdapter extends BaseQuickAdapter<MsgPromotionResponse, MyBaseViewHolder> implements LoadMoreModule {

    /**
     * Indexed through getStrAsOrderType, so the entries must stay in code order 01, 02, 03.
     */
    private String[] typeStrArr = new String[]{"拼团", "秒杀", "砍价"};

    public RvMsgPromotionListAdapter(@Nullable List<MsgPromotionResponse> data) {
        super(R.layout.item_msg_promotion, data);
    }

    /**
     * 获取提示文字.
     */
    private String getIntactInfoStr(String title, String type, int status) {
        // Any status other than 3, 4 or 5 leaves the status word empty.
        String typeStatus = "";
        switch (status) {
            case 3:
                typeStatus = "失败";
                break;
            case 4:
                typeStatus = "成功";
                break;
            case 5:
                typeStatus = "消费";
                break;
        }
        // Example: title "X", type "02" and status 4 give "您参加的“X”已秒杀成功>>".
        return "您参加的“" + title + "”已" + typeStrArr[getStrAsOrderType(type)] + typeStatus + ">>";
    }

    /**
     * Unknown codes fall back to index 0. A null type throws NullPointerException, because a
     * switch on a String dereferences it.
     */
    private int getStrAsOrderType(String type) {
        switch (type) {
            case "01":
                return 0;
            case "02":
                return 1;
            case "03":
                return 2;
        }
        return 0;
    }

    @Override
    protected void convert(MyBaseViewHolder holder, MsgPromotionResponse item) {
        // Example: orderType "03" yields "砍价活动".
        holder.setText(R.id.tv_msg_promotion_ac_type, typeStrArr[getStrAsOrderType(item.orderType)] + "活动");
        holder.setText(R.id.tv_msg_promotion_time, DateTimeUtils.getRelativeTime(item.createTime));
        holder.setText(R.id.tv_msg_promotion_sub_title, getIntactInfoStr(item.title, item.orderType, item.orderStatus));
        // Only the first image is loaded, with 3 dp corners converted to pixels.
        if (!TextUtils.isEmpty(item.images)) {
            String[] images = item.images.split(",");
            GlideImageLoader.loadRoundedUrlCdn(getContext(), images[0], R.drawable.shape_bg_shadow_gray_round3, holder.getView(R.id.iv_msg_promotion_goods_img), ScreenUtils2.dpToPx(3));
        }
    }
}
