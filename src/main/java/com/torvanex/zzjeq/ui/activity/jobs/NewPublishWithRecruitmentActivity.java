/*
 * Runs the screen for posting a recruitment ad or editing an existing one. Every input is
 * collected into the shared publishRequest bean, which later goes to the server or into a local
 * draft. Picker dialogs, event-bus callbacks, the loaded server detail and a restored draft all
 * write into that same bean, while collectFormData copies the free-text views into it just before
 * validation or draft saving. initData chooses the mode: a detailBaselineId extra means edit mode,
 * which loads the posting from the server, and otherwise a saved draft is restored. Submitting
 * runs confirmPublish, then submitPublish, then optionally createPayOrder, and the third-party
 * payment result is handled in onResume.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.listener.SimpleTextWatcher;
import com.torvanex.library_common.bean.CommonDictBean;
import com.torvanex.library_common.bean.EventBusJobsPublishCompanyLocation;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.helper.DraftStore;
import com.torvanex.library_common.listener.VisibilityListener;
import com.torvanex.library_common.widget.CommonPushAreaView;
import com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessActivity;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.R2;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.GridFilterDialog;
import com.torvanex.zzjeq.dialog.PaymentMethodDialog;
import com.torvanex.zzjeq.dialog.SelectionListDialog;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;
import com.torvanex.zzjeq.history.PayManager;
import com.torvanex.zzjeq.history.PublishValidator;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.jobs.BasePayRequestBean;
import com.torvanex.zzjeq.model.request.PublishBaseRequestBean;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.zzjeq.model.response.PublishResultResponse;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.AmapRecruitmentWorkLocationActivity;
import com.torvanex.zzjeq.ui.adapter.CommonBottomSelectItemDialogAdapter;
import com.torvanex.zzjeq.ui.base.BaseDialog;
import com.torvanex.zzjeq.ui.base.BaseDialogFragment;
import com.torvanex.zzjeq.ui.base.PublishBaseActivity;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.JsonListParser;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.widget.PublishBottomOnlyPhoneAuthView;
import com.torvanex.zzjeq.widget.PublishForRecruitPayItemView;
import com.torvanex.zzjeq.widget.PublishShowDialogItem;
import com.torvanex.zzjeq.widget.SuperTextEditItem;
import com.torvanex.zzjeq.widget.TopReleaseEquityDetailView;

import common.util.log.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 招聘 我要招聘
 *
 */
@Route(path = "/recruit/recruitPushJob")
public class NewPublishWithRecruitmentActivity extends PublishBaseActivity implements RadioGroup.OnCheckedChangeListener {


    /**
     * Used only as the tag for the welfare-selection debug log.
     */
    String logTag = "NewPublishWithRecruitmentActivity";
    @BindView(R2.id.rb_company)
    RadioButton rbCompany;
    @BindView(R2.id.rb_shop)
    RadioButton rbShop;
    @BindView(R2.id.et_work_description)
    EditText et_work_description;
    @BindView(R2.id.workAddressTv)
    TextView workAddressTv;
    @BindView(R2.id.et_title_text)
    EditText et_title_text;

    @BindView(R2.id.rgCompanyTypeController)
    RadioGroup rgCompanyTypeController;
    @BindView(R2.id.top_rev)
    TopReleaseEquityDetailView top_rev;
    @BindView(R2.id.steWorkForPayQuanzhi)
    PublishForRecruitPayItemView steWorkForPayQuanzhi;

    @BindView(R2.id.ll_company_home)
    LinearLayout ll_company_home;
    @BindView(R2.id.psdChoseWorkType)
    PublishShowDialogItem psdChoseWorkType;
    @BindView(R2.id.psdChoseWelfare)
    PublishShowDialogItem psdChoseWelfare;

    @BindView(R2.id.psdChoseEdu)
    PublishShowDialogItem psdChoseEdu;
    @BindView(R2.id.psdChoseWorkExp)
    PublishShowDialogItem psdChoseWorkExp;
    @BindView(R2.id.psdChosePublishArea)
    CommonPushAreaView psdChosePublishArea;
    @BindView(R2.id.psdPhoneNum)
    PublishBottomOnlyPhoneAuthView psdPhoneNum;

