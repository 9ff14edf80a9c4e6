/*
 * Shows one recruitment job's detail page, looked up by the baseline id passed in the launching
 * intent. initData reads that id and starts loadDetail. A successful load records browse history,
 * stores the result in jobDetail and calls bindDetail, which fills the views and then loads
 * recommended jobs into the bottom list. Click handlers read jobDetail to favourite, share,
 * report, apply, call or chat, and most return early while it is still null. Applying posts an
 * EventBusJobsDetailApply carrying the source page name and list position, and onbus on another
 * instance of this class uses it to mark that recommended item as delivered.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import common.util.log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_common.listener.ClickListener;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.history.BrowseHistoryManager;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;
import com.torvanex.zzjeq.model.bean.jobs.EventBusJobsDetailApply;
import com.torvanex.zzjeq.model.request.jobs.ApplyResumeRequest;
import com.torvanex.zzjeq.model.request.jobs.RecruitCollectRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.JobCompanyOrdinaryDetailActivity;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip.JobCompanyVipDetailActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.ReportActivity;
import com.torvanex.zzjeq.ui.adapter.RvPublishDetailTagAdapter;
import com.torvanex.zzjeq.ui.adapter.jobs.RvJobIndexNewAdapter;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.MyCollectCheckBox;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/recruit/jobsDetail")
public class JobsDetailActivity extends WorkBaseActivity implements OnItemChildClickListener {

    @BindView(R.id.tv_recruit_detail_work_address)
    TextView tvRecruitDetailWorkAddress;
    @BindView(R.id.etv_detail_item_info)
    TextView etvDetailItemInfo;
    @BindView(R.id.cb_collect_item)
    MyCollectCheckBox cbCollectItem;
    @BindView(R.id.ll_userinfo_home)
    RelativeLayout llUserinfoHome;
    @BindView(R.id.rv_bottom_jobs_list)
    RecyclerView rvBottomJobsList;
    @BindView(R.id.tv_jobs_detail_bottom_apply)
    MyCollectCheckBox tvJobsDetailBottomApply;
    @BindView(R.id.tv_recommend_title)
    TextView tv_recommend_title;
    @BindView(R.id.tv_company_type)
    TextView tv_company_type;
    @BindView(R.id.tv_job_detail_title)
    TextView tvJobDetailTitle;
    @BindView(R.id.tv_job_detail_pay_price)
    TextView tvJobDetailPayPrice;
    @BindView(R.id.tv_job_detail_workname)
    TextView tvJobDetailWorkname;
    @BindView(R.id.tv_job_detail_edu)
    TextView tvJobDetailEdu;
    @BindView(R.id.tv_job_detail_workexp)
    TextView tvJobDetailWorkexp;
    @BindView(R.id.tv_job_detail_views)
    TextView tvJobDetailViews;
    @BindView(R.id.tv_job_detail_publish_time)
    TextView tvJobDetailPublishTime;
    @BindView(R.id.rv_welfare)
    RecyclerView rvWelfare;
    @BindView(R.id.pid_item_shop_img)
    ImageView pidItemShopImg;
    @BindView(R.id.tv_item_shop_name)
    TextView tvItemShopName;
    @BindView(R.id.iv_other_user_vip_icon)
    ImageView iv_other_user_vip_icon;
    @BindView(R.id.ivOtherUserAuth)
    ImageView ivOtherUserAuth;
    @BindView(R.id.tv_item_shop_publish_num)
    TextView tvItemShopPublishNum;
    @BindView(R.id.tv_item_shop_publish_sub)
    TextView tvItemShopPublishSub;
    @BindView(R.id.rl_company_detail_address)
    RelativeLayout rlCompanyDetailAddress;
    @BindView(R.id.iv_title_share)
    ImageView ivTitleShare;
    @BindView(R.id.tv_job_detail_report)
    TextView tvJobDetailReport;

    @BindView(R.id.iv_title_report)
    ImageView ivTitleReport;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.nv_job_detail)
    NestedScrollView nsJobDetail;
    @BindView(R.id.nav_line)
    View navLine;

    /**
     * Id of the job being shown, read from the "detailBaselineId" extra; used for the detail,
     * telephone and recommend requests.
     */
    String baselineId;

    private RvJobIndexNewAdapter jobListAdapter;
    /**
     * Name of the page that opened this one, echoed back in the apply event so only the matching
     * page reacts to it.
     */
    private String sourceActivityName;
    /**
     * Position of this job in the opener's list; defaults to 0 when the extra is absent, and is
     * sent back in the apply event.
     */
    private int listPosition;
    /**
     * Null until loadDetail succeeds; the object bindDetail fills from, so changes bindDetail
     * makes to it are seen later by the share and report handlers.
     */
    private IndexItemResponse jobDetail;
    private String companyId;
    /**
     * Kept so onbus can tell the event this page posted apart from events posted by other detail
     * pages.
     */
    private EventBusJobsDetailApply postedApplyEvent;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_jobs_detail;
    }

    /**
     * Registered from initListener, so the title fades in as the page scrolls instead of being
     * shown all the time.
     */
    private void setScrollListener() {
        nsJobDetail.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            updateTitleAlpha(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    /**
     * Uses only scrollY: at or above the top the title and divider are hidden, within the first 64
     * dp the title alpha grows linearly, and past that both are fully shown.
     */
    private void updateTitleAlpha(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY <= 0) {
            // 在顶部，隐藏标题
            tvTitleText.setVisibility(View.INVISIBLE);
            tvTitleText.setAlpha(0f);
            navLine.setVisibility(View.INVISIBLE);
        } else if (scrollY < ScreenUtils2.dpToPx(64)) {
            // 中间区域，渐变显示
            tvTitleText.setVisibility(View.VISIBLE);
            // If dpToPx(64) returns 192, a scrollY of 96 gives alpha 0.5 and a scrollY of 48 gives
            // 0.25.
            float alpha = (float) scrollY / ScreenUtils2.dpToPx(64);
            tvTitleText.setAlpha(alpha);
            navLine.setVisibility(View.VISIBLE);
        } else {
            // 完全滚动后，完全显示
            tvTitleText.setVisibility(View.VISIBLE);
            tvTitleText.setAlpha(1f);
            navLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否收藏请求
     *
     * @param request
     * @param action
     */
    private void updateCollect(String action, RecruitCollectRequest request) {
        // The checkbox was already flipped by the click handler before this call;
        // jobDetail.isCollect changes only once the server accepts the action, and the returned
        // string is not used.
        ApiFactory.getRecruitApi()
                .postRecruitCollectAction(action, request)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String userId) {
                        if (RecruitCollectRequest.ADD_COLLECT.equals(action)) {
                            ToastUtils.showToastShort("收藏成功");
                            jobDetail.isCollect = true;
                        } else {
                            ToastUtils.showToastShort("已取消收藏");
                            jobDetail.isCollect = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // jobDetail.isCollect still holds the state from before the click, so this
                        // puts the checkbox back to match the server.
                        cbCollectItem.setChecked(jobDetail.isCollect);
                        super.onError(e);
                    }
                });
    }

    private void callCompany() {
        // Fetches the contact number for baselineId from the server and hands it to CallUtil to
        // dial; the number is never stored on the page.
        ApiFactory.getRecruitApi()
                .getRecruitTelephone(baselineId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        CallUtil.callPhone(mContext, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 视图加载工作
     */
    @Override
    public void initData() {
        // With no extras, baselineId stays null and the detail request is still sent with it.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            baselineId = bundle.getString("detailBaselineId");
            sourceActivityName = bundle.getString("intent_key_detail_activity_name");
            listPosition = bundle.getInt("intent_key_detail_list_posion");
        }
        Logger.debug("parseRouterPath========" + baselineId);

        // Shows the loading state first; loadDetail later replaces it with success or a failure
        // view.
        showLoading();

        loadDetail();
        // Records a page-view event with fixed codes, independent of whether the detail load
        // succeeds.
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_recruit_all_list", "0102", ""));
    }

    @Override
    public void initView() {
        super.initView();

        // Turned off so the recommended list scrolls together with the NestedScrollView instead of
        // scrolling on its own.
        rvBottomJobsList.setNestedScrollingEnabled(false);

        jobListAdapter = new RvJobIndexNewAdapter();
        rvBottomJobsList.setAdapter(jobListAdapter);

        // The company header stays disabled until bindDetail enables it, because its click handler
        // reads jobDetail.member with no null check.
        llUserinfoHome.setEnabled(false);

        rvWelfare.setHasFixedSize(true);
        rvWelfare.setNestedScrollingEnabled(false);
        // Welfare tags are laid out four to a row, with spacing added by the item decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rvWelfare.setLayoutManager(gridLayoutManager);
        rvWelfare.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(9), ScreenUtils2.dpToPx(10), 4));
    }

    @Override
    public void initListener() {

        // Relies on initView having already created jobListAdapter; registering before that would
        // dereference null.
        jobListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                IndexItemResponse entity = (IndexItemResponse) adapter.getData().get(position);
                bundle.putString("detailBaselineId", entity.baselineId);
                // Opening another detail page names this class as the source, so that page's apply
                // event reaches onbus here with the clicked position.
                bundle.putString("intent_key_detail_activity_name", "JobsDetailActivity");
                bundle.putInt("intent_key_detail_list_posion", position);
                openActivity(JobsDetailActivity.class, bundle);
            }
        });
        jobListAdapter.setOnItemChildClickListener(this);

        setScrollListener();
    }

    private void loadDetail() {
        // On success this is the only place jobDetail is assigned; bindDetail runs after that
        // assignment, which loadRecommendJobs depends on.
        ApiFactory.getRecruitApi()
                .getRecruit(baselineId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<IndexItemResponse>() {
                    @Override
                    public void onSuccess(IndexItemResponse detail) {
                        showLoadSuccess();
                        // 添加浏览历史记录
                        BrowseHistoryManager.getInstance()
                                .attach(mContext)
                                .saveLookRecord(detail);
                        jobDetail = detail;
                        bindDetail(detail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP errors go to DefaultObserver's own handling, while other failures
                        // such as no network show the load-failure view instead.
                        if (e instanceof HttpException) {
                            super.onError(e);
                        } else {
                            showLoadFaile(e);
                        }
                    }
                });
    }

    private void loadRecommendJobs() {
        // Must run only after jobDetail is set, since it reads jobDetail.region; bindDetail is its
        // only caller.
        ApiFactory.getRecruitApi()
                .getRecommendList(jobDetail.region, baselineId, 5, 1)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> responses) {
                        // An empty result leaves the recommend title and list in whatever
                        // visibility they already had.
                        if (responses.size() > 0) {
                            tv_recommend_title.setVisibility(View.VISIBLE);
                            rvBottomJobsList.setVisibility(View.VISIBLE);
                            setData(responses, jobListAdapter, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void bindDetail(IndexItemResponse detail) {
        // Kept separately for the company-header click, which passes it to the company detail
        // page.
        companyId = detail.companyId;
        tvTitleText.setText(detail.title);
        findViewById(R.id.tv_job_detail_share).setVisibility(View.VISIBLE);
        // 投递状态
        if (detail.delivered == 1) {
            tvJobsDetailBottomApply.setEnabled(false);
            tvJobsDetailBottomApply.setChecked(true);
        } else {
            tvJobsDetailBottomApply.setEnabled(true);
            tvJobsDetailBottomApply.setChecked(false);
        }

        // Only companyType 1 is labelled as company info; every other value is labelled as shop
        // info.
        tv_company_type.setText(detail.companyType == 1 ? "公司信息" : "店铺信息");
        llUserinfoHome.setEnabled(true);
        cbCollectItem.setChecked(detail.isCollect);

        tvJobDetailTitle.setText(detail.title);
        tvJobDetailPayPrice.setText(detail.salary);
        // For example, positionText "Waiter" with recruitPeople "3" shows "Waiter · 招3人"; an empty
        // count shows only "Waiter".
        if (!TextUtils.isEmpty(detail.recruitPeople)) {
            tvJobDetailWorkname.setText(detail.positionText + " · 招" + detail.recruitPeople + "人");
        } else {
            tvJobDetailWorkname.setText(detail.positionText);
        }

        // The server's "不限" is rewritten to a field-specific phrase so the education and
        // experience chips stay distinguishable.
        tvJobDetailEdu.setText(detail.eduText.equals("不限") ? "学历不限" : detail.eduText);
        tvJobDetailWorkexp.setText(detail.workExpText.equals("不限") ? "经验不限" : detail.workExpText);
        tvJobDetailViews.setText(detail.views + "次浏览");
        tvJobDetailPublishTime.setText(FormatUtils.formatRelativeTime(detail.refreshTime) + "发布");

        // 标签
        if (!TextUtils.isEmpty(detail.labels)) {
            rvWelfare.setVisibility(View.VISIBLE);
            // A labels value of "Meals,Housing" yields two tags; an empty or null value hides the
            // grid entirely.
            List<String> qualities = Arrays.asList(detail.labels.split(","));
            RvPublishDetailTagAdapter publishTagAdapter = new RvPublishDetailTagAdapter(R.layout.item_publish_detail_tag_layout, qualities);
            rvWelfare.setAdapter(publishTagAdapter);
        } else {
            rvWelfare.setVisibility(View.GONE);
        }

        etvDetailItemInfo.setText(detail.description + "\n\n" + "联系我时请告知是在【示例平台】信息服务平台看到的");

        GlideImageLoader.loadRoundedUrlCdn(mContext, detail.logo, R.drawable.default_head_icon, pidItemShopImg, 6);
        // The verification badge shows only when authState is 3, and the VIP badge only when
        // member is 1.
        ivOtherUserAuth.setVisibility(3 == detail.authState ? View.VISIBLE : View.GONE);
        iv_other_user_vip_icon.setVisibility(1 == detail.member ? View.VISIBLE : View.GONE);

        // Truncation writes back into detail, which is jobDetail, so the share request built later
        // also carries the shortened name; an 11-character name becomes its first 9 characters
        // plus "...".
        if (detail.companyName.length() > 10) {
            detail.companyName = detail.companyName.substring(0, 9) + "...";
        }
        tvItemShopName.setText(detail.companyName);
        tvItemShopPublishNum.setText(detail.positionsCount + "个");
        // The extra line of nature, scale and industry, joined with "·", appears only for verified
        // companies (authState 3 with companyType 1).
        if (3 == detail.authState && 1 == detail.companyType) {
            tvItemShopPublishSub.setVisibility(View.VISIBLE);
            List<String> infos = new ArrayList<>();
            infos.add(detail.natureText);
            infos.add(detail.scaleText);
            infos.add(detail.industryText);
            tvItemShopPublishSub.setText(TextUtils.join("·", infos));
        } else {
            tvItemShopPublishSub.setVisibility(View.GONE);
        }
        loadRecommendJobs();

        // Posted so the line count is read after the address text set below has been applied, not
        // before; a single-line address gets a fixed 42 dp row height.
        tvRecruitDetailWorkAddress.post(new Runnable() {
            @Override
            public void run() {
                int count = tvRecruitDetailWorkAddress.getLineCount();
                if (count == 1) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlCompanyDetailAddress.getLayoutParams();
                    params.height = ScreenUtils2.dpToPx(42);
                    rlCompanyDetailAddress.setLayoutParams(params);
                }
            }
        });
        tvRecruitDetailWorkAddress.setText(detail.workAddress);
    }

    public void shareJob(ShareResultRequest shareRequest) {
        // Requests a QR code for the filled share request, stores its URL in qrCodeUrl and then
        // opens the share-result dialog, with a loading indicator while the request runs.
        ApiFactory.getBaseApi()
                .getQrCode(shareRequest)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        shareRequest.qrCodeUrl = data;
                        DialogManager.getInstance().showShareResultDialog(mContext, shareRequest);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            super.onError(e);
                        } else {
                            showLoadFaile(e);
                        }
                    }
                });
    }

    protected void applyJob() {

        // Returns early when not logged in or before the detail has loaded, since both the request
        // and the resume screen need jobDetail.baselineId.
        if (!userIsLogin(true)) {

            return;
        }

        if (null == jobDetail) {
            return;
        }

        //是否填写过简历，才可投递职位
        if (null != userInfo.recruitInfo && !TextUtils.isEmpty(userInfo.recruitInfo.resumeId)) {

            // Only users whose recruit info has a resume id can apply directly; the others are
            // sent to fill in a resume first, with request code 1015.
            ApiFactory.getRecruitApi()
                    .submitResumeDelivery(new ApplyResumeRequest(jobDetail.baselineId))
                    .compose(this.bindToLifecycle())
                    .compose(RxSchedulers.applySchedulers())
                    .compose(LoadingTransformer.withLoadingMessage(this, "申请中..."))
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String data) {
                            if (null != tvJobsDetailBottomApply) {
                                jobDetail.delivered = 1;
                                tvJobsDetailBottomApply.setEnabled(false);
                                tvJobsDetailBottomApply.setChecked(true);
                                // The event is stored before posting so this page's own onbus
                                // skips it, while the page that opened this one updates the item
                                // at listPosition.
                                postedApplyEvent = new EventBusJobsDetailApply(sourceActivityName, listPosition);
                                EventBus.getDefault().post(postedApplyEvent);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("editAndApply", "1");
            bundle.putString("recruitId", jobDetail.baselineId);
            openActivityForResult(EditUserResumeActivity.class, bundle, 1015);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checks the result code rather than the request code: a result of 1015 from the resume
        // screen marks the job delivered and locks the apply button, but posts no event.
        if (resultCode == 1015) {
            if (null != tvJobsDetailBottomApply) {
                jobDetail.delivered = 1;
                tvJobsDetailBottomApply.setEnabled(false);
                tvJobsDetailBottomApply.setChecked(true);
            }
        }
    }

    @Override
    @OnClick({R.id.ll_userinfo_home, R.id.iv_title_report, R.id.cb_collect_item, R.id.iv_title_share, R.id.tv_job_detail_share, R.id.tv_jobs_detail_bottom_apply, R.id.tv_jobs_detail_bottom_call, R.id.tv_jobs_detail_bottom_chat})
    public void onInnerClick(View view) {
        // Dispatches every bound view click; the share branch and the chat branch can return
        // instead of break, which has the same effect here since nothing follows the switch.
        switch (view.getId()) {
            case R.id.ll_userinfo_home:
                // Member 1 opens the VIP company page and member 2 the ordinary one, both keyed by
                // companyId; any other value does nothing.
                int member = jobDetail.member;
                if (member == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("detailBaselineId", companyId);
                    openActivity(JobCompanyVipDetailActivity.class, bundle);
                } else if (member == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("detailBaselineId", companyId);
                    openActivity(JobCompanyOrdinaryDetailActivity.class, bundle);
                }
                break;

            case R.id.cb_collect_item:
                if (userIsLogin(true) && null != jobDetail) {
                    // Removing a favourite asks for confirmation first, while adding one happens
                    // at once; both flip the checkbox before the server answers.
                    if (jobDetail.isCollect) {
                        DialogHelper.getInstance().showAlertDialog(mContext, "", "确定要取消收藏吗?", "", "", new DialogCallback() {
                            @Override
                            public void onConfirm() {
                                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_detail_collect_off", jobDetail.baselineId, jobDetail.userId, jobDetail.refreshTime, jobDetail.typeCode, "", ""));
                                cbCollectItem.setChecked(false);
                                updateCollect(RecruitCollectRequest.CANCEL_COLLECT, new RecruitCollectRequest(jobDetail.baselineId, jobDetail.companyId));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_detail_collect_on", jobDetail.baselineId, jobDetail.userId, jobDetail.refreshTime, jobDetail.typeCode, "", ""));
                        cbCollectItem.setChecked(true);
                        updateCollect(RecruitCollectRequest.ADD_COLLECT, new RecruitCollectRequest(jobDetail.baselineId, jobDetail.companyId));
                    }
                }
                break;
            case R.id.iv_title_share:
            case R.id.tv_job_detail_share:
                if (null == jobDetail) {

                    return;
                }

                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_detail_menu", jobDetail.baselineId, jobDetail.userId, jobDetail.refreshTime, jobDetail.typeCode, "", ""));

                ShareResultRequest shareRequest = new ShareResultRequest();
                shareRequest.id = jobDetail.baselineId;
                String schemeUserId = shareRequest.releaseId = jobDetail.userId;
                shareRequest.refreshTime = jobDetail.refreshTime;
                shareRequest.baselineId = jobDetail.baselineId;
                shareRequest.title = jobDetail.title;
                shareRequest.shareImage = jobDetail.images;
                shareRequest.description = jobDetail.description;
                shareRequest.typeCode = shareRequest.moduleCode = jobDetail.typeCode;
                shareRequest.targetUserId = schemeUserId;
                shareRequest.expText = jobDetail.workExpText;
                shareRequest.eduText = jobDetail.eduText;
                shareRequest.priceText = jobDetail.salary;
                shareRequest.companyName = jobDetail.companyName;
                shareRequest.workAddress = jobDetail.workAddress;
                shareRequest.labels = jobDetail.labels;
                // Falls back to the cached location code when the job has no region code of its
                // own.
                shareRequest.regionCode = TextUtils.isEmpty(jobDetail.regionCode) ? LocationCache.getRequestAdCode() : jobDetail.regionCode;
                // Built last because the URL is made from the request fields filled above.
                shareRequest.url = ShareHelper.getInstance().buildShareUrl(shareRequest, jobDetail.typeCode);
                // The title share icon shows a poster dialog first and fetches the QR code only
                // when its share action is clicked; the inline share button fetches it straight
                // away.
                if (view.getId() == R.id.iv_title_share) {
                    DialogManager.getInstance().showPosterShareDialog(mContext, shareRequest).setOnShareClickListener(new ClickListener() {
                        @Override
                        public void onClick() {
                            shareJob(shareRequest);
                        }
                    });
                } else {
                    shareJob(shareRequest);
                }

                break;

            case R.id.iv_title_report:
            case R.id.tv_job_detail_report:
                if (null == jobDetail) {
                    break;
                }
                // This bundle variable is in scope for the rest of the switch block, which is why
                // the chat case below can assign it without declaring it.
                Bundle bundle = new Bundle();
                bundle.putString("parentId", jobDetail.baselineId);
                bundle.putString("moduleCode", jobDetail.typeCode);
                bundle.putString("targetUserId", jobDetail.userId);
                openActivity(ReportActivity.class, bundle);
                break;
            case R.id.tv_jobs_detail_bottom_apply:
                if (null != jobDetail) {
                    // The apply event is recorded whenever the detail is loaded, before applyJob
                    // checks login.
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_detail_apply", jobDetail.baselineId, jobDetail.userId, jobDetail.refreshTime, jobDetail.typeCode, "", ""));
                }
                applyJob();
                break;
            case R.id.tv_jobs_detail_bottom_call:
                // Login is required before the telephone number is requested.
                if (userIsLogin(true)) {

                    if (null != jobDetail) {
                        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_detail_tel", jobDetail.baselineId, jobDetail.userId, jobDetail.refreshTime, jobDetail.typeCode, "", ""));
                    }
                    callCompany();
                }
                break;
            case R.id.tv_jobs_detail_bottom_chat: {
                if (!userIsLogin(true)) {
                    return;
                }

                if (null != jobDetail && !TextUtils.isEmpty(jobDetail.userId)) {
                    // Chatting with the job's own poster is refused with a toast.
                    if (jobDetail.userId.equals(UserInfoUtil.getUserId())) {
                        ToastUtils.showToastShort("不能与自己聊天");
                        return;
                    }
                    // Chat opens only for users with a resume; others are sent to the resume
                    // editor with request code 1015, the same code that onActivityResult reads.
                    if (null != userInfo.recruitInfo && !TextUtils.isEmpty(userInfo.recruitInfo.resumeId)) {
                        bundle = new Bundle();
                        bundle.putString("to_user_id", jobDetail.userId);
                        bundle.putString("baseline_id", jobDetail.baselineId);
                        bundle.putString("type_code", "0102");
                        bundle.putString("sub_id", jobDetail.userId);
                        openActivity(MIMCChatActivity.class, bundle);
                    } else {
                        bundle = new Bundle();
                        bundle.putString("recruitId", jobDetail.baselineId);
                        openActivityForResult(EditUserResumeActivity.class, bundle, 1015);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onLoadRetry() {
        // Restarts the same flow as initData: loading state, then a fresh detail request.
        showLoading();
        loadDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventBusJobsDetailApply mEvent) {
        // Only events naming this class, and not posted by this page itself, are handled.
        // listPosion indexes the recommended list and must lie within its current data.
        if (null != mEvent && mEvent != postedApplyEvent && "JobsDetailActivity".equals(mEvent.activityName)) {
            if (null != jobListAdapter) {
                // The item is updated in place and the whole list is redrawn so its apply state
                // shows as delivered.
                IndexItemResponse entity = jobListAdapter.getData().get(mEvent.listPosion);
                entity.delivered = 1;
                jobListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.jobItemApply:
                // Only the apply button inside a recommended item is handled here, passing that
                // item's data to applyForJobNoView; other child views are ignored.
                applyForJobNoView(adapter, (IndexItemResponse) adapter.getData().get(position));
                break;
            default:
                break;
        }
    }
}
