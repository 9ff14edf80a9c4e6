package com.torvanex.zzjeq.ui.adapter.localPromotion;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.model.bean.localpromotion.LocalPromotionMyOrderBean;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;

import java.util.List;

/**
 * Order history row. Amounts arrive in hundredths and are divided by 100 with a "¥" prefix. The
 * string resources hold HTML, so they are formatted first and then parsed.
 */
public class RvLocalPromotionMyOrderAdapter extends BaseQuickAdapter<LocalPromotionMyOrderBean,MyBaseViewHolder> implements LoadMoreModule{
    public RvLocalPromotionMyOrderAdapter(@Nullable List<LocalPromotionMyOrderBean> data) {
        super(2131493658, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, LocalPromotionMyOrderBean item) {

        // "releasePost" shows price and commission lines. "urgentCard" hides the commission line.
        // Any other code leaves both views as they were.
        if("releasePost".equals(item.equityCode)){
            helper.setGone(2131299479,true);
            helper.setText(2131299478, Html.fromHtml(String.format(ScreenUtils2.getString2(2131820867),"¥"+ DateTimeUtils.divideFormatted(item.postPrice,"100"))));
            // postType must be non-null here. Only "2" shows the real commission; other types show
            // "¥0.00".
            if (item.postType.equals("2")){
                helper.setText(2131299479,Html.fromHtml(String.format(ScreenUtils2.getString2(2131820868),"¥"+ DateTimeUtils.divideFormatted(item.commissionAmount,"100"))));
            }else {
                helper.setText(2131299479,Html.fromHtml(String.format(ScreenUtils2.getString2(2131820868),"¥0.00")));
            }
        }
        else if("urgentCard".equals(item.equityCode)){
            //加急卡订单
            helper.setText(2131299478, Html.fromHtml(String.format(ScreenUtils2.getString2(2131820870),"¥"+ DateTimeUtils.divideFormatted(item.postPrice,"100"))));
            helper.setGone(2131299479,false);

        }

        helper.setText(2131299474, Html.fromHtml(String.format(ScreenUtils2.getString2(2131820864),item.subject)));
        helper.setText(2131299480, Html.fromHtml(ScreenUtils2.getString2(2131820869)));
        helper.setText(2131299475,"订单号："+item.orderId);
        // payMode must be non-null. "1" shows 微信 and every other value shows 支付宝.
        helper.setText(2131299477, Html.fromHtml(String.format(ScreenUtils2.getString2(2131820866),item.payMode.equals("1")?"微信":"支付宝")));
        helper.setText(2131299476, Html.fromHtml(String.format(ScreenUtils2.getString2(2131820865),item.payTime)));

    }
}