    @BindView(R2.id.tvDoPublish)
    TextView tvDoPublish;
    @BindView(R2.id.ll_publish_recruit_company_sign_home)
    LinearLayout ll_publish_recruit_company_sign_home;
    @BindView(R2.id.stePublishCompanyName)
    SuperTextEditItem stePublishCompanyName;
    @BindView(R2.id.ste_publish_recruit_people)
    SuperTextEditItem ste_publish_recruit_people;
    @BindView(R2.id.ivGoCompanySign)
    ImageView ivGoCompanySign;
    @BindView(R2.id.steLeftText)
    TextView steLeftText;
    @BindView(R2.id.workTypeLeftText)
    TextView workTypeLeftText;
    @BindView(R2.id.steLeftTag)
    TextView steLeftTag;
    @BindView(R2.id.tv_chose_work_address)
    TextView tv_chose_work_address;
    @BindView(R2.id.tv_recruit_description_length)
    TextView tv_recruit_description_length;

    /**
     * Education and work-experience choices start empty and are replaced in initData by lists
     * parsed from inline JSON.
     */
    private List<CommonDictBean> eduDictList = new ArrayList<>();
    private List<CommonDictBean> workExpDictList = new ArrayList<>();
    /**
     * Welfare label dictionary read from LitePal in initData. The checked flag on each DictBean is
     * the selection state, and both fill methods and the welfare dialog read and write it. It
     * stays null until initData runs.
     */
    private List<DictBean> inviteLabelDicts;
    /**
     * Latest payment result received over the event bus. onResume acts on it: success leaves the
     * screen, and failure clears it so the failure toast shows only once.
     */
    private PayResultEventBus payResult;
    /**
     * The single request object that is sent to update or release, and that is also stored as the
     * draft.
     */
    private PublishBaseRequestBean publishRequest = new PublishBaseRequestBean();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_publish_with_recruitment;
    }
    /**
     * Shown only after an edit is saved and the request type is "1". Its back button finishes the
     * activity and then dismisses the dialog.
     */
    private void showEditSuccessDialog(){
        BaseDialog.Builder builder = new BaseDialogFragment.Builder<>(NewPublishWithRecruitmentActivity.this);
        builder.setStyle(0);
        builder.setLayoutRes(R.layout.dialog_recruitmentpublish_edits_success);
        builder.setPositiveButton(R.id.iv_dialog_recruitment_back, new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                finish();
                dialog.dismiss();
            }
        });

        builder.show();
    }
    /**
     * collectFormData must run first so that the auth-code check and the validator see the current
     * input. The confirm dialog is shown only if both pass. Cancelling leaves the form untouched.
     */
    private void confirmPublish(){
        collectFormData();
        if(!psdPhoneNum.checkAuthCode()){
            return;
        }
        if(!PublishValidator.getInstance().validateJobPost(publishRequest)){
            return;
        }
        // The region code collected just above is turned into a display name for the confirmation
        // text.
        String content = "确定将招聘信息发布至" + AddressRepository.getRegionName(publishRequest.region) + "吗？";
        DialogHelper.getInstance().showAlertDialog(mContext, "", content, "", "", new DialogCallback() {
            @Override
            public void onConfirm() {
                submitPublish();
            }

            @Override
            public void onCancel() {
            }
        });

    }
    /**
     * Used only in edit mode, after initData has called showLoading. Success and error both call
     * showLoadSuccess so the loading state always ends. On error, the default observer handling
     * follows.
     */
    private void loadPublishDetail(final String baselineId){
        ApiFactory.getRecruitApi().getRecruit(baselineId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<IndexItemResponse>() {
                    @Override
                    public void onSuccess(IndexItemResponse indexItemResponse) {
                        showLoadSuccess();
                        fillFromDetail(indexItemResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadSuccess();
                        super.onError(e);
                    }
                });
    }
    /**
     * Looks up the user's company. A non-empty companyId hides the company-input block, marks
     * hasCompany and checks the radio button matching companyType. Checking it fires
     * onCheckedChanged, which sets publishRequest.companyType and the name labels. Errors are
     * ignored, which leaves the defaults from initView in place.
     */
    private void loadCompanyInfo(){
        ApiFactory.getRecruitApi().getMyCompanyDetail()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<CompanyDetailResponse>() {
                    @Override
                    public void onSuccess(CompanyDetailResponse companyDetailResponse) {
                        if (!TextUtils.isEmpty(companyDetailResponse.companyId)) {
                            ll_company_home.setVisibility(View.GONE);
                            publishRequest.hasCompany = true;
                            rgCompanyTypeController.check(companyDetailResponse.companyType == 1 ? R.id.rb_company : R.id.rb_shop);

                        }
                        // The company sign-up block is hidden only when authState is "2" or "3".
                        // Any other value, including null, shows it, because equals is called on
                        // the literal.
                        ll_publish_recruit_company_sign_home.setVisibility(
                                "2".equals(companyDetailResponse.authState) || "3".equals(companyDetailResponse.authState) ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
    /**
     * In edit mode the request goes to updateRecruit, which returns a plain string. Otherwise it
     * goes to releaseRecruit, which reports whether payment is needed. Both calls show a loading
     * indicator while they run.
     */
    private void submitPublish(){
        if(isEditMode){
            ApiFactory.getRecruitApi().updateRecruit(publishRequest).compose(bindToLifecycle())
                    .compose(LoadingTransformer.create(NewPublishWithRecruitmentActivity.this))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // type comes from the edit-type intent extra stored in initData. Only
                            // "1" shows the success dialog; any other value shows a toast and
                            // closes the screen.
                            if("1".equals(publishRequest.type)){
                                showEditSuccessDialog();
                            }else{
                                ToastUtils.showToastShort("保存成功");
                                finish();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }else {
            ApiFactory.getRecruitApi().releaseRecruit(publishRequest).compose(bindToLifecycle())
                    .compose(LoadingTransformer.create(NewPublishWithRecruitmentActivity.this))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<PublishResultResponse>() {
                        @Override
                        public void onSuccess(PublishResultResponse publishResultResponse) {
                            // A shouldPay of 1 opens the payment-method dialog. Any other value
                            // takes the free path straight to the success screen.
                            if(publishResultResponse.shouldPay==1){
                                PaymentMethodDialog paymentMethodDialog = DialogHelper.getInstance().showPaymentDialog(mContext);
                                paymentMethodDialog.setOnJobsPayDialogClickListener(new PaymentMethodDialog.OnPayClickListener() {
                                    @Override
                                    public void onPayClick(BasePayRequestBean request) {
                                        // The new posting's id and the chosen pay type must be
                                        // stored before createPayOrder, because that method reads
                                        // both from publishRequest.
                                        publishRequest.baselineId =publishResultResponse.baselineId;
                                        publishRequest.payMode =request.payType;
                                        createPayOrder();
                                    }
                                });

                                // The amount and the conch figure shown in the dialog are taken
                                // from the top_rev view.
                                paymentMethodDialog.showPayDetail(top_rev.getPayAmount(),top_rev.getPayConch(),"发布服务");
                            }else {
                                getUserInfo(null,null,false);
                                // The success screen receives the type code 0102, the publish
                                // region and the new baseline id. The same three extras are built
                                // in createPayOrder and onResume.
                                Bundle bundle =new Bundle();
                                bundle.putString("intentTypeCode", "0102");
                                bundle.putString("intent_key_detail_region_code",publishRequest.region);
                                bundle.putString("intent_key_detail_baseline_id",publishResultResponse.baselineId);
                                openActivity(RecruitPublishSuccessActivity.class, bundle);
                                finish();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

        }

    }
    /**
     * Builds the order parameters from publishRequest, so baselineId, payMode and region must
     * already be set. A payMode of "1" hands r.weChartPay to WeChat Pay and "2" hands r.aliPay to
     * Alipay. Those results come back later as a PayResultEventBus. Any other payMode is treated
     * as already paid and goes directly to the success screen.
     */
    private void createPayOrder(){
        HashMap<String, String> params = new HashMap<>();
        params.put("payMode", publishRequest.payMode);
        params.put("baselineId", publishRequest.baselineId);
        params.put("region", publishRequest.region);
        params.put("tradeType", "APP");
        params.put("os", "android");
        params.put("typeCode", "0102");
        ApiFactory.getRecruitApi().createReleaseOrder(params).compose(bindToLifecycle())
                .compose(LoadingTransformer.create(NewPublishWithRecruitmentActivity.this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse r) {
                        if ("1".equals(publishRequest.payMode)) {
                            //微信支付
                            PayManager.getInstance().initWithActivity(NewPublishWithRecruitmentActivity.this).payWithWechat(r.weChartPay);
                        } else if ("2".equals(publishRequest.payMode)) {
                            //支付宝支付
                            PayManager.getInstance().initWithActivity(NewPublishWithRecruitmentActivity.this).payWithAlipay(r.aliPay);
                        } else {
                            ToastUtils.showToastShort("支付完成");
                            Bundle bundle = new Bundle();
                            bundle.putString("intentTypeCode", "0102");
                            bundle.putString("intent_key_detail_region_code", publishRequest.region);
                            bundle.putString("intent_key_detail_baseline_id", publishRequest.baselineId);
                            openActivity(RecruitPublishSuccessActivity.class, bundle);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Copies a server posting into both the views and publishRequest, so fields the user doesn't
     * touch keep their server values. description and companyName are only put into the views;
     * collectFormData reads them into the request later. Example: minSalary 3000 and maxSalary -1
     * show min "3000" and a blank max.
     */
    private void fillFromDetail(IndexItemResponse resp) {
        publishRequest.positionCode = resp.positionCode;
        publishRequest.positionText = resp.positionText;
        psdChoseWorkType.setInfoText(resp.positionText);
        publishRequest.salary = resp.salary;
        // For the negotiable-salary text 面议, the checkbox is set and both bounds are forced to -1.
        // intValue is then never called on the response bounds.
        if ("面议".equals(resp.salary)) {
            steWorkForPayQuanzhi.setChecked(true);
            publishRequest.minSalary = new BigDecimal("-1");
            publishRequest.maxSalary = new BigDecimal("-1");
        } else {
            steWorkForPayQuanzhi.setMinText(
                    resp.minSalary.intValue() == -1 ? "" : resp.minSalary.intValue() + "");
            steWorkForPayQuanzhi.setMaxText(
                    resp.maxSalary.intValue() == -1 ? "" : resp.maxSalary.intValue() + "");
            steWorkForPayQuanzhi.setChecked(false);
        }
        psdChoseWelfare.setInfoText(resp.labels);
        publishRequest.labels = resp.labels;
        psdChoseEdu.setInfoText(resp.eduText);
        publishRequest.eduCode = resp.eduCode;
        publishRequest.eduText = resp.eduText;
        psdChoseWorkExp.setInfoText(resp.workExpText);
        publishRequest.workExpCode = resp.workExpCode;
        publishRequest.workExpText = resp.workExpText;
        et_title_text.setText(resp.title);
        publishRequest.title = resp.title;
        et_work_description.setText(resp.description);
        // The region code is stored, and regionName is derived from it through AddressRepository,
        // the same lookup collectFormData uses.
        psdChosePublishArea.setAreaText(resp.region);
        publishRequest.region = resp.region;
        psdPhoneNum.setMobileNum(resp.telephone);
        publishRequest.telephone = resp.telephone;
        tv_chose_work_address.setText(resp.workAddress);
        publishRequest.workAddress = resp.workAddress;
        publishRequest.workRegion = resp.workRegion;
        publishRequest.regionName = AddressRepository.getRegionName(resp.region);
        publishRequest.workLongitude = resp.workLongitude;
        publishRequest.workLatitude = resp.workLatitude;
        if (!TextUtils.isEmpty(resp.recruitPeople))
            ste_publish_recruit_people.setEditText(resp.recruitPeople);
        // In edit mode the position picker is also locked visually; onInnerClick separately
        // ignores clicks on it.
        if (isEditMode) {
            psdChoseWorkType.setNoEdit();
        }
        // Same company handling as loadCompanyInfo, so whichever response arrives last decides the
        // radio selection.
        if (!TextUtils.isEmpty(resp.companyId)) {
            ll_company_home.setVisibility(View.GONE);
            publishRequest.hasCompany = true;
            rgCompanyTypeController.check(resp.companyType == 1 ? R.id.rb_company : R.id.rb_shop);
        }
        // labels is a comma-separated list, and each dictionary entry whose value exactly equals
        // one piece gets checked. This makes the welfare dialog open with the earlier choice.
        // Example: "A,B" checks A and B. " B" with a leading space matches nothing. Existing
        // checks are never cleared here.
        if (inviteLabelDicts != null && inviteLabelDicts.size() > 0) {
            if (!TextUtils.isEmpty(resp.labels)) {
                String[] labelArray = resp.labels.split(",");
                for (DictBean b : inviteLabelDicts) {
                    for (String s : labelArray) {
                        if (b.getDictValue().equals(s)) {
                            b.setChecked(true);
                        }
                    }
                }
            }
        }

    }

    /**
     * Same mapping as fillFromDetail, without the edit lock and without company handling. initData
     * calls it only when not in edit mode.
     */
    private void fillFromDraft(PublishBaseRequestBean draft) {
        publishRequest.positionCode = draft.positionCode;
        publishRequest.positionText = draft.positionText;
        psdChoseWorkType.setInfoText(draft.positionText);
        publishRequest.salary = draft.salary;
        if ("面议".equals(draft.salary)) {
            steWorkForPayQuanzhi.setChecked(true);
            publishRequest.minSalary = new BigDecimal("-1");
            publishRequest.maxSalary = new BigDecimal("-1");
        } else {
            // When salary is not 面议, both minSalary and maxSalary are expected to be present,
            // since intValue is called on each. A -1 bound is shown as blank.
            steWorkForPayQuanzhi.setMinText(
                    draft.minSalary.intValue() == -1 ? "" : draft.minSalary.intValue() + "");
            steWorkForPayQuanzhi.setMaxText(
                    draft.maxSalary.intValue() == -1 ? "" : draft.maxSalary.intValue() + "");
            steWorkForPayQuanzhi.setChecked(false);
        }
        psdChoseWelfare.setInfoText(draft.labels);
        publishRequest.labels = draft.labels;
        psdChoseEdu.setInfoText(draft.eduText);
        publishRequest.eduCode = draft.eduCode;
        publishRequest.eduText = draft.eduText;
        psdChoseWorkExp.setInfoText(draft.workExpText);
        publishRequest.workExpCode = draft.workExpCode;
        publishRequest.workExpText = draft.workExpText;
        et_title_text.setText(draft.title);
        publishRequest.title = draft.title;
        et_work_description.setText(draft.description);
        psdChosePublishArea.setAreaText(draft.region);
        publishRequest.region = draft.region;
        psdPhoneNum.setMobileNum(draft.telephone);
        publishRequest.telephone = draft.telephone;
        tv_chose_work_address.setText(draft.workAddress);
        publishRequest.workAddress = draft.workAddress;
        publishRequest.workRegion = draft.workRegion;
        publishRequest.regionName = AddressRepository.getRegionName(draft.region);
        publishRequest.workLongitude = draft.workLongitude;
        publishRequest.workLatitude = draft.workLatitude;
        if (!TextUtils.isEmpty(draft.recruitPeople))
            ste_publish_recruit_people.setEditText(draft.recruitPeople);
        if (inviteLabelDicts != null && inviteLabelDicts.size() > 0) {
            if (!TextUtils.isEmpty(draft.labels)) {
                String[] labelArray = draft.labels.split(",");
                for (DictBean b : inviteLabelDicts) {
                    for (String s : labelArray) {
                        if (b.getDictValue().equals(s)) {
                            b.setChecked(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * The title string decides which request fields a pick updates: 学历要求 sets the edu code and
     * text, 工作年限 sets the work-experience code and text. Any other title only changes the text
     * view. The chosen dictValue is written into targetView, and the dialog is then dismissed.
     */
    private void showDictSelectDialog(String title, List<CommonDictBean> dicts, final TextView targetView) {
        final SelectionListDialog dialog = DialogHelper.getInstance().showBottomTip(mContext, title);
        dialog.setAdapter(new CommonBottomSelectItemDialogAdapter(mContext, dicts));
        dialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommonDictBean entity = dicts.get(position);
                if ("学历要求".equals(title)) {
                    publishRequest.eduCode = entity.dictCode;
                    publishRequest.eduText = entity.dictValue;
                } else if ("工作年限".equals(title)) {
                    publishRequest.workExpCode = entity.dictCode;
                    publishRequest.workExpText = entity.dictValue;
                }
                targetView.setText(dicts.get(position).dictValue);
                DialogHelper.getInstance().dismissDialog(dialog);
            }
        });
    }

    /**
     * loadCompanyInfo starts first and completes asynchronously. A non-empty detailBaselineId
     * switches to edit mode: the baseline id and type are stored, the detail is loaded, the button
     * becomes a save button, and the top_rev view is hidden. Defaults and drafts are applied
     * afterwards.
     */
    @Override
    public void initData() {
        loadCompanyInfo();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String baseId = bundle.getString("detailBaselineId");
            String type = bundle.getString("intent_key_workmanagement_edit_type");
            if (!TextUtils.isEmpty(baseId)) {
                    showLoading();
                    publishRequest.baselineId = baseId;
                    publishRequest.type = type;
                    loadPublishDetail(baseId);
                    isEditMode = true;
                    tvDoPublish.setText("保存");
                    top_rev.setVisibility(View.GONE);
            }
        }
        // Six education entries with codes 01 to 06. The first entry is the 不限 default set below.
        String eduList = "  [{\n" +
                "                    \"dictId\": 45,\n" +
                "                    \"dictValue\": \"不限\",\n" +
                "                    \"dictCode\": \"01\",\n" +
                "                    \"sortWeight\": \"1\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 45,\n" +
                "                    \"dictValue\": \"初中\",\n" +
                "                    \"dictCode\": \"02\",\n" +
                "                    \"sortWeight\": \"1\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 45,\n" +
                "                    \"dictValue\": \"高中/中专\",\n" +
                "                    \"dictCode\": \"03\",\n" +
                "                    \"sortWeight\": \"3\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 45,\n" +
                "                    \"dictValue\": \"大专\",\n" +
                "                    \"dictCode\": \"04\",\n" +
                "                    \"sortWeight\": \"4\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 45,\n" +
                "                    \"dictValue\": \"本科\",\n" +
                "                    \"dictCode\": \"05\",\n" +
                "                    \"sortWeight\": \"5\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 45,\n" +
                "                    \"dictValue\": \"本科以上\",\n" +
                "                    \"dictCode\": \"06\",\n" +
                "                    \"sortWeight\": \"6\"\n" +
                "                }]";
        // The parsed list replaces the empty initial one and backs the education picker.
        eduDictList = JsonListParser.getInstance().parseList(eduList , CommonDictBean.class);
        // Six work-experience entries with codes 01 to 06, again starting with the 不限 default.
        String workExpList = " [{\n" +
                "                    \"dictId\": 46,\n" +
                "                    \"dictValue\": \"不限\",\n" +
                "                    \"dictCode\": \"01\",\n" +
                "                    \"sortWeight\": \"1\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 46,\n" +
                "                    \"dictValue\": \"1年以下\",\n" +
                "                    \"dictCode\": \"02\",\n" +
                "                    \"sortWeight\": \"2\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 46,\n" +
                "                    \"dictValue\": \"1-3年\",\n" +
                "                    \"dictCode\": \"03\",\n" +
                "                    \"sortWeight\": \"3\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 46,\n" +
                "                    \"dictValue\": \"3-5年\",\n" +
                "                    \"dictCode\": \"04\",\n" +
                "                    \"sortWeight\": \"4\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 46,\n" +
                "                    \"dictValue\": \"5-8年\",\n" +
                "                    \"dictCode\": \"05\",\n" +
                "                    \"sortWeight\": \"5\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 46,\n" +
                "                    \"dictValue\": \"8年以上\",\n" +
                "                    \"dictCode\": \"06\",\n" +
                "                    \"sortWeight\": \"6\"\n" +
                "                }]";
        workExpDictList = JsonListParser.getInstance().parseList( workExpList, CommonDictBean.class);
        // Welfare labels come from the local LitePal table rows whose dictName is invite_labels.
        inviteLabelDicts = LitePal.where("dictName=?", "invite_labels").find(DictBean.class);
        // These defaults match the first entry of each list. A loaded detail or a draft overwrites
        // them later: the detail in its async callback, the draft directly below.
        publishRequest.eduCode = "01";
        publishRequest.eduText = "不限";
        publishRequest.workExpCode = "01";
        publishRequest.workExpText = "不限";
        //获取草稿草稿 只针对发布的时候起作用
        if (!isEditMode) {
            // Drafts are stored under the key 0102. initListener saves and removes them under the
            // same key.
            PublishBaseRequestBean draft = DraftStore.getInstance().getPublishData("0102", PublishBaseRequestBean.class);
            if (draft != null) {
                Logger.info("DraftsHelper.getPublishData===============gson.fromJson"+draft.workExpText);
                fillFromDraft(draft);
            }
        }
    }

    @Override
    public void initListener() {
        // When onHide runs, the current form is collected and saved as the draft. When onShow
        // runs, the saved draft is deleted.
        payListener = new VisibilityListener() {
            @Override
            public void onShow() {
                DraftStore.getInstance().removePublishData("0102");
            }

            @Override
            public void onHide() {
                collectFormData();
                DraftStore.getInstance().savePublishData("0102", publishRequest);
            }
        };
        rgCompanyTypeController.setOnCheckedChangeListener(this);
        // The start and end salary inputs use the same title and hint strings, with a limit of 5
        // characters. Each input dialog writes into its own text view, and collectFormData later
        // reads those views through getMinText and getMaxText.
        steWorkForPayQuanzhi.setOnChildClickListener(new PublishForRecruitPayItemView.ChildClickListener() {
            @Override
            public void onEndClick() {
                DialogHelper.getInstance().showBottomInputDialog(mContext,
                        getResources().getString(R.string.recruitment_work_pay_end),
                        steWorkForPayQuanzhi.getEndTextView().getText().toString().trim(),
                        getString(R.string.length_five),
                        steWorkForPayQuanzhi.getEndTextView(),5);
            }

            @Override
            public void onStartClick() {
                DialogHelper.getInstance().showBottomInputDialog(mContext,
                        getResources().getString(R.string.recruitment_work_pay_end),
                        steWorkForPayQuanzhi.getStartTextView().getText().toString().trim(),
                        getString(R.string.length_five),
                        steWorkForPayQuanzhi.getStartTextView(),5);

            }
        });
        // Shows the typed length out of 1000, with empty input counting as 0. Example: 12
        // characters display as 已输入12/1000.
        et_work_description.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                tv_recruit_description_length.setText("已输入"+ (TextUtils.isEmpty(s) ? 0 : s.length()) +"/1000");
            }
        });
    }

    @Override
    public void initView() {
        // Defaults to the company option, with companyType set explicitly to 1. The headcount
        // field is limited to 3 characters with input type 0. A v_release tracking event with code
        // 0102 is recorded each time the view is set up.
        setTitleText("我要招聘");
        //设置默认的选中为企业
        rgCompanyTypeController.check(R.id.rb_company);
        publishRequest.companyType = 1;//1-企业
        ste_publish_recruit_people.setEditInputType(0);
        ste_publish_recruit_people.setEditLength(3);//限制长度
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_release" , "0102" , ""));
    }

    /**
     * Reads only the directly editable views into publishRequest. Position, education, experience,
     * labels, work address and coordinates are left as the pickers and events last set them. The
     * description passes through DateTimeUtils.replaceBrWithNewline. dataSource is always "1".
     */
    void collectFormData() {
        publishRequest.maxSalary = steWorkForPayQuanzhi.getMaxText();
        publishRequest.minSalary = steWorkForPayQuanzhi.getMinText();
        publishRequest.salary = steWorkForPayQuanzhi.getPayStr();
        publishRequest.title = et_title_text.getText().toString().trim();
        publishRequest.description = DateTimeUtils.replaceBrWithNewline(et_work_description.getText().toString().trim());
        publishRequest.telephone = psdPhoneNum.getMobileNum();
        publishRequest.region = psdChosePublishArea.getPublishRegion();
        publishRequest.companyName = stePublishCompanyName.getEditStr();
        publishRequest.dataSource = "1";
        publishRequest.regionName = AddressRepository.getRegionName(publishRequest.region);
        //招聘人数
        if (!TextUtils.isEmpty(ste_publish_recruit_people.getEditStr())) {
            publishRequest.recruitPeople = ste_publish_recruit_people.getEditStr();

        }
    }

    /**
     * Checking rb_company gives companyType 1; any other id gives 2. The name field's label and
     * hint switch between the company wording and the shop wording.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        publishRequest.companyType = R.id.rb_company == checkedId ? 1 : 2;
        stePublishCompanyName.setLeftText(R.id.rb_company == checkedId ? "公司名称" : "店铺名称");
        stePublishCompanyName.setEditHint(R.id.rb_company == checkedId ? "请输入公司名称" : "请输入店铺名称");
    }

    @Override
    @OnClick
    public void onInnerClick(View view) {
        // A single click dispatcher for all bound views, keyed by view id.
        switch (view.getId()) {
            case R.id.iv_go_company_sign:
                //企业认证
                openActivity(SaveCompanyActivity.class);
                break;
            case R.id.psd_chose_edu:
                //学历
                showDictSelectDialog("学历要求", eduDictList, psdChoseEdu.getInfoView());
                break;
            case R.id.psd_chose_work_exp:
                //工作年限
                showDictSelectDialog("工作年限", workExpDictList, psdChoseWorkExp.getInfoView());
                break;
            case R.id.psd_chose_welfare:
                //选择福利
                final GridFilterDialog dialog = DialogHelper.getInstance().showBottomSheet(mContext);
                dialog.setTitle("请选择职位福利(多选)");
                dialog.setData(inviteLabelDicts);
                dialog.setOnConfirmClickListener(new GridFilterDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        List<String> strs = new ArrayList<>();
                        for (DictBean b : inviteLabelDicts) {
                            if (b.isChecked()) {
                                strs.add(b.getDictValue());
                            }
                        }
                        Logger.debug(logTag, "strs=============" + strs.toString());
                        publishRequest.labels = TextUtils.join(",", strs);
                        psdChoseWelfare.setInfoText(publishRequest.labels);
                        DialogHelper.getInstance().dismissDialog(dialog);
                    }
                });
                break;
            case R.id.psd_chose_work_type:
                //招聘职位
                if(isEditMode){
                    return;//在编辑状态不能编辑招聘职位
                }
                Bundle bundle = new Bundle();
                bundle.putString("work_name_list_type", "normal_workname_list_type");
                bundle.putString("intent_key_worklist_jump_from", "jump_from_publish_recruit");
                openActivity(WorkNameFullTimeListActivity.class, bundle);
                break;
            case R.id.tv_do_publish:
                //确认发布bury_point_event
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_release" , "0102" , ""));
                confirmPublish();
                break;
            case R.id.tv_chose_work_address:
                // The current address, region and coordinates are passed so the map picker can
                // start from them. The choice returns through EventBusJobsPublishCompanyLocation.
                Bundle workLocationBundle = new Bundle();
                workLocationBundle.putString("workAddress", publishRequest.workAddress);
                workLocationBundle.putString("workRegion", publishRequest.workRegion);
                workLocationBundle.putDouble("workLongitude", publishRequest.workLongitude);
                workLocationBundle.putDouble("workLatitude", publishRequest.workLatitude);
                openActivity(AmapRecruitmentWorkLocationActivity.class, workLocationBundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null payResult means no payment is pending, so nothing happens. On success, the extras
        // are read from publishRequest, which createPayOrder already filled with the baseline id
        // and region.
        if(payResult!= null){
            if(payResult.isSuccess){
                Logger.info("发布职位支付成功发送的payResultEventBus===");
                Bundle bundle = new Bundle();
                bundle.putString("intentTypeCode", "0102");
                bundle.putString("intent_key_detail_region_code", publishRequest.region);
                bundle.putString("intent_key_detail_baseline_id", publishRequest.baselineId);
                openActivity(RecruitPublishSuccessActivity.class, bundle);
                ToastUtils.showToastShort("支付完成");
                finish();
            }else {
                Logger.info("发布职位支付失败发送的payResultEventBus===");
                ToastUtils.showToastShort("支付失败");
                payResult = null;
            }
        }
        Logger.info("发布职位支付成功发送的payResultEventBus===onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.info("发布职位支付成功发送的payResultEventBus===onStart");
    }

    /**
     * Received as a CompanyDetailResponse event. It hides the company-input block and marks
     * hasCompany, but leaves the radio selection and companyType unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CompanyDetailResponse resp) {
        ll_company_home.setVisibility(View.GONE);
        publishRequest.hasCompany = true;
    }
    /**
     * Only stores the result; it is acted on when onResume next runs.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus  payResultEventBus){
        payResult = payResultEventBus;
    }

    /**
     * Events carrying any other eventFlag are ignored. A match sets the position code and text,
     * and fills the title with 招聘 plus the category name, replacing whatever title was typed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(WorkFullTimeName workFullTimeName) {
        if(workFullTimeName.eventFlag.equals("jump_from_publish_recruit")){
            publishRequest.positionCode = workFullTimeName.categoryCode;
            publishRequest.positionText = workFullTimeName.categoryName;
            psdChoseWorkType.setInfoText(publishRequest.positionText);

            et_title_text.setText("招聘" + workFullTimeName.categoryName);
        }
    }

    /**
     * The typed address text becomes workAddress, the POI's adCode becomes workRegion, and the POI
     * point gives the longitude and latitude. These values are sent as-is on publish and passed
     * back to the picker on its next open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventBusJobsPublishCompanyLocation event){
        Logger.info("EventBusJobsPublishCompanyLocation========="+event.editLocationStr);
        Logger.info("EventBusJobsPublishCompanyLocation========="+event.poiItem.toString());
        publishRequest.workAddress = event.editLocationStr;
        publishRequest.workRegion = event.poiItem.getAdCode();
        publishRequest.workLongitude = event.poiItem.getLatLonPoint().getLongitude();
        publishRequest.workLatitude = event.poiItem.getLatLonPoint().getLatitude();
        tv_chose_work_address.setText(event.editLocationStr);
    }
}
