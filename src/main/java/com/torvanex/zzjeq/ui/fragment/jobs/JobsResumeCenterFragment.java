/*
 * Shows a job seeker's resume center: avatar and name, counts for applications, views and saved
 * jobs, the resume's visibility status, and a randomly picked banner ad. lazyLoad fetches the ad
 * and, for a logged-in user, the resume center data. onRefreshData fetches that data again and may
 * also show a prompt, at most once per day, to create a resume. Both requests are tied to the
 * fragment lifecycle through bindToLifecycle. Their results are applied in the success callbacks,
 * by bindResumeData and by the ad block. Taps on bound views go through onInnerClick by view id,
 * while the ad tap goes through RouterManager using the ad picked at load time.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.ResumeTipsDialog;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.AdService;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.response.AppAdResponse;
import com.torvanex.zzjeq.model.response.jobs.JobsResumeCenterResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.jobs.EditUserResumeActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobApplyRecordActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobResumeViewsRecordActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobWorkCollectListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.UserResumeActivity;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.torvanex.utils.glide.GlideImageLoader;
import com.luck.picture.lib.tools.SPUtils;

import java.util.List;
import java.util.Random;

public class JobsResumeCenterFragment extends LazyLoadFragment {

    /**
     * Filled by JobsResumeCenterFragment_ViewBinding from the layout and set back to null when
     * that binding is unbound.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_jobs_main_name)
    TextView tvUserJobsMainName;       //用户名字
    @BindView(R.id.tv_jobs_main_apply_count)
    TextView tvJobsMainApplyCount;      //投递记录
    @BindView(R.id.tv_jobs_main_view_count)
    TextView tvJobsMainViewCount;       //浏览记录
    @BindView(R.id.tv_jobs_main_collect_count)
    TextView tvJobsMainCollectCount;     //收藏岗位
    @BindView(R.id.tv_user_jobs_main_userresume)
    TextView tvUserJobsMainUserresume;      //创建简历信息
    @BindView(R.id.iv_jobs_center_right_icon)
    ImageView ivJobsCenterRightIcon;
    @BindView(R.id.ll_jobs_center_user_resume_item_home)
    LinearLayout llJobsCenterUserResumeItemHome;
    @BindView(R.id.tv_resume_hasresume)
    TextView tv_resume_hasresume;        //简历公开隐藏
    @BindView(R.id.tv_resumestatus)
    TextView tvResumeStatus;     //简历状态显示
    @BindView(R.id.img_ad)
    ImageView imgAd;
    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;

    /**
     * Last successful resume center response; it is stored here, but bindResumeData receives it as
     * an argument.
     */
    private JobsResumeCenterResponse resumeResponse;
    /**
     * Ad chosen on the last successful ad load; it stays null until then and is read by onAdClick.
     */
    private AppAdResponse adResponse;

    /**
     * Created on the first non-empty ad list and reused for later loads.
     */
    private Random random;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jobs_resume_center_layout;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onFirstVisible() {
        // The ad container gets its listener here rather than from the binding, because rl_ad is
        // not part of the @OnClick list below.
        rlAd.setOnClickListener(this::onAdClick);
    }

    /**
     * 重新加载求职中心数据
     */
    @Override
    public void onRefreshData() {
        // When logged out, nothing is requested and the views keep whatever they already show.
        if (UserInfoUtil.isLogin()) {
            loadResumeCenter();
            // The check uses the cached user info, not the response being requested on the line
            // above.
            if (UserInfoUtil.getUserInfo().recruitInfo == null ||
                    TextUtils.isEmpty(UserInfoUtil.getUserInfo().recruitInfo.resumeId)) { //如果没有创建简历 弹出提示框
                // showTipsDialog applies its own once-per-day limit and the user's opt-out, so
                // calling it on every refresh is fine.
                showTipsDialog();
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // The ad is requested whether or not the user is logged in.
        loadAd();  //加载广告信息
        if (UserInfoUtil.isLogin()) loadResumeCenter();  //如果登录 读取Tab栏相关数据
    }

    /**
     * 读取Tab栏数据
     */
    private void loadResumeCenter() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so the callbacks
        // below stop once the fragment goes away.
        ApiFactory.getRecruitApi().getMyResumeCenter().compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<JobsResumeCenterResponse>() {
                    @Override
                    public void onSuccess(JobsResumeCenterResponse resumeCenterResponse) {
                        resumeResponse = resumeCenterResponse;
                        bindResumeData(resumeResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }

    /**
     * Each id here must also be wired in the binding class. iv_head is listed but has no case in
     * the switch, so tapping it falls to default and does nothing.
     */
    @OnClick({R.id.iv_head, R.id.tv_user_jobs_main_userresume, R.id.rl_jobs_main_apply_list,
            R.id.rl_jobs_main_behavior1, R.id.rl_jobs_main_collect})
    @Override
    public void onInnerClick(View v) {
        switch (v.getId()) {
            case R.id.rl_jobs_main_apply_list: //打开投递记录
                // Application records and saved jobs are opened with the same request code, 1025.
                openActivityForResult(JobApplyRecordActivity.class, null, 1025);
                break;
            case R.id.rl_jobs_main_collect: //点击求职者查看被收藏的岗位
                openActivityForResult(JobWorkCollectListActivity.class, null, 1025);
                break;
            case R.id.rl_jobs_main_behavior1: //点击求职者查看被浏览的简历
                openActivity(JobResumeViewsRecordActivity.class);
                break;
            case R.id.tv_user_jobs_main_userresume:
                if (checkLogin()) {
                    // This reads the userInfo member rather than UserInfoUtil.getUserInfo(). A
                    // missing recruitInfo or an empty resumeId sends the user to create a resume;
                    // otherwise the existing resume opens.
                    if (userInfo.recruitInfo == null || TextUtils.isEmpty(userInfo.recruitInfo.resumeId)) { //如果无简历
                        openActivity(EditUserResumeActivity.class);  //打开编辑简历
                    } else {
                        Bundle bundle = new Bundle();
                        // Tells UserResumeActivity that it is showing the user's own resume.
                        bundle.putBoolean("intent_key_jobs_resume_ismine", true); //标记为自己的简历
                        openActivity(UserResumeActivity.class, bundle); //打开简历页
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 绑定简历数据到页面
     */
    private void bindResumeData(JobsResumeCenterResponse resumeResponse) {
        // The null path shows the default avatar, the account nickname, zero for all three counts
        // and the "no resume" text, and hides the visibility label.
        if (resumeResponse == null) {
            GlideImageLoader.loadResourceFit(mContext, com.torvanex.library_network.R.drawable.common_head_default_img, ivHead);
            c.i.a.a.b("setResumeData=======" + UserInfoUtil.getUserInfo().nickName);
            tvUserJobsMainName.setText(UserInfoUtil.getUserInfo() != null ? UserInfoUtil.getUserInfo().nickName : "");
            tvJobsMainApplyCount.setText("0");
            tvJobsMainCollectCount.setText("0");
            tvJobsMainViewCount.setText("0");
            tvResumeStatus.setText("暂无简历");
            tv_resume_hasresume.setVisibility(View.GONE);
        } else {
            try {
                // Gender 0 gets the neutral default avatar and 1 gets the male icon; any other
                // value, for example 2, gets the female icon.
                if (resumeResponse.gender == 0) {
                    GlideImageLoader.loadResourceFit(mContext, com.torvanex.library_network.R.drawable.common_head_default_img, ivHead);
                } else {
                    GlideImageLoader.loadResourceFit(mContext,
                            resumeResponse.gender == 1 ?
                                    R.drawable.common_head_male_icon
                                    : R.drawable.common_head_female_icon, ivHead);
                }
                // Example: a response with an empty nickName shows the account nickname, while
                // "Li" in the response shows "Li".
                tvUserJobsMainName.setText(TextUtils.isEmpty(resumeResponse.nickName) ? UserInfoUtil.getUserInfo().nickName :
                        resumeResponse.nickName); //设置用户昵称 (如果接口返回简历有数据 则优先使用简历中的昵称信息 如没有则使用账号昵称)
                tvJobsMainApplyCount.setText(resumeResponse.deliveryCount);
                tvJobsMainCollectCount.setText(resumeResponse.collectCount);
                tvJobsMainViewCount.setText(resumeResponse.browseCount);
                //判断用户简历是否公开或者隐藏
                if (TextUtils.isEmpty(resumeResponse.status)) { //简历为空时
                    tvResumeStatus.setText("暂无简历");
                    tv_resume_hasresume.setVisibility(View.GONE);
                } else {
                    if (resumeResponse.status.equals("1")) { //不空时  status  =  1  公开
                        tv_resume_hasresume.setVisibility(View.VISIBLE);
                        tvResumeStatus.setText("公开");
                    } else if (resumeResponse.status.equals("2")) {
                        //status = 2 隐藏
                        tv_resume_hasresume.setVisibility(View.VISIBLE);
                        tvResumeStatus.setText("隐藏");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示提示框 (根据时间间隔)
     */
    private void showTipsDialog() {
        // is_show_tips defaults to true and becomes false for good once the user ticks "don't show
        // again" on either button.
        if (SPUtils.getInstance().getBoolean("is_show_tips", true)) {
            long lastShowTime = SPUtils.getInstance().getLong("tips_time", 0L);
            // tips_time starts at 0, which is not today, so the first check passes. After the user
            // answers, the stored current time blocks the prompt until the next day.
            if (TimeUtils.isToday(lastShowTime)) return;

            DialogManager.getInstance().showOptionDialog(mContext, new ResumeTipsDialog.ResumeTipsListener() {
                @Override
                public void onSubmit(boolean isNextNoMore) {
                    if (isNextNoMore) SPUtils.getInstance().put("is_show_tips", false);
                    // Both answers record the time, so the prompt stays away for the rest of the
                    // day whichever button is pressed; only submit also opens the resume editor.
                    SPUtils.getInstance().put("tips_time", System.currentTimeMillis());

                    openActivity(EditUserResumeActivity.class);
                }

                @Override
                public void onCancel(boolean isNextNoMore) {
                    if (isNextNoMore) SPUtils.getInstance().put("is_show_tips", false);
                    SPUtils.getInstance().put("tips_time", System.currentTimeMillis());
                }
            });
        }
    }

    /**
     * 加载广告数据
     */
    private void loadAd() {
        // Requests banner ads for the cached location code with the fixed position code given
        // here.
        JeqNetworkApi.getService(AdService.class)
                .getBannerAdvertising(LocationCache.getRequestAdCode(), "0101")
                .compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers())
                .subscribe(new com.torvanex.library_network.observer.DefaultObserver<List<AppAdResponse>>() {
                    @Override
                    public void onSuccess(List<AppAdResponse> appAdResponses) {
                        // A null or empty list hides the ad block instead of leaving a stale ad.
                        if (appAdResponses == null || appAdResponses.size() < 1) {
                            rlAd.setVisibility(View.GONE);
                            return;
                        }

                        if (random == null) random = new Random();
                        // nextInt(size) returns a value in 0..size-1. With 3 ads, each index from
                        // 0 to 2 is equally likely, so every reload may show a different ad.
                        adResponse = appAdResponses.get(random.nextInt(appAdResponses.size()));

                        rlAd.setVisibility(View.VISIBLE);
                        // Loads the ad image with corners rounded by 6dp converted to pixels,
                        // showing the placeholder while it loads.
                        GlideImageLoader.loadRawRoundedUrl(mContext, adResponse.images, R.drawable.common_placeholder_img,
                                imgAd, DisplayUtils.dp2px(6));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // A failed load also hides the ad block after the default failure handling
                        // in super.
                        rlAd.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 广告点击事件
     */
    private void onAdClick(View v) {
        // Records the tap with the chosen ad's publish id, then navigates according to that ad's
        // target type and URL.
        RouterManager.getInstance().recordAdByType("4", adResponse.advertisingPublishId)
                .navigate(adResponse.targetUrlType, adResponse.targetUrl);
    }

}
