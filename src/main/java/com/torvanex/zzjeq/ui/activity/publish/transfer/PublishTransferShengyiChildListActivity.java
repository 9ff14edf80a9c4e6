/*
 * Shows a paged, filterable list of transfer listings under publish type 0702, starting from the
 * cached location's region. A pull-to-refresh or a filter change resets to page 1 through
 * loadData, and scrolling near the end asks for the next page with the same filters. Two check
 * boxes open drop-down popups: one for price buckets and one for tags loaded from the local
 * LitePal database. All filter choices collect in one shared filterData object that every request
 * reads. A mask view is shown while a popup is open, and tapping it unchecks both boxes, which
 * closes the popups through their checked-change listeners.
 */
package com.torvanex.zzjeq.ui.activity.publish.transfer;

import android.app.ActivityOptions;
import android.content.Intent;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.PublishType;
import com.torvanex.zzjeq.model.bean.usedcar.CarListCarAgeBean;
import com.torvanex.zzjeq.model.bean.usedcar.PublishListFilterDataBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.adapter.TagFilterGridViewAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.RvIndexBottomAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.OnAgeSelectListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

@Route(path = "/transfer/transferBusinessList")
public class PublishTransferShengyiChildListActivity extends BaseActivity implements OnRefreshListener, OnItemClickListener {

