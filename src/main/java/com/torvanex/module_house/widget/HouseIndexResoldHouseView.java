/*
 * Builds the home-page resale section. A header link, a "more" link and three image tiles open the
 * resale list route, and the second and third tiles add a source filter. Tapping a list row opens
 * the resale detail route with that row's baselineId. setData maps each HouseNewListBean to a
 * HouseSecondItemViewModel, which also carries a formatted unit price and typeCode "0211". It then
 * passes the batch to the adapter and shows the section, or hides the section when given an empty
 * list. Inflation in the constructor must come before initViews, which looks up the inflated
 * children.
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

public class HouseIndexResoldHouseView extends LinearLayout {
    private ImageView imageViewFirst;
    private ImageView imageViewSecond;
    private ImageView imageViewThird;
    private TextView listMoreView;
    private TextView titleMoreView;
    private RecyclerView listRecyclerView;
    private RvHouseSecondListAdapter listAdapter;

    public HouseIndexResoldHouseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the inflated views under this view, so findViewById in initViews
        // can reach them.
        LayoutInflater.from(context).inflate(R.layout.house_view_index_resold_house_view, this, true);
        initViews();
    }

    private void initViews() {
        titleMoreView = findViewById(R.id.house_textview118);
        imageViewFirst = findViewById(R.id.house_imageview24);
        imageViewSecond = findViewById(R.id.house_imageview25);
        imageViewThird = findViewById(R.id.house_imageview26);
        listMoreView = findViewById(R.id.tv_list_more);

        // The text links and the first tile open the unfiltered list.
        listMoreView.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/resoldList").navigation();
        });

        titleMoreView.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/resoldList").navigation();
        });

        imageViewFirst.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/resoldList").navigation();

        });
        // The second tile passes "2" and the third passes "1" under the same key, which the list
        // screen uses as its initial source filter.
        imageViewSecond.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/resoldList")
                    .withString("list_fillter_source_from", "2")
                    .navigation();

        });
        imageViewThird.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/resoldList")
                    .withString("list_fillter_source_from", "1")
                    .navigation();

        });

        listRecyclerView = findViewById(R.id.rv_list);
        // The adapter stays empty until setData supplies a batch.
        listAdapter = new RvHouseSecondListAdapter(new ArrayList<>());
        listRecyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position refers to the adapter's current data. The cast is valid because setData
            // only inserts HouseSecondItemViewModel objects.
            HouseSecondItemViewModel item = (HouseSecondItemViewModel) adapter.getData().get(position);
            ARouter.getInstance().build("/house/resoldDetail")
                    .withString("detailBaselineId", item.baselineId)
                    .navigation();
        });
    }


    /**
     * Replaces the list contents with the given beans. An empty list hides the whole view, and
     * a later non-empty call shows it again. A null list throws
     * on size().
     */
    public void setData(List<HouseNewListBean> listBeans) {
        if (listBeans.size() > 0) {
            List<HouseSecondItemViewModel> dataList = new ArrayList<>();
            for (HouseNewListBean bean : listBeans) {
                HouseSecondItemViewModel item = new HouseSecondItemViewModel();
                item.baselineId = bean.baselineId;
                item.title = bean.title;
                // Only the first comma-separated image is shown: "x.jpg,y.jpg" becomes "x.jpg". An
                // empty value leaves images as the new model had it.
                if (!TextUtils.isEmpty(bean.images)) item.images = bean.images.split(",")[0];

                // Empty parts are skipped before joining with " | ". For example, "3室2厅", "" and
                // "南" give "3室2厅 | 南", and three empty parts give "".
                List<String> strList = new ArrayList<>();
                if (!TextUtils.isEmpty(bean.modelText)) strList.add(bean.modelText);
                if (!TextUtils.isEmpty(bean.space)) strList.add(bean.space);
                if (!TextUtils.isEmpty(bean.forwardText)) strList.add(bean.forwardText);
                item.subText = TextUtils.join(" | ", strList);

                // Labels are capped at three entries: "a,b,c,d,e" becomes {a,b,c}. When labels is
                // empty, labelList keeps its initial value.
                if (!TextUtils.isEmpty(bean.labels)) {
                    String[] labels = bean.labels.split(",");
                    if (labels.length > 3) {
                        String[] out = {labels[0], labels[1], labels[2]};
                        item.labelList = out;
                    } else {
                        item.labelList = labels;
                    }
                }
                // An empty unitPrice turns the unit price display off. Otherwise the unit is
                // appended, so "15000" becomes "15000元/m²". The else branch does not set
                // isShowUnitPrice, so it keeps whatever the new model starts with.
                if (TextUtils.isEmpty(bean.unitPrice)) {
                    item.isShowUnitPrice = false;
                } else {
                    item.unitPrice = bean.unitPrice + "元/m²";
                }
                item.price = bean.price;
                item.space = bean.space;
                item.urgent = bean.urgent;
                // The type code is fixed at "0211" for every item in this section, and the bean's
                // own typeCode is never read.
                item.typeCode = "0211";
                item.intermediary = bean.intermediary;
                dataList.add(item);
            }
            listAdapter.setList(dataList);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }

    }

}
