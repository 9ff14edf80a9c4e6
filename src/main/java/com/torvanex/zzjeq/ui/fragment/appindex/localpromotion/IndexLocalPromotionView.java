/*
 * Home-screen section that shows local promotion posts and stays hidden unless at least three
 * arrive. setLocalData turns each IndexItemResponse into a LocalPromotionBaseBean by copying
 * display fields one by one, then hands the new list to the adapter. Tapping a post opens one of
 * two detail routes depending on its postType. The "more" link opens the local promotion main
 * page. Both routes go through ARouter, and the detail routes receive the post's baselineId.
 */
package com.torvanex.zzjeq.ui.fragment.appindex.localpromotion;

import android.content.Context;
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
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPromotionBaseBean;
import com.torvanex.zzjeq.ui.adapter.RvAppIndexLocalPListAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndexLocalPromotionView extends LinearLayout {
    private RecyclerView recyclerView;
    private RvAppIndexLocalPListAdapter adapter;
    private TextView moreText;
    /**
     * This list is handed to the adapter at construction and cleared on each data load. New data
     * reaches the adapter through setList with a separate list instead.
     */
    private List<LocalPromotionBaseBean> promotions = new ArrayList<>();
    private Context context;

    public IndexLocalPromotionView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public IndexLocalPromotionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public IndexLocalPromotionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(com.torvanex.zzjeq.R.layout.index_ly_localpromotion_view, this, true);
        recyclerView = findViewById(R.id.rv_local_promotion);
        moreText = findViewById(R.id.tv_more);
        adapter = new RvAppIndexLocalPListAdapter(promotions);
        recyclerView.setAdapter(adapter);
        moreText.setOnClickListener(view -> {
            // Here navigation runs before the tracking event is recorded, the reverse order from
            // the other sections' more links.
            ARouter.getInstance().build("/localp/localMain").navigation();
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_more", "15", ""));
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // The clicked post is read from the adapter's data, which setLocalData filled
                // through setList.
                LocalPromotionBaseBean item = (LocalPromotionBaseBean) adapter.getData().get(position);
                // A postType of "1" opens the normal detail page and records an item-click event.
                // Any other value opens the red detail page and records no event.
                if(item.postType.equals("1")){
                    ARouter.getInstance().build("/localp/localNormalDetail")
                            .withString("detailBaselineId",item.baselineId )
                            .navigation();
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_item", "15", ""));
                }else {
                    ARouter.getInstance().build("/localp/localRedDetail").withString("detailBaselineId",item.baselineId).navigation();

                }
            }
        });
    }

    public void setLocalData(List<IndexItemResponse> listData){
        // Fewer than three entries hides the section: a list of two sets it GONE, while three or
        // more show it.
        if (listData == null || listData.size() < 3) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        promotions.clear();

        List<LocalPromotionBaseBean> mLocalPromotions = new ArrayList<>();
        // Only these ten fields are copied, so any other field of the response is not carried into
        // the bean the adapter displays.
        for (IndexItemResponse item : listData) {
            LocalPromotionBaseBean localBan = new LocalPromotionBaseBean();
                localBan.title = item.title;
                localBan.frontImage = item.frontImage;
                localBan.imageUrl = item.imageUrl;
                localBan.images = item.images;
                localBan.description = item.description;
                localBan.videosImages = item.videosImages;
                localBan.nickName = item.nickName;
                localBan.postType = item.postType;
                localBan.baselineId = item.baselineId;
                localBan.commissionAmount = item.commissionAmount;
            mLocalPromotions.add(localBan);
        }
        adapter.setList(mLocalPromotions);
        // Nested scrolling is turned off so this list does not scroll on its own inside the page.
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
    }
}
