/*
 * Builds the home-page rental section: a header link, a "more" link and three image tiles all open
 * the rental list route, and a list shows individual listings. Tapping a list row opens the rental
 * detail route for that row's baselineId. setData turns each HouseNewListBean into a
 * HouseSecondItemViewModel, hands the whole batch to the adapter and shows the section, or hides
 * it when the input is empty. The constructor has to inflate the layout before initViews runs,
 * because every findViewById there reads the inflated children.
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

public class HouseIndexRentHouseView extends LinearLayout {

    private ImageView imageViewFirst;
    private ImageView imageViewSecond;
    private ImageView imageViewThird;
    private TextView listMoreView;
    private TextView titleMoreView;
    private RecyclerView listRecyclerView;
    private RvHouseSecondListAdapter listAdapter;

    public HouseIndexRentHouseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // lookups in initViews below can find them.
        LayoutInflater.from(context).inflate(R.layout.house_view_index_rent_house_view, this, true);
        initViews();
    }

    private void initViews() {
        titleMoreView = findViewById(R.id.house_textview118);
        imageViewFirst = findViewById(R.id.house_imageview24);
        imageViewSecond = findViewById(R.id.house_imageview25);
        imageViewThird = findViewById(R.id.house_imageview26);
        listMoreView = findViewById(R.id.tv_list_more);

        // The two text links and the first image open the list with no extra argument; only the
        // second and third tiles add a filter.
        listMoreView.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/rentOutList").navigation();
        });

        titleMoreView.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/rentOutList").navigation();
        });

        imageViewFirst.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/rentOutList").navigation();

        });
        // The second tile passes "2" and the third passes "1" under the same key, and the list
        // screen reads that key to pre-filter.
        imageViewSecond.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/rentOutList")
                    .withString("list_fillter_source_from", "2")
                    .navigation();

        });
        imageViewThird.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/rentOutList")
                    .withString("list_fillter_source_from", "1")
                    .navigation();

        });

        listRecyclerView = findViewById(R.id.rv_list);
        // The adapter starts empty and is filled only by setData, so the list shows nothing until
        // that first call.
        listAdapter = new RvHouseSecondListAdapter(new ArrayList<>());
        listRecyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, which setData replaced last. The
            // cast holds because setData only ever adds HouseSecondItemViewModel items.
            HouseSecondItemViewModel item = (HouseSecondItemViewModel) adapter.getData().get(position);
            ARouter.getInstance().build("/house/rentOutDetail")
                    .withString("detailBaselineId", item.baselineId)
                    .navigation();
        });
    }


    /**
     * Replaces the list contents with the given beans. An empty list hides the whole view, and
     * a later non-empty call makes it visible again. A
     * null list throws on size().
     */
    public void setData(List<HouseNewListBean> listBeans) {
        if(listBeans.size() > 0) {
            List<HouseSecondItemViewModel> dataList = new ArrayList<>();
            for (HouseNewListBean bean : listBeans) {
                HouseSecondItemViewModel item = new HouseSecondItemViewModel();
                item.baselineId = bean.baselineId;
                item.title = bean.title;
                // Only the first of the comma-separated image entries is kept, so "a.jpg,b.jpg"
                // becomes "a.jpg". When images is empty, the model's images field is not touched.
                if(!TextUtils.isEmpty(bean.images)) item.images = bean.images.split(",")[0];

                // Non-empty parts are joined with " | ". For example, modelText "2室1厅", space "80"
                // and an empty forwardText give "2室1厅 | 80". If all three are empty, the result is
                // "".
                List<String> strList = new ArrayList<>();
                if(!TextUtils.isEmpty(bean.modelText)) strList.add(bean.modelText);
                if(!TextUtils.isEmpty(bean.space)) strList.add(bean.space);
                if(!TextUtils.isEmpty(bean.forwardText)) strList.add(bean.forwardText);
                item.subText = TextUtils.join(" | ", strList);

                // At most three labels are kept, so "a,b,c,d" gives {a,b,c} while "a,b" stays
                // {a,b}. Empty labels leave labelList as the new model set it.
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
                item.typeCode = bean.typeCode;
                // Every item from this section ends up with typeCode "0212", because this
                // assignment replaces the value copied from the bean on the line above.
                item.typeCode = "0212";
                dataList.add(item);
            }
            listAdapter.setList(dataList);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }

    }
}
