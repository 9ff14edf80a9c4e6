/*
 * Shows a paged, pull-to-refresh list of resumes that a recruiter can filter and open. The filters
 * are string fields (region, education, job category, sex and age range). Every call to
 * requestIndexList sends them to getResumeList, and each filter change reloads from page 1. Two
 * check boxes open popup grids that initPopupWindows builds once, while the category and sex/age
 * choices arrive through the two onbus handlers. When an item is tapped, the company record cached
 * by requestCompanyDetail decides whether the resume opens or an auth dialog shows instead.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import common.util.log.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.zzjeq.R;
import com.torvanex.app.utils.JsonListParser;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.CommonDictBean;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.RecruitAuthDialog;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.usedcar.PublishListFilterDataBean;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.jobs.FindTalentsMoreFiltterActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobRecruitDownloadResumeListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.SaveCompanyActivity;
import com.torvanex.zzjeq.ui.activity.jobs.UserResumeActivity;
import com.torvanex.zzjeq.ui.activity.jobs.WorkNameFullTimeListActivity;
import com.torvanex.zzjeq.ui.adapter.RvFindTalentsListAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DropdownSelectListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.SimpleDropdownSelectListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.typeview.SingleGridView;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找人儿-招聘
 */
public class FindTalentsIndexFragment extends LazyLoadFragment implements OnRefreshListener {


    /**
     * Drop-down toggle for areaPopup, driven by onDropOneChecked. It is unchecked whenever another
     * filter control, the mask or onPause takes over.
     */
    @BindView(R.id.cb_drop_one)
    CheckBox cbDropOne;

    /**
     * Job-category label; tapping it opens the category list, and onbus(WorkFullTimeName) writes
     * the chosen name back here.
     */
    @BindView(R.id.cb_drop_two)
    TextView cbDropTwo;

    /**
     * Drop-down toggle for experiencePopup; a pick there unchecks it, copies the label in and sets
     * educationCode.
     */
    @BindView(R.id.cb_drop_three)
    CheckBox cbDropThree;

    /**
     * Closes both drop-downs, then opens FindTalentsMoreFiltterActivity.
     */
    @BindView(R.id.cb_drop_four)
    TextView cbDropFour;


    /**
     * Anchor row under which both popups are dropped down.
     */
    @BindView(R.id.ll_popdown_home)
    LinearLayout llPopdownHome;

    /**
     * Nested scrolling is turned off in initView.
     */
    @BindView(R.id.rv_talents_list)
    RecyclerView rvList;
    /**
     * 遮罩层
     */
    @BindView(R.id.view_content_mask_view)
    View viewContentMaskView;


    /**
     * This fragment is the refresh listener, so a pull calls requestIndexList(true); unbind sets
     * this field to null.
     */
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * onResume shows this only for a logged-in user whose recruitInfo has a non-empty companyId.
     */
    @BindView(R.id.iv_resume_list_download)
    ImageView ivResumeListDownload;

    /**
     * Filled with LocationCache's request ad code in lazyLoad.
     */
    private String userId;
    //性别
    private String sexCode;
    //    开始年龄
    private String minAge;
    //    结束年龄
    private String maxAge;
    /**
     * Set by DictSelectCallback; the empty string comes both from lazyLoad and from the catch-all
     * first grid entry.
     */
    private String educationCode;
    /**
     * Set by AreaSelectCallback; the leading grid entry carries an empty code, the same value
     * lazyLoad starts with.
     */
    private String regionCode;
    //    * 期望职位code
    private String jobCategoryCode;

    /**
     * Created in initView; onFirstVisible and the request callbacks need it to exist already.
     */
    private RvFindTalentsListAdapter talentsAdapter;

    /**
     * Both popups are built once in initPopupWindows and dismissed in onDestroyView.
     */
    private PopupWindow areaPopup;
    private PopupWindow experiencePopup;


