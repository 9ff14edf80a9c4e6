/*
 * Shows the recruiter's own company summary: name, logo, verification state, VIP icon, four
 * counters and the auto-refresh state. lazyLoad and onRefreshData both check the stored user for a
 * companyId. With one, they request the company detail for the current location's ad code, keep
 * the result in companyDetail and bind it; without one, they bind the empty defaults.
 * onRefreshData also asks the server for a remind type and may show a tip dialog at most once per
 * day for each type. The received-resume and like-me menu entries are gated on the cached
 * authState, and an EventBus CompanyDetailResponse sets the companyId and reloads the detail.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import common.util.log.Logger;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.AutoRefreshUseTipsDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.RecruitAuthDialog;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;
import com.torvanex.module_pack.purchasedpack.PackPurchasedMainActivity;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.api.RecruitApi;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.jobs.EditUserCompanyActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobRecruitDownloadResumeListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobRecruitLikeMeListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobRecruitReceiveResumeListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsPackageMallActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsVipPackerWebActivity;
import com.torvanex.zzjeq.ui.activity.jobs.SaveCompanyActivity;
import com.torvanex.zzjeq.ui.activity.jobs.WorkManagementActivity;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.glide.GlideImageLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobsRecruitCenterFragment extends LazyLoadFragment {

    @BindView(R.id.tv_user_jobs_main_name)
    TextView tvUserJobsMainName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_company_sign_status_text)
    TextView tvCompanySignStatusText;
    @BindView(R.id.ll_jobs_user_center_vip_home)
    LinearLayout ll_jobs_user_center_vip_home;    //认证企业VIP标签布局
    @BindView(R.id.iv_user_jobs_main_gosign)
    ImageView ivUserJobsMainGosign;    //认证企业角标
    @BindView(R.id.tv_recruit_user_center_vip_tips)
    TextView tv_recruit_user_center_vip_tips;

    @BindView(R.id.tv_jobs_main_work_count)
    TextView tvJobsMainWorkCount;
    @BindView(R.id.iv_jobs_main_receive_resume_marker)
    ImageView iv_jobs_main_receive_resume_marker;
    @BindView(R.id.tv_jobs_main_receive_resume_count)
    TextView tvJobsMainReceiveResumeCount;
    @BindView(R.id.tv_jobs_main_download_count)
    TextView tvJobsMainDownloadCount;
    @BindView(R.id.tv_jobs_main_likeme_count)
    TextView tvJobsMainLikemeCount;
    @BindView(R.id.iv_job_recruit_checked)
    ImageView iv_job_recruit_checked;    //企业认证标签
    @BindView(R.id.tv_recruit_company_checking)
    TextView tv_recruit_company_checking;    //企业认证状态标签
    @BindView(R.id.tv_recruit_go_company_auth)
    TextView tv_recruit_go_company_auth;    //企业认证状态标签
    @BindView(R.id.iv_buy_vip)
    ImageView iv_buy_vip;    //会员图标
    @BindView(R.id.tvAutoRefreshStatusOff)
    TextView tvAutoRefreshStatusOff;    //自动刷新
    @BindView(R.id.tvAutoRefreshStatusNO)
    TextView tvAutoRefreshStatusNO;    //自动刷新状态

    /**
     * Holds the location taken from LocationCache on each detail load, and only its currentAdCode
     * is sent.
     */
    private LocationInfoBean location;
    /**
     * This is the last successful detail response. It is null until one arrives and after a load
     * with no user or company, and the menu handlers treat null as having no company.
     */
    private CompanyDetailResponse companyDetail;

    /**
     * 显示刷新弹窗的提示
     */
    private void showRefreshTipDialog(String type) {
        // A type other than "1" or "2" leaves all five strings empty and still reaches the dialog
        // call below.
        String tips = "";
        String tipsMiddle = "";
        String confirm = "";
        String textUrl = "";
        String whiteString = "";
        if (type.equals("1")) {
            boolean shouldShow;
            try {
                // A stored value of 0 means the tip has never been shown. For example, if the
                // stored time is yesterday evening and the check runs today at 09:00, isToday is
                // false, so the tip shows and now is saved, and a second call later the same day
                // returns early.
                long currTime = SPUtils.getInstance().getLong("openAutoRefresh", 0L);
                if (currTime == 0L || !TimeUtils.isToday(currTime)) {
                    shouldShow = true;
                } else {
                    shouldShow = false;
                }
            } catch (Exception exception) {
                // Any exception while reading the timestamp falls back to showing the tip.
                shouldShow = true;
            }
            if (!shouldShow)
                return;
            // The timestamp is written before the dialog opens, so the once-per-day limit holds
            // however the dialog is closed.
            SPUtils.getInstance().put("openAutoRefresh", System.currentTimeMillis());
            tips = "自动刷新";
            tipsMiddle = "一键开启自动刷新，职位排序更靠前，让更多求职者看到你";
            confirm = "去开启";
        } else if (type.equals("2")) {
            boolean shouldShow;
            try {
                // This branch uses its own key, so the two tip types have independent daily
                // limits.
                long currTime = SPUtils.getInstance().getLong("buyRefresh", 0L);
                if (currTime == 0L || !TimeUtils.isToday(currTime)) {
                    shouldShow = true;
                } else {
                    shouldShow = false;
                }
            } catch (Exception exception) {
                shouldShow = true;
            }
            if (!shouldShow)
                return;
            SPUtils.getInstance().put("buyRefresh", System.currentTimeMillis());
            tips = "温馨提示";
            tipsMiddle = "您的招聘栏目[刷新卡]次数即将用完，请及时补充";
            // whiteString and textUrl are passed by position to showInfoDialog, so their order
            // here must match its parameters.
            whiteString = "[刷新卡]";
            textUrl = "#FE9C01";
            confirm = "及时续充";

        }

        DialogManager.getInstance()
                .showInfoDialog(mContext, tips, tipsMiddle, whiteString, textUrl, confirm, new AutoRefreshUseTipsDialog.OnSubmitListener() {
                    @Override
                    public void onClickSubmit() {
                        // type is captured from the enclosing call. "1" opens the auto-refresh
                        // route, and "2" opens the pack shop with pack type refreshPost, type code
                        // 01 and isFinish set.
                        if (type.equals("1")) {
                            ARouter.getInstance().build("/pack/recruitAutoRefresh").navigation();
                        } else if (type.equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("intent_key_pack_type", "refreshPost");
                            bundle.putString("intentTypeCode", "01");
                            bundle.putBoolean("isFinish", true);
                            openActivity(PackShopListActivity.class, bundle);
                        }
                    }
                });
    }

    private void showAuthDialog(String text, final String urlTips, String submitText, final String authState) {
        // Submit opens SaveCompanyActivity only when authState is "0", "1" or "4". The click
        // handlers here always pass "2", so submit opens nothing for them, and cancel does
        // nothing.
        DialogManager.getInstance()
                .showMultiFieldDialog(mContext, text, "", "", urlTips, submitText, new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        if ("0".equals(authState)) {
                            openActivity(SaveCompanyActivity.class);
                        } else if ("1".equals(authState)) {
                            openActivity(SaveCompanyActivity.class);
                        } else if ("4".equals(authState)) {
                            openActivity(SaveCompanyActivity.class);
                        }
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
    }

    /**
     * 显示企业认证的提交弹窗
     */
    private void showAuthStatusDialog(int authType) {
        // authType is passed straight to the dialog. Callers pass 0 when there is no company or
        // authState is "1", and 1 when authState is "4", and submit opens SaveCompanyActivity in
        // every case.
        DialogManager.getInstance()
                .showItemSelectDialog(mContext, authType, new RecruitAuthDialog.OnSubmitListener() {
                    @Override
                    public void onClickSubmit() {
                        openActivity(SaveCompanyActivity.class);
                    }
                });
    }

    private void loadRefreshStatus() {
        // The server answers remind code 0102 with a tip type. An empty answer or "0" means no
        // tip, and any other value is passed on as the type for showRefreshTipDialog.
        JeqNetworkApi.getService(RecruitApi.class)
                .getRemindType("0102")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (TextUtils.isEmpty(data) || data.equals("0")) {
                            return;//不需要弹窗
                        }
                        showRefreshTipDialog(data);
                    }
                });
    }


    /**
     * 获取详情
     */
    private void loadCompanyDetail() {
        // The location is read again on every load, so a changed ad code is picked up by the next
        // refresh.
        location = LocationCache.getRequestLocation();
        ApiFactory.getRecruitApi().getMyRecruitInfo(location.currentAdCode)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new com.torvanex.zzjeq.network.common.DefaultObserver<CompanyDetailResponse>() {
                    @Override
                    public void onSuccess(CompanyDetailResponse result) {
                        // companyDetail must be set before binding, because bindCompanyInfo reads
                        // the logo from companyDetail rather than from its argument.
                        companyDetail = result;
                        bindCompanyInfo(result);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 绑定数据
     */
    private void bindCompanyInfo(CompanyDetailResponse response) {
        if (response == null) {
            // The empty state shows zero for every counter and brings back the go-verify label.
            tvUserJobsMainName.setText("我的企业");
            ivHead.setImageResource(R.drawable.jobs_default_company_logo);
            iv_jobs_main_receive_resume_marker.setVisibility(View.GONE);
            tvJobsMainWorkCount.setText("0");
            tvJobsMainReceiveResumeCount.setText("0");
            tvJobsMainDownloadCount.setText("0");
            tvJobsMainLikemeCount.setText("0");
            tv_recruit_go_company_auth.setVisibility(View.VISIBLE);
            companyDetail = null;
            return;
        }

        ///企业认证状态，2是审核中，3是已认证
        if ("3".equals(response.authState)) {
            iv_job_recruit_checked.setVisibility(View.VISIBLE);
            tv_recruit_go_company_auth.setVisibility(View.GONE);
            tv_recruit_company_checking.setVisibility(View.GONE);
            ivUserJobsMainGosign.setVisibility(View.GONE);
            tvCompanySignStatusText.setText("");
            // The trailing space separates the name from the badge image appended after it.
            String compName = response.companyName + " ";
            setCompanyNameWithBadge(compName);
        } else {
            tvUserJobsMainName.setText(response.companyName);
            if ("2".equals(response.authState)) {
                tv_recruit_company_checking.setVisibility(View.VISIBLE);
                tv_recruit_go_company_auth.setVisibility(View.GONE);
                iv_job_recruit_checked.setVisibility(View.GONE);
                ivUserJobsMainGosign.setVisibility(View.GONE);
                tvCompanySignStatusText.setText("企业/店铺信息正在认证中，请耐心等待～");
            } else {
                iv_job_recruit_checked.setVisibility(View.GONE);
                tv_recruit_company_checking.setVisibility(View.GONE);
                tv_recruit_go_company_auth.setVisibility(View.VISIBLE);
                ivUserJobsMainGosign.setVisibility(View.VISIBLE);
                tvCompanySignStatusText.setText("认证企业/店铺信息，获取海量曝光及认证标识~");
            }
        }
        // Only member == 1 shows the open-VIP icon, and any other value shows the closed one.
        iv_buy_vip.setImageResource(response.member == 1 ?
                R.drawable.user_center_main_vipopen : R.drawable.user_center_main_vipclose);

        tvJobsMainWorkCount.setText(response.recruitCounts);
        GlideImageLoader.loadUrlCrop(mContext, companyDetail.logo, ivHead, R.drawable.jobs_default_company_logo);
        //已收到简历
        iv_jobs_main_receive_resume_marker.setVisibility(response.receivedResumeCornerMark == 1 ? View.VISIBLE : View.GONE);
        tvJobsMainReceiveResumeCount.setText(response.receivedResumeCounts);
        tvJobsMainDownloadCount.setText(response.downloadResumeCounts);
        tvJobsMainLikemeCount.setText(response.interestedInMeCounts);
        // A non-null response makes the VIP row visible, and the empty state does not hide it
        // again.
        ll_jobs_user_center_vip_home.setVisibility(View.VISIBLE);
        // An autoRefresh of 0 shows the Off label, and any other value shows the NO label.
        // INVISIBLE keeps the hidden label's space, so the layout does not shift when the state
        // flips.
        if (response.autoRefresh == 0) {
            tvAutoRefreshStatusNO.setVisibility(View.INVISIBLE);
            tvAutoRefreshStatusOff.setVisibility(View.VISIBLE);
        } else {
            tvAutoRefreshStatusNO.setVisibility(View.VISIBLE);
            tvAutoRefreshStatusOff.setVisibility(View.INVISIBLE);
        }
    }

    private void setCompanyNameWithBadge(String compName) {
        // The name text is appended first and the image after it, so the badge appears at the end
        // of the name.
        SpanUtils spanBuilder = new SpanUtils().append(compName);
        spanBuilder.appendImage(R.drawable.jobs_auth, 1);
        tvUserJobsMainName.setText(spanBuilder.create());
    }

    @Override
    public void initView(View view) {
        // The gradient width is estimated as the text size times the character count. For example,
        // 14px text with 10 characters gives 140px, and beyond that CLAMP holds the end colour.
        // The width is measured once here, so later text changes do not resize it.
        LinearGradient mLinearGradient = new LinearGradient(
                0,
                0,
                tv_recruit_user_center_vip_tips.getPaint().getTextSize() * tv_recruit_user_center_vip_tips.getText().length(),
                0,
                Color.parseColor("#7A492F"),
                Color.parseColor("#C97D3B"),
                Shader.TileMode.CLAMP);
        // The shader is set on the TextView's own paint, and invalidate makes it redraw with the
        // gradient.
        tv_recruit_user_center_vip_tips.getPaint().setShader(mLinearGradient);
        tv_recruit_user_center_vip_tips.invalidate();
    }

    @Override
    public void onRefreshData() {
        Logger.log("JobsRecruitCenterFragment===========reLoad");
        if (UserInfoUtil.getUserInfo() != null) {
            // An empty or null companyId binds the empty state. Only this refresh path also checks
            // for a refresh tip, which lazyLoad does not.
            if (!TextUtils.isEmpty(UserInfoUtil.getUserInfo().recruitInfo.companyId)) {
                loadCompanyDetail();
                loadRefreshStatus();
            } else {
                bindCompanyInfo(null);
            }
        } else {
            bindCompanyInfo(null);
        }

    }

    @Override
    protected void lazyLoad() {
        Logger.log("JobsRecruitCenterFragment===========lazyLoad");
        // This applies the same user and company checks as onRefreshData, but it only loads the
        // detail and never asks for a tip.
        if (UserInfoUtil.getUserInfo() != null) {
            if (!TextUtils.isEmpty(UserInfoUtil.getUserInfo().recruitInfo.companyId)) {
                loadCompanyDetail();
            } else {
                bindCompanyInfo(null);
            }
        } else {
            bindCompanyInfo(null);
        }
    }

    @Override
    @OnClick({R.id.tv_jobs_main_store, R.id.action_top_right_auth_edit, R.id.action_top_right_auth, R.id.tv_jobs_main_purchased, R.id.tv_jobs_main_record,
            R.id.tv_jobs_main_order, R.id.rl_menu_manage, R.id.rl_menu_receive_resume, R.id.rl_menu_like, R.id.rl_menu_download, R.id.tv_buy_vip, R.id.tvAutoRefresh,
            R.id.tv_recruit_company_checking})
    public void onInnerClick(View view) {
        // Most branches record an event name before navigating, and ids that are not listed in the
        // annotation never reach this switch.
        switch (view.getId()) {
            case R.id.tv_recruit_go_company_auth:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_mine_auth"));
                openActivity(SaveCompanyActivity.class);
                break;
            case R.id.action_top_right_auth_edit:
                //编辑企业信息
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_mine_auth_edit"));
                openActivity(EditUserCompanyActivity.class);
                break;
            case R.id.tv_recruit_go_look_vip_sign:
                //购买VIP
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_mine_vip"));
                openActivity(JobsVipPackerWebActivity.class);
                break;
            case R.id.tv_jobs_main_purchased:
                //已购套餐
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_mine_purchased"));
                openActivity(PackPurchasedMainActivity.class);
                break;
            case R.id.tv_jobs_main_record:
                //使用记录
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_mine_record"));
                // The used-record and order-record routes both receive type_code 01.
                ARouter.getInstance().build("/pack/usedRecord")
                        .withString("type_code", "01").navigation();
                break;
            case R.id.tv_jobs_main_order:
                //交易订单
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_mine_order"));
                ARouter.getInstance().build("/pack/orderRecord")
                        .withString("type_code", "01").navigation();
                break;
            case R.id.tv_jobs_main_store:
                //企业套餐商城
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_mine_store"));
                openActivity(JobsPackageMallActivity.class);
                break;
            case R.id.rl_jobs_main_work_list:
                //招聘管理
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_mine_menu_manage"));
                openActivity(WorkManagementActivity.class);
                break;
            case R.id.rl_jobs_main_receive_resume:
                //收到简历
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_mine_menu_resume_receive"));
                // The cached authState decides the action. "3" hides the marker and opens the
                // list, "1" and "4" show the status dialog with 0 or 1, "2" shows the under-review
                // notice, and any other value does nothing. For example, "4" leads to
                // showAuthStatusDialog(1), and its submit opens SaveCompanyActivity.
                if (companyDetail != null) {
                    if ("3".equals(companyDetail.authState)) {
                        ///隐藏角标
                        iv_jobs_main_receive_resume_marker.setVisibility(View.GONE);
                        openActivity(JobRecruitReceiveResumeListActivity.class);
                    } else if ("1".equals(companyDetail.authState)) {
                        showAuthStatusDialog(0);
                    } else if ("2".equals(companyDetail.authState)) {
                        showAuthDialog("企业认证审核中，暂不可查看", "", "知道了", "2");
                    } else if ("4".equals(companyDetail.authState)) {
                        showAuthStatusDialog(1);
                    }
                } else {
                    // A null companyDetail, as left by the empty state, is treated like an
                    // unverified company.
                    showAuthStatusDialog(0);
                }
                break;
            case R.id.rl_jobs_main_likeme_list:
                //喜欢我的
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_mine_menu_like"));
                // This applies the same authState gating as received resumes, except that the
                // corner marker is left alone.
                if (companyDetail != null) {
                    if ("3".equals(companyDetail.authState)) {
                        openActivity(JobRecruitLikeMeListActivity.class);
                    } else if ("1".equals(companyDetail.authState)) {
                        showAuthStatusDialog(0);
                    } else if ("2".equals(companyDetail.authState)) {
                        showAuthDialog("企业认证审核中，暂不可查看", "", "知道了", "2");
                    } else if ("4".equals(companyDetail.authState)) {
                        showAuthStatusDialog(1);
                    }
                } else {
                    showAuthStatusDialog(0);
                }
                break;
            case R.id.rl_jobs_main_download_resume:
                //下载简历
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_mine_menu_resume_download"));
                openActivity(JobRecruitDownloadResumeListActivity.class);
                break;
            case R.id.btn_auto_refresh_go_open:
                //自动刷新
                ARouter.getInstance().build("/pack/recruitAutoRefresh").navigation();
                break;
            // While the company is under review, this label only shows a toast.
            case R.id.tv_recruit_company_checking:
                ToastUtils.showToastShort("信息审核中，请您耐心等待~");
                break;
            default:
                break;
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the view updates that follow from
     * the reload start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CompanyDetailResponse companyInfo) {
        // companyId is written into the user info before the reload, so the stored-user checks in
        // lazyLoad and onRefreshData see a company.
        UserInfoUtil.getUserInfo().recruitInfo.companyId = companyInfo.companyId;
        loadCompanyDetail();
    }


    @Override
    public void onFirstVisible() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_center_follow_rc;
    }

}
