/*
 * Shows a home section of new house listings. It has "more" entries that open the new house list
 * and item taps that open a detail page. setData maps each HouseNewListBean to a
 * HouseNewListItemViewModel. It also resolves the region name, combines the location text, picks a
 * sell state icon and fills a price placeholder.
 */
package com.torvanex.module_house.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.index.adapter.RvHouseIndexRecommendListAdapter;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class HouseIndexNewHouseView extends LinearLayout {
    private TextView moreText;
    private ImageView moreIcon;
    private RecyclerView listView;
    private RvHouseIndexRecommendListAdapter adapter;

    public HouseIndexNewHouseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // inflate layout
        LayoutInflater.from(context).inflate(R.layout.house_view_index_new_house_view, this, true);

        initViews();

    }

    private void initViews() {
        moreText = findViewById(R.id.house_textview118);
        moreIcon = findViewById(R.id.house_imageview24);

        // The text and the icon both open the new house list route.
        moreText.setOnClickListener(view -> ARouter.getInstance().build("/house/newList").navigation());
        moreIcon.setOnClickListener(view -> ARouter.getInstance().build("/house/newList").navigation());

        listView = findViewById(R.id.rv_list);
        adapter = new RvHouseIndexRecommendListAdapter(new ArrayList<>());
        listView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast holds because setData fills this adapter only with
                // HouseNewListItemViewModel rows.
                HouseNewListItemViewModel viewModel = (HouseNewListItemViewModel) adapter.getData().get(position);
                ARouter.getInstance().build("/house/newDetail")
                        .withString("detailBaselineId", viewModel.baselineId)
                        .navigation();
            }
        });
    }

    public void setData(List<HouseNewListBean> items) {
        // The section needs at least two items; a list of one or zero hides it and leaves the
        // adapter's earlier rows in place.
        if (items.size() >= 2) {
            setVisibility(VISIBLE);
            List<HouseNewListItemViewModel> viewModels = new ArrayList<>();
            for (HouseNewListBean item : items) {
                HouseNewListItemViewModel viewModel = new HouseNewListItemViewModel();
                // The detail id sent on tap comes from buildingId, not from a baselineId field.
                viewModel.baselineId = item.buildingId;
                viewModel.buildingName = item.buildingName;
                // 第一张图
                if (!TextUtils.isEmpty(item.images)) {
                    viewModel.images = item.images.split(",")[0];
                }

                // 地区
                if (!TextUtils.isEmpty(item.region)) {
                    // The region code is turned into a display name through AddressRepository; an
                    // empty region leaves regionName unset.
                    viewModel.regionName = AddressRepository.getRegionName(item.region);
                }

                // 位置
                List<String> subTextList = new ArrayList<>();
                // Checks the resolved name rather than the raw region, so a code that maps to an
                // empty name adds nothing.
                if (!TextUtils.isEmpty(viewModel.regionName)) {
                    subTextList.add(viewModel.regionName);
                }
                if (!TextUtils.isEmpty(item.position)) {
                    subTextList.add(item.position);
                }
                // For example, region name "Pudong" and position "Century Ave" give
                // "Pudong-Century Ave"; with only one present, no dash is added.
                viewModel.subText = TextUtils.join("-", subTextList);

                // 销售状态
                switch (item.sellState) {
                    case 2:
                        viewModel.sellColor = R.drawable.house_index_recommend_selling_icon;
                        break;

                    case 1:
                        viewModel.sellColor = R.drawable.house_index_recommend_forsell_icon;
                        break;

                    case 3:
                        viewModel.sellColor = R.drawable.house_index_recommend_sellout_icon;
                        break;
                }

                // 价格
                if (TextUtils.isEmpty(item.price)) {
                    viewModel.price = "暂无信息";
                } else {
                    viewModel.price = item.price;
                }

                viewModel.propertyType = item.propertyType;

                viewModels.add(viewModel);
            }
            adapter.setList(viewModels);
        } else {
            setVisibility(GONE);
        }
    }
}
