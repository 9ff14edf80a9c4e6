/*
 * Runs the transfer listing screen. It shows a banner of ads for module 07, two category entries
 * that open the 0701 and 0702 child lists, and a paged list of items from both categories. The
 * list loads the next page when the scroll view reaches its bottom and reloads from page one on
 * refresh. initView creates the adapter, empty-state views and location that initData and
 * initListener use, so it must run before them. Paging state (pageNum, isLoading, hasMore) and the
 * indexItems mirror are shared by loadIndexList, showIndexList and the scroll listener, while
 * banner clicks rely on adList matching the images built from it.
 */
package com.torvanex.zzjeq.ui.activity.publish.transfer;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.listener.AppBarStateChangeListener;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.request.SearchListKeyRequest;
import com.torvanex.zzjeq.model.response.AppAdResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.PublishBaseListAct;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.RvIndexBottomAdapter;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 发布信息转让
 */
@Route(path = "/transfer/transferMain")
public class PublishTransferIndexListActivity extends PublishBaseListAct
    implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate,
    d_2 {
  /**
   * Filled by PublishTransferIndexListActivity_ViewBinding and set back to null by its unbind, so
   * these are null before binding and after the activity's views are released.
   */
  @BindView(R.id.rv_shop_transfer_list)
  RecyclerView rvShopTransferList;
  @BindView(R.id.nsv_home)
  NestedScrollView nsv_home;
  @BindView(R.id.banner_index)
  BGABanner bannerIndex;
  @BindView(R.id.iv_shop_list_dianpu_transfer)
  ImageView ivShopListDianpuTransfer;
  @BindView(R.id.iv_shop_list_shengyi_transfer)
  ImageView ivShopListShengyiTransfer;
  @BindView(R.id.iv_shop_list_dianpu_small)
  ImageView ivShopListDianpuSmall;
  @BindView(R.id.iv_shop_list_shengyi_small)
  ImageView ivShopListShengyiSmall;
  @BindView(R.id.ll_shop_list_small_home)
  LinearLayout llShopListSmallHome;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.tv_go_search)
  TextView tvGoSearch;
  @BindView(R.id.collapsingToolbarLayout)
  CollapsingToolbarLayout collapsingToolbarLayout;
  @BindView(R.id.appBarLayout)
  AppBarLayout appBarLayout;
  @BindView(R.id.rl_list_title_home)
  RelativeLayout rl_list_title_home;


  /**
   * indexBottomAdapter holds its own list, and showIndexList adds or replaces rows here
   * alongside the adapter. onListItemClick relies on this list matching the adapter rows position
   * for position.
   */
  private List<IndexItemResponse> indexItems = new ArrayList<>();
  private RvIndexBottomAdapter indexBottomAdapter; // 底部list的适配器
  /**
   * Three empty-state views, inflated once in initView and swapped in as the adapter's empty view:
   * placeholderView before the first response, noDataView when a reload returns no rows, and
   * errorView when a list request fails.
   */
  private View noDataView,errorView,placeholderView;

  /**
   * Ads from the latest successful banner load. onBannerItemClick reads it at the clicked
   * position, which lines up because bannerImages is built from it with one entry per ad in the
   * same order.
   */
  private List<AppAdResponse> adList;
  private List<String> bannerImages = new ArrayList<>();
  /**
   * pageNum is the page the next request asks for: loadIndexList(true) resets it to 1, and
   * showIndexList adds one after every successful response. With pageSize 20, a reload asks for
   * page 1 and leaves pageNum at 2, so the next bottom scroll asks for page 2.
   */
  private int pageNum = 1, pageSize = 20;// 加载底部列表使用
  /**
   * Guards for the scroll trigger. isLoading is set before each list request and cleared in both
   * callbacks, so scroll events at the bottom cannot start a second request. hasMore turns false
   * once a page returns fewer than pageSize rows.
   */
  private boolean isLoading, hasMore = true;


  private SearchListKeyRequest searchRequest;

  /**
   * position comes from the adapter but indexes indexItems, so both must hold the same rows in the
   * same order; the row and its typeCode go to addFavorite.
   */
  private void onListItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    addFavorite(indexItems.get(position), indexItems.get(position).typeCode);
  }

  /**
   * 加载bannner
   * @param typeCodes
   */
  private void loadBanners(final List<String> typeCodes) {
    // Requests ads for the cached area code and the given modules; on failure nothing changes, so
    // the banner keeps whatever it showed before.
    ApiFactory.getOtherApi()
            .getBannerAdvertisingByModules(requestLocationInfo.currentAdCode, typeCodes)
            .compose(bindToLifecycle())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new DefaultObserver<List<AppAdResponse>>() {
              @Override
              public void onSuccess(List<AppAdResponse> response) {
                adList = response;
                // Cleared first so a repeated load replaces the images instead of appending to
                // them.
                bannerImages.clear();
                for (AppAdResponse appAdResponse : response) {
                  bannerImages.add(appAdResponse.images);
                }
                // Autoplay is on only with two or more images; a single ad stays still, and an
                // empty response shows no images.
                bannerIndex.setAutoPlayAble(bannerImages.size() > 1);
                bannerIndex.setData(bannerImages, null);
              }

              @Override
              public void onError(Throwable e) {
              }
            });
  }

  /**
   * 加载首页底部的列表
   *
   * @param isLoadMore 为 true 时从第一页重新加载
   */
  private void loadIndexList(final boolean isLoadMore) {
    // Load-more is switched off during a reload so the adapter's own load-more cannot ask for
    // another page while page 1 is in flight. It is switched back on only in onSuccess, so after a
    // failed reload it stays off until a later request succeeds.
    if (isLoadMore) {
      indexBottomAdapter.getLoadMoreModule().setEnableLoadMore(false);
      pageNum = 1;
    }
    isLoading = true;
    // Always asks for both categories, 0701 and 0702, with the remaining filter arguments left
    // empty or null.
    ApiFactory.getBaseApi()
            .getTransferList(pageNum, pageSize, requestLocationInfo.currentAdCode, "0701,0702",
                    "", null, "", "", "")
            .compose(bindToLifecycle())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
              @Override
              public void onSuccess(List<IndexItemResponse> response) {
                c.i.a.a.b(response.size());
                isLoading = false;
                showIndexList(isLoadMore, response);
                indexBottomAdapter.getLoadMoreModule().setEnableLoadMore(true);
              }

              @Override
              public void onError(Throwable e) {
                // refreshLayout is nulled when the binding is unbound, hence the check. errorView
                // becomes the empty view, which the adapter shows only while it has no rows, so a
                // failed next-page load leaves the existing rows visible.
                super.onError(e);
                isLoading = false;
                if (refreshLayout != null) {
                  refreshLayout.B();
                }
                indexBottomAdapter.setEmptyView(errorView);
              }
            });
  }

  /**
   * 展示首页列表
   * @param isLoadMore
   * @param response
   */
  private void showIndexList(boolean isLoadMore, List<IndexItemResponse> response) {
    // pageNum advances on every response, even an empty one. With pageSize 20, a reload returning
    // 20 rows leaves pageNum 2, hasMore true and load-more complete. A next page of 7 rows is
    // appended, leaves pageNum 3 and hasMore false, and ends load-more.
    pageNum += 1;
    int size = response == null ? 0 : response.size();
    if (isLoadMore) {
      if (refreshLayout != null) {
        refreshLayout.B();
      }
      // On a reload, indexItems is cleared and refilled alongside setList so the positions used by
      // onListItemClick stay aligned with the adapter.
      indexItems.clear();
      indexItems.addAll(response);
      indexBottomAdapter.setList(response);
      // noDataView is set only for an empty reload; an empty next page adds nothing and just ends
      // load-more.
      if (size == 0) {
        indexBottomAdapter.setEmptyView(noDataView);
      }
    } else {
      if (size > 0) {
        indexItems.addAll(response);
        indexBottomAdapter.addData(response);
      }
    }

    // A full page is taken to mean more may follow, so when the last page holds exactly pageSize
    // rows, one more request is made and returns fewer.
    hasMore = size >= pageSize;
    if (size < pageSize) {
      indexBottomAdapter.getLoadMoreModule().loadMoreEnd();
    } else {
      indexBottomAdapter.getLoadMoreModule().loadMoreComplete();
    }
  }

  @Override
  public void F0(@NonNull j refreshLayout) {
    loadIndexList(true);
  }

  @Override
  public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
    GlideImageLoader.loadRawRoundedUrl(mContext, model, R.drawable.placeholder_list_img, itemView, ScreenUtils2.dpToPx(5));
  }

  @Override
  public void initData() {
    bannerIndex.setAdapter(this);

    searchRequest = new SearchListKeyRequest();
    searchRequest.typeCode.addAll(Arrays.asList("0702", "0701"));

    // The placeholder goes in as the empty view before the first request, so the list shows it
    // until showIndexList or the error path replaces it.
    indexBottomAdapter.setEmptyView(placeholderView);
    loadIndexList(true);
    // Banners are requested for module 07 only.
    loadBanners(Arrays.asList("07"));

  }

  @Override
  public void initListener() {
    // Fires when scrollY equals the content child's height minus the scroll view's height, which
    // is exactly the bottom: with a 3000px child in an 1800px view, that is scrollY 1200. The
    // isLoading and hasMore checks stop repeated events at the bottom from starting duplicate
    // requests or asking past the last page.
    nsv_home.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if(scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()
                && !isLoading && hasMore){
          loadIndexList(false);
        }
      }
    });
    indexBottomAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onListItemClick(baseQuickAdapter, view, position));
    bannerIndex.setDelegate(this);

    refreshLayout.O(this);

    // Shows the small category row only when the app bar is fully collapsed and hides it when
    // fully expanded; intermediate states leave its visibility as it was.
    appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
          if (state == State.EXPANDED) {
            // 展开状态
            llShopListSmallHome.setVisibility(View.GONE);
          } else if (state == State.COLLAPSED) {
            // 折叠状态
            llShopListSmallHome.setVisibility(View.VISIBLE);
          }
        }
    });

  }

  @Override
  public void initView() {
    tvGoSearch.setHint(getResources().getString(R.string.transfer_search_hint));

    // The list's parent is passed only so the inflated views get matching layout params;
    // attachToRoot is false because the adapter places them.
    noDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_list_no_data,
            (ViewGroup) rvShopTransferList.getParent(), false);
    errorView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_list_error,
            (ViewGroup) rvShopTransferList.getParent(), false);
    placeholderView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_list_loading,
            (ViewGroup) rvShopTransferList.getParent(), false);

    // Read once here, and every later banner and list request uses this value, so a location
    // change is not seen by those requests unless initView runs again.
    requestLocationInfo = LocationCache.getRequestLocation();

    rvShopTransferList.setLayoutManager(new LinearLayoutManager(mContext));
    rvShopTransferList.addItemDecoration(new MyItemDecoration(mContext,
            1, 12, 12));
    // The adapter starts with its own empty list; showIndexList keeps indexItems in step with it.
    indexBottomAdapter = new RvIndexBottomAdapter(new ArrayList<>());
    rvShopTransferList.setAdapter(indexBottomAdapter);

    refreshLayout.L(false);
  }

  @Override
  public int getLayoutResID() {
    return R.layout.activity_publish_transfer_index_list;
  }

  /**
   * The full-size and small category buttons share cases, so the row shown when the app bar
   * collapses behaves like the large entries. Each opens a child list with its title and type code
   * in the bundle.
   */
  @OnClick({R.id.img_title_right, R.id.iv_shop_list_dianpu_transfer,
          R.id.iv_shop_list_shengyi_transfer, R.id.iv_shop_list_dianpu_small,
          R.id.iv_shop_list_shengyi_small, R.id.tv_go_search})
  @Override
  public void onInnerClick(View view) {
    Intent intent;
    Bundle bundle = new Bundle();
    switch (view.getId()) {
      case R.id.img_title_right:

        // Hands category code 07 to PublishTypeNavigator with this screen's context.
        PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("07");
        break;

      case R.id.iv_shop_list_dianpu_transfer:
      case R.id.iv_shop_list_dianpu_small:
        bundle.putString("intent_key_publish_child_title_key", "店铺转让");
        bundle.putString("intent_key_publish_child_type", "0701");
        openActivity(PublishTransferShopChildListActivity.class, bundle);
        break;

      case R.id.iv_shop_list_shengyi_transfer:
      case R.id.iv_shop_list_shengyi_small:
        bundle.putString("intent_key_publish_child_title_key", "生意转让");
        bundle.putString("intent_key_publish_child_type", "0702");
        openActivity(PublishTransferShengyiChildListActivity.class, bundle);
        break;

      case R.id.tv_go_search:
        //跳转搜索界面
        intent = new Intent(mContext, IndexSearchActivity.class);

        intent.putExtra("intent_key_hot_keyword_typecode", "07");
        // The scene transition pairs tvGoSearch with the name transition_serach, so the search
        // screen must give its matching view that same name for the shared-element animation to
        // line up.
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, tvGoSearch, "transition_serach").toBundle());


        break;
    }
  }

  @Override
  protected void onPause() {
    bannerIndex.x();
    super.onPause();
  }

  @Override
  protected void onResume() {
    bannerIndex.w();
    super.onResume();
  }

  @Override
  public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
    RouterManager.getInstance()
            .recordAdByType("4", adList.get(position).advertisingPublishId)
            .navigate(adList.get(position).targetUrlType, adList.get(position).targetUrl);

  }
}
