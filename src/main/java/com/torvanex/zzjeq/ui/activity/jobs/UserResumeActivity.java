/*
 * Shows a recruitment resume, either the signed-in user's own or another user's, chosen in
 * initData from the intent extras. A load fills resumeDetail and calls bindResumeDetail to fill
 * the views. For another user's resume it then fetches the download quota and the chat equity into
 * fields that the click handlers read later. A download click branches on remainingDownloadCount:
 * a positive count downloads, after an optional tips dialog, while zero offers a package purchase
 * or a paid order. Payment results arrive as EventBus events that call refreshTelephone. The click
 * handlers dereference resumeDetail, so they expect a load to have finished first.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.ResumeChatDialog;
import com.torvanex.library_im.bean.ChatContactBean;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.library_im.chatuser.ChatContactManager;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.api.ApiService;
import com.torvanex.zzjeq.history.PayManager;
import com.torvanex.zzjeq.model.bean.EditUserResumeEvent;
import com.torvanex.zzjeq.model.bean.jobs.BasePayRequestBean;
import com.torvanex.zzjeq.model.response.CheckReleaseStateResponse;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.zzjeq.model.response.jobs.JobsUserEquityCountResponse;
import com.torvanex.zzjeq.model.response.jobs.UserResumeDetailResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.ui.base.BaseDialog;
import com.torvanex.zzjeq.ui.base.BaseDialogFragment;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.PaymentMethodDialog;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功  能：人才-的简历
 */

