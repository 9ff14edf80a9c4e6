/*
 * Shows a paged list of sellable service items fetched with getAdShopList, with pull-to-refresh
 * and load-more on scroll. initView builds the adapter and three placeholder views for loading,
 * empty and error, and lazyLoad shows the loading view and asks for the first page. requestData
 * and updateData share the page counter: a refresh resets it to 1, each success advances it, and
 * the size of each page decides whether more can be loaded. Tapping a row opens a detail screen
 * with that row's fields.
 */
package com.torvanex.zzjeq.ui.fragment.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.response.SellServiceResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.webactivity.WebTuiGuangDetailActivity;
import com.torvanex.zzjeq.ui.adapter.RvSellServiceAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.torvanex.app.utils.DateTimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SellServiceListFragment extends LazyLoadFragment implements OnRefreshListener, OnItemClickListener {

  //内容list
  @BindView(R.id.rv_content_list)
  RecyclerView rvContentList;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;

  //适配器
  private RvSellServiceAdapter serviceAdapter;
  //数据
  private List<SellServiceResponse> dataList = new ArrayList<>();
  //页码
  private int page = 1;
  //每页条数
  private int pageSize = 20;
  //空数据view
  private View emptyView;
  //网络错误view
  private View errorView;
  //adapterLoadingView
  private View loadingView;



  //tab进来进行数据加载
  @Override
  protected void lazyLoad() {
    serviceAdapter.setEmptyView(loadingView);
    requestData(true);

  }

  /**
   * refresh true restarts from page 1; false asks for the current page, which updateData already
   * advanced after the last success.
   */
  private void requestData(final boolean refresh) {
    if (refresh) {
      page = 1;
    }
    //拟请求数据
    ApiFactory.getBaseApi()
        .getAdShopList(page, pageSize)
        .compose(bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new DefaultObserver<List<SellServiceResponse>>() {
          @Override
          public void onSuccess(List<SellServiceResponse> sellServiceResponses) {
            c.i.a.a.c("requestIndexListData", sellServiceResponses.size());
            //更新页面
            updateData(refresh, sellServiceResponses);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // refreshLayout is nulled by the view binding's unbind, so a response arriving after
            // that must not touch it.
            if (refreshLayout != null) {
              refreshLayout.B();
            }
            // Only a load-more request marks the footer as failed; a failed refresh leaves the
            // footer alone.
            if (!refresh) {
              serviceAdapter.getLoadMoreModule().loadMoreFail();
            }
            serviceAdapter.setEmptyView(errorView);
          }
        });
  }

  /**
   * Merges one page of results, then sets the load-more state from the page size: with pageSize
   * 20, a page of 20 keeps load-more open, while 7 or 0 ends it, so no further page is requested
   * after a short one.
   */
  private void updateData(boolean refresh, List<SellServiceResponse> newData) {
    // Advances on every success, even an empty one: after a refresh returns page 1, the next
    // load-more asks for page 2.
    page++;
    // A null response counts as zero items for the size checks below.
    int newDataSize = newData == null ? 0 : newData.size();
    //刷新还是加载更多
    if (refresh) {
      if (refreshLayout != null) {
        refreshLayout.B();
      }
      dataList.clear();
      dataList.addAll(newData);
      serviceAdapter.setList(newData);
      // An empty first page swaps the loading placeholder for the empty view.
      if (newDataSize == 0) {
        serviceAdapter.setEmptyView(emptyView);
      }
    } else {
      if (newDataSize > 0) {
        serviceAdapter.addData(newData);
      }
    }
    //判断是否加载更多
    if (newDataSize < pageSize) {
      //没有第二页
      serviceAdapter.getLoadMoreModule().loadMoreEnd(false);
    } else {
      //有第二页
      serviceAdapter.getLoadMoreModule().loadMoreComplete();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_vip_package_content_list;
  }

  @Override
  public void initView(View rootView) {
    // Placeholders are inflated against the list's parent with attachToRoot false, so they get
    // that parent's layout params without being added to it.
    emptyView = LayoutInflater.from(mContext)
        .inflate(R.layout.view_empty_content_list, (ViewGroup) rvContentList.getParent(), false);
    errorView = LayoutInflater.from(mContext)
        .inflate(R.layout.view_network_error, (ViewGroup) rvContentList.getParent(), false);
    loadingView = LayoutInflater.from(mContext)
        .inflate(R.layout.view_loading, (ViewGroup) rvContentList.getParent(), false);
    rvContentList.setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
    //recycleview初始化
    serviceAdapter = new RvSellServiceAdapter(dataList);
    serviceAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    // Load-more fires when the list scrolls to within 3 items of its end.
    serviceAdapter.getLoadMoreModule().setPreLoadNumber(3);
    serviceAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        // Load-more keeps the current page instead of resetting it.
        requestData(false);
      }
    });
    rvContentList.setAdapter(serviceAdapter);

  }

  @Override
  public void onFirstVisible() {
    //刷新
    refreshLayout.setOnRefreshListener(this);
    //设置adapter点击事件
    serviceAdapter.setOnItemClickListener(this);
  }

  @Override
  public void onInnerClick(View v) {

  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    requestData(true);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    //进入推广详情
    SellServiceResponse data = dataList.get(position);
    // These keys carry the row's title, type, shop id and price to WebTuiGuangDetailActivity; the
    // price goes through stripDecimalZeros and is sent as a string.
    Bundle bundle = new Bundle();
    bundle.putString("act_title", data.title);
    bundle.putString("intent_key_sell_service_type", data.type);
    bundle.putString("intent_key_push_or_refresh_goods_id", data.advertisingShopId);
    bundle.putString("intent_key_sell_service_price", DateTimeUtils.stripDecimalZeros(data.price));
    openActivity(WebTuiGuangDetailActivity.class, bundle);
  }
}
