/*
 * Shows a paged, filterable list of used-goods buy requests loaded from the trading-list API. Two
 * checkboxes open dropdown popups, one for goods type and one for tags. Their choices are written
 * into filterData, and confirming a choice reloads from page one through requestData. requestData
 * and handleData share pageIndex and itemList: a refresh resets the page and replaces the list,
 * while loading more appends the next page. initView must run before initData and initListener,
 * because it sets requestLocationInfo and creates the adapter they use.
 */
package com.torvanex.zzjeq.ui.activity.publish.used;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.api.ApiService;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.PublishType;
import com.torvanex.zzjeq.model.bean.usedcar.PublishListFilterDataBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.PublishBuyUsedGoodsDetailActivity;
import com.torvanex.zzjeq.ui.adapter.RvPublishListVerticalAdapter;
import com.torvanex.zzjeq.ui.adapter.TagFilterGridViewAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DropdownItemListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

/**
 * 二手求购列表
 */
@Route(path = "/useGoods/useGoodsBuyList")
public class PublishUsedBuyListActivity extends BaseActivity implements com.scwang.smartrefresh.layout.b.d_2,
        com.chad.library.adapter.base.listener.OnItemClickListener {

    @BindView(R.id.cb_drop_two)
    CheckBox cbDropTwo;
    @BindView(R.id.cb_drop_four)
    CheckBox cbDropFour;
    @BindView(R.id.ll_popdown_home)
    LinearLayout llPopdownHome;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_go_search)
    TextView tvGoSearch;

    @BindView(R.id.rv_user_collect_news_list)
    RecyclerView rvUserCollectNewsList;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_content_mask_view)
    View viewContentMaskView;

    /**
     * Both popups are built in initPopups, shown and hidden by togglePopWindow as their checkboxes
     * change, and dismissed in onDestroy.
     */
    private PopupWindow goodTypePopup;
    private PopupWindow tagFilterPopup;

    private List<IndexItemResponse> itemList = new ArrayList<>();
    private RvPublishListVerticalAdapter publishAdapter;

    private View emptyView;
    private View errorView;
    private View loadingView;

    /**
     * Current filters (region, goods type, tags, price sort) sent with every request; a change
     * takes effect on the next requestData call.
     */
    private PublishListFilterDataBean filterData = new PublishListFilterDataBean();
    /**
     * Page the next request asks for. It is reset to 1 on refresh and advanced by one after each
     * successful response, so after the first refresh it is 2 and the next load-more requests page
     * 2.
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-data threshold in handleData: a page shorter than 20 rows means there are no
     * further pages.
     */
    private int pageSize = 20;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_used_buy_pc;
    }

    /**
     * 更新蒙层显示状态
     */
    private void updateMaskVisibility() {
        // Re-shows the mask while either checkbox is still checked. togglePopWindow calls this
        // after hiding, because unchecking one checkbox hides the shared mask even when the other
        // has just opened its popup.
        if (cbDropTwo.isChecked() | cbDropFour.isChecked()) {
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // The region filter comes from requestLocationInfo, which initView sets, so initView must
        // run first.
        filterData.region = requestLocationInfo.currentAdCode;

        requestData(true);
    }

    /**
     * Wires item taps, load-more and both dropdown checkboxes. Checked state drives the popups:
     * checking opens the matching popup and unchecking dismisses it, so other code closes a popup
     * just by calling setChecked(false). Uses publishAdapter, so initView must have created it.
     */
    @Override
    public void initListener() {
        refreshLayout.O(this);

        // Item taps go to onItemClick, and load-more calls requestData(false) for the next page.
        publishAdapter.setOnItemClickListener(this);
        //上拉加载
        publishAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> PublishUsedBuyListActivity.this.loadMore());

        //种类
        cbDropTwo.setOnCheckedChangeListener((buttonView, isChecked) -> PublishUsedBuyListActivity.this.onGoodTypeToggled(buttonView, isChecked));

        //标签
        cbDropFour.setOnCheckedChangeListener((buttonView, isChecked) -> PublishUsedBuyListActivity.this.onTagFilterToggled(buttonView, isChecked));
    }

    @Override
    protected void onDestroy() {
        // Popups are dismissed before super.onDestroy so none stays attached to the window of a
        // finished activity.
        if (goodTypePopup != null) {
            goodTypePopup.dismiss();
        }
        if (tagFilterPopup != null) {
            tagFilterPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        tvGoSearch.setHint("看看别人都想要什么");

        // Cached request location, read later by initData for the region filter.
        requestLocationInfo = LocationCache.getRequestLocation();

        // The empty, error and loading placeholders take layout params from the list's parent but
        // are not attached to it. requestData and handleData swap them in as the adapter's empty
        // view.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.no_information,
                (ViewGroup) rvUserCollectNewsList.getParent(), false);
        errorView = LayoutInflater.from(mContext).inflate(R.layout.no_network,
                (ViewGroup) rvUserCollectNewsList.getParent(), false);
        loadingView =LayoutInflater.from(mContext).inflate(R.layout.loading_view,
                (ViewGroup) rvUserCollectNewsList.getParent(), false);

        // The adapter is built on itemList, the list that handleData clears and refills and
        // onItemClick reads by position.
        publishAdapter = new RvPublishListVerticalAdapter(itemList);
        publishAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts three items before the end of the list rather than at the last item.
        publishAdapter.getLoadMoreModule().setPreLoadNumber(3);
        rvUserCollectNewsList.setAdapter(publishAdapter);

        initPopups();
    }

    /**
     * 初始化弹窗
     */
    private void initPopups() {
        //分类数据
        List<String> levelList =  Arrays.asList("全部", "电子产品", "生活用品", "家具家电", "其他");
        //分类view
        View view = FilterViewFactory.getInstance().createStringListView(mContext, levelList, new GoodTypeSelectCallback());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the popup spans the width
        // below llPopdownHome, where togglePopWindow drops it.
        goodTypePopup = new PopupWindow(view, -1, -2);

        //标签数据 和字典数据类型相关的
        List<DictBean> tags = LitePal.where("dictName=?", LitePal.where("publish_id=?", "0401")
                .find(PublishType.class).get(0).label_name)
                .find(DictBean.class);
        // Tags are the dictValue of each DictBean whose dictName matches the label_name of the
        // first stored PublishType with publish_id "0401". The get(0) call needs at least one such
        // PublishType row to be stored locally.
        List<String> tagNames = new ArrayList<>();
        for (DictBean tag: tags) {
            tagNames.add(tag.getDictValue());
        }
        //标签view
        View tagView = getLayoutInflater().inflate(R.layout.view_tag_filter_pc, null);
        GridView gvGridView = tagView.findViewById(R.id.gv_grid_view);
        TagFilterGridViewAdapter adapter = new TagFilterGridViewAdapter(this, tagNames);
        gvGridView.setAdapter(adapter);
        TextView tvConfirm = tagView.findViewById(R.id.tv_tag_confirm);
        gvGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is told which item was tapped. filterData.tagStr gains the name if
                // it is absent and loses it if present, so tapping the same tag twice leaves the
                // filter as before. Nothing is requested until confirm.
                adapter.setCheckItem(position);
                //记录标签筛选
                if (filterData.tagStr == null) {
                    // tagStr starts as null, meaning no tag filter, and is created on the first
                    // tap.
                    filterData.tagStr = new ArrayList<>();
                }
                if (filterData.tagStr.contains(tagNames.get(position))) {
                    filterData.tagStr.remove(tagNames.get(position));
                } else {
                    filterData.tagStr.add(tagNames.get(position));
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking the tag checkbox dismisses the popup through its listener. The list
                // then reloads from page one with the chosen tags.
                cbDropFour.setChecked(false);
                requestData(true);
            }
        });
        tagFilterPopup = new PopupWindow(tagView, -1, -2);
    }

    private void togglePopWindow(boolean isShowPopWindow, PopupWindow popupToShow) {
        a.b("isShowPopWindow====="+isShowPopWindow);
        // Hiding clears the shared mask; showing drops the popup below llPopdownHome and shows the
        // mask.
        if (!isShowPopWindow) {
            popupToShow.dismiss();
            viewContentMaskView.setVisibility(View.GONE);
        }
        if (isShowPopWindow) {
            popupToShow.showAsDropDown(llPopdownHome);
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
        updateMaskVisibility();
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        // Load-more keeps pageIndex, which handleData has already moved past the last page
        // received.
        requestData(false);
    }

    /**
     * 类型
     */
    private void onGoodTypeToggled(CompoundButton buttonView, boolean isChecked) {
        togglePopWindow(isChecked, goodTypePopup);
    }

    /**
     * 标签
     */
    private void onTagFilterToggled(CompoundButton buttonView, boolean isChecked) {
        togglePopWindow(isChecked, tagFilterPopup);
    }

    /**
     * 请求接口数据
     */
    private void requestData(boolean isRefresh) {
        // A refresh restarts at page one and shows the loading placeholder as the empty view while
        // the request runs.
        if (isRefresh) {
            pageIndex = 1;
            publishAdapter.setEmptyView(loadingView);
        }

        ApiService apiService = ApiFactory.getBaseApi();
        //刷新和加载更多
        apiService.getTradingList(pageIndex, pageSize, filterData.region, "0402",
                filterData.goodType, filterData.tagStr, filterData.priceSort)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> data) {
                        handleData(isRefresh, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageIndex is left unchanged on failure, so the next refresh or load-more
                        // asks for the same page again. The error placeholder replaces the
                        // adapter's empty view in both cases.
                        super.onError(e);
                        if (isRefresh) {
                            if (refreshLayout != null) {
                                refreshLayout.B();
                            }
                        } else {
                            publishAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        publishAdapter.setEmptyView(errorView);
                    }
                });
    }

    /**
     * 处理数据
     *
     * @param isRefresh 是否刷新,否则加载更多
     * @param data      数据
     */
    private void handleData(boolean isRefresh, List<IndexItemResponse> data) {
        // The page advances on every success, even for an empty page; after a refresh it goes from
        // 1 to 2.
        pageIndex++;
        int dataSize = 0;
        // A null response is treated as an empty page.
        if (data != null) {
            dataSize = data.size();
        }

        if  (isRefresh) {
            // A refresh replaces both itemList and the adapter's data. With no rows, the empty
            // placeholder replaces the loading one.
            itemList.clear();
            if (refreshLayout !=null) {
                refreshLayout.B();
            }
            if (data != null) {
                itemList.addAll(data);
            }
            publishAdapter.setList(data);
            if (dataSize == 0) {
                publishAdapter.setEmptyView(emptyView);
            }
        } else {
            // Load-more appends a page only when it is non-empty.
            if (dataSize > 0) {
                //加载更多成功
                publishAdapter.addData(data);
            }
        }

        // With pageSize 20, a full page of 20 rows completes this load and allows another. A page
        // of 7 rows, or none, calls loadMoreEnd instead.
        if (dataSize < pageSize) {
            publishAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            publishAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * The clicked checkbox has already toggled and run its checked-change listener when this runs.
     * Each checkbox branch therefore only unchecks the other dropdown, so at most one popup stays
     * open.
     */
    @OnClick({R.id.cb_drop_two, R.id.cb_drop_four, R.id.tv_go_search, R.id.view_content_mask_view, R.id.title_right_txt_btn})
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_search:
                Intent intent = new Intent(mContext, IndexSearchActivity.class);
                // Passes the code "04" to IndexSearchActivity. The scene transition animates
                // tvGoSearch under the shared name "transition_serach".
                intent.putExtra("intent_key_hot_keyword_typecode", "04");
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this,
                        tvGoSearch, "transition_serach").toBundle());
                break;
            case R.id.title_right_txt_btn:
                // Both popups are closed before navigatePublish is called.
                cbDropTwo.setChecked(false);
                cbDropFour.setChecked(false);
                PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("04");
                break;
            case R.id.cb_drop_two:
                cbDropFour.setChecked(false);
                break;
            case R.id.cb_drop_four:
                cbDropTwo.setChecked(false);
                break;
            case R.id.view_content_mask_view:
                // Tapping the mask closes whichever popup is open.
                cbDropTwo.setChecked(false);
                cbDropFour.setChecked(false);
                break;
        }
    }

    @Override
    public void F0(@NonNull j refreshLayout) {
        // Restarts the list from page one, the same path initData takes.
        requestData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row is read from itemList by position, and its baselineId and typeCode are
        // passed to the detail screen.
        IndexItemResponse info = itemList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("detailBaselineId", info.baselineId);
        bundle.putString("typeCode", info.typeCode);
        openActivity(PublishBuyUsedGoodsDetailActivity.class, bundle);
    }

    /**
     * 商品类型点击回调
     */
    class GoodTypeSelectCallback implements DropdownItemListener {

        @Override
        public void onItemSelected(int position, String itemName) {
            // Unchecking closes the type popup through its listener, and the checkbox label then
            // shows the chosen name.
            cbDropTwo.setChecked(false);
            cbDropTwo.setText(itemName);
            // Position 0 is the all-types entry and clears the filter to an empty string. Any
            // other position sends its item name as goodType.
            if (position == 0) {
                // 商品类型(0:全部 1:电子产品 2:生活用品 3:家具家电 4:其他)
                filterData.goodType = "";
            } else {
                filterData.goodType = itemName;
            }
            requestData(true);
        }
    }
}
