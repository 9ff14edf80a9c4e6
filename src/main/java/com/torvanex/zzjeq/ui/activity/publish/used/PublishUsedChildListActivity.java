/*
 * Shows a paged, pull-to-refresh list of used-goods trading items of publish type 0401, filtered
 * by category, price order and tags that all live in one shared PublishListFilterDataBean. Three
 * CheckBoxes act as drop-down headers: checking one shows its PopupWindow below llPopdownHome with
 * a mask, and onInnerClick unchecks the other two so only one stays open. Choosing a category or
 * price order writes the filter and calls requestData(true); tag choices wait for the confirm
 * button. initView must run before initData, since it sets requestLocationInfo and builds the
 * adapter that initListener and requestData use.
 */
package com.torvanex.zzjeq.ui.activity.publish.used;

import android.app.ActivityOptions;
import android.content.Intent;
import android.text.TextUtils;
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

import common.util.log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.PublishType;
import com.torvanex.zzjeq.model.bean.usedcar.PublishListFilterDataBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.adapter.TagFilterGridViewAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.RvIndexBottomAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DropdownItemListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

/**
 * initData reads getIntent().getExtras() directly, so callers must supply an extras bundle, even
 * one without a "category" entry.
 */
@Route(path = "/useGoods/useGoodsChildList")
public class PublishUsedChildListActivity extends BaseActivity implements OnRefreshListener, OnItemClickListener {

    @BindView(R.id.tv_go_search)
    TextView tvGoSearch;
    @BindView(R.id.cb_drop_two)
    CheckBox cbDropTwo;
    @BindView(R.id.cb_drop_three)
    CheckBox cbDropThree;

    @BindView(R.id.cb_drop_four)
    CheckBox cbDropFour;

    @BindView(R.id.ll_popdown_home)
    LinearLayout llPopdownHome;
    @BindView(R.id.rv_usedcar_list)
    RecyclerView rvUsedcarList;
    private View headerView;
    private View footerView;
    private View emptyView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Overlay shown beneath an open popup; clicking it goes to onInnerClick, which unchecks every
     * header and so closes whatever is open.
     */
    @BindView(R.id.view_content_mask_view)
    View viewContentMaskView;

    private RvIndexBottomAdapter adapter;


    /**
     * Built once in initPopupWindows and shown or dismissed by togglePopWindow; each belongs to
     * one header CheckBox.
     */
    private PopupWindow categoryPopup;
    private PopupWindow priceSortPopup;
    private PopupWindow tagPopup;

    /**
     * Single source of the query sent by requestData; listeners change it in place and it persists
     * across pages, so a load-more uses the same filters as the refresh before it.
     */
    private PublishListFilterDataBean filterData = new PublishListFilterDataBean();

    @Override
    @OnClick({R.id.tv_go_search, R.id.cb_drop_two, R.id.cb_drop_three, R.id.cb_drop_four,
            R.id.view_content_mask_view, R.id.tv_reset_click})
    public void onInnerClick(View view) {
        // A CheckBox click has already toggled its own state and fired its checked-change listener
        // before this runs, so these branches only clear the other headers, whose listeners then
        // dismiss their popups.
        switch (view.getId()) {
            case R.id.cb_drop_two:
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                break;
            case R.id.cb_drop_three:
                cbDropTwo.setChecked(false);
                cbDropFour.setChecked(false);
                break;
            case R.id.cb_drop_four:
                cbDropTwo.setChecked(false);
                cbDropThree.setChecked(false);
                break;
            case R.id.view_content_mask_view:
                cbDropTwo.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                break;
            // Closes any open dropdown, then hands code "04" to the publish navigator; no filter
            // values are cleared here.
            case R.id.tv_reset_click:
                cbDropTwo.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("04");
                break;
            case R.id.tv_go_search:
                //点击搜索
                Intent intentSearch = new Intent(mContext, IndexSearchActivity.class);
                // Passes the same "04" type code to the search screen; the shared-element name
                // must match the transitionName of the receiving view there for the animation to
                // pair them.
                intentSearch.putExtra("intent_key_hot_keyword_typecode", "04");
                startActivity(intentSearch, ActivityOptions.makeSceneTransitionAnimation(this, tvGoSearch, "transition_serach").toBundle());
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_used_list;
    }

    @Override
    public void initData() {

        // A missing or empty "category" leaves goodType, the hint and the header text as they
        // were.
        String categoryName = getIntent().getExtras().getString("category");

        if (!TextUtils.isEmpty(categoryName)) {
            setSearchHint(categoryName);
            filterData.goodType = categoryName;
            cbDropTwo.setText(categoryName);
        }

        // requestLocationInfo is assigned in initView, so this depends on initView having run
        // first.
        filterData.region = requestLocationInfo.currentAdCode;
        requestData(true);
    }

    @Override
    public void initListener() {
        // loadMore calls requestData(false), which keeps currentPage as it is; this class never
        // increments currentPage itself.
        BaseLoadMoreModule baseLoadMoreModule = adapter.getLoadMoreModule();
        baseLoadMoreModule.setOnLoadMoreListener(() -> {
            loadMore();
        });

        refreshLayout.setOnRefreshListener(this);

        adapter.setOnItemClickListener(this);

        // These listeners fire on every checked change, including the setChecked(false) calls made
        // elsewhere, which is how unchecking a header closes its popup.
        cbDropTwo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onCategoryChecked(buttonView, isChecked);
        });

