/*
 * Builds the home-page shop section. A header link, a "more" link and one image open the shop list
 * route. Each child of a filter row opens the same list with a shop type taken from its position.
 * Tapping a list row opens the shop-or-factory detail route with that row's baselineId. setData
 * maps each HouseNewListBean to a HouseSecondItemViewModel using space and position as the sub
 * text. Unlike the other sections, it keeps the bean's own typeCode, then shows the section, or
 * hides it when the list is empty.
 */
package com.torvanex.module_house.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.module_house.R;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.adapter.houselistadapter.RvHouseSecondListAdapter;
import com.torvanex.module_house.bean.HouseNewListBean;

import java.util.ArrayList;
import java.util.List;

public class HouseIndexShopView extends LinearLayout {

    private ImageView imageView;
    private TextView listMoreView;
    private TextView titleMoreView;
    private LinearLayout filterLayout;
    private RecyclerView listRecyclerView;
    private RvHouseSecondListAdapter listAdapter;

    public HouseIndexShopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout must be attached to this view before initViews, because the lookups and the
        // filter-row loop read its children.
        LayoutInflater.from(context).inflate(R.layout.house_view_index_shop_view, this, true);
        initViews();
    }

    private void initViews() {
        titleMoreView = findViewById(R.id.house_textview118);
        imageView = findViewById(R.id.house_imageview24);
        filterLayout = findViewById(R.id.ll_filter_home);
        listMoreView = findViewById(R.id.tv_list_more);

        listMoreView.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/shopList").navigation();
        });

        titleMoreView.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/shopList").navigation();
        });

        imageView.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/shopList").navigation();

        });

        // The shop type comes from each child's position in layout order: the first child sends
        // "1" and the second sends "2". Adding or reordering children in the layout changes the
        // value each one sends.
        for(int i = 0; i < filterLayout.getChildCount(); i++){
            // A final copy of i is captured because the lambda needs an effectively final value,
            // and each listener must keep its own index.
            final int index = i;
            filterLayout.getChildAt(i).setOnClickListener(v -> {
                ARouter.getInstance().build("/house/shopList")
                        .withString("list_fillter_shop_type", String.valueOf(index + 1))
                        .navigation();
            });
        }

        listRecyclerView = findViewById(R.id.rv_list);
        // The list stays empty until setData provides items.
        listAdapter = new RvHouseSecondListAdapter(new ArrayList<>());
        listRecyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data. The cast holds because setData
            // inserts only HouseSecondItemViewModel items.
            HouseSecondItemViewModel item = (HouseSecondItemViewModel) adapter.getData().get(position);
            ARouter.getInstance().build("/house/shopOrFactoryDetail")
                    .withString("detailBaselineId", item.baselineId)
                    .navigation();
        });
    }

    /**
     * An empty list hides the view, and a later non-empty call shows it again. A null list throws
     * on size().
     */
    public void setData(List<HouseNewListBean> listBeans) {
        if(listBeans.size() > 0) {
            List<HouseSecondItemViewModel> dataList = new ArrayList<>();
            for (HouseNewListBean bean : listBeans) {
                HouseSecondItemViewModel item = new HouseSecondItemViewModel();
                item.baselineId = bean.baselineId;
                item.title = bean.title;
                // Only the first comma-separated image is used, so "s1.jpg,s2.jpg" becomes
                // "s1.jpg".
                if(!TextUtils.isEmpty(bean.images)) item.images = bean.images.split(",")[0];

                List<String> strList = new ArrayList<>();
                // The sub text uses space and position only. For example, "120" and an empty
                // position give "120", and both empty give "".
                if(!TextUtils.isEmpty(bean.space)) strList.add(bean.space);
                if(!TextUtils.isEmpty(bean.position)) strList.add(bean.position);
                item.subText = TextUtils.join(" | ", strList);

                // At most the first three labels are kept, so "a,b,c,d" becomes {a,b,c}.
                if(!TextUtils.isEmpty(bean.labels)){
                    String[] labels = bean.labels.split(",");
                    if(labels.length > 3) {
                        String[] out = {labels[0], labels[1], labels[2]};
                        item.labelList = out;
                    } else {
                        item.labelList = labels;
                    }
                }

                item.price = bean.price;
                item.space = bean.space;
                item.urgent = bean.urgent;
                item.intermediary = bean.intermediary;

                // The bean's typeCode passes through unchanged here, unlike the resale and rental
                // sections, which set a fixed code.
                item.typeCode = bean.typeCode;
                dataList.add(item);
            }
            listAdapter.setList(dataList);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }

    }

}
