/*
 * Renders one order per row. The order kind in equityCode decides how the price line and the
 * commission line are filled. Subject, state, order number, payment method and pay time are then
 * written for every order. Most lines come from string resources filled by String.format and
 * passed through Html.fromHtml, so markup in those resources is rendered.
 */
package com.torvanex.zzjeq.ui.adapter.localPromotion;

import com.torvanex.zzjeq.R;
import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.model.bean.localpromotion.LocalPromotionMyOrderBean;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;

import java.util.List;

public class RvLocalPromotionMyOrderAdapter extends BaseQuickAdapter<LocalPromotionMyOrderBean,MyBaseViewHolder> implements LoadMoreModule{
    public RvLocalPromotionMyOrderAdapter(@Nullable List<LocalPromotionMyOrderBean> data) {
        super(R.layout.item_local_promotion_my_order, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, LocalPromotionMyOrderBean item) {

        // Only "releasePost" and "urgentCard" are handled, and any other equityCode leaves tv_5
        // and tv_6 as the recycled view had them.
        if("releasePost".equals(item.equityCode)){
            helper.setGone(R.id.tv_local_promotion_my_order_6,true);
            // postPrice is divided by 100 and prefixed with "¥", so "990" yields an amount of 9.9
            // before divideFormatted formats it.
            helper.setText(R.id.tv_local_promotion_my_order_5, Html.fromHtml(String.format(ScreenUtils2.getString(R.string.local_order_post_price),"¥"+ DateTimeUtils.divideFormatted(item.postPrice,"100"))));
            // Only postType "2" shows commissionAmount divided by 100, and every other post type
            // prints a fixed "¥0.00".
            if (item.postType.equals("2")){
                helper.setText(R.id.tv_local_promotion_my_order_6,Html.fromHtml(String.format(ScreenUtils2.getString(R.string.local_order_commission),"¥"+ DateTimeUtils.divideFormatted(item.commissionAmount,"100"))));
            }else {
                helper.setText(R.id.tv_local_promotion_my_order_6,Html.fromHtml(String.format(ScreenUtils2.getString(R.string.local_order_commission),"¥0.00")));
            }
        }
        else if("urgentCard".equals(item.equityCode)){
            //加急卡订单
            helper.setText(R.id.tv_local_promotion_my_order_5, Html.fromHtml(String.format(ScreenUtils2.getString(R.string.local_order_post_price_2),"¥"+ DateTimeUtils.divideFormatted(item.postPrice,"100"))));
            // Urgent-card orders use a different price string resource and switch the commission
            // line off.
            helper.setGone(R.id.tv_local_promotion_my_order_6,false);

        }

        helper.setText(R.id.tv_local_promotion_my_order_1, Html.fromHtml(String.format(ScreenUtils2.getString(R.string.local_order_subject),item.subject)));
        // The state line is a fixed resource string and is not taken from the order.
        helper.setText(R.id.tv_local_promotion_my_order_7, Html.fromHtml(ScreenUtils2.getString(R.string.local_order_state)));
        helper.setText(R.id.tv_local_promotion_my_order_2,"订单号："+item.orderId);
        // payMode "1" selects the first literal, and any other value selects the second.
        helper.setText(R.id.tv_local_promotion_my_order_4, Html.fromHtml(String.format(ScreenUtils2.getString(R.string.local_order_pay_mode),item.payMode.equals("1")?"微信":"支付宝")));
        helper.setText(R.id.tv_local_promotion_my_order_3, Html.fromHtml(String.format(ScreenUtils2.getString(R.string.local_order_pay_time),item.payTime)));

    }
}
