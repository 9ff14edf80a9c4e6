/*
 * Shows a home-screen block of second-hand goods: it inflates a layout holding a list and a more
 * button, binds the list to an adapter over its own item list, and exposes setIndexGoodsData to
 * fill it. Both click handlers first save a buried-point event and then navigate with ARouter, the
 * more button to a fixed route and each item to a detail route keyed by that item's baselineId and
 * typeCode. The item list is the same object the adapter was built on, so data changes go through
 * it in place.
 */
package com.torvanex.zzjeq.ui.fragment.appindex.secondgoodsview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.indexitem.secondgoods.IndexSecondGoodsAdapter;
import com.torvanex.zzjeq.R;

import java.util.ArrayList;
import java.util.List;

public class IndexSecondGoodsView extends LinearLayout {
    private Context context;
    private RecyclerView recyclerView;
    private TextView moreButton;
    private IndexSecondGoodsAdapter adapter;
    /**
     * Handed to the adapter in initView, so it is only cleared and refilled, never reassigned; a
     * new list here would leave the adapter and the click handler reading different lists.
     */
    private List<IndexItemResponse> items = new ArrayList<>();

    public IndexSecondGoodsView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public IndexSecondGoodsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }

    public IndexSecondGoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.layout_parent_index_second_goods_view,this,true);
        recyclerView = findViewById(R.id.rv_index_second_goods);
        moreButton = findViewById(R.id.id_index_second_goods_view_more);
        adapter = new IndexSecondGoodsAdapter(items);
        recyclerView.setAdapter(adapter);


        moreButton.setOnClickListener(v->{
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_item","04",""));
            ARouter.getInstance()
                    .build("/useGoods/useGoodsMain").navigation();
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes items directly, which lines up because the adapter renders that
                // same list.
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_item",items.get(position).typeCode,""));
                ARouter.getInstance()
                        .build("/useGoods/useGoodsSellDetail")
                        .withString("detailBaselineId",items.get(position).baselineId)
                        .withString("intent_key_publish_type",items.get(position).typeCode)
                        .navigation();
            }
        });

    }

    public void setIndexGoodsData(List<IndexItemResponse> data){
        // One item is enough to show the block; null or an empty list hides it and leaves the
        // previous items in place.
        if(data != null && data.size() >= 1){
            setVisibility(VISIBLE);
            items.clear();
            for(IndexItemResponse i: data){
                // Entries are changed in the caller's own objects: images "a.jpg,b.jpg" becomes
                // "a.jpg", keeping only the first comma-separated value, and labels is split on
                // commas into labelList.
                if(!TextUtils.isEmpty(i.images)){
                    String[] tempImages = i.images.split(",");
                    i.images = tempImages[0];
                }

                if(!TextUtils.isEmpty(i.labels)){
                    i.labelList = i.labels.split(",");
                }
            }
            items.addAll(data);
            // A full refresh, since the whole list was replaced.
            adapter.notifyDataSetChanged();
        }else{
            setVisibility(GONE);
        }
    }

}