@Route(path = "/recruit/resumeDetail")
public class UserResumeActivity extends BaseActivity {

    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.ivUserResumeHeadImg)
    ImageView ivUserResumeHeadImg;
    @BindView(R.id.tvUserResumeName)
    TextView tvUserResumeName;
    @BindView(R.id.tvUserResumeGender)
    TextView tvUserResumeGender;
    @BindView(R.id.tvUserResumeAgeInfo)
    TextView tvUserResumeAgeInfo;
    @BindView(R.id.tvUserResumeJobwantedWork)
    TextView tvUserResumeJobwantedWork;
    @BindView(R.id.tvUserResumeJobwantedAddress)
    TextView tvUserResumeJobwantedAddress;
    @BindView(R.id.tvUserResumePhoneNum)
    TextView tvUserResumePhoneNum;
    @BindView(R.id.tvUserResumeSelfInfo)
    TextView tvUserResumeSelfInfo;
    @BindView(R.id.tvUserResumeSelfNoInfo)
    TextView tvUserResumeSelfNoInfo;
    @BindView(R.id.jobResumeDetailBottomLayout)
    RelativeLayout jobResumeDetailBottomLayout;
    @BindView(R.id.userResumeDetailBackLayout)
    LinearLayout userResumeDetailBackLayout;
    @BindView(R.id.ll_noenable_home)
    LinearLayout ll_noenable_home;
    @BindView(R.id.jobResumeDetailBottomLineView)
    View jobResumeDetailBottomLineView;

    @BindView(R.id.jobsResumeDetailPhoneLayout)
    LinearLayout jobsResumeDetailPhoneLayout;
    @BindView(R.id.jobsResumeDetailDownloadLayout)
    LinearLayout jobsResumeDetailDownloadLayout;
    /**
     * The open or hidden state is shown through the selected state of rbShowResume and
     * rbHideResume, not through this group's checked state.
     */
    @BindView(R.id.rgJobsResumeStatus)
    RadioGroup rgJobsResumeStatus;
    @BindView(R.id.rbShowResume)
    RadioButton rbShowResume;
    @BindView(R.id.rbHideResume)
    RadioButton rbHideResume;
    @BindView(R.id.jobs_resume_account_close)
    TextView jobs_resume_account_close;

    /**
     * Assigned on success of loadMineResumeDetail or loadResumeDetail and null until then; click
     * handlers, handleChatPayment and the download callbacks all dereference it.
     */
    private UserResumeDetailResponse resumeDetail;
    /**
     * Taken from the detailBaselineId extra, where "self" selects the own resume. createPayOrder
     * and refreshTelephone send this id, while downloadResume and updateResumeStatus send
     * resumeDetail.resumeId.
     */
    private String resumeBaselineId;
    /**
     * Filled from freeCount by loadCheckReleaseState. A value above zero makes handleChatPayment
     * offer the free-chat dialog.
     */
    private int freeDownloadCount;
    /**
     * handleChatPayment applies its payment rules only when this equals 1, so the default 0 before
     * loadCheckReleaseState returns lets chat open directly.
     */
    private int switchStatus;
    /**
     * Null means the quota has not been loaded yet, and "0" means a paid path is needed. Otherwise
     * it holds the sum of the three counts as text.
     */
    private String remainingDownloadCount;
    /**
     * Passed with "100" to DateTimeUtils.divideFormatted before being shown in the purchase and
     * payment dialogs. It stays null until loadDownloadQuota succeeds.
     */
    private String downloadPrice;
    private String downloadPriceConch;
    /**
     * Preference key holding the checkbox state of the download tips dialog. When true, the
     * download button skips that dialog.
     */
    private String downloadTipsKey = "USERDOWNLOADTIPSKEY";
    /**
     * From the "type" extra. The value "chat" makes a chat click finish this screen instead of
     * opening a new chat.
     */
    private String entryType;

    /**
     * 更新简历状态
     * @param resumeId
     * @param status
     */
    private void updateResumeStatus(String resumeId, String status) {
        // Status "1" marks the resume open and any other value marks it hidden. The radio
        // selection changes only after the server accepts, so a failed request leaves the old
        // selection.
        HashMap<String, String> params = new HashMap<>();
        params.put("resumeId", resumeId);
        params.put("status", status);
        // The loading dialog with an empty message shows while the request runs, and
        // bindToLifecycle drops the result once the activity's lifecycle ends.
        ApiFactory.getRecruitApi().editResumeStatus(params).compose(bindToLifecycle()).compose(LoadingTransformer.withLoading(this, ""))
                .compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String data) {
                // Compares the captured status argument, not a server value, because the response
                // body is not used.
                if (status.equals("1")) {//简历开启
                    rbShowResume.setSelected(true);
                    rbHideResume.setSelected(false);
                } else {
                    rbShowResume.setSelected(false);
                    rbHideResume.setSelected(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Error display is left to the shared observer.
                super.onError(e);
            }
        });
    }

    /**
     * 查询自己有几次免费的权益
     */
    private void loadCheckReleaseState() {
        // Queries the remaining "imNumber" equity for type code 0102 in the cached request region.
        // It is called only after loadResumeDetail succeeds, and its results feed
        // handleChatPayment.
        JeqNetworkApi.getService(ApiService.class)
                .selectEquityLeft("imNumber", "0102", LocationCache.getRequestAdCode())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new com.torvanex.library_network.observer.DefaultObserver<CheckReleaseStateResponse>() {
                    @Override
                    public void onSuccess(CheckReleaseStateResponse result) {
                        // Both fields are overwritten on each success and stay at their defaults
                        // if the request fails.
                        freeDownloadCount = result.freeCount;
                        switchStatus = result.switchStatus;
                    }

                    @Override
                    public void onFail(int result, String message) {
                        // Failure handling stays with the network library's observer, leaving
                        // freeDownloadCount and switchStatus at 0.
                        super.onFail(result, message);
                    }
                });
    }

    /**
     * 下载简历
     */
    private void downloadResume(String resumeId) {
        // Spends one download on the given resume, and the server returns the phone number as the
        // response string.
        HashMap<String, String> params = new HashMap<>();
        params.put("resumeId", resumeId);
        ApiFactory.getRecruitApi().downloadResume(params)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(this, "下载中..."))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String model) {
                        ToastUtils.showToastShort("获取简历成功");
                        // Setting isShowTelphone to "2" marks the contact as unlocked, which makes
                        // handleChatPayment return false so chat opens directly.
                        resumeDetail.telephone = model;
                        resumeDetail.isShowTelphone = "2";
                        tvUserResumePhoneNum.setText(resumeDetail.telephone);
                        // Replaces the masked name, the first character plus a title, with the
                        // full nickname.
                        tvUserResumeName.setText(resumeDetail.nickName);
                        tvUserResumePhoneNum.setTextColor(getResources().getColor(R.color.colorPrimary));
                        // Swaps the download button area for the call area, the same swap
                        // bindResumeDetail makes for an already unlocked resume.
                        jobsResumeDetailPhoneLayout.setVisibility(View.VISIBLE);
                        jobsResumeDetailDownloadLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 查询下载简历剩余次数
     */
    private void loadDownloadQuota() {
        // With no region, nothing is requested and remainingDownloadCount stays null, so every
        // download click calls this again and returns without a dialog.
        if (TextUtils.isEmpty(resumeDetail.region)) return;
        ApiFactory.getRecruitApi().getEquityLeft(resumeDetail.region, "downloadResume", "0102")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<JobsUserEquityCountResponse>() {
                    @Override
                    public void onSuccess(JobsUserEquityCountResponse model) {
                        // Both prices are kept as the server's strings and shown later in the
                        // purchase and payment dialogs.
                        downloadPrice = model.price;
                        downloadPriceConch = model.priceConch;
                        // An empty count adds nothing, and Integer.parseInt throws on text that is
                        // not a whole number. For example, freeCount "1", an empty
                        // memberEquityCount and accountEquityCount "2" give "3".
                        int count = 0;
                        if (!TextUtils.isEmpty(model.freeCount)) {
                            count += Integer.parseInt(model.freeCount);
                        }
                        if (!TextUtils.isEmpty(model.memberEquityCount)) {
                            count += Integer.parseInt(model.memberEquityCount);
                        }
                        if (!TextUtils.isEmpty(model.accountEquityCount)) {
                            count += Integer.parseInt(model.accountEquityCount);
                        }
                        // Stored as text because the download and chat handlers test for null and
                        // for "0".
                        remainingDownloadCount = count + "";
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 加载简历详情
     */
    private void loadMineResumeDetail() {
        // Fetches the signed-in user's own resume. No quota or equity is loaded because
        // bindResumeDetail hides the bottom bar holding the download and chat buttons.
        ApiFactory.getRecruitApi().getMyResume()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<UserResumeDetailResponse>() {
                    @Override
                    public void onSuccess(UserResumeDetailResponse model) {
                        c.i.a.a.b("getMineResumeDetail==================onSuccess");
                        // Leaves the loading state before binding, so a bind that stops early
                        // still shows the page.
                        showLoadSuccess();
                        resumeDetail = model;
                        // isMine is true, which shows the full name, phone and the edit-mode
                        // layout.
                        bindResumeDetail(model, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        c.i.a.a.b("getMineResumeDetail==================onError");
                        showLoadFaile(e);
                    }
                });
    }

    /**
     * 加载简历详情(招聘基线id)
     *
     * @param resumeId  招聘基线id
     */
    private void loadResumeDetail(String resumeId) {
        // Fetches another user's resume by its baseline id and then starts the two quota queries
        // that the download and chat decisions depend on.
        ApiFactory.getRecruitApi().browseResume(resumeId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<UserResumeDetailResponse>() {
                    @Override
                    public void onSuccess(UserResumeDetailResponse model) {
                        c.i.a.a.b("getResumeDetail==================onSuccess");
                        // Records a "v_resume" view event with the resume's id, user, creation
                        // time and type code.
                        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean(
                                "v_resume",
                                model.resumeId,
                                model.userId,
                                model.createTime,
                                model.typeCode,
                                "",
                                ""));
                        showLoadSuccess();
                        resumeDetail = model;
                        bindResumeDetail(model, false);
                        // Both follow-up requests start together and are not awaited, so clicks
                        // made before they return see null or zero defaults.
                        loadDownloadQuota();
                        loadCheckReleaseState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        c.i.a.a.b("getResumeDetail==================onError");
                        // A retrofit HttpException is left to the shared observer, while any other
                        // error shows the load-failure page.
                        if (e instanceof HttpException) {
                            super.onError(e);
                        } else {
                            showLoadFaile(e);
                        }
                    }
                });
    }

    /**
     * 处理聊天支付逻辑
     * @return
     */
    private boolean handleChatPayment() {
        // Returns false, letting the caller open chat directly, when the user is already a chat
        // contact, the phone is already unlocked, or switchStatus is not 1. The other paths return
        // true, and chat then opens only from a dialog.
        if (ChatContactManager.getInstance().findContactByName(resumeDetail.userId) != null || resumeDetail.isShowTelphone.equals("2") || switchStatus != 1)
            return false;
        else if (freeDownloadCount > 0) {
            // With free chats left, the dialog shows the count, and submitting records the chat
            // through startChatWithUser before opening it.
            DialogManager.getInstance().showIndexedChoiceDialog(mContext, freeDownloadCount, new ResumeChatDialog.ResumeChatListener() {
                @Override
                public void onClickSubmit() {
                    startChatWithUser(resumeDetail.userId);
                }
            });
        } else if (null == remainingDownloadCount || remainingDownloadCount.equals("0")) {
            if (null == remainingDownloadCount) {
                loadDownloadQuota();
            }
            // Joins the price divided by "100" and the conch price into one amount string for the
            // dialog text.
            String amount = DateTimeUtils.divideFormatted(downloadPrice, "100") + "元或" + downloadPriceConch + "e贝";
            BaseDialog.Builder builder = new BaseDialogFragment.Builder<>(this);
            builder.setLayout(R.layout.jobs_resume_download_dialog);
            // The amount fills the consume_psresume_lose format string, and the result is parsed
            // as HTML so its markup is styled.
            builder.setText(R.id.dialogResumeDownloadContentText, Html.fromHtml(String.format(getString(R.string.consume_psresume_lose), amount)));
            // Opens the package shop for downloadResume packages. A later
            // "EventKeyBuyJobsPackageSuccess" string event reloads the quota.
            builder.setButton(R.id.dialogResumeDownloadByPackBtn, new BaseDialog.OnButtonClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    bundle.putString("intent_key_pack_type", "downloadResume");
                    bundle.putString("intentTypeCode", "01");
                    openActivity(PackShopListActivity.class, bundle);
                    dialog.dismiss();
                }
            });
            // Dismisses first, then opens the payment-method dialog that leads to createPayOrder.
            builder.setButton(R.id.dialogResumeDownloadByPayBtn, new BaseDialog.OnButtonClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    dialog.dismiss();
                    showDownloadPayDialog();
                }
            });
            builder.setButton(R.id.dialogResumeDownloadCanceBtn, new BaseDialog.OnButtonClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
        return true;
    }

    /**
     * 展示下载支付对话框
     */
    private void showDownloadPayDialog() {
        // The chosen payment type goes to createPayOrder, which creates the order and hands it to
        // the matching pay call.
        PaymentMethodDialog payDialog = DialogHelper.getInstance().showPaymentDialog(mContext);
        payDialog.setOnJobsPayDialogClickListener(new PaymentMethodDialog.OnPayClickListener() {
            @Override
            public void onPayClick(BasePayRequestBean payBean) {
                // Logs the "c_resume_pay_2" event, which tells this entry point apart from the
                // download button's "c_resume_pay_1".
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_resume_pay_2"));
                c.i.a.a.b("点击了去支付支付类型========" + payBean.payType);
                createPayOrder(payBean.payType);
            }
        });
        // Shows the same price divided by "100" and the conch price, labelled as a resume
        // download.
        payDialog.showPayDetail(DateTimeUtils.divideFormatted(downloadPrice, "100"), downloadPriceConch, "下载简历");
    }

    /**
     * 创建下载简历支付订单
     *
     * @param payType 支付方式（1：微信；2：支付宝）
     */
    private void createPayOrder(String payType) {
        // Builds the order for the resume in resumeBaselineId, using the loaded resume's region
        // and type code 0102.
        HashMap<String, String> params = new HashMap<>();
        params.put("payMode", payType);
        params.put("resumeId", resumeBaselineId);
        params.put("tradeType", "APP");
        params.put("region", resumeDetail.region);
        params.put("os", "android");
        params.put("typeCode", "0102");
        // Unlike the other requests, the loading transformer is composed after the schedulers
        // here.
        ApiFactory.getRecruitApi().createDownloadOrder(params).compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .compose(LoadingTransformer.withLoading(this, "支付中..."))
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse data) {
                        // "1" goes to payWithWechat and "2" to payWithAlipay, and their outcome
                        // comes back later through onbus(PayResultEventBus). Any other type is
                        // treated as paid at once and refreshes the telephone directly.
                        if ("1".equals(payType)) {
                            PayManager.getInstance().initWithActivity(UserResumeActivity.this).payWithWechat(data.weChartPay);
                        } else if ("2".equals(payType)) {
                            PayManager.getInstance().initWithActivity(UserResumeActivity.this).payWithAlipay(data.aliPay);
                        } else {
                            ToastUtils.showToastShort("支付完成");
                            refreshTelephone();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 支付后获取简历联系方式
     */
    private void refreshTelephone() {
        // Not bound to the lifecycle, so the callback can run after the views are unbound, which
        // is why the bound views are null-checked before use.
        ApiFactory.getRecruitApi().getResumeTelephone(resumeBaselineId).compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Marks the contact as unlocked in the same way downloadResume does, so
                        // later chat clicks skip the payment checks.
                        resumeDetail.telephone = data;
                        resumeDetail.isShowTelphone = "2";
                        if (null != tvUserResumePhoneNum) {
                            tvUserResumeGender.setVisibility(View.VISIBLE);
                            tvUserResumePhoneNum.setText(resumeDetail.telephone);
                            tvUserResumePhoneNum.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        if (null != tvUserResumeName) {
                            tvUserResumeName.setText(resumeDetail.nickName);
                        }
                        if (null != jobsResumeDetailPhoneLayout) {
                            jobsResumeDetailPhoneLayout.setVisibility(View.VISIBLE);
                        }
                        if (null != jobsResumeDetailDownloadLayout) {
                            jobsResumeDetailDownloadLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 绑定简历详情
     *
     * @param detail 简历详情
     */
    private void bindResumeDetail(UserResumeDetailResponse detail, boolean isMine) {
        // A gender of "1" selects the man icon and any other value the woman icon, the same test
        // that picks the title.
        GlideImageLoader.loadResourceFit(mContext, "1".equals(detail.gender) ? R.mipmap.ic_man : R.mipmap.ic_woman, ivUserResumeHeadImg);
        boolean isMan = detail.gender.equals("1");
        String sex = isMan ? "先生" : "女士";
        tvUserResumeGender.setText("/" + sex);
        // Builds a line such as age 28, workExpText "A" and eduText "B", which becomes "28岁 | A |
        // B". TextUtils.join writes a null entry as "null".
        List<String> ageInfo = new ArrayList<>();
        ageInfo.add(detail.age + "岁");
        ageInfo.add(detail.workExpText);
        ageInfo.add(detail.eduText);
        String ageinfo = TextUtils.join(" | ", ageInfo);
        tvUserResumeAgeInfo.setText(ageinfo);
        tvUserResumeJobwantedWork.setText(detail.desiredPositionText);
        // The region code is turned into a display name by AddressRepository.
        tvUserResumeJobwantedAddress.setText(AddressRepository.getRegionName(detail.region));
        // "2" means the contact is unlocked, so the full name and phone are shown and the download
        // area is hidden.
        if (detail.isShowTelphone.equals("2")) {
            tvUserResumeName.setText(detail.nickName);
            tvUserResumeGender.setVisibility(View.VISIBLE);
            tvUserResumePhoneNum.setText(detail.telephone);
            tvUserResumePhoneNum.setTextColor(getResources().getColor(R.color.colorPrimary));
            jobsResumeDetailPhoneLayout.setVisibility(View.VISIBLE);
            jobsResumeDetailDownloadLayout.setVisibility(View.GONE);
        } else {
            // A locked resume with an empty resumeId is treated as deleted: a toast and the
            // failure view are shown, and the return skips the status, bottom-bar and description
            // binding.
            if (TextUtils.isEmpty(detail.resumeId)) {
                ToastUtils.showToastShort("该简历已被删除。");
                showDetailFaile();
                return;
            }
            sex = detail.gender.equals("1") ? "先生" : "女士";
            // The masked name is the nickname's first character plus a title, and substring throws
            // if the nickname is empty.
            tvUserResumeName.setText(detail.nickName.substring(0, 1) + sex);
            tvUserResumePhoneNum.setText("【下载后显示】");
            tvUserResumePhoneNum.setTextColor(getResources().getColor(R.color.colorLightBlack99));
            jobsResumeDetailPhoneLayout.setVisibility(View.GONE);
            jobsResumeDetailDownloadLayout.setVisibility(View.VISIBLE);
        }

        // The status "1" marks the resume open, and any other value is shown as hidden.
        if (detail.status.equals("1")) {//简历开启
            rbShowResume.setSelected(true);
            rbHideResume.setSelected(false);
        } else {
            rbShowResume.setSelected(false);
            rbHideResume.setSelected(true);
        }

        // On the own resume, the full name and phone are shown whatever isShowTelphone holds, and
        // the bottom action bar gives way to the back layout.
        if (isMine) {
            tvUserResumeName.setText(detail.nickName);
            tvUserResumePhoneNum.setText(detail.telephone);
            tvUserResumePhoneNum.setTextColor(getResources().getColor(R.color.colorPrimary));

            jobResumeDetailBottomLineView.setVisibility(View.GONE);
            jobResumeDetailBottomLayout.setVisibility(View.GONE);
            userResumeDetailBackLayout.setVisibility(View.VISIBLE);
        } else {
            jobResumeDetailBottomLineView.setVisibility(View.VISIBLE);
            jobResumeDetailBottomLayout.setVisibility(View.VISIBLE);
            userResumeDetailBackLayout.setVisibility(View.GONE);
            //账号已关闭时显示提示并隐藏电话
            if (detail.isEnable == 2) {
                jobs_resume_account_close.setVisibility(View.VISIBLE);
                jobsResumeDetailPhoneLayout.setVisibility(View.GONE);
            }
        }

        // An empty description shows the no-info placeholder in place of the description text.
        if (TextUtils.isEmpty(detail.description)) {
            tvUserResumeSelfNoInfo.setVisibility(View.VISIBLE);
            tvUserResumeSelfInfo.setVisibility(View.GONE);
        } else {
            tvUserResumeSelfNoInfo.setVisibility(View.GONE);
            tvUserResumeSelfInfo.setVisibility(View.VISIBLE);
            tvUserResumeSelfInfo.setText(detail.description);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.jobs_activity_user_resume;
    }

    /**
     * Records the chat on the server first and opens the chat screen only if that succeeds. A
     * failure shows the server's message in a toast.
     */
    private void startChatWithUser(String targetUserId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("targetUserId", targetUserId);
        JeqNetworkApi.getService(ApiService.class)
                .saveImChatRecord(params)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .compose(LoadingTransformer.withLoading(this))
                .subscribe(new com.torvanex.library_network.observer.DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        ToastUtils.showToastShort(message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        Bundle bundle = new Bundle();

                        bundle.putString("to_user_id", resumeDetail.userId);
                        bundle.putString("baseline_id", resumeDetail.resumeId);
                        // The chat uses type code "0101", while the equity and order requests in
                        // this file send "0102".
                        bundle.putString("type_code", "0101");
                        bundle.putString("sub_id", UserInfoUtil.getUserId());
                        openActivity(MIMCChatActivity.class, bundle);
                    }
                });
    }

    @Override
    public void initData() {
        // The loading state is shown first. If the intent has no extras, no request is made.
        showLoading();
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            resumeBaselineId = bundle.getString("detailBaselineId");
            entryType = bundle.getString("type");
            boolean isMine = bundle.getBoolean("intent_key_jobs_resume_ismine");
            // Either the "self" baseline id or the ismine flag selects the own-resume mode with
            // the edit button.
            if ("self".equals(resumeBaselineId) || isMine) {
                setTitleText("我的简历");
                tv_title_right.setVisibility(View.VISIBLE);
                loadMineResumeDetail();
            } else {
                setTitleText("人才详情");
                tv_title_right.setVisibility(View.GONE);
                loadResumeDetail(resumeBaselineId);
                // Loads the chat contacts once if the manager has not loaded them, because
                // handleChatPayment looks up the resume owner there. The callbacks here ignore the
                // result.
                if (!ChatContactManager.getInstance().loaded) {
                    ChatContactManager.getInstance().loadContacts(new ChatContactManager.ContactCallback() {
                        @Override
                        public void onContactsLoaded(List<ChatContactBean> list) {
                        }

                        @Override
                        public void onLoadFailed(int code, String message) {
                        }
                    });
                }
                // Records a detail-view event for type code 0102.
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_recruit_personnel_detail", "0102", ""));
            }
        }
    }

    /**
     * Every bound click arrives here and is dispatched by view id.
     */
    @OnClick
    @Override
    public void onInnerClick(View v) {
        if (v.getId() == R.id.jobsResumeDetailPhoneCallBtn) {//拨打电话
            // The call starts only after the confirm dialog, and it dials resumeDetail.telephone.
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_resume_tel"));
            DialogHelper.getInstance()
                    .showAlertDialog(mContext, "提示", "是否要拨打电话？", "", "",
                            new DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    CallUtil.callPhone(mContext, resumeDetail.telephone);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
        } else if (v.getId() == R.id.jobsResumeDetailDownloadBtn) {//下载简历
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_resume_download"));
            // A null quota only starts a reload and returns, so the user must tap again. A quota
            // of "0" offers the package shop or a paid download.
            if (null == remainingDownloadCount || remainingDownloadCount.equals("0")) {
                if (null == remainingDownloadCount) {
                    loadDownloadQuota();
                    return;
                }
                String amount = DateTimeUtils.divideFormatted(downloadPrice, "100") + "元或" + downloadPriceConch + "e贝";
                BaseDialog.Builder builder = new BaseDialogFragment.Builder<>(this);
                builder.setLayout(R.layout.jobs_resume_download_dialog);
                builder.setText(R.id.dialogResumeDownloadContentText, Html.fromHtml(String.format(getString(R.string.consume_psresume_lose), amount)));
                builder.setButton(R.id.dialogResumeDownloadByPackBtn, new BaseDialog.OnButtonClickListener() {//点击了同意领取简历套餐
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_resume_store"));
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFinish", true);
                        bundle.putString("intent_key_pack_type", "downloadResume");
                        bundle.putString("intentTypeCode", "01");
                        openActivity(PackShopListActivity.class, bundle);
                        dialog.dismiss();
                    }
                });
                builder.setButton(R.id.dialogResumeDownloadByPayBtn, new BaseDialog.OnButtonClickListener() {//点击了去支付
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_resume_pay_1"));
                        dialog.dismiss();
                        showDownloadPayDialog();
                    }
                });
                builder.setButton(R.id.dialogResumeDownloadCanceBtn, new BaseDialog.OnButtonClickListener() {//点击了取消
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            } else {
                // With quota left, the tips dialog appears unless the stored flag says to skip it.
                Boolean isNotTips = (Boolean) SharedPrefsStore.getInstance().get(this, downloadTipsKey, Boolean.FALSE);

                if (!isNotTips) {
                    BaseDialog.Builder builder = new BaseDialogFragment.Builder<>(this);
                    builder.setLayout(R.layout.jobs_resume_download_tips_dialog);
                    // The remaining count fills the consume_psresume_success text, which is parsed
                    // as HTML.
                    builder.setText(R.id.dialogResumeDownloadTipsText, Html.fromHtml(String.format(getString(R.string.consume_psresume_success), remainingDownloadCount)));
                    // Cancelling also saves the checkbox, so "don't remind" takes effect even when
                    // the download is declined.
                    builder.setButton(R.id.dialogResumeDownloadTipsCanceBtn, new BaseDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            CheckBox checkBox = view.getRootView().findViewById(R.id.dialogResumeDownloadTipsCheckBox);
                            SharedPrefsStore.getInstance().put(mContext, downloadTipsKey, checkBox.isChecked());
                            dialog.dismiss();
                        }
                    });
                    builder.setButton(R.id.dialogResumeDownloadTipsOkBtn, new BaseDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_resume_use"));
                            CheckBox checkBox = view.getRootView().findViewById(R.id.dialogResumeDownloadTipsCheckBox);
                            SharedPrefsStore.getInstance().put(mContext, downloadTipsKey, checkBox.isChecked());
                            // Consumes one download for resumeDetail.resumeId, and the returned
                            // phone number is then shown.
                            downloadResume(resumeDetail.resumeId);
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    downloadResume(resumeDetail.resumeId);
                }
            }
        } else if (v.getId() == R.id.tv_title_right) {//编辑简历
            c.i.a.a.c(TAG, "前往编辑简历页面===============");
            // After editing, an EditUserResumeEvent makes onbus reload the own resume.
            openActivity(EditUserResumeActivity.class);
        } else if (v.getId() == R.id.llChat || v.getId() == R.id.tvChat) {//聊天
            // A user who is not signed in gets no feedback and nothing happens.
            if (!UserInfoUtil.isLogin()) return;

            // Chatting with one's own resume is refused before any payment check.
            if (resumeDetail.userId.equals(UserInfoUtil.getUserId())) {
                ToastUtils.showToastShort("不能与自己聊天");
                return;
            }

            // When this screen was opened from a chat, finishing returns to that chat instead of
            // opening another.
            if (!TextUtils.isEmpty(entryType) && entryType.equals("chat")) {
                finish();
                return;
            }

            // Opens chat directly only when handleChatPayment returns false, using the same extras
            // that startChatWithUser sends.
            if (!handleChatPayment()) {
                Bundle bundle = new Bundle();
                bundle.putString("to_user_id", resumeDetail.userId);
                bundle.putString("baseline_id", resumeDetail.resumeId);
                bundle.putString("type_code", "0101");
                bundle.putString("sub_id", UserInfoUtil.getUserId());
                openActivity(MIMCChatActivity.class, bundle);
            }
        } else if (v.getId() == R.id.rb_show_resume) {//打开简历
            // An already selected option returns early, so no request is sent for an unchanged
            // status.
            if (rbShowResume.isSelected()) {
                return;
            }
            updateResumeStatus(resumeDetail.resumeId, "1");
        } else if (v.getId() == R.id.rb_hide_resume) {//关闭简历
            if (rbHideResume.isSelected()) {
                return;
            }
            updateResumeStatus(resumeDetail.resumeId, "2");
        }
    }


    /**
     * Reloads the own resume after an edit. Because the method is always the own-resume load, the
     * screen shows the own resume even if it opened on someone else's.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EditUserResumeEvent eventbus) {
        loadMineResumeDetail();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(String bus) {
        // Only the package-purchase key reloads the download quota, and other string events are
        // ignored.
        if (!TextUtils.isEmpty(bus) && bus.equals("EventKeyBuyJobsPackageSuccess")) {
            loadDownloadQuota();
        }
    }

    /**
     * 支付宝 微信 支付回调
     * @param payBusBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus payBusBean) {
        if("3".equals(payBusBean.payType)){
            c.i.a.a.b("微信支付结果发送的eventbus===" + payBusBean);
        }
        c.i.a.a.b("支付宝微信支付结果发送的eventbus===" + payBusBean);
        // Handles any PayResultEventBus posted while subscribed. On success the unlocked phone
        // number is fetched again, and on failure only a toast is shown.
        if (payBusBean.isSuccess) {
            ToastUtils.showToastShort("支付完成");

            //支付成功后刷新
            refreshTelephone();
        } else {
            ToastUtils.showToastShort("支付失败");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }


}