    @BindView(R.id.tv_go_search)
    TextView           tvGoSearch;
    @BindView(R.id.cb_drop_three)
    CheckBox           cbDropThree;
    @BindView(R.id.cb_drop_four)
    CheckBox           cbDropFour;
    @BindView(R.id.ll_popdown_home)
    LinearLayout       llPopdownHome;
    @BindView(R.id.rv_usedcar_list)
    RecyclerView       rvUsedcarList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_content_mask_view)
    View viewContentMaskView;

    /**
     * Holds the price bucket list; it is shown and dismissed only through cbDropThree's
     * checked-change listener.
     */
    private PopupWindow                  carAgePopup;        // 价格弹出页面
    /**
     * Holds the tag grid; it is opened and closed by cbDropFour's checked state.
     */
    private PopupWindow tagPopup;
    private RvIndexBottomAdapter bottomAdapter;
    private View                         headerView;         // 列表headerView
    private View                         footerView;         // 列表footerView
    private View                         emptyView;



    /**
     * Filter state shared by both popups and read in full by every request, so a new price choice
     * keeps the tags already picked, and the reverse.
     */
    private PublishListFilterDataBean                filterData = new PublishListFilterDataBean();

    /**
     * Can only turn the mask on. It runs after showPopWindow may have hidden the mask, so the mask
     * stays while either box is still checked.
     */
    private void updateMaskVisibility() {
        if (cbDropThree.isChecked() | cbDropFour.isChecked()) {
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
    }


    //筛选对应的弹窗赋值区域
    private void initPopups() {
        // Price buckets in yuan, with 万 meaning ten thousand. Picking 3-8万 passes the strings
        // 30000 and 80000 on to filterData through CarAgeSelector.
        List<CarListCarAgeBean> carAgeList = new ArrayList<>();
        carAgeList.add(new CarListCarAgeBean("不限", "", ""));
        carAgeList.add(new CarListCarAgeBean("3万以下", "0", "30000"));
        carAgeList.add(new CarListCarAgeBean("3-8万", "30000", "80000"));
        carAgeList.add(new CarListCarAgeBean("8-15万", "80000", "150000"));
        carAgeList.add(new CarListCarAgeBean("15万以上", "150000", ""));
        //底部价格
        View carAgeView = FilterViewFactory.getInstance().createAgeListView(mContext, carAgeList, new CarAgeSelector());
        // Full width, with height fitted to the list; showPopWindow shows it under llPopdownHome.
        carAgePopup = new PopupWindow(carAgeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);




        //底部标签
        List<PublishType> types = LitePal.where("publish_id=?","0702").find (PublishType.class);
        String labelName = types.get (0).label_name;
        List<DictBean> tagDictList = LitePal.where("dictName=?",labelName).find (DictBean.class);
        List<String> tagStrList = new ArrayList<> ();
        for (DictBean bean : tagDictList) {
            tagStrList.add (bean.getDictValue ());
        }
        View tagView = getLayoutInflater().inflate (R.layout.layout_transfer_business_name_filter, null);
        View tvTitle = tagView.findViewById(R.id.tag_dialog_title);
        tvTitle.setVisibility (View.GONE);
        GridView gv = tagView.findViewById(R.id.gv_tags);
        TagFilterGridViewAdapter tagAdapter = new TagFilterGridViewAdapter (PublishTransferShengyiChildListActivity.this,tagStrList);
        gv.setAdapter (tagAdapter);
        TextView cancelTagBt = tagView.findViewById(R.id.cancel_tag);
        // A tap toggles that tag in filterData.tagStr and creates the list on first use. Tapping
        // the same tag twice adds it and then removes it, leaving an empty list. No request is
        // made here.
        gv.setOnItemClickListener (new AdapterView.OnItemClickListener () {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tagAdapter.setCheckItem (position);
                if (filterData.tagStr == null) {
                    List<String> tagList = new ArrayList<> ();
                    filterData.tagStr = tagList;
                }
                if (filterData.tagStr.contains (tagStrList.get (position))) {
                    filterData.tagStr.remove (tagStrList.get (position));
                } else {
                    filterData.tagStr.add (tagStrList.get (position));
                }
            }
        });
        // Unchecking the box closes the popup through its listener, then the list reloads from
        // page 1 with the tags gathered so far.
        cancelTagBt.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                cbDropFour.setChecked (false);
                loadData (true);
            }
        });
        tagPopup = new PopupWindow(tagView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);




    }



    //排序筛选是否显示蒙层和popWindow
    private void showPopWindow(boolean isShowPopWindow, PopupWindow mPopupWindow) {
        a.b("isShowPopWindow=====" + isShowPopWindow);
        // Trace when switching from price to tag: tapping cbDropFour checks it and shows the tag
        // popup with the mask. onInnerClick then unchecks cbDropThree, which lands here with
        // false, dismisses the price popup and hides the mask. updateMaskVisibility then shows the
        // mask again because cbDropFour is still checked.
        if (!isShowPopWindow) {//放下排序筛选按钮 弹窗消失
            mPopupWindow.dismiss();
            viewContentMaskView.setVisibility(View.GONE);
        }
        if (isShowPopWindow) {
            mPopupWindow.showAsDropDown(llPopdownHome);
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
        updateMaskVisibility();
    }


    //    上拉加载
    private void onLoadMore() {
        // Keeps the current page and filters; only the refresh path resets currentPage.
        loadData(false);
    }





    /**
     * 价格筛选按钮是否选中状态回调
     */
    private void onCarAgeChecked(CompoundButton buttonView, boolean isChecked) {
        showPopWindow(isChecked, carAgePopup);

    }

    /**
     * 标签筛选按钮是否选中状态回调
     */
    private void onTagChecked(CompoundButton buttonView, boolean isChecked) {
        showPopWindow(isChecked, tagPopup);


    }

    //listener回调区
    class CarAgeSelector implements OnAgeSelectListener {

        @Override
        public void onAgeSelected(int position, CarListCarAgeBean carAge) {
            // Unchecking closes the popup and hides the mask first. The box label then shows the
            // chosen bucket's text.
            cbDropThree.setChecked(false);
            cbDropThree.setText(carAge.ageStr);
            //请求数据
            filterData.maxPrice = carAge.maxAge;
            filterData.minPrice = carAge.minAge;
            loadData(true);
        }
    }

    /**
     * A refresh resets currentPage to 1 and sets the empty view before the call; a load-more call
     * uses currentPage as it stands. The result list and the refresh flag both go to setData in
     * the base class.
     */
    private void loadData(final boolean isPullToRefresh) {
        if (isPullToRefresh) {
            currentPage = 1;
            bottomAdapter.setEmptyView(emptyView);
        }
        // Publish type is fixed at 0702. Each filter field is passed exactly as filterData holds
        // it, null or not.
        ApiFactory.getBaseApi().getTransferList(currentPage, pageSize, filterData.region,"0702", filterData.shopType, filterData.tagStr, filterData.maxPrice, filterData.minPrice, filterData.shopRegion)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> entity) {
                        setData(entity, bottomAdapter, isPullToRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a failed load-more is reported to the adapter's load-more module; a
                        // failed refresh is left to the base observer's onError.
                        if (!isPullToRefresh) {
                            bottomAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's type code and baseline id decide which detail screen opens.
        IndexItemResponse response = (IndexItemResponse) adapter.getData().get(position);

        DetailNavigator.getInstance().withContext(mContext).openDetailByType(response.typeCode, response.baselineId, false);





    }

    @Override
    public void initData() {
        // requestLocationInfo is set in initView, so this depends on initView having run.
        filterData.region = requestLocationInfo.currentAdCode;
        loadData(true);
    }

    /**
     * Wires scroll-to-end loading, pull-to-refresh, row taps and the two filter boxes. It uses
     * bottomAdapter, which initView creates.
     */
    @Override
    public void initListener() {
        //上拉加载
        bottomAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        //下拉刷新
        refreshLayout.setOnRefreshListener(this);

        bottomAdapter.setOnItemClickListener(this);
        cbDropThree.setOnCheckedChangeListener((buttonView, isChecked) -> onCarAgeChecked(buttonView, isChecked));
        cbDropFour.setOnCheckedChangeListener((buttonView, isChecked) -> onTagChecked(buttonView, isChecked));

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_used_car_list;
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy stops a still-open popup from outliving the activity's
        // window.
        if (carAgePopup != null) {
            carAgePopup.dismiss();
        }
        if (tagPopup != null) {
            tagPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Builds the views and the adapter. initListener and loadData use bottomAdapter, so they
        // depend on this having run.
        requestLocationInfo = LocationCache.getRequestLocation();

        headerView = getLayoutInflater().inflate(R.layout.layout_rv_used_car_list_header, (ViewGroup) rvUsedcarList.getParent(), false);
        footerView = getLayoutInflater().inflate(R.layout.layout_rv_used_car_list_footer, (ViewGroup) rvUsedcarList.getParent(), false);
        emptyView = getLayoutInflater().inflate(R.layout.layout_used_car_list_no_data, (ViewGroup) rvUsedcarList.getParent(), false);

        tvGoSearch.setHint(getResources().getString (R.string.transfer_business_search_hint));
        bottomAdapter = new RvIndexBottomAdapter(new ArrayList<>());
        bottomAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The next page is requested once the list is within three items of its end.
        bottomAdapter.getLoadMoreModule().setPreLoadNumber(3);
        rvUsedcarList.setAdapter(bottomAdapter);
        initPopups();
    }

    @OnClick({
            R.id.view_content_mask_view,R.id.ll_clean_btn,R.id.cb_drop_three, R.id.cb_drop_four, R.id.tv_go_search
    })
    @Override
    public void onInnerClick(View view) {
        // The two filter boxes are kept mutually exclusive: checking one unchecks the other, whose
        // listener then closes its popup.
        switch (view.getId()) {
            case R.id.view_content_mask_view:
                //蒙层区---关闭popWindow
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                break;

            // 价格
            case R.id.cb_drop_three:
                cbDropFour.setChecked(false);

                break;

            // 标签
            case R.id.cb_drop_four:
                cbDropThree.setChecked(false);
                break;



            // Closes both popups, then opens the publish flow for type 07.
            case R.id.ll_clean_btn:
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);

                PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("07");
                break;

            case R.id.tv_go_search:
                Intent intent = new Intent(mContext, IndexSearchActivity.class);
                intent.putExtra("intent_key_hot_keyword_typecode", "07");

                // The search box is shared with the search screen through the transition name
                // transition_serach.
                startActivity(intent,ActivityOptions.makeSceneTransitionAnimation(this, tvGoSearch, "transition_serach").toBundle());


                break;



        }
    }
}
