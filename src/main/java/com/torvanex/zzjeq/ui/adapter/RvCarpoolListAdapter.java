/*
 * Fills each item_carpool_list row from one IndexItemResponse. The row takes one of two layouts
 * depending on typeCode, and then shared fields are bound for both. One layout is used for
 * typeCode 0302 and the other for every other code. Each branch picks the type icon, the
 * placeholder image and which detail views are visible. The fields set after the branch (nick
 * name, route, remarks) are bound the same way for both kinds of row.
 */
package com.torvanex.zzjeq.ui.adapter;

import com.torvanex.zzjeq.R;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.List;

public class RvCarpoolListAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder>
        implements LoadMoreModule {


    public RvCarpoolListAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.item_carpool_list, data);
        // Registers the type icon as a clickable child view, so taps on it reach the child-click
        // listener the host sets on this adapter instead of the row's item click.
        addChildClickViewIds(R.id.iv_carpool_list_1);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse item) {

        // typeCode must be non-null here, because equals is called on the field itself.
        if (item.typeCode.equals("0302")) {
            c.i.a.a.b("载客typeCode====" + item.typeCode);

            GlideImageLoader.loadResourceCenterCrop(getContext(), R.drawable.carpool_type_passenger, helper.getView(R.id.iv_carpool_list_1));
            GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, helper.getView(R.id.iv_carpool_list_2), R.drawable.placeholder_carpool_img_2);
            // In this branch the extra block, the time line _3 and the pathway line are toggled
            // with fixed values instead of data. The seat count takes the form peopleCounts plus a
            // suffix, so 3 gives "3" followed by the suffix.
            helper.setGone(R.id.ll_carpool_list_1, true);
            // setVisible(false) leaves the view INVISIBLE, so it still takes up space. The other
            // branch shows it.
            helper.setVisible(R.id.tv_carpool_list_4, false);
            helper.setGone(R.id.tv_carpool_list_3, true);
            helper.setGone(R.id.tv_carpool_detail_2, false);
            helper.setText(R.id.tv_carpool_list_1, item.peopleCounts + "名乘客");

            // The hint built from departureTime goes to tv_carpool_list_3 in this branch, but to
            // tv_carpool_list_4 in the other one.
            helper.setText(R.id.tv_carpool_list_3, DateTimeUtils.getDepartureHint(item.departureTime));
        } else {
            c.i.a.a.b("乘车typeCode====" + item.typeCode);
            GlideImageLoader.loadResourceCenterCrop(getContext(), R.drawable.carpool_type_driver, helper.getView(R.id.iv_carpool_list_1));
            GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, helper.getView(R.id.iv_carpool_list_2), R.drawable.placeholder_carpool_img);
            helper.setGone(R.id.ll_carpool_list_1, false);
            helper.setGone(R.id.tv_carpool_list_4, true);
            helper.setGone(R.id.tv_carpool_list_3, false);
            helper.setGone(R.id.tv_carpool_detail_2, true);

            //途径有值的时候才显示
            helper.setGone(R.id.tv_carpool_detail_2, !"".equals(item.pathway));
            helper.setText(R.id.tv_carpool_detail_2, "途径：" + item.pathway);


            helper.setText(R.id.tv_carpool_list_4, DateTimeUtils.getDepartureHint(item.departureTime));
        }
        // These bindings come after the branch and run for every typeCode. A recycled row
        // therefore never keeps the name, route or remarks of an earlier item.
        helper.setText(R.id.tv_carpool_list_2, item.nickName);
        helper.setText(R.id.tv_carpool_detail_4, item.departure);
        helper.setText(R.id.tv_carpool_detail_1, item.destination);


        helper.setGone(R.id.tv_carpool_detail_3, !"".equals(item.remarks));

        helper.setText(R.id.tv_carpool_detail_3, "备注：" + item.remarks);

    }
}
