/*
 * Binds a passenger row of the carpool results for items the adapter tags TYPE_CHENGKE: each text
 * view gets one bean field inserted into a fixed label template, and the phone icon dials the
 * bean's telephone through CallUtil.
 */
package com.torvanex.zzjeq.ui.adapter.carpoollistadapter.provider;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.adapter.carpoollistadapter.RvCarpoolResultListAdapter;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.library_common.helper.CallUtil;

public class CarpoolChengkeItemProvider extends BaseItemProvider<IndexItemResponse> {

    /**
     * Each template takes one positional %1$s, and String.format renders any field through its
     * string form, so peopleCounts 3 gives "乘车人数：3个" and a null nickName prints as "null".
     */
    private String nameStr = "乘客信息：%1$s";
    private String locationStr = "所在位置：%1$s";
    private String peopleCountStr = "乘车人数：%1$s个";
    private String markStr = "备注信息：%1$s";

    @Override
    public int getLayoutId() {
        return R.layout.item_carpool_chengke_list;
    }

    @Override
    public int getItemViewType() {
        return RvCarpoolResultListAdapter.TYPE_CHENGKE;
    }

    @Override
    public void convert(BaseViewHolder helper, IndexItemResponse bean) {
        helper.setText(R.id.tv_item_carpool_chezhu_time, DateTimeUtils.getRelativeDateLabel(bean.departureTime));
        helper.setText(R.id.tv_item_carpool_chengke_name, String.format(nameStr, bean.nickName));
        helper.setText(R.id.tv_item_carpool_chengke_location, String.format(locationStr, bean.passengerLocation));
        helper.setText(R.id.tv_item_carpool_chengke_people_count, String.format(peopleCountStr, bean.peopleCounts));
        helper.setText(R.id.tv_item_carpool_chengke_mark_info, String.format(markStr, bean.remarks));
        // Views are recycled, so each bind replaces the click listener with one that captures the
        // current bean; a tap dials the item last bound to this row.
        helper.getView(R.id.iv_item_carpool_chezhu_info_telephone).setOnClickListener(v -> {dialTelephone(bean, v);});
    }

    /**
     * 拨打电话
     *
     * @param bean
     * @param v
     */
    private void dialTelephone(IndexItemResponse bean, View v) {
        CallUtil.dialPhone(getContext(), bean.telephone);
    }
}
