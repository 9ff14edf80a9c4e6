/*
 * Home-screen section that lists life-service entries and has a "more" link to the service main
 * page; tapping an entry opens its detail route. The constructors store the context and call
 * initView. initView inflates the layout, builds the adapter over the items list and wires the
 * clicks. setIndexLifeServiceData refills items from the response, trims each entry's images, and
 * notifies the adapter. The item click reads from the same items list by position.
 */
package com.torvanex.zzjeq.ui.fragment.appindex.lifeservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.indexitem.lifeservice.IndexLifeServiceAdapter;
import com.torvanex.zzjeq.R;

import java.util.ArrayList;
import java.util.List;

public class IndexLifeServiceView extends LinearLayout {
    private RecyclerView recyclerView;
    private IndexLifeServiceAdapter adapter;
    private TextView moreText;
    /**
     * The same list is passed to the adapter at construction and read by the item click handler.
     * It is cleared and refilled on each non-empty data call.
     */
    private List<IndexItemResponse> items = new ArrayList<>();
    private Context context;
    public IndexLifeServiceView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public IndexLifeServiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public IndexLifeServiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(com.torvanex.zzjeq.R.layout.index_ly_life_service_view, this, true);
        recyclerView = findViewById(R.id.rv_life_service);
        adapter = new IndexLifeServiceAdapter(items);
        moreText = findViewById(R.id.tv_more);
        recyclerView.setAdapter(adapter);
        // The more link records the same event name and code as an item tap, then opens the
        // life-service main page.
        moreText.setOnClickListener(view -> {
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_item", "11", ""));
            ARouter.getInstance().build("/lifeService/lifeServiceMain").navigation();
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_item", "11", ""));
                // The baselineId is looked up in items by position, not in the adapter's data. So
                // items must hold the entries in the order they are displayed.
                ARouter.getInstance().build("/lifeService/lifeServiceDetail")
                        .withString("detailBaselineId",items.get(position).baselineId )
                        .navigation();
            }
        });
    }

    /**
     * Null or empty input hides the section. Otherwise the section is shown and the previous
     * contents of items are replaced.
     */
    public void setIndexLifeServiceData(List<IndexItemResponse> listData){
        if(listData == null || listData.size() < 1){
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        items.clear();
        // keep only the first image of the comma-separated list
        for (IndexItemResponse itemBean : listData) {
            // Entries whose images is null or empty are left as they are. The change is made on
            // the caller's objects, so images "a.jpg,b.jpg" also becomes "a.jpg" inside listData.
            if(!TextUtils.isEmpty(itemBean.images)){
                String[] imgList = itemBean.images.split(",");
                itemBean.images = imgList[0];
            }
        }
        items.addAll(listData);
        // A full refresh is used because the whole list was replaced.
        adapter.notifyDataSetChanged();
    }
}
