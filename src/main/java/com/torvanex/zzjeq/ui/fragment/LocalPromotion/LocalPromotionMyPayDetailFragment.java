/*
 * Shows the user's paged spending detail list, with pull-to-refresh and load-more, and opens an
 * income detail screen for a tapped entry. newInstance stores the publish type and onCreate reads
 * it. initView builds the adapter and the state views, and onFirstVisible wires refresh, load-more
 * and item clicks to them. Every resume and every pull reloads from page one, while load-more
 * fetches the next page through the same loadData.
 */
package com.torvanex.zzjeq.ui.fragment.LocalPromotion;

import com.torvanex.zzjeq.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.localpromotion.LocalPromotionMyPayDetailListBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.localPromotion.LocalPromotionMyIncomeDetailActivity;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.localPromotion.RvLocalPromotionMyPayDetailAdapter;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 本地靓推 - 我的支出明细列表
 */
public class LocalPromotionMyPayDetailFragment extends LazyLoadFragment implements OnRefreshListener {

    @BindView(com.torvanex.zzjeq.R.id.rv_local_my_pay_detail)
    RecyclerView rvLocalMyPayDetail;
    @BindView(com.torvanex.zzjeq.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filter sent with every list request; a "0" from the arguments is turned into an empty string
     * in onCreate.
     */
    private String publishType;

    private RvLocalPromotionMyPayDetailAdapter adapter;
    /**
     * Backing list handed to the adapter once, in initView.
     */
    private List<LocalPromotionMyPayDetailListBean> payDetailList = new ArrayList<>();


    @Override
    public void onInnerClick(View view) {
    }

    /**
     * Create the fragment through this method, since onCreate reads "publishType" from these
     * arguments and calls equals on it, so a missing value would throw.
     */
    public static final LocalPromotionMyPayDetailFragment newInstance(String publishType) {
        LocalPromotionMyPayDetailFragment fragment = new LocalPromotionMyPayDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("publishType", publishType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void loadMore() {
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_local_promotion_my_pay_detail;
    }

    @Override
    public void onFirstVisible() {
        refreshLayout.setOnRefreshListener(this);
        // Load-more calls loadData(false), which keeps the current pageNum instead of resetting it
        // to 1.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which loadData replaces or
                // appends to.
                LocalPromotionMyPayDetailListBean data = (LocalPromotionMyPayDetailListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("detailBaselineId", data.id);
                openActivity(LocalPromotionMyIncomeDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Empty; the first page is loaded from onResume instead.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void initView(View view) {
        // The three state views are inflated against the list's parent without attaching, so the
        // adapter can swap them in as its empty view: the placeholder on refresh and the error
        // view on failure.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_list_no_data, (ViewGroup) rvLocalMyPayDetail.getParent(), false);
        errorView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_list_error, (ViewGroup) rvLocalMyPayDetail.getParent(), false);
        placeholderView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_list_loading, (ViewGroup) rvLocalMyPayDetail.getParent(), false);

        adapter = new RvLocalPromotionMyPayDetailAdapter(payDetailList);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // With a preload number of 3, load-more starts while three items are still left below, not
        // only at the very end.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        rvLocalMyPayDetail.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishType = getArguments().getString("publishType");
        // For example, newInstance("0") ends up requesting with publishType "", while "1" is sent
        // unchanged.
        if (publishType.equals("0")) {
            publishType = "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from the detail activity refreshes the
        // list from page one.
        loadData(true);
    }

    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts at page 1 and shows the loading placeholder as the empty view.
            pageNum = 1;
            adapter.setEmptyView(placeholderView);
        }

        ApiFactory.getLocalPromotionApi().getDibList(pageNum, pageSize, publishType)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<LocalPromotionMyPayDetailListBean>>() {
                    @Override
                    public void onSuccess(List<LocalPromotionMyPayDetailListBean> response) {
                        // isRefresh is passed through so the shared helper can tell a first page
                        // from a further one.
                        bindListData(response, adapter, isRefresh);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure the error view becomes the empty view and the refresh
                        // layout's B() is called; a failed load-more is also marked failed in the
                        // load-more module.
                        adapter.setEmptyView(errorView);
                        refreshLayout.B();
                        if (!isRefresh) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

}
