/*
 * Shows the user's orders as a paged list that can be reloaded from the top or extended page by
 * page. loadOrders(true) resets currentPage to 1 and shows the loading placeholder, while
 * loadOrders(false) requests currentPage as it stands. Both pass the result and the first-page
 * flag on to setData. initData and F0 load from the first page, and the adapter's load-more
 * listener goes through loadMore. currentPage, pageSize and the placeholder views are inherited
 * fields that this class reads and sets.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.localpromotion.LocalPromotionMyOrderBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.localPromotion.RvLocalPromotionMyOrderAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城推广-我的订单
 *
 */
@Route(path = "/local/orderList")
public class LocalPromotionMyOrderActivity extends BaseActivity implements d_2 {

    @BindView(R.id.rv_local_my_order)
    RecyclerView rvLocalMyOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The list the adapter is built over in initView; each page of results goes to setData
     * together with this adapter.
     */
    private List<LocalPromotionMyOrderBean> orders = new ArrayList<>();

    private RvLocalPromotionMyOrderAdapter adapter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_local_promotion_my_order;
    }

    @Override
    public void initView() {
        setTitleText("我的订单");
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_list_no_data,
                (ViewGroup) rvLocalMyOrder.getParent(), false);
        errorView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_list_error,
                (ViewGroup) rvLocalMyOrder.getParent(), false);
        loadingView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_list_loading,
                (ViewGroup) rvLocalMyOrder.getParent(), false);
        adapter = new RvLocalPromotionMyOrderAdapter(orders);
        rvLocalMyOrder.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadOrders(true);
    }

    @Override
    public void initListener() {
        // This activity implements d_2, whose F0 is overridden below, and is passed to
        // refreshLayout here.
        refreshLayout.O(this);
        // Load-more requests go through loadMore, which keeps currentPage instead of resetting it
        // to 1.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
    }

    @Override
    public void onInnerClick(View v) {

    }

    @Override
    public void F0(@NonNull j refreshLayout) {
        // Reloads from page 1, and the loading placeholder is set before the request.
        loadOrders(true);
    }

    /**
     * 加载订单列表
     *
     * @param isFirstPage 是否从第一页重新加载
     */
    private void loadOrders(boolean isFirstPage) {
        // Only a first-page load resets the page counter and shows the loading placeholder; a
        // load-more leaves the list showing.
        if (isFirstPage) {
            currentPage = 1;
            adapter.setEmptyView(loadingView);
        }
        ApiFactory.getLocalPromotionApi().getOrderList(currentPage, pageSize).compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<JeqListBean<LocalPromotionMyOrderBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<LocalPromotionMyOrderBean> t) {
                        for (LocalPromotionMyOrderBean item : t.list) {

                        }
                        // The page's list is forwarded with isFirstPage, so setData gets both the
                        // rows and whether this load started from page 1.
                        setData(t.list, adapter, isFirstPage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error placeholder is set on every failure. A failed load-more also
                        // tells the load-more module, so its loading state ends as failed.
                        adapter.setEmptyView(errorView);
                        if (!isFirstPage) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Target of the load-more method reference; it loads without resetting the page.
     */
    private void loadMore() {
        loadOrders(false);
    }

}
