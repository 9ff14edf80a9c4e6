package com.torvanex.zzjeq.ui.adapter;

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
        super(2131493579, data);
        // Registers this child view so that child-click listeners fire for it as well as for the
        // whole row.
        addChildClickViewIds(2131297232);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse item) {

        // typeCode must not be null here. Any code other than "0302" takes the else branch.
        if (item.typeCode.equals("0302")) {
            c.i.a.a.b("载客typeCode====" + item.typeCode);

            GlideImageLoader.loadResourceCenterCrop(getContext(), 2131232523, (ImageView) helper.getView(2131297232));
            GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, (ImageView) helper.getView(2131297233), 2131232169);
            helper.setGone(2131297566, true);
            // setVisible(false) leaves the view INVISIBLE, so it still takes up space. The other
            // branch shows it.
            helper.setVisible(2131298759, false);
            helper.setGone(2131298758, true);
            helper.setGone(2131298754, false);
            helper.setText(2131298752, item.peopleCounts + "名乘客");

            // The departure hint goes to a different text view in each branch. Each branch hides
            // the view the other one fills.
            helper.setText(2131298758, DateTimeUtils.getDepartureHint(item.departureTime));
        } else {
            c.i.a.a.b("乘车typeCode====" + item.typeCode);
            GlideImageLoader.loadResourceCenterCrop(getContext(), 2131232524, (ImageView) helper.getView(2131297232));
            GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, (ImageView) helper.getView(2131297233), 2131231378);
            helper.setGone(2131297566, false);
            helper.setGone(2131298759, true);
            helper.setGone(2131298758, false);
            helper.setGone(2131298754, true);

            //途径有值的时候才显示
            helper.setGone(2131298754, !"".equals(item.pathway));
            helper.setText(2131298754, "途径：" + item.pathway);


            helper.setText(2131298759, DateTimeUtils.getDepartureHint(item.departureTime));
        }
        // Fields shared by both type codes are bound after the branch, so they are refreshed on
        // every bind.
        helper.setText(2131298753, item.nickName);
        helper.setText(2131298756, item.departure);
        helper.setText(2131298751, item.destination);


        helper.setGone(2131298755, !"".equals(item.remarks));

        helper.setText(2131298755, "备注：" + item.remarks);

    }
}
