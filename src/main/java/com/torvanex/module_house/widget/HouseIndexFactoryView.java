/*
 * Shows a home section of factory listings. It has "more" entries, filter shortcuts and a list of
 * items. Every entry opens the factory list route, each filter adds a shop type, and tapping an
 * item opens its detail by baselineId. setData turns HouseNewListBean items into
 * HouseSecondItemViewModel rows, and it hides the whole view when the list is empty.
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
import com.torvanex.module_house.R;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.adapter.houselistadapter.RvHouseSecondListAdapter;
import com.torvanex.module_house.bean.HouseNewListBean;

import java.util.ArrayList;
import java.util.List;

public class HouseIndexFactoryView extends LinearLayout {
    private TextView moreText;
    private ImageView moreIcon;
    private TextView moreButton;
    private LinearLayout filterLayout;
    private RecyclerView listView;
    private RvHouseSecondListAdapter adapter;

    public HouseIndexFactoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // inflate layout
        LayoutInflater.from(context).inflate(R.layout.house_view_index_factory_view, this, true);

        initViews();

    }

    private void initViews() {
        moreText = findViewById(R.id.house_textview118);
        moreIcon = findViewById(R.id.house_imageview24);
        filterLayout = findViewById(R.id.ll_filter_home);

        moreButton = findViewById(R.id.tv_list_more);
        // The button, the text and the icon all open the same list route with no extra arguments.
        moreButton.setOnClickListener(view -> ARouter.getInstance().build("/house/factoryList").navigation());

        moreText.setOnClickListener(view -> ARouter.getInstance().build("/house/factoryList").navigation());
        moreIcon.setOnClickListener(view -> ARouter.getInstance().build("/house/factoryList").navigation());

        // Each child of the filter layout gets a shop type of its index plus 6; the first child
        // sends "6" and the third sends "8".
        for (int i = 0; i < filterLayout.getChildCount(); i++) {
            // A per-iteration copy, because the lambda needs an effectively final value.
            int index = i;
            filterLayout.getChildAt(i).setOnClickListener(view -> ARouter.getInstance().build("/house/factoryList")
                    .withString("list_fillter_shop_type", String.valueOf(index + 6))
                    .navigation());
        }

        listView = findViewById(R.id.rv_list);
        adapter = new RvHouseSecondListAdapter(new ArrayList<>());
        listView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast holds because setData is the only place shown that fills this adapter,
                // and it fills it with HouseSecondItemViewModel rows.
                HouseSecondItemViewModel viewModel = (HouseSecondItemViewModel) adapter.getData().get(position);
                ARouter.getInstance().build("/house/shopOrFactoryDetail")
                        .withString("detailBaselineId", viewModel.baselineId)
                        .navigation();
            }
        });
    }

    /**
     * The items list must not be null, since size() is called on it directly.
     */
    public void setData(List<HouseNewListBean> items) {
        if (items.size() > 0) {
            List<HouseSecondItemViewModel> viewModels = new ArrayList<>();
            for (HouseNewListBean item : items) {
                HouseSecondItemViewModel viewModel = new HouseSecondItemViewModel();
                viewModel.baselineId = item.baselineId;
                viewModel.title = item.title;
                // 第一张图
                if (!TextUtils.isEmpty(item.images)) {
                    // Only the first comma-separated entry is kept; "a.jpg,b.jpg" gives "a.jpg",
                    // and an empty value leaves images unset.
                    viewModel.images = item.images.split(",")[0];
                }

                // 面积-位置
                List<String> subTextList = new ArrayList<>();
                if (!TextUtils.isEmpty(item.space)) {
                    subTextList.add(item.space);
                }
                if (!TextUtils.isEmpty(item.position)) {
                    subTextList.add(item.position);
                }
                // Joins whichever of space and position are present: both give "space | position",
                // one gives it alone without a separator, and neither gives an empty string.
                viewModel.subText = TextUtils.join(" | ", subTextList);

                // 标签
                if (!TextUtils.isEmpty(item.labels)) {
                    String[] labels = item.labels.split(",");
                    // At most three labels are kept; "a,b,c,d" becomes a, b, c, while "a,b" is
                    // used as is.
                    if (labels.length > 3) {
                        viewModel.labelList = new String[]{labels[0], labels[1], labels[2]};
                    } else {
                        viewModel.labelList = labels;
                    }
                }

                viewModel.price = item.price;
                viewModel.space = item.space;
                viewModel.urgent = item.urgent;
                viewModel.intermediary = item.intermediary;
                viewModel.typeCode = item.typeCode;

                viewModels.add(viewModel);
            }
            // Replaces the whole adapter list rather than appending to it.
            adapter.setList(viewModels);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
