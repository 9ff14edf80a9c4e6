/*
 * Lists money entries: the amount divided by 100, with a "+" only for type "1", a subject name,
 * and createTime reformatted to minute precision by DateTimeUtils.
 */
package com.torvanex.zzjeq.ui.adapter.localPromotion;

import com.torvanex.zzjeq.R;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.model.bean.localpromotion.LocalPromotionMyPayDetailListBean;
import com.torvanex.app.utils.DateTimeUtils;

import java.text.ParseException;
import java.util.List;

public class RvLocalPromotionMyPayDetailAdapter extends BaseQuickAdapter<LocalPromotionMyPayDetailListBean, MyBaseViewHolder> implements LoadMoreModule {
    public RvLocalPromotionMyPayDetailAdapter(@Nullable List<LocalPromotionMyPayDetailListBean> data) {
        super(R.layout.item_local_promotion_my_pay_detail, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, LocalPromotionMyPayDetailListBean item) {

        String money = DateTimeUtils.divideFormatted(item.amount, "100");
        // For example, amount "500" with type "1" shows "+" followed by the formatted 5. Other
        // types show the formatted value with no added sign.
        helper.setText(R.id.tv_local_promotion_my_pay_detail_2, (item.type.equals("1") ? "+" : "") +money);
        helper.setText(R.id.tv_local_promotion_my_pay_detail_1,item.subjectName);
        // If formatDateMinute throws ParseException, the stack trace is printed and the time view
        // keeps its previous text.
        try {
            helper.setText(R.id.tv_local_promotion_my_pay_detail_3,DateTimeUtils.formatDateMinute(item.createTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