    /**
     * Last successful getMyRecruitInfo result. While it is null, a tap on an item does nothing
     * once it passes the login and company-id checks.
     */
    private CompanyDetailResponse companyDetail;

    /**
     * Keeps the mask visible while either drop-down is still checked, even right after the other
     * one has closed.
     */
    private void showMaskIfChecked() {
        if (cbDropOne.isChecked() | cbDropThree.isChecked()) {
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests one page of 20 resumes with the current filters and hands the list to bindListData
     * along with the refresh flag. A refresh restarts at page 1, while load-more sends the current
     * pageNum. bindToLifecycle ties the request to the fragment's lifecycle.
     */
    private void requestIndexList(final boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        ApiFactory.getRecruitApi().getResumeList(pageNum, 20, regionCode, "0101",
                sexCode, minAge, maxAge, null, educationCode, jobCategoryCode).compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<List<IndexItemResponse>>() {
            @Override
            public void onSuccess(List<IndexItemResponse> indexItemResponses) {
                Logger.logWithTag("LazyLoadFragment", Thread.currentThread().getName());
                Logger.logWithTag("LazyLoadFragment", "requestIndexListData========" + indexItemResponses.size());
                bindListData(indexItemResponses, talentsAdapter, refresh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // unbind nulls refreshLayout, so an error arriving after the view is gone must
                // skip it.
                if (refreshLayout != null) {
                    refreshLayout.B();
                }
                // Only a load-more request marks the footer as failed; a failed refresh leaves the
                // footer untouched.
                if (!refresh) {
                    talentsAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }


    private void requestCompanyDetail() {
        // Fetched with the request ad code. An error is ignored, so companyDetail keeps whatever
        // value it had before.
        ApiFactory.getRecruitApi().getMyRecruitInfo(LocationCache.getRequestAdCode()).compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<CompanyDetailResponse>() {
            @Override
            public void onSuccess(CompanyDetailResponse data) {
                companyDetail = data;
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private void initPopupWindows() {

        // Five experience entries as inline JSON, parsed into CommonDictBean items for
        // experiencePopup.
        String experienceData = " [{\n" +
                "                    \"dictId\": 40,\n" +
                "                    \"dictValue\": \"1年以下\",\n" +
                "                    \"dictCode\": \"01\",\n" +
                "                    \"sortWeight\": \"1\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 40,\n" +
                "                    \"dictValue\": \"1-3年\",\n" +
                "                    \"dictCode\": \"02\",\n" +
                "                    \"sortWeight\": \"2\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 40,\n" +
                "                    \"dictValue\": \"3-5年\",\n" +
                "                    \"dictCode\": \"03\",\n" +
                "                    \"sortWeight\": \"3\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 40,\n" +
                "                    \"dictValue\": \"5-8年\",\n" +
                "                    \"dictCode\": \"04\",\n" +
                "                    \"sortWeight\": \"4\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 40,\n" +
                "                    \"dictValue\": \"8年以上\",\n" +
                "                    \"dictCode\": \"05\",\n" +
                "                    \"sortWeight\": \"5\"\n" +
                "                }]";

        List<CommonDictBean> experienceBeanList = JsonListParser.getInstance().parseList(experienceData, CommonDictBean.class);
        CommonDictBean firstExp = new CommonDictBean();
        firstExp.dictCode = "";
        firstExp.dictId = "";
        firstExp.dictValue = "不限";
        firstExp.sortWeight = "";
        // A catch-all entry with empty codes goes to index 0, so picking the first cell sets
        // educationCode back to the empty string used by lazyLoad.
        experienceBeanList.add(0, firstExp);
        // Picks in this list go to DictSelectCallback.
        final View filterView = FilterViewFactory.getInstance().createDictListView(mContext, experienceBeanList, R.layout.item_filter_dict_grid, new DictSelectCallback());
        experiencePopup = new PopupWindow(filterView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        String type = " [{\n" +
                "                    \"dictId\": 38,\n" +
                "                    \"dictValue\": \"初中\",\n" +
                "                    \"dictCode\": \"01\",\n" +
                "                    \"sortWeight\": \"1\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 38,\n" +
                "                    \"dictValue\": \"高中/中专\",\n" +
                "                    \"dictCode\": \"02\",\n" +
                "                    \"sortWeight\": \"2\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 38,\n" +
                "                    \"dictValue\": \"大专\",\n" +
                "                    \"dictCode\": \"03\",\n" +
                "                    \"sortWeight\": \"3\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 38,\n" +
                "                    \"dictValue\": \"本科\",\n" +
                "                    \"dictCode\": \"04\",\n" +
                "                    \"sortWeight\": \"4\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 38,\n" +
                "                    \"dictValue\": \"本科以上\",\n" +
                "                    \"dictCode\": \"05\",\n" +
                "                    \"sortWeight\": \"5\"\n" +
                "                }]";


        // These entries become AddressBean items (dictCode into regioncode, dictValue into
        // regionname) because the grid below takes address beans. Its picks reach
        // AreaSelectCallback and set regionCode.
        List<CommonDictBean> equipmentList = JsonListParser.getInstance().parseList(type, CommonDictBean.class);
        List<AddressBean> addBeanList = new ArrayList<>();
        // Leading entry with an empty region code, like the catch-all put at the head of the
        // experience list.
        AddressBean firstAd = new AddressBean();
        firstAd.setRegioncode("");
        firstAd.setRegionname("不限");
        addBeanList.add(firstAd);
        for (CommonDictBean addBean : equipmentList) {
            AddressBean bean = new AddressBean();
            bean.setRegioncode(addBean.dictCode);
            bean.setRegionname(addBean.dictValue);
            addBeanList.add(bean);
        }

        // The factory result is cast to SingleGridView so that vertical spacing can be set on it.
        final SingleGridView singleGridView = (SingleGridView) FilterViewFactory.getInstance().createIndexedAddressGridView(mContext, addBeanList, R.layout.item_filter_address_grid, new AreaSelectCallback());
        singleGridView.setVerticalSpacing(ScreenUtils2.dpToPx(10));
        areaPopup = new PopupWindow(singleGridView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Closes the area drop-down, shows the picked name on its toggle and reloads from page 1.
     */
    class AreaSelectCallback extends SimpleDropdownSelectListener {
        @Override
        public void onAddressSelected(int position, final AddressBean addressBean) {
            // Unchecking fires onDropOneChecked(false), which dismisses areaPopup and hides the
            // mask.
            cbDropOne.setChecked(false);
            cbDropOne.setText(addressBean.getRegionname());
            regionCode = addressBean.getRegioncode();
            requestIndexList(true);
        }
    }

    class DictSelectCallback implements DropdownSelectListener {
        @Override
        public void onDictSelected(int position, CommonDictBean dictBean) {
            // Unchecking fires onDropThreeChecked(false), which dismisses experiencePopup and
            // hides the mask.
            cbDropThree.setChecked(false);
            cbDropThree.setText(dictBean.dictValue);
            educationCode = dictBean.dictCode;
            requestIndexList(true);

        }

    }

    /**
     * Shows popupWindow below llPopdownHome with the mask, or dismisses it and hides the mask. The
     * final showMaskIfChecked call then restores the mask if the other drop-down is still open.
     */
    private void togglePopupWindow(boolean isShow, PopupWindow popupWindow) {
        Logger.log("isShowPopWindow=====" + isShow);
        if (!isShow) {
            popupWindow.dismiss();
            viewContentMaskView.setVisibility(View.GONE);
        }
        if (isShow) {
            popupWindow.showAsDropDown(llPopdownHome);
            viewContentMaskView.setVisibility(View.VISIBLE);
        }


        // Example: tapping cbDropOne while cbDropThree is open first checks one and shows
        // areaPopup. onInnerClick then unchecks three, whose hide branch sets the mask GONE, and
        // this call makes it visible again because cbDropOne is checked.
        showMaskIfChecked();
    }


    private void onDropOneChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopupWindow(isChecked, areaPopup);
    }

    private void onDropThreeChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopupWindow(isChecked, experiencePopup);
    }

    private void onLoadMore() {
        requestIndexList(false);
    }


    /**
     * Submit opens SaveCompanyActivity only when authState is "0", "1" or "4". With the "2" passed
     * by the item-click handler, submit opens nothing.
     */
    private void showVerifyDialog(String dialogTitle, String dialogMsg, String cancelTxt, final String authState) {
        // 是否已经认证----招聘
        DialogManager.getInstance().showMultiFieldDialog(mContext,
                dialogTitle,
                "",
                "", dialogMsg,
                cancelTxt,
                new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        if ("0".equals(authState) || "1".equals(authState) || "4".equals(authState)) {
                            openActivity(SaveCompanyActivity.class);
                        }
                    }

                    @Override
                    public void onClickCancel() {
                    }
                });
    }

    /**
     * requestCode goes straight to showItemSelectDialog. The item-click handler passes 0 when
     * there is no company id or authState is "1", and 1 when authState is "4".
     */
    private void showCompanyAuthDialog(final int requestCode) {
        DialogManager.getInstance().showItemSelectDialog(mContext, requestCode, new RecruitAuthDialog.OnSubmitListener() {
            @Override
            public void onClickSubmit() {
                openActivity(SaveCompanyActivity.class);
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestIndexList(true);
    }


    @OnClick({R.id.cb_drop_three, R.id.cb_drop_one, R.id.cb_drop_two, R.id.cb_drop_four,
            R.id.view_content_mask_view, R.id.iv_resume_list_download, R.id.back
    })
    @Override
    public void onInnerClick(View v) {
        // A drop-down tap unchecks the other one, so only one popup stays open. The tapped box's
        // checked-change listener has already toggled its own popup by the time the click arrives.
        switch (v.getId()) {
            case R.id.cb_drop_one:
                cbDropThree.setChecked(false);
                break;
            case R.id.cb_drop_three:
                cbDropOne.setChecked(false);
                break;
            case R.id.cb_drop_four:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                openActivity(FindTalentsMoreFiltterActivity.class);
                break;
            // Tapping the mask closes whichever drop-down is open.
            case R.id.view_content_mask_view:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                break;
            case R.id.back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.iv_resume_list_download:
                // 简历下载列表
                openActivity(JobRecruitDownloadResumeListActivity.class);
                break;
            // Opens the category list for request code 12021. The pick comes back through
            // onbus(WorkFullTimeName), which reacts only to the jump-from string put in this
            // bundle.
            case R.id.cb_drop_two:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                // 全职职位列表
                Bundle bundle = new Bundle();
                bundle.putString("work_name_list_type", "all_workname_list_type");
                bundle.putString("intent_key_worklist_jump_from", "jump_from_finresume_filtter");
                openActivityForResult(WorkNameFullTimeListActivity.class, bundle, 12021);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unchecking both closes any open popup and hides the mask before the fragment leaves the
        // screen.
        cbDropOne.setChecked(false);
        cbDropThree.setChecked(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The download icon and the companyDetail refresh both need a logged-in user whose
        // recruitInfo has a companyId. For anyone else, companyDetail is not fetched again.
        if (UserInfoUtil.isLogin()) {
            if (!TextUtils.isEmpty(UserInfoUtil.getUserInfo().recruitInfo.companyId)) {
                ivResumeListDownload.setVisibility(View.VISIBLE);
                requestCompanyDetail();
            } else {
                ivResumeListDownload.setVisibility(View.GONE);
            }
        } else {
            ivResumeListDownload.setVisibility(View.GONE);
        }
        // A page-view event is saved on every resume, whatever the login state.
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_recruit_personnel_list", "0102", ""));
    }

    @Override
    public void onFirstVisible() {
        refreshLayout.setOnRefreshListener(this);
        cbDropOne.setOnCheckedChangeListener((buttonView, isChecked) -> onDropOneChecked(buttonView, isChecked));
        cbDropThree.setOnCheckedChangeListener((buttonView, isChecked) -> onDropThreeChecked(buttonView, isChecked));
        // Load-more asks for the next page without resetting pageNum.
        talentsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        talentsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The gates run in order: login first, then a company id, then
                // companyDetail.authState. "3" opens the resume; "1" and "4" show the auth dialog
                // with request code 0 or 1; "2" shows the under-review dialog. Any other state
                // does nothing.
                if (!checkLogin()) {
                    return;
                }
                if (TextUtils.isEmpty(UserInfoUtil.getUserInfo().recruitInfo.companyId)) {
                    showCompanyAuthDialog(0);
                    return;
                }
                if (companyDetail != null) {
                    if ("3".equals(companyDetail.authState)) {
                        Bundle bundle = new Bundle();
                        // The tapped item's resumeId is passed under the key detailBaselineId.
                        bundle.putString("detailBaselineId", ((IndexItemResponse) adapter.getData().get(position)).resumeId);
                        openActivity(UserResumeActivity.class, bundle);
                    } else if ("1".equals(companyDetail.authState)) {
                        //认证
                        showCompanyAuthDialog(0);
                    } else if ("2".equals(companyDetail.authState)) {
                        //审核中
                        showVerifyDialog("企业认证审核中，暂不可查看", "", "知道了", "2");
                    } else if ("4".equals(companyDetail.authState)) {
                        showCompanyAuthDialog(1);
                    }
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Both popups exist here because initView always builds them; they are dismissed before
        // the view goes away.
        areaPopup.dismiss();
        experiencePopup.dismiss();
        super.onDestroyView();
    }

    @Override
    public void initView(View rootView) {
        // the jobs area lays its pages out under its transparent status bar
        rootView.setPadding(0, ScreenUtils2.getStatusBarHeight(mContext), 0, 0);
        // The popups must exist before onFirstVisible lets the check boxes toggle them.
        initPopupWindows();

        rvList.setNestedScrollingEnabled(false);

        talentsAdapter = new RvFindTalentsListAdapter(new ArrayList<>());
        talentsAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more is triggered once the list is within 3 items of its end.
        talentsAdapter.getLoadMoreModule().setPreLoadNumber(3);
        rvList.setAdapter(talentsAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_talents_index_layout;
    }

    @Override
    protected void lazyLoad() {
        // Clears every filter to an empty string and loads page 1; userId takes the request ad
        // code.
        userId = LocationCache.getRequestAdCode();
        jobCategoryCode = "";
        sexCode = "";
        minAge = "";
        maxAge = "";
        educationCode = "";
        regionCode = "";
        jobCategoryCode = "";
        requestIndexList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(WorkFullTimeName bean) {
        // Events tagged for other flows are ignored; only the string put in the cb_drop_two bundle
        // sets the category.
        if (bean.eventFlag.equals("jump_from_finresume_filtter")) {
            Logger.logWithTag("LazyLoadFragment", "职位列表传递过来的选择职位的数据=======" + bean.toString());
            cbDropTwo.setText(bean.categoryName);
            jobCategoryCode = bean.categoryCode;
            requestIndexList(true);
        }
    }

    /**
     * Maps the sex label to a code ("男" to "1", "女" to "2", anything else to empty) and copies
     * both age bounds unchanged. It then reloads page 1, keeping the region, education and
     * category filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishListFilterDataBean bean) {
        Logger.logWithTag("LazyLoadFragment", "职位列表传递过来的选择职位的数据=======" + bean.toString());
        // 性别
        if (bean.sex.equals("男")) {
            sexCode = "1";
        } else if (bean.sex.equals("女")) {
            sexCode = "2";
        } else {
            sexCode = "";
        }
        minAge = bean.minAge;
        maxAge = bean.maxAge;
        requestIndexList(true);
    }
}
