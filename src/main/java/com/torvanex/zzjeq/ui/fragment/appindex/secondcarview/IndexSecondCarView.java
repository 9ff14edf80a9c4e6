/*
 * Home-screen section that shows used-car listings in a horizontal list, and only when at least
 * two listings arrive. setIndexCarData refills the items list and trims each listing's images to
 * its first URL. It also builds a subText line from boarding time and mileage, then refreshes the
 * adapter. Tapping a listing records an event whose code is the listing's own typeCode and opens
 * the detail route with baselineId and typeCode. The "more" link opens the used-car main page.
 */
package com.torvanex.zzjeq.ui.fragment.appindex.secondcarview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.indexitem.secondcar.IndexSecondCarListAdapter;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.fragment.appindex.transverse.CustomerTransverseRecycleView;

import java.util.ArrayList;
import java.util.List;

public class IndexSecondCarView extends LinearLayout {
    private CustomerTransverseRecycleView recyclerView;
    private IndexSecondCarListAdapter adapter;
    private TextView moreText;
    private List<IndexItemResponse> items = new ArrayList<>();
    private Context context;
    public IndexSecondCarView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public IndexSecondCarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public IndexSecondCarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(com.torvanex.zzjeq.R.layout.index_ly_second_car_view, this, true);
        // The layout manager is created in horizontal orientation so listings scroll sideways
        // inside the custom RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView = findViewById(R.id.rv_second_car);
        moreText = findViewById(R.id.tv_more);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new IndexSecondCarListAdapter(items);
        recyclerView.setAdapter(adapter);
        moreText.setOnClickListener(view -> {
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_more", "06", ""));
            ARouter.getInstance().build("/usedCar/useCarMain").navigation();
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // The event code here is not fixed but taken from the tapped listing's typeCode.
                // The same typeCode is also sent to the detail page under intent_key_publish_type.
                // All values are read from items by position.
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_item", items.get(position).typeCode, ""));
                ARouter.getInstance().build("/usedCar/useCarDetail")
                        .withString("detailBaselineId",items.get(position).baselineId)
                        .withString("intent_key_publish_type",items.get(position).typeCode)
                        .navigation();
            }
        });
    }

    public void setIndexCarData(List<IndexItemResponse> listData){
        // Zero or one listing hides the section; two or more show it.
        if(listData == null || listData.size() < 2){
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        items.clear();
        for (IndexItemResponse itemBean : listData) {
            // Listings whose images is null or empty keep their value. Otherwise the caller's
            // object is changed, so images "a.jpg,b.jpg" becomes "a.jpg".
            if(!TextUtils.isEmpty(itemBean.images)){
                String[] imgList = itemBean.images.split(",");
                itemBean.images = imgList[0];
            }
            // sub text is "boardingTime | mileage", skipping empty parts
            List<String> list = new ArrayList<>();
            // For example, boardingTime "X" and mileage "Y" give "X | Y". With only mileage "Y",
            // the result is just "Y" with no separator.
            if (!TextUtils.isEmpty(itemBean.boardingTime)){
                list.add(itemBean.boardingTime);
            }
            if (!TextUtils.isEmpty(itemBean.mileage)){
                list.add(itemBean.mileage);
            }
            if (list.size()>0){
                itemBean.subText = TextUtils.join(" | ",list);
            }else {
                // When both parts are empty, subText is set to an empty string, so any value
                // already on the object is replaced.
                itemBean.subText = "";
            }

        }
        items.addAll(listData);
        // A full refresh is used because items was cleared and rebuilt as a whole.
        adapter.notifyDataSetChanged();
    }
}
