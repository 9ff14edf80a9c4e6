/*
 * A detail-page header for service listings with title, publish time, view count, an optional
 * address row and a tag list. Tags are laid out by a RecyclerView in a five-column grid with 5dp
 * spacing. setTagData builds a new adapter each time it is called.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.util.log.Logger;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.adapter.RvPublishDetailTagAdapter;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;

import java.util.Arrays;
import java.util.List;

/**
 * <p>描述：发布详情页标题布局</p>
 */
public class PublishLifeServiceItemDetailTitleView extends LinearLayout {

    /**
     * Used to build the grid layout manager.
     */
    private Context context;
    private TextView titleText;//标题
    private TextView timeText;//发布时间
    private RecyclerView tagRecyclerView;//标签列表
    private LinearLayout addressLayout;//地址的布局
    private TextView addressText;//地址标签

    private TextView lookCountText;//浏览次数

    public PublishLifeServiceItemDetailTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_item_life_service_detail_title_view, this, true);

        initViews();

    }

    private void initViews() {
        titleText = this.findViewById(R.id.title_text);
        timeText = this.findViewById(R.id.time_text);
        lookCountText = findViewById(R.id.look_count_text);
        addressLayout = findViewById(R.id.address_layout);
        addressText = this.findViewById(R.id.address_text);

        tagRecyclerView = findViewById(R.id.tagRecyclerView);

        // Fixed size and disabled nested scrolling keep the tag grid from scrolling on its own
        // inside the page's scrolling parent.
        tagRecyclerView.setHasFixedSize(true);
        tagRecyclerView.setNestedScrollingEnabled(false);
        // Five columns. The same count is passed to the spacing decoration below, so both must
        // change together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        tagRecyclerView.setLayoutManager(gridLayoutManager);
        tagRecyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(5), ScreenUtils2.dpToPx(5), 5));
    }

    public void setTagVisible(boolean isShow) {

    }

    /**
     * 设置地址，为空时隐藏地址布局
     *
     * @param address
     */
    public void setPidAddress(String address) {
        Logger.debug("address=====" + address);
        // A null or empty address hides the whole address row. Any text set earlier stays in the
        // hidden view.
        if (TextUtils.isEmpty(address)) {
            addressLayout.setVisibility(GONE);
        } else {
            addressLayout.setVisibility(VISIBLE);
            addressText.setText(address);
        }
    }

    /**
     * 设置浏览次数显示
     *
     * @param count
     */
    public void setPidLookCount(String count) {
        // The count is shown with a fixed suffix, for example "8" becomes "8次浏览".
        lookCountText.setText(count + "次浏览");
    }

    /**
     * 设置发布时间
     *
     * @param time
     */
    public void setPidTime(String time) {
        timeText.setText(time);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setPidTitle(String title) {
        titleText.setText(title);
    }

    public void setPidType(String pidType) {

    }

    /**
     * 设置标签数据
     *
     * @param str
     */
    public void setTagData(String str) {
        // Null or empty input hides the list. Otherwise every call replaces the adapter, so old
        // tags never accumulate. For example, "a,b,c,d,e,f" fills the first row with five tags and
        // puts one on the second row.
        if (TextUtils.isEmpty(str)) {
            tagRecyclerView.setVisibility(GONE);
        } else {
            tagRecyclerView.setVisibility(VISIBLE);
            // Arrays.asList returns a fixed-size list backed by the split array.
            List<String> tagDatas = Arrays.asList(str.split(","));
            RvPublishDetailTagAdapter adapter = new RvPublishDetailTagAdapter(tagDatas);
            tagRecyclerView.setAdapter(adapter);
        }

    }


}
