/*
 * Binds a driver row of the carpool results for items the adapter tags TYPE_CHEZHU: a badge shown
 * by driver status, the departure label, and the name, route, free seats and remarks placed into
 * label templates, with the phone icon dialing the bean's telephone.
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

public class CarpoolChezhuItemProvider extends BaseItemProvider<IndexItemResponse> {
    private String nameStr = "车主：%1$s";
    private String pathwaySstr = "途经：%1$s";
    private String vacancyStr = "空位：%1$s个";
    private String markStr = "备注：%1$s";

    @Override
    public int getLayoutId() {
        return R.layout.item_carpool_chezhu_list;
    }

    @Override
    public int getItemViewType() {
        return RvCarpoolResultListAdapter.TYPE_CHEZHU;
    }

    @Override
    public void convert(BaseViewHolder helper, IndexItemResponse bean) {
        // Only a driverStatus of exactly "2" shows the badge, and a null status hides it, but
        // bean.user itself must be non-null. setVisible(false) keeps the badge's space, unlike
        // setGone.
        helper.setVisible(R.id.img_carpool_chezhu, "2".equals(bean.user.driverStatus));
        helper.setText(R.id.tv_item_carpool_chezhu_time, DateTimeUtils.getRelativeDateLabel(bean.departureTime));
        helper.setText(R.id.tv_item_carpool_chezhu_name, String.format(nameStr, bean.nickName));
        helper.setText(R.id.tv_item_carpool_chezhu_info, String.format(pathwaySstr, bean.pathway));
        // The free-seat count reads peopleCounts, so 2 gives "空位：2个".
        helper.setText(R.id.tv_item_carpool_chezhu_people_count, String.format(vacancyStr, bean.peopleCounts));
        helper.setText(R.id.tv_item_carpool_chezhu_mark, String.format(markStr, bean.remarks));
        // The listener is replaced on each bind, so a recycled row dials the bean it now shows.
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
