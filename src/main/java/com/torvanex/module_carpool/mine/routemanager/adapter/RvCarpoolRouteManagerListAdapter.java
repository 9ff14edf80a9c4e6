/*
 * Renders each CarpoolListBean as a row of the route-management list. The row's title and
 * destination depend on typeCode, and it also carries a state badge, a top marker and up to three
 * action buttons. Button labels and the state text are not worked out here; they come from
 * btnNames and stateStr, which RouteManagerListModel.onApiLoadSuccess fills in before the list
 * reaches this adapter. The three buttons are registered as child-click views, so the hosting
 * screen tells them apart by view id. Because rows are recycled, convert resets the button views
 * on every bind.
 */
package com.torvanex.module_carpool.mine.routemanager.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolListBean;

import java.util.List;

public class RvCarpoolRouteManagerListAdapter extends BaseQuickAdapter<CarpoolListBean, BaseViewHolder> implements LoadMoreModule {

    public RvCarpoolRouteManagerListAdapter(List<CarpoolListBean> data) {
        super(R.layout.carpool_item_route_manager_list, data);
        // Registering these ids makes taps on the three buttons arrive as child-click events
        // instead of whole-row clicks.
        addChildClickViewIds(R.id.tv_first_btn, R.id.tv_second_btn, R.id.tv_third_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarpoolListBean item) {
        if (item == null)
            return;
        // 标题
        if (item.typeCode.equals("0303")) {
            // typeCode "0303" rows show only the destination city. Other rows add getOffLocation
            // after a "·" when it is non-empty. For example, destination A with drop-off B shows
            // A·B.
            helper.setText(R.id.tv_title, "车主路线");
            helper.setText(R.id.tv_end_city, "到达城市：" + item.destination);
        } else {
            helper.setText(R.id.tv_title, "乘客路线");
            if (TextUtils.isEmpty(item.getOffLocation)) {
                helper.setText(R.id.tv_end_city, "到达城市：" + item.destination);
            } else {
                helper.setText(R.id.tv_end_city, "到达城市：" + item.destination + "·" + item.getOffLocation);
            }
        }
        // 状态
        helper.setGone(R.id.tv_state, TextUtils.isEmpty(item.stateStr));
        // tv_state was just hidden when stateStr is empty. A non-empty label gets teal text when
        // it equals "审核中" and orange text for any other value.
        if (!TextUtils.isEmpty(item.stateStr)) {
            helper.setText(R.id.tv_state, item.stateStr);
            if (item.stateStr.equals("审核中")) {
                helper.setTextColor(R.id.tv_state, Color.parseColor("#40C6BF"));
            } else {
                helper.setTextColor(R.id.tv_state, Color.parseColor("#FE9C01"));
            }
        }
        // 置顶标识
        helper.setGone(R.id.img_top, item.urgent == 2);
        // The start text joins departure and passengerLocation with "·". Unlike the destination,
        // it has no empty check.
        helper.setText(R.id.tv_time, "出发时间：" + TimeUtils.formatRouteTime(item.departureTime));
        helper.setText(R.id.tv_start_city, "出发城市：" + item.departure + "·" + item.passengerLocation);
        helper.setText(R.id.tv_refresh_time, item.createTime);
        // All three buttons are hidden first so that a recycled row which showed three buttons
        // does not keep stale ones when the new item has fewer labels.
        helper.setGone(R.id.tv_first_btn, true);
        helper.setGone(R.id.tv_second_btn, true);
        helper.setGone(R.id.tv_third_btn, true);
        // Each index of btnNames reveals and labels its matching button, and entries past the
        // third are ignored. For example, {"删除","编辑"} shows the first two buttons and leaves the
        // third hidden.
        for (int i = 0; i < item.btnNames.length; i++) {
            switch (i) {
                case 0:
                    helper.setGone(R.id.tv_first_btn, false);
                    helper.setText(R.id.tv_first_btn, item.btnNames[0]);
                    break;
                case 1:
                    helper.setGone(R.id.tv_second_btn, false);
                    helper.setText(R.id.tv_second_btn, item.btnNames[1]);
                    break;
                case 2:
                    TextView tvThird = helper.getView(R.id.tv_third_btn);
                    helper.setGone(R.id.tv_third_btn, false);
                    helper.setText(R.id.tv_third_btn, item.btnNames[2]);
                    // The "驳回原因" label gets orange text and the orange shape. Any other third
                    // label gets teal. Both the color and the background are set on every bind, so
                    // recycled rows don't keep the previous style.
                    if (item.btnNames[2].equals("驳回原因")) {
                        helper.setTextColor(R.id.tv_third_btn, Color.parseColor("#FE9C01"));
                        tvThird.setBackground(getContext().getDrawable(R.drawable.common_shape_fe9c01_redius_3_05));
                    } else {
                        helper.setTextColor(R.id.tv_third_btn, Color.parseColor("#40C6BF"));
                        tvThird.setBackground(getContext().getDrawable(R.drawable.common_shape_40c6bf_redius_3_05));
                    }
                    break;
            }
        }
    }
}
