/*
 * Shows each purchased ad service as a summary of remaining, used and total counts. adType selects
 * the service name, the unit text and whether counts are shown raw or in thousands. Taps on
 * tv_use, ll_chong_zhi and ll_buy go to the base adapter's child-click listener.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.UserBuyServiceResponse;
import com.torvanex.app.utils.DateTimeUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 用户购买了的服务
 */
public class RvUserBuyServiceAdapter extends BaseQuickAdapter<UserBuyServiceResponse, MyBaseViewHolder> implements LoadMoreModule {
    public RvUserBuyServiceAdapter(@Nullable List<UserBuyServiceResponse> data) {
        super(R.layout.item_use_service_list, data);
        addChildClickViewIds(R.id.tv_use, R.id.ll_chong_zhi, R.id.ll_buy);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, UserBuyServiceResponse item) {
        // "01" shows the raw counts in the unit "次". The counts arrive as strings, and remaining
        // is total minus used, computed by subtractDecimal.
        if ("01".equals(item.adType)) {
            helper.setText(R.id.tv_name, "刷新服务");
            helper.setText(R.id.tv_count_ty, "次");
            helper.setText(R.id.tv_count_sy, "次");
            helper.setText(R.id.tv_count_yi, "次");
            helper.setText(R.id.tv_shengyu_num, DateTimeUtils.subtractDecimal(item.totalCount, item.useCount));
            helper.setText(R.id.tv_yishiyong_num, item.useCount);
            helper.setText(R.id.tv_zongshu_num, item.totalCount);

        } else if ("02".equals(item.adType)) {
            helper.setText(R.id.tv_name, "站内推广");
            helper.setText(R.id.tv_count_ty, "千人/次");
            helper.setText(R.id.tv_count_sy, "千人/次");
            helper.setText(R.id.tv_count_yi, "千人/次");
            BigDecimal residueCount = DateTimeUtils.divideDecimal(DateTimeUtils.subtractDecimal(item.totalCount, item.useCount), "1000");
            BigDecimal useCount = DateTimeUtils.divideDecimal(item.useCount, "1000");
            BigDecimal totalCount = DateTimeUtils.divideDecimal(item.totalCount, "1000");
            helper.setText(R.id.tv_shengyu_num, DateTimeUtils.stripDecimalZeros(residueCount.toString()));
            helper.setText(R.id.tv_yishiyong_num, DateTimeUtils.stripDecimalZeros(useCount.toString()));
            helper.setText(R.id.tv_zongshu_num, DateTimeUtils.stripDecimalZeros(totalCount.toString()));
        }

    }
}