        cbDropThree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onPriceSortChecked(buttonView, isChecked);
        });

        cbDropFour.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onTagChecked(buttonView, isChecked);
        });

    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a still-showing popup from outliving the
        // activity's window.
        if (categoryPopup != null) {
            categoryPopup.dismiss();
        }
        if (priceSortPopup != null) {
            priceSortPopup.dismiss();
        }
        if (tagPopup != null) {
            tagPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        requestLocationInfo = LocationCache.getRequestLocation();
        // Inflating against the list's parent gives these views matching layout params without
        // attaching them.
        headerView = getLayoutInflater().inflate(R.layout.include_header_view, (ViewGroup) rvUsedcarList.getParent(), false);
        footerView = getLayoutInflater().inflate(R.layout.include_footer_view, (ViewGroup) rvUsedcarList.getParent(), false);
        emptyView = getLayoutInflater().inflate(R.layout.layout_used_empty_view, (ViewGroup) rvUsedcarList.getParent(), false);

        adapter = new RvIndexBottomAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more triggers once the list scrolls to within 3 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        rvUsedcarList.setAdapter(adapter);

        // Reads dictionary rows from LitePal, so the local tables must already be filled; running
        // here makes the popups exist before initListener wires the headers to them.
        initPopupWindows();
    }


    private void initPopupWindows() {

        //categoryPopup
        List<DictBean> category = LitePal.where("dictName=?", "sell_category")
                .find(DictBean.class);

        List<String> categoryList = new ArrayList<>();

        // Index 0 is the "不限" entry, which GoodTypeListener turns into an empty goodType;
        // dictionary values start at index 1.
        categoryList.add(0, "不限");
        for (DictBean dictBean : category) {
            categoryList.add(dictBean.getDictValue());
        }
        View categoryView = FilterViewFactory.getInstance().createStringListView(mContext, categoryList, new GoodTypeListener());
        categoryPopup = new PopupWindow(categoryView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        //priceSortPopup
        List<String> priceSortStrList = Arrays.asList(new String[]{"不限", "从高到低", "从低到高"});

        // List order drives PriceSortListener: index 0 clears the sort, 1 sends "desc", 2 sends
        // "asc".
        View priceSortView = FilterViewFactory.getInstance().createStringListView(mContext, priceSortStrList, new PriceSortListener());

        priceSortPopup = new PopupWindow(priceSortView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //tagPopup
        List<PublishType> typeName = LitePal.where("publish_id=?", "0401")
                .find(PublishType.class);

        // The label_name of the first PublishType row for 0401 names the tag dictionary; an empty
        // result makes get(0) throw IndexOutOfBoundsException.
        List<DictBean> dictBeanList = LitePal.where("dictName=?", typeName.get(0).label_name)
                .find(DictBean.class);

        List<String> tagStr = new ArrayList<>();

        for (DictBean dictBean : dictBeanList) {
            tagStr.add(dictBean.getDictValue());
        }

        View tagView = getLayoutInflater().inflate(R.layout.layout_popwindow_used, null);
        GridView gvTag = tagView.findViewById(R.id.gv_used_tag);
        TagFilterGridViewAdapter tagFilterGridViewAdapter = new TagFilterGridViewAdapter(this, tagStr);
        gvTag.setAdapter(tagFilterGridViewAdapter);

        TextView tvConfirm = tagView.findViewById(R.id.tv_item_confirm_btn);

        gvTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
                // Toggles both the cell's checked look and the same tag in filterData.tagStr, so
                // tapping a tag twice adds it and then removes it. Nothing is requested here, so a
                // popup closed by the mask keeps its pending tags for the next request.
                tagFilterGridViewAdapter.setCheckItem(index);

                // tagStr starts null and is created on the first tap.
                if (filterData.tagStr == null) {
                    filterData.tagStr = new ArrayList<>();
                }

                if (filterData.tagStr.contains(tagStr.get(index))) {
                    filterData.tagStr.remove(tagStr.get(index));
                } else {
                    filterData.tagStr.add(tagStr.get(index));
                }

            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确认选择
                cbDropFour.setChecked(false);
                // Unchecking first closes the popup and mask through the checked-change listener,
                // then page 1 is reloaded with the current tags.
                requestData(true);
            }
        });

        tagPopup = new PopupWindow(tagView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    class GoodTypeListener implements DropdownItemListener {
        @Override
        public void onItemSelected(int index, String value) {

            // Unchecking closes the category popup; the header then shows the chosen text, "不限"
            // included for index 0.
            cbDropTwo.setChecked(false);
            cbDropTwo.setText(value);
            if (index == 0) {
                filterData.goodType = "";
            } else {
                filterData.goodType = value;
            }

            requestData(true);
        }
    }

    class PriceSortListener implements DropdownItemListener {

        @Override
        public void onItemSelected(int index, String value) {
            cbDropThree.setChecked(false);
            cbDropThree.setText(value);

            if (index == 0) {
                filterData.priceSort = "";
            } else if (index == 1) {
                filterData.priceSort = "desc";
            } else {
                filterData.priceSort = "asc";
            }

            requestData(true);
        }
    }


    /**
     * Showing sets the mask visible and hiding sets it gone, then updateMaskVisibility restores it
     * if any header is still checked. Example: with category open, tapping price sort first shows
     * its popup, then onInnerClick unchecks category, whose hide pass sets the mask gone; the
     * final check sees price sort checked and shows it again.
     */
    private void togglePopWindow(boolean isShowPopWindow, PopupWindow popupWindow) {
        Logger.debug("isShowPopWindow=====" + isShowPopWindow);
        if (!isShowPopWindow) {
            popupWindow.dismiss();
            viewContentMaskView.setVisibility(View.GONE);
        }
        if (isShowPopWindow) {
            popupWindow.showAsDropDown(llPopdownHome);
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
        updateMaskVisibility();
    }

    private void updateMaskVisibility() {
        // The non-short-circuit | reads all three states; this method only ever turns the mask on,
        // never off.
        if (cbDropTwo.isChecked() | cbDropThree.isChecked() | cbDropFour.isChecked()) {
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
    }

    private void loadMore() {
        requestData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData(true);
    }

    private void onCategoryChecked(CompoundButton buttonView, boolean isChecked) {

        togglePopWindow(isChecked, categoryPopup);
    }

    private void onPriceSortChecked(CompoundButton buttonView, boolean isChecked) {

        togglePopWindow(isChecked, priceSortPopup);
    }

    private void onTagChecked(CompoundButton buttonView, boolean isChecked) {

        togglePopWindow(isChecked, tagPopup);
    }

    /**
     * A refresh resets currentPage to 1 and reinstalls the empty view; a load-more reuses
     * currentPage, and pageSize comes from the base class.
     */
    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
            adapter.setEmptyView(emptyView);
        }

        Logger.debug( "请求数据的参数========" + filterData.toString());

        // "0401" fixes the listing to this publish type while the region, category, tags and sort
        // come from filterData.
        ApiFactory.getBaseApi().getTradingList(currentPage, pageSize, filterData.region, "0401", filterData.goodType, filterData.tagStr, filterData.priceSort)
                .compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> baseResponse) {
                        setData(baseResponse, adapter, isRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a failed load-more is reported to the load-more module, which
                        // switches its footer to the failed state; a failed refresh gets just the
                        // default handling.
                        if (!isRefresh) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field; each row is cast to IndexItemResponse, and its
        // typeCode selects which detail screen opens for baselineId.
        IndexItemResponse item = (IndexItemResponse) adapter.getData().get(position);
        DetailNavigator.getInstance().withContext(mContext).openDetailByType(item.typeCode, item.baselineId, false);
    }

    private void setSearchHint(String title) {
        // Category names outside these five keep the layout's default hint.
        switch (title) {
            case "求购":
                tvGoSearch.setHint(getResources().getString(R.string.hint_request_use));
                break;
            case "电子产品":
                tvGoSearch.setHint(getResources().getString(R.string.hint_request_equipment));
                break;
            case "家具家电":
                tvGoSearch.setHint(getResources().getString(R.string.hint_request_appliance));
                break;
            case "生活用品":
                tvGoSearch.setHint(getResources().getString(R.string.hint_request_goods));
                break;
            case "其他":
                tvGoSearch.setHint(getResources().getString(R.string.hint_request_other));
                break;
        }
    }
}
