/*
 * Lists the service packages the user has bought, fetched with getUserAccountDetail, and reloads
 * on pull-to-refresh or whenever a RefreshOrPushEvent is posted. initView builds the adapter and
 * three placeholder views for loading, empty and error. lazyLoad shows the loading view and
 * requests the list. Each row has two buttons handled in onItemChildClick: one opens the history
 * screen for the package type. The other opens the screen for using the package when enough uses
 * remain. The request takes no page number; updateData still compares the returned list's size
 * with pageSize to end or continue load-more.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.RefreshOrPushEvent;
import com.torvanex.zzjeq.model.response.UserBuyServiceResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh.ChoseRefreshContentListActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh.LocalPushServiceSettingActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh.SeePushContentListActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh.SeeRefreshContentListActivity;
import com.torvanex.zzjeq.ui.adapter.RvUserBuyServiceAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.torvanex.app.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 已购买套餐内容列表
 */

public class UserBuyServiceListFragment extends LazyLoadFragment implements OnRefreshListener, OnItemChildClickListener {

  //内容list
  @BindView(R.id.rv_content_list)
  RecyclerView rvContentList;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;

  //适配器
  private RvUserBuyServiceAdapter serviceAdapter;
  //数据
  private List<UserBuyServiceResponse> dataList = new ArrayList<>();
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
   * The same request is made either way; refresh only decides how updateData merges the result.
   */
  private void requestData(final boolean refresh) {
    if (refresh) {
      page = 1;
    }
    //拟请求数据
    ApiFactory.getBaseApi()
        .getUserAccountDetail()
        .compose(bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new DefaultObserver<List<UserBuyServiceResponse>>() {
          @Override
          public void onSuccess(List<UserBuyServiceResponse> userBuyServiceResponses) {
            c.i.a.a.c("requestIndexListData", userBuyServiceResponses.size());
            //更新页面
            updateData(refresh, userBuyServiceResponses);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // refreshLayout is nulled by the view binding's unbind, so a late response must check
            // it first.
            if (refreshLayout != null) {
              refreshLayout.B();
            }
            // A failure here only shows the error view; no load-more failure is reported.
            serviceAdapter.setEmptyView(errorView);
          }
        });
  }

  private void updateData(boolean refresh, List<UserBuyServiceResponse> newData) {
    page++;
    // A null response counts as zero items.
    int newDataSize = newData == null ? 0 : newData.size();
    //刷新还是加载更多
    if (refresh) {
      if (refreshLayout != null) {
        refreshLayout.B();
      }
      // dataList is the list the adapter was built with and the one onItemChildClick reads by
      // position, so it is cleared and refilled alongside setList.
      dataList.clear();
      dataList.addAll(newData);
      serviceAdapter.setList(newData);
      if (newDataSize == 0) {
        serviceAdapter.setEmptyView(emptyView);
      }
    } else {
      if (newDataSize > 0) {
        // dataList is extended along with the adapter so that lookups by position still find the
        // appended rows.
        dataList.addAll(newData);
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
    emptyView = LayoutInflater.from(mContext)
        .inflate(R.layout.view_empty_content_list, (ViewGroup) rvContentList.getParent(), false);
    errorView = LayoutInflater.from(mContext)
        .inflate(R.layout.view_network_error, (ViewGroup) rvContentList.getParent(), false);
    loadingView = LayoutInflater.from(mContext)
        .inflate(R.layout.view_loading, (ViewGroup) rvContentList.getParent(), false);
    //recycleview初始化
    serviceAdapter = new RvUserBuyServiceAdapter(dataList);
    serviceAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    serviceAdapter.getLoadMoreModule().setPreLoadNumber(3);
    rvContentList.setAdapter(serviceAdapter);
  }

  @Override
  public void onFirstVisible() {
    //刷新
    refreshLayout.setOnRefreshListener(this);
    //设置adapter点击事件
    serviceAdapter.setOnItemChildClickListener(this);

  }

  @Override
  public void onInnerClick(View v) {
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Runs on the main thread for every posted RefreshOrPushEvent and reloads the list as a refresh.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onbus(RefreshOrPushEvent event) {
    c.i.a.a.b("刷新或推广成功的eventbus");
    requestData(true);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    requestData(true);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // position indexes dataList, so dataList must hold the rows in the same order the adapter
    // shows them.
    UserBuyServiceResponse data = dataList.get(position);
    switch (view.getId()) {
      // adType "01" opens the refresh history and "02" the push history; any other type does
      // nothing.
      case R.id.tv_see_history:
        //查看刷新历史和查看推广历史
        if ("01".equals(data.adType)) {
          openActivity(SeeRefreshContentListActivity.class);
        } else if ("02".equals(data.adType)) {
          openActivity(SeePushContentListActivity.class);
        }
        break;
      case R.id.tv_push_or_refresh:
        // totalCount is read as the remaining count and must be a decimal integer string, since
        // Integer.parseInt throws NumberFormatException otherwise.
        if ("01".equals(data.adType)) {
          //刷新
          if (Integer.parseInt(data.totalCount) > 0) {
            // Reached when at least one refresh remains: "1" opens the picker, while "0" or a
            // negative count shows the shortage toast.
            openActivity(ChoseRefreshContentListActivity.class);
          } else {
            ToastUtils.showToastShort("套餐剩余次数不足。");
          }
        } else if ("02".equals(data.adType)) {
          //推广
          if (Integer.parseInt(data.totalCount) >= 1000) {
            // Reached only when at least 1000 remain: "1000" gets here, "999" shows the toast
            // instead; the raw string is passed on as the buy count.
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_push_or_refresh_buy_count", data.totalCount);
            openActivity(LocalPushServiceSettingActivity.class, bundle);
          } else {
            ToastUtils.showToastShort("套餐剩余次数不足。");
          }
        }
        break;
      default:
        break;
    }
  }
}
