/*
 * Shows a paged list of recruitment posts filtered by location, position, salary, work area and
 * extra labels, all held in one RecruitListRequest that each filter change edits before calling
 * requestListData(true). Filters come from intent extras read once in initData, from the area and
 * salary popups under the dropdown bar, and from EventBus events handled by the onbus methods. The
 * area and salary checkboxes drive their popups through togglePopWindow, and onInnerClick unchecks
 * the other dropdown when either is clicked, while a shared mask view covers the list whenever one
 * is open. Tapping an item's apply button either delivers the resume or, when the user has none,
 * opens the resume editor.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.ResumeTipsDialog;
import com.torvanex.library_common.widget.recruitselectareaview.RecruitSelectAreaView;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.CommonFiltterBean;
import com.torvanex.zzjeq.model.bean.jobs.EventBusJobsDetailApply;
import com.torvanex.zzjeq.model.request.jobs.ApplyResumeRequest;
import com.torvanex.zzjeq.model.request.jobs.RecruitListRequest;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.jobs.RvJobIndexNewAdapter;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.OnFilterSelectListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * @ClassName RecruitFiltterListActivity
 * @Description 人才招募筛选后的列表
 */
@Route(path = "/recruit/allList")
public class RecruitFiltterListActivity extends WorkBaseActivity
        implements OnItemChildClickListener, RecruitSelectAreaView.OnAreaSelectListener {

    /**
     * 列表请求参数 base
     */
    private RecruitListRequest listRequest = new RecruitListRequest();

    /**
     * 是否只看紧急
     */
    private boolean urgentOnly;
    @BindView(R.id.vo_smartrefresh_score_goods_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.gif_view)
    GifImageView gifView;
    @BindView(R.id.rv_index_recruit_list)
    RecyclerView rvList;
    /**
     * Created in initView and used in initListener and in the request callbacks, so initView has
     * to run before either of them.
     */
    private RvJobIndexNewAdapter jobAdapter;
    private LocationInfoBean locationInfo;

    @BindView(R.id.ll_popdown_home)
    LinearLayout llPopdownHome;

    @BindView(R.id.view_content_mask_view)
    View viewContentMaskView;

    @BindView(R.id.iv_list_to_userjob)
    ImageView ivListToUserjob;

    /**
     * 区域选择
     */
    @BindView(R.id.cb_drop_one)
    CheckBox cbDropOne;
    /**
     * 职位选择
     */
    @BindView(R.id.cb_drop_two)
    TextView cbDropTwo;
    /**
     * 筛选选择
     */
    @BindView(R.id.cb_drop_four)
    TextView cbDropFour;

    /**
     * 薪酬选择
     */
    @BindView(R.id.cb_drop_three)
    CheckBox cbDropThree;

    /**
     * Built once in initFilterPopups and never recreated. togglePopWindow shows it under
     * llPopdownHome when cbDropThree is checked and dismisses it when cbDropThree is unchecked.
     */
    private PopupWindow salaryPopupWindow;

    /**
     * Has the same lifecycle as salaryPopupWindow, but cbDropOne drives it and it holds a
     * RecruitSelectAreaView whose picks come back through onAreaSelected.
     */
    private PopupWindow areaPopupWindow;

    @Override
    public void initData()
    {
        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            // A position chosen before this screen opened sets both the dropdown label and
            // positionCode, so the first request is already filtered by it.
            WorkFullTimeName workFullTimeName = extras.getParcelable("intent_key_full_work_bean");
            if(workFullTimeName != null)
            {
                cbDropTwo.setText(workFullTimeName.categoryName);
                listRequest.positionCode = workFullTimeName.categoryCode;
            }

            // A missing key reads as false, so urgent becomes an empty string unless the caller
            // asked for urgent posts only, in which case it is "1".
            urgentOnly = extras.getBoolean("intent_key_urgent_work_list");
            if(urgentOnly)
            {
                listRequest.urgent = "1";
            } else
            {
                listRequest.urgent = "";
            }
        }

        // 读取缓存中的筛选类型
        String type = aCache.getAsString("findrecruit_filter_type_position");
        // Only an empty cached value is replaced with "1"; a null value stays null in
        // listRequest.type.
        listRequest.type = type;
        if("".equals(type))
        {
            listRequest.type = "1";
        }
        locationInfo = LocationCache.getRequestLocation();
        // region is the user's request location and does not change on this screen, while the area
        // popup changes the separate workRegion field.
        listRequest.region = locationInfo.currentAdCode;
        // The first page is loaded here, after the intent extras and the location have been
        // written into listRequest.
        requestListData(true);
        // 发送埋点统计
        BuriedPointManager.getInstance()
                .savaBuriedPointEvent(new BuriedPointBean("v_recruit_all_list", "0102", ""));
        // 如果已经登录了 如果是简历还没有创建 则显示提示
        if(UserInfoUtil.isLogin() && (UserInfoUtil.getUserInfo().recruitInfo == null
                || TextUtils.isEmpty(UserInfoUtil.getUserInfo().recruitInfo.resumeId)))
        {
            // Only logged-in users with no recruit info, or with no resume id, reach
            // showTipsDialog, which then applies its own once-per-day and never-again checks.
            showTipsDialog();
        }
    }

    @Override
    public void initListener()
    {
        // The popups open and close from check-change listeners, not click listeners, so any
        // setChecked call elsewhere also shows or hides them.
        cbDropOne.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onAreaCheckChanged(buttonView, isChecked);
        });
        cbDropThree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSalaryCheckChanged(buttonView, isChecked);
        });

        // Nearing the end of the list asks for more through requestListData(false), which leaves
        // currentPage as it is.
        jobAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreData());
        jobAdapter.setOnItemChildClickListener(this);
        // The callback registered here reloads from the first page by calling
        // requestListData(true).
        refreshLayout.O(new com.scwang.smartrefresh.layout.b.d_2() {
            @Override
            public void F0(@NonNull com.scwang.smartrefresh.layout.a.j layout)
            {
                requestListData(true);
            }
        });
        jobAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
            {
                // 携带id 和当前列表的类型条列表的位置
                Bundle bundle = new Bundle();
                // The item's baselineId, this activity's name and the list position go to the
                // detail screen. onbus(EventBusJobsDetailApply) acts only on events that carry
                // this same name, and it uses their listPosion as the adapter index.
                bundle.putString("detailBaselineId",
                        ((IndexItemResponse)adapter.getData().get(position)).baselineId);
                bundle.putString("intent_key_detail_activity_name", "RecruitFiltterListActivity");
                bundle.putInt("intent_key_detail_list_posion", position);
                openActivity(JobsDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getLayoutResID()
    {
        return R.layout.activity_recruit_filtter_list;
    }

    @Override
    public void initView()
    {
        super.initView();
        setTitleText("全部招聘");
        LocationCache.getRequestLocation();
        initFilterPopups();
        rvList.setNestedScrollingEnabled(false);
        // With a pre-load number of 4, loading more starts while four items are still left before
        // the end of the list.
        jobAdapter = new RvJobIndexNewAdapter();
        jobAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        jobAdapter.getLoadMoreModule().setPreLoadNumber(4);
        rvList.setAdapter(jobAdapter);
    }

    /**
     * 初始化顶部的筛选pop
     */
    private void initFilterPopups()
    {
        // 薪资选择
        List<CommonFiltterBean> datas = new ArrayList<>();
        // Each entry holds a label plus min and max bounds that are copied straight into
        // listRequest, with an empty bound sent as an empty string. For example, "不限" sends both
        // bounds empty, and "25000以上" sends min 25000 with no max.
        datas.add(new CommonFiltterBean("不限", "", ""));
        datas.add(new CommonFiltterBean("3000元以下", "0", "3000"));
        datas.add(new CommonFiltterBean("3000-5000元", "3000", "5000"));
        datas.add(new CommonFiltterBean("5000-8000元", "5000", "8000"));
        datas.add(new CommonFiltterBean("8000-12000元", "8000", "12000"));
        datas.add(new CommonFiltterBean("12000-20000元", "12000", "20000"));
        datas.add(new CommonFiltterBean("20000-25000元", "20000", "25000"));
        datas.add(new CommonFiltterBean("25000以上", "25000", ""));

        // The salary list reports picks to SalaryFilterListener, which closes the popup by
        // unchecking cbDropThree.
        View inflate = FilterViewFactory.getInstance()
                .createFilterListView(mContext, datas, R.layout.item_filter_commone_layout, new SalaryFilterListener());

        salaryPopupWindow = new PopupWindow(inflate,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        //区域选择
        RecruitSelectAreaView areaView = new RecruitSelectAreaView(mContext);
        // Making this activity the listener sends area picks to onAreaSelected.
        areaView.areaSelectListener = this;
        areaPopupWindow = new PopupWindow(areaView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 切换顶部弹窗显隐
     */
    private void togglePopWindow(boolean isChecked, PopupWindow targetPopupWindow)
    {
        a.b("isShowPopWindow=====" + isChecked);
        // Unchecking dismisses the popup and hides the mask; checking shows the popup below the
        // dropdown bar and shows the mask.
        if(!isChecked)
        {
            targetPopupWindow.dismiss();
            viewContentMaskView.setVisibility(View.GONE);
        }
        if(isChecked)
        {
            targetPopupWindow.showAsDropDown(llPopdownHome);
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
        // Shows the mask again if the other dropdown is still checked. Example: with the area
        // popup open, a click on the salary box checks it and opens its popup. onInnerClick then
        // unchecks the area box, which hides the mask here, and refreshMaskVisibility turns it
        // back on because cbDropThree is still checked.
        refreshMaskVisibility();
    }

    @Override
    public void onDestroy()
    {
        // Both popups are dismissed before super.onDestroy, so neither window stays attached after
        // the activity is gone. The null checks cover the case where initFilterPopups never ran.
        if(salaryPopupWindow != null)
        {
            salaryPopupWindow.dismiss();
        }
        if(areaPopupWindow != null)
        {
            areaPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 更新蒙层显示状态
     */
    private void refreshMaskVisibility()
    {
        // This method only ever makes the mask visible; hiding it is left to togglePopWindow.
        if(cbDropOne.isChecked() | cbDropThree.isChecked())
        {
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 区域选择的变化监听
     */
    private void onAreaCheckChanged(CompoundButton buttonView, boolean isChecked)
    {
        togglePopWindow(isChecked, areaPopupWindow);
    }

    @Override
    public void onAreaSelected(boolean isAllCity, String adCode, String desc)
    {
        // Unchecking first closes the area popup through the check listener, and then the label
        // shows the picked area's description.
        cbDropOne.setChecked(false);
        cbDropOne.setText(desc);
        // Choosing the whole city sends an empty workRegion; otherwise the picked adCode is sent.
        if(isAllCity)
        {
            listRequest.workRegion = "";
        } else
        {
            listRequest.workRegion = adCode;
        }
        requestListData(true);
    }

    /**
     * 薪资筛选的监听
     */
    class SalaryFilterListener implements OnFilterSelectListener
    {
        @Override
        public void onFilterSelected(int parentPosition, CommonFiltterBean salaryBean)
        {
            // Works the same way as onAreaSelected: uncheck to close the popup, relabel, then
            // reload from the first page.
            cbDropThree.setChecked(false);
            cbDropThree.setText(salaryBean.showStr);

            listRequest.minSalary = salaryBean.minValue;
            listRequest.maxSalary = salaryBean.maxValue;

            requestListData(true);
        }
    }

    /**
     * 薪资选择的变化监听
     */
    private void onSalaryCheckChanged(CompoundButton buttonView, boolean isChecked)
    {
        togglePopWindow(isChecked, salaryPopupWindow);
    }

    /**
     * 控件的点击时间
     */
    @OnClick({R.id.cb_drop_one, R.id.view_content_mask_view, R.id.cb_drop_three, R.id.cb_drop_two
            , R.id.cb_drop_four})
    @Override
    public void onInnerClick(View view)
    {
        // The dropdown checkboxes toggle themselves when clicked, so this method only unchecks the
        // other dropdown, which keeps the two popups from being open together.
        switch(view.getId())
        {
            // Tapping the mask unchecks both boxes, and their check listeners then dismiss both
            // popups and hide the mask.
            case R.id.view_content_mask_view:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                break;
            case R.id.cb_drop_one:
                cbDropThree.setChecked(false);
                break;
            case R.id.cb_drop_three:
                cbDropOne.setChecked(false);
                break;
            // The position and extra-filter entries are TextViews that open other screens, so both
            // popups are closed first. A position pick is applied only when a WorkFullTimeName
            // event carries the jump_from_findwork_list_filtter value sent here.
            case R.id.cb_drop_two:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                // 跳转到全职工作名称列表
                Bundle bundle = new Bundle();
                bundle.putString("work_name_list_type", "all_workname_list_type");
                bundle.putString("intent_key_worklist_jump_from", "jump_from_findwork_list_filtter");
                openActivity(WorkNameFullTimeListActivity.class, bundle);
                break;
            // Extra filters take effect when a RecruitListRequest event reaches
            // onbus(RecruitListRequest).
            case R.id.cb_drop_four:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                openActivity(FindRecruitMoreFiltterActivity.class);
                break;
        }
    }

    /**
     * 加载更多列表数据
     */
    private void loadMoreData()
    {
        requestListData(false);
    }

    /**
     * 请求列表数据
     */
    private void requestListData(boolean refresh)
    {
        // Only a refresh resets currentPage to 1; load-more calls keep the current value, so
        // paging state lives in the base class fields currentPage and pageSize.
        if(refresh)
        {
            currentPage = 1;
        }

        // The argument order matters: maxSalary is passed before minSalary, and the fourth
        // argument is always an empty string.
        ApiFactory.getRecruitApi().searchRecruitList(currentPage, pageSize, listRequest.region, "",
                        listRequest.positionCode, listRequest.maxSalary, listRequest.minSalary,
                        listRequest.labels, listRequest.urgent, listRequest.member, listRequest.authState
                        , listRequest.workRegion)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<JeqListBean<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(JeqListBean<IndexItemResponse> t)
                    {
                        c.i.a.a.c(TAG, Thread.currentThread()
                                .getName());
                        c.i.a.a.c(TAG, "requestIndexListData========" + t.list.size());
                        // The caller's refresh flag goes to setData together with the returned
                        // list.
                        setData(t.list, jobAdapter, refresh);
                    }

                    @Override
                    public void onError(Throwable ex)
                    {
                        super.onError(ex);
                        if(refreshLayout != null)
                        {
                            refreshLayout.B();
                        }
                        // Only a failed load-more is reported to the load-more module; a failed
                        // refresh is handled only by the refresh layout call above and by
                        // DefaultObserver's own handling.
                        if(!refresh)
                        {
                            jobAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * 点击投递按钮
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
    {
        if(view.getId() == R.id.jobItemApply)
        {
            // The user info is read from the cache again on each tap, so a resume created since
            // the screen opened is seen.
            userInfo = (UserInfoResponse)aCache.getAsObject("acache_user_info");
            if(!userIsLogin(false))
            {
                return;
            }
            IndexItemResponse indexItemResponse = (IndexItemResponse)adapter.getData().get(position);
            // 没有简历则去编辑简历 否则直接去申请
            if(userInfo.recruitInfo == null || TextUtils.isEmpty(userInfo.recruitInfo.resumeId))
            {
                // A user without a resume goes to the resume editor with editAndApply "1" and this
                // post's baselineId, instead of applying directly.
                Bundle bundle = new Bundle();
                bundle.putString("editAndApply", "1");
                bundle.putString("recruitId", indexItemResponse.baselineId);
                openActivity(EditUserResumeActivity.class, bundle);
            } else
            {
                applyResume(indexItemResponse);
            }
        }
    }

    private void applyResume(IndexItemResponse indexItemResponse)
    {
        ApiFactory.getRecruitApi()
                .submitResumeDelivery(new ApplyResumeRequest(indexItemResponse.baselineId))
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String t)
                    {
                        // On success only the local item is marked as delivered and the whole
                        // adapter is redrawn; the list is not reloaded.
                        indexItemResponse.delivered = 1;
                        jobAdapter.notifyDataSetChanged();
                        ToastUtils.showToastShort("申请成功");
                    }

                    @Override
                    public void onError(Throwable ex)
                    {
                        super.onError(ex);
                    }
                });
    }

    //刷新投递状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventBusJobsDetailApply eventBusJobsDetailApply)
    {
        // Events that carry any other activityName are ignored.
        if(eventBusJobsDetailApply.activityName.equals("RecruitFiltterListActivity"))
        {
            if(jobAdapter != null)
            {
                (jobAdapter.getData().get(eventBusJobsDetailApply.listPosion)).delivered = 1;
                jobAdapter.notifyDataSetChanged();
            }
        }
    }

    //刷新职位
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(WorkFullTimeName workFullTimeName)
    {
        // Only position picks tagged with the value this screen sent when opening
        // WorkNameFullTimeListActivity are applied; picks tagged for other screens are ignored.
        if(workFullTimeName.eventFlag.equals("jump_from_findwork_list_filtter"))
        {
            a.c(TAG, "职位列表传递过来的选择职位的数据=======" + workFullTimeName.toString());

            listRequest.positionCode = workFullTimeName.categoryCode;
            cbDropTwo.setText(workFullTimeName.categoryName);

            requestListData(true);
        }
    }

    //刷新筛选条件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(RecruitListRequest filtterBean)
    {
        // Only the four extra-filter fields are copied, so the area, salary and position already
        // in listRequest are kept. urgent is overwritten too, so an urgent-only setting from the
        // intent can be replaced here.
        listRequest.labels = filtterBean.labels;
        listRequest.member = filtterBean.member;
        listRequest.urgent = filtterBean.urgent;
        listRequest.authState = filtterBean.authState;

        requestListData(true);
    }

    /**
     * 提示
     */
    private void showTipsDialog()
    {
        // is_show_tips defaults to true and becomes false only when the user ticks the never-show
        // option in either button's callback.
        boolean showTips = SPUtils.getInstance()
                .getBoolean("is_show_tips", true);
        if(!showTips)
        {
            return;
        }
        // 判断上次显示的时间
        long lastTime = SPUtils.getInstance()
                .getLong("tips_time", 0L);
        // tips_time defaults to 0, which is not today, so the first eligible visit shows the
        // dialog. Once either button stores the current time, the dialog stays hidden for the rest
        // of that day.
        boolean today = TimeUtils.isToday(lastTime);
        if(today)
        {
            return;
        }
        DialogManager.getInstance()
                .showOptionDialog(mContext, new ResumeTipsDialog.ResumeTipsListener() {
                    @Override
                    public void onSubmit(boolean neverShow)
                    {
                        // neverShow 是否不再提示
                        if(neverShow)
                        {
                            SPUtils.getInstance()
                                    .put("is_show_tips", false);
                        }
                        SPUtils.getInstance()
                                .put("tips_time", System.currentTimeMillis());
                        // Confirming also opens the resume editor; cancelling only stores the
                        // flags.
                        openActivity(EditUserResumeActivity.class);
                    }

                    @Override
                    public void onCancel(boolean neverShow)
                    {
                        if(neverShow)
                        {
                            SPUtils.getInstance()
                                    .put("is_show_tips", false);
                        }
                        SPUtils.getInstance()
                                .put("tips_time", System.currentTimeMillis());
                    }
                });
    }
}
