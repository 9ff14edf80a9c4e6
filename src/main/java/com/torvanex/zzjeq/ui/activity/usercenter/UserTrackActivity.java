/*
 * Shows the browsing history kept by BrowseHistoryManager as a paged list with sticky time
 * headers. The user can open an item's detail page or clear the whole history. initView builds the
 * adapter, the load-more settings and the decorations. initData then loads page 1, and the
 * adapter's load-more callback appends later pages to the shared trackList. The header provider,
 * the click handlers and the adapter all read that one list, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerfulStickyListener;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.history.BrowseHistoryManager;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;
import com.torvanex.zzjeq.ui.adapter.colllectadapter.RvCollectGoodsAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 我的足迹
 */
public class UserTrackActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.rv_user_track_list)
    RecyclerView rvUserTrackList;

    /**
     * Shared by the adapter, the sticky header provider and the click handlers; it is only
     * appended to or cleared in place, never reassigned.
     */
    List<IndexItemResponse> trackList = new ArrayList<>();

    private RvCollectGoodsAdapter adapter;

    private PowerfulStickyDecoration stickyDecoration;

    /**
     * Next page to request: loadTracks sets it to 1 on refresh and advances it after every load.
     */
    private int page = 1;
    private int pageSize = 20;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_track;
    }

    /**
     * Appends one page of history and tells the load-more module whether more may follow. With
     * pageSize 20, a page of 12 rows ends loading, while a full page of 20 marks the load complete
     * so the next scroll asks for page + 1.
     */
    private void loadTracks(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        List<IndexItemResponse> temp = BrowseHistoryManager.getInstance().attach(mContext).getTrackList(page, pageSize);
        trackList.addAll(BrowseHistoryManager.getInstance().attach(mContext).getTrackList(page, pageSize));

        adapter.notifyDataSetChanged();

        // A page shorter than pageSize is treated as the last one; only the size of temp decides
        // this.
        if (temp.size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

        page++;
    }

    private void loadNextPage() {
        loadTracks(false);
    }

    @Override
    public void initData() {
        loadTracks(true);
    }

    @Override
    public void initListener() {
        //点击商品查看详情
        adapter.setOnItemClickListener(this);

        // Needs the adapter created in initView; each load-more event fetches the next page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
    }

    @Override
    public void initView() {
        setTitleText("我的足迹");
        setTitleRightImg(R.drawable.ic_navi_del);

        rvUserTrackList.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        adapter = new RvCollectGoodsAdapter(trackList);

        // Asks for the next page while 3 items are still left before the end of the list.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());

        // Headers come from stickyHeaderProvider below; both decorations are added before
        // setAdapter.
        stickyDecoration = PowerfulStickyDecoration.Builder.init(stickyHeaderProvider).build();
        rvUserTrackList.addItemDecoration(stickyDecoration);

        rvUserTrackList.addItemDecoration(new MyItemDecoration(mContext,
                1, 12, 12));

        rvUserTrackList.setAdapter(adapter);
    }

    PowerfulStickyListener stickyHeaderProvider = new PowerfulStickyListener() {

        // The group key is the item's lookTime; an index outside trackList returns null instead of
        // throwing.
        @Override
        public String getGroupName(int i) {
            return (trackList.size() > i && i > -1) ?
                    trackList.get(i).lookTime : null;
        }

        @Override
        public View getGroupView(int i) {
            // Inflates a new header view on every call and fills it with the same lookTime used as
            // the group key.
            View view = getLayoutInflater().inflate(R.layout.item_time_layout,
                    null, false);
            ((TextView) view.findViewById(R.id.tv_time)).setText(trackList.get(i).lookTime);
            return view;
        }
    };

    @Override
    @OnClick(R.id.title_right_img)
    public void onInnerClick(View v) {
        switch (v.getId()) {
            case R.id.title_right_img:
                if (trackList.size() == 0) {
                    //集合是空的,则不做操作
                    return;
                }
                DialogHelper.getInstance().showAlertDialog(mContext, "",
                        "确定要清除历史足迹吗?", "", "", new DialogCallback() {
                            // Confirming deletes every IndexItemResponse row in LitePal, not only
                            // the loaded pages, and empties the in-memory list to match.
                            @Override
                            public void onConfirm() {
                                //清除数据库数据
                                LitePal.deleteAll(IndexItemResponse.class);
                                //清除适配器数据
                                trackList.clear();
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
        }
    }

    /**
     * item点击的回调方法
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes trackList directly; typeCode decides which detail screen
        // DetailNavigator opens for baselineId.
        IndexItemResponse clickItem = trackList.get(position);
        DetailNavigator.getInstance().withContext(mContext).openDetailByType(clickItem.typeCode, clickItem.baselineId, false);
    }
}
