/*
 * Lists job-service purchase orders. Each row shows the order id, pay time, subject, a
 * payment-method label and a price whose form depends on the pay mode. getPayTypeStr maps the
 * string pay-mode codes to labels.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.jobs.JobsOrderListResponse;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.List;

public class RvJobsMinePurchaseRecordAdapter extends BaseQuickAdapter<JobsOrderListResponse, MyBaseViewHolder> implements LoadMoreModule {
    public RvJobsMinePurchaseRecordAdapter(@Nullable List<JobsOrderListResponse> data) {
        super(R.layout.rv_item_jobs_mine_purchase_record, data);
    }

    /**
     * Codes "1" to "4" map to their labels; any other value, null included, gives an empty string,
     * because equals is called on the constant.
     */
    private String getPayTypeStr(String payType){
        if("1".equals(payType)){
            return "微信";
        }
        else if("2".equals(payType)){
            return "支付宝";
        }
        else if("3".equals(payType)){
            return "e贝";
        }
        else if("4".equals(payType)){
            return "兑换码";
        }

        return "";
    }

    @Override
    protected void convert(MyBaseViewHolder viewHolder, JobsOrderListResponse item) {
        viewHolder.setText(R.id.orderNumber, "订单号：" + item.orderId);
        viewHolder.setText(R.id.orderTime, item.payTime);
        viewHolder.setText(R.id.orderTypeName, item.subject);
        viewHolder.setText(R.id.orderPayType, getPayTypeStr(item.payMode));
        // The price is hidden for pay mode "4", whose label already names the redemption code; it
        // shows for every other mode.
        viewHolder.setGone(R.id.orderPayPrice, !"4".equals(item.payMode));
        // Mode "3" shows payAmount as is, followed by e贝. Every other shown mode treats payAmount
        // as hundredths and divides it by 100 before adding ¥, so 1990 becomes 19.9.
        viewHolder.setText(R.id.orderPayPrice, "4".equals(item.payMode) ? "兑换码" : "3".equals(item.payMode) ? item.payAmount + "e贝" : ("¥" + DateTimeUtils.divideDecimal(item.payAmount, "100").toString()));
    }
}
