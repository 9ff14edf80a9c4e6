/*
 * Lists orders for purchased services, showing order number, time, and three "label: value" lines
 * whose value is colored by setTextStr. Service and payment names come from lookup arrays indexed
 * directly by the order's integer codes.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.BuyedServiceBillResponse;

import java.util.List;

/**
 * 已购买的服务的订单的列表
 */
public class RvUserBuyedServiceBillListAdapter extends BaseQuickAdapter<BuyedServiceBillResponse, MyBaseViewHolder> implements LoadMoreModule {
    /**
     * Indexed by orderType: 1 and 2 map to names, 0 to an empty string, and any value outside 0–2
     * throws ArrayIndexOutOfBoundsException.
     */
    private String[] serviceTypeArr = {"", "刷新服务", "站内推广"};
    /**
     * Indexed by payType: 1 to 3 map to names, 0 to an empty string, and values outside 0–3 throw.
     */
    private String[] payTypeArr = {"", "e贝支付", "支付宝支付", "微信支付"};

    public RvUserBuyedServiceBillListAdapter(@Nullable List<BuyedServiceBillResponse> data) {
        super(R.layout.item_buy_service_bill_list, data);
    }


    /**
     * Only the part after the title is colored: the span runs from title.length() to the end of
     * the combined text.
     */
    public void setTextStr(TextView textView, String title, String content, int colorId) {
        //设置局部字体颜色
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(colorId));
        SpannableString ss = new SpannableString(title + content);
        ss.setSpan(span, title.length(), (title + content).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, BuyedServiceBillResponse item) {
        helper.setText(R.id.tv_buy_bill_no, "订单号：" + item.orderId);
        helper.setText(R.id.tv_buy_bill_time, item.createTime);
        setTextStr(helper.getView(R.id.tv_buy_service), "已购套餐：", serviceTypeArr[item.orderType], R.color.color_333333);
        setTextStr(helper.getView(R.id.tv_buy_pay_type), "支付方式：", payTypeArr[item.payType], R.color.color_333333);
        // The price is shown with a yuan sign in the red color resource.
        setTextStr(helper.getView(R.id.tv_buy_money), "支付金额：", "¥" + item.price, R.color.color_FF3952);
    }
}
