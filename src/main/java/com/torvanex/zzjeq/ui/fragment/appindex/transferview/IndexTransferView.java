/*
 * Shows a horizontally scrolling home-screen block of transfer listings inside
 * CustomerTransverseRecycleView. setIndexTransferData fills the adapter's backing list and derives
 * each item's typeName and subText from its typeCode before display. Taps on the more button or an
 * item save a buried-point event, then navigate with ARouter, items to a detail route carrying
 * their baselineId and typeCode.
 */
package com.torvanex.zzjeq.ui.fragment.appindex.transferview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.indexitem.transfer.IndexTransferAdapter;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.fragment.appindex.transverse.CustomerTransverseRecycleView;

import java.util.ArrayList;
import java.util.List;

public class IndexTransferView extends LinearLayout {
    private Context context;
    private CustomerTransverseRecycleView recyclerView;
    private TextView moreButton;
    private IndexTransferAdapter adapter;
    /**
     * Same list object the adapter is constructed with; it is refilled in place so the adapter and
     * the item click handler stay in step.
     */
    private List<IndexItemResponse> items = new ArrayList<>();
    public IndexTransferView(Context context) {
        super(context);
        this.context = context;
        initView();

    }

    public IndexTransferView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public IndexTransferView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.layout_index_transfer,this,true);
        // Horizontal, non-reversed scrolling; the custom RecyclerView claims moves that are more
        // horizontal than vertical from its own item views.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        recyclerView = findViewById(R.id.rv_index_transfer);
        moreButton = findViewById(R.id.id_index_second_goods_view_more);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new IndexTransferAdapter(items);
        recyclerView.setAdapter(adapter);


        moreButton.setOnClickListener(v->{
            // The more button logs the fixed code "07", while item taps below log the item's own
            // typeCode.
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_item","07",""));
            ARouter.getInstance()
                    .build("/transfer/transferMain").navigation();
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_item",items.get(position).typeCode,""));
                ARouter.getInstance()
                        .build("/transfer/transferDetail")
                        .withString("detailBaselineId",items.get(position).baselineId)
                        .withString("intent_key_publish_type",items.get(position).typeCode)
                        .navigation();
            }
        });

    }

    public void setIndexTransferData(List<IndexItemResponse> data){
        // At least two items are needed; null, empty or a single item hides the block and leaves
        // items as they were.
        if(data != null && data.size() >= 2){
            setVisibility(VISIBLE);

            items.clear();
            for(IndexItemResponse i: data){
                // Only the first comma-separated image is kept, e.g. "a.jpg,b.jpg" becomes
                // "a.jpg"; like the fields set below, this changes the caller's objects.
                if(!TextUtils.isEmpty(i.images)){
                    String[] tempImages = i.images.split(",");
                    i.images = tempImages[0];
                }

                // typeCode "0701" gets the first fixed label and a subText built by
                // FormatUtils.joinNonEmpty from shopType and space with " | " as separator; any
                // other code gets the second label and the description as subText. equals is
                // called on typeCode, so each item must carry a non-null typeCode.
                if(i.typeCode.equals("0701")){
                    i.typeName = "店铺转让";
                    i.subText = FormatUtils.joinNonEmpty(" | ",i.shopType,i.space);
                }else{
                    i.typeName = "生意转让";
                    i.subText = i.description;
                }
            }
            items.addAll(data);
            adapter.notifyDataSetChanged();
        }else{
            setVisibility(GONE);
        }
    }
}
