/*
 * Home-screen section that lists jobs in a RecyclerView and offers a "more" link. Each constructor
 * stores the context and calls initView. initView inflates the layout into this view, attaches the
 * adapter and sets both click handlers. setJobsData then either fills the adapter or hides the
 * whole section. Both click handlers record a tracking event through BuriedPointManager before
 * routing with ARouter.
 */
package com.torvanex.zzjeq.ui.fragment.appindex.jobsview;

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
import com.torvanex.zzjeq.ui.adapter.jobs.RvJobIndexNewAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndexJobView extends LinearLayout {
    private Context mContext;
    private RvJobIndexNewAdapter adapter;
    private RecyclerView recyclerView;
    private TextView moreText;
    List<IndexItemResponse> mRecommends = new ArrayList<>();
    public IndexJobView(Context context) {
        super(context);
        mContext = context;
        initView();
    }
    public IndexJobView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }
    public IndexJobView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * This must run before setJobsData, because that method uses adapter. Inflating with
     * attachToRoot true makes this LinearLayout the parent, so findViewById finds the inflated
     * children directly on this view.
     */
    public void initView(){
        LayoutInflater.from(mContext).inflate(R.layout.ly_2_item_view, this, true);
        recyclerView = findViewById(R.id.rv_item_lit);
        moreText = findViewById(R.id.tv_jobs_more);
        adapter = new RvJobIndexNewAdapter(2);
        recyclerView.setAdapter(adapter);

        moreText.setOnClickListener(this::onMoreClick);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_item", "01", ""));
                // The item is read from the adapter's own data at the clicked position. Its
                // baselineId is passed to the detail route under the detailBaselineId key.
                IndexItemResponse itemResponse = (IndexItemResponse)adapter.getData().get(position);
                ARouter.getInstance().build("/recruit/jobsDetail")
                        .withString("detailBaselineId",itemResponse.baselineId )
                        .navigation();
            }
        });
    }

    private void onMoreClick(View view) {
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_more", "01", ""));
        ARouter.getInstance().build("/recruit/jobsMain").navigation();
    }
    /**
     * A null or empty list sets the section to GONE so it takes no space. A list with at least one
     * entry shows the section and replaces the adapter's contents with it.
     */
    public void setJobsData(List<IndexItemResponse> listData) {
        if (listData == null || listData.size() < 1) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        adapter.setList(listData);
    }
}
