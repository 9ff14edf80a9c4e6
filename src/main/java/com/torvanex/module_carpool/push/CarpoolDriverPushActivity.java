/*
 * Lets a driver publish a carpool route, or edit an existing one, by filling a shared
 * CarpoolPushRequest held in the view model from pickers, text fields, city selection events and
 * loaded detail. preInit reads the intent flags, initView seeds the request with location defaults
 * and registers for EventBus, and initData loads extra data whose results come back through the
 * PushCallback methods. Publishing either shows a success dialog directly or goes through a pay
 * dialog, order creation and a payment result event before the same success dialog. Edit mode
 * submits instead of publishing and skips the exit confirmation.
 */
package com.torvanex.module_carpool.push;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.config.PageUrls;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.manage.CountDownManager;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.bean.PushResultResponse;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.dialog.CarpoolPushSuccessDialog;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.helper.OptionPicker;
import com.torvanex.library_common.helper.DateTimePicker;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.library_common.widget.AutoLinkStyleTextView;
import com.torvanex.module_carpool.BindingVariable;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolCarMessageBean;
import com.torvanex.module_carpool.bean.CarpoolDetailBean;
import com.torvanex.module_carpool.bean.CarpoolPushRequest;
import com.torvanex.module_carpool.bean.CarpoolSelectCityBusBean;
import com.torvanex.module_carpool.databinding.CarpoolActivityDriverPushBinding;
import com.torvanex.module_carpool.selectcity.CarpoolSelectCityActivity;
import com.torvanex.module_pack.topcard.PackTopCardActivity;

import java.util.ArrayList;
import java.util.List;

import common.util.log.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车主发布页面
 */
@Route(path = "/carpool/pushDriver")
public class CarpoolDriverPushActivity extends BaseActivity<CarpoolActivityDriverPushBinding, CarpoolDriverPushViewModel> implements CarpoolDriverPushViewModel.PushCallback {

    //记录用户下一步是要选择 出发地 还是 目的地
    //0 出发 1 目的地   -1 空
    private int selectCityType = -1;

    /**
     * Id of the carpool record from the intent extra "detailBaselineId"; used to load detail in
     * edit or again mode, and handed to the view model only in edit mode.
     */
    private String baselineId;

    /**
     * Passed to PayManager as the payment tag and checked again when a PayResultEventBus arrives.
     */
    private String tag = "CarpoolDriverPushActivity";

    private boolean isEdit = false;  //是否是编辑模式


    /**
     * Set from "is_again": the form is prefilled from the record's detail and car message loading
     * is skipped, but the request is still published as a new one, not submitted.
     */
    private boolean isAgain = false;

    /**
     * Shared between onPhoneChanged and the countdown listener so a phone change cannot re-enable
     * the code button while the 60-tick countdown runs.
     */
    private boolean isCountingDown = false;


    @Override
    public int getBindingVariable() {
        return BindingVariable.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.carpool_activity_driver_push;
    }

    @Override
    public CarpoolDriverPushViewModel createViewModel() {
        // The view model keeps this activity as its callback target, so every load and submit
        // result arrives in the PushCallback methods below.
        viewModel = new ViewModelProvider(this).get(CarpoolDriverPushViewModel.class);
        viewModel.listener = this;
        // baselineId is copied only if preInit has already filled it and the screen is in edit
        // mode; in create and again modes the view model's id is left for the publish flow to set.
        if (!TextUtils.isEmpty(baselineId) && isEdit) {
            viewModel.baselineId = baselineId;
        }
        return viewModel;
    }

    @Override
    protected void preInit() {
        if (getIntent().getExtras() != null) {
            // Missing booleans default to false, so a launch without extras opens in plain create
            // mode.
            baselineId = getIntent().getExtras().getString("detailBaselineId");
            isAgain = getIntent().getExtras().getBoolean("is_again");
            isEdit = getIntent().getExtras().getBoolean("is_edit");
        }
    }

    /**
     * 初始化点击事件 等操作
     */
    @Override
    public void afterInitView() {
        // The disclaimer dialog is shown every time the screen is set up; its link callback opens
        // the same web page as the link text below.
        DialogManager.getInstance().showThreeFieldDialog(context,
                "\u672c\u5e73\u53f0\u4e0d\u5bf9\u4efb\u4f55\u4eba\u63d0\u4f9b\u4efb\u4f55\u5f62\u5f0f\u7684\u62c5\u4fdd\uff0c\u6240\u6709\u8def\u7ebf\u4fe1\u606f\u4ec5\u4f9b\u53c2\u8003\uff0c\u4e0d\u627f\u62c5\u7531\u6b64\u4ea7\u751f\u7684\u4efb\u4f55\u6c11\u4e8b\u53ca\u6cd5\u5f8b\u8d23\u4efb\u3002 \u70b9\u51fb\u67e5\u770b\u300a\u62fc\u8f66\u51fa\u884c\u514d\u8d23\u58f0\u660e\u300b\uff0c\u7528\u6237\u4f7f\u7528\u672c\u5e73\u53f0\u5373\u89c6\u4e3a\u540c\u610f\u8be5\u514d\u8d23\u58f0\u660e\uff0c\u6709\u5f02\u8bae\u8005\u53ef\u4e0d\u4f7f\u7528\u672c\u5e73\u53f0\uff0c\u8c22\u8c22\u3002",
                "\u300a\u62fc\u8f66\u51fa\u884c\u514d\u8d23\u58f0\u660e\u300b", "#FF4F4E", () ->
                {
                    openDisclaimerWeb();
                });
        //出发时间点击
        binding.itemSeven.setOnClickListener((view) ->
        {
            onDepartureTimeClick(view);
        });

        List<String> peoples = new ArrayList<>();
        // Seat options are the strings "1" to "6" (i runs 1..6), each parseable by the picker
        // callback.
        for (int i = 1; i < 7; i++) {
            peoples.add("" + i);
        }
        //空余座位点击
        binding.itemFive.setOnClickListener((view) ->
        {
            showPeopleCountPicker(peoples, view);
        });
        //出发城市点击
        binding.itemSix.setOnClickListener((view) ->
        {
            onDepartureCityClick(view);
        });
        //目的地点击
        binding.itemFour.setOnClickListener((view) ->
        {
            onDestinationCityClick(view);
        });
        //点击获取验证码
        binding.getRoot().findViewById(R.id.btn_get_auth_code).setOnClickListener((view) ->
        {
            onGetAuthCodeClick(view);
        });
        //监听手机号变化 用于 获取验证码的 按钮 enable
        viewModel.telephone.observe(this, (phone) ->
        {
            onPhoneChanged(phone);
        });
        //发布的点击事件
        binding.tipText.setOnClickListener((view) ->
        {
            onPublishClick(view);
        });
        //拼车出行免责声明 点击事件
        binding.linkText.setOnClickCallBack(new AutoLinkStyleTextView.OnClickCallBack() {
            @Override
            public void onClick(int type) {
                openDisclaimerWeb();
            }
        });
    }

    /**
     * 手机号输入框变化
     */
    private void onPhoneChanged(String phones) {
        // An empty number returns early, so agreed and loggedIn keep whatever values they had
        // before the field was cleared.
        if (TextUtils.isEmpty(phones)) return;
        // agreed is true only for exactly 11 characters and no running countdown. loggedIn is true
        // when the number equals the account's telephone.
        viewModel.agreed.postValue(phones.length() == 11 && !isCountingDown);
        // loggedIn is true only on an exact match with the stored account telephone; a null
        // account telephone makes equals return false.
        viewModel.loggedIn.postValue(phones.equals(UserInfoUtil.getUserInfo().telephone));
    }

    /**
     * 发布的点击事件
     */
    private void onPublishClick(View view) {
        // Records a click event with type code "0303", the same code initView puts in typeCode.
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_release", "0303", ""));
        //上车地点
        viewModel.pushRequest.passengerLocation = binding.itemOne.getEditStr();
        //路线
        viewModel.pushRequest.pathway = binding.contentView.getContentText();
        //备注
        viewModel.pushRequest.remarks = binding.remarkContentView.getContentText();
        viewModel.pushRequest.carNumber = binding.itemThree.getEditStr();
        viewModel.pushRequest.brand = binding.itemTwo.getEditStr();
        // Edit mode updates the record and ends in onSubmitSuccess; otherwise publish ends in
        // onPublished.
        if (isEdit) {
            viewModel.submitCarpool();
        } else {
            viewModel.publish();
        }
    }

    /**
     * 点击获取验证码
     */
    private void onGetAuthCodeClick(View view) {
        viewModel.sendVerifyCode();
    }

    /**
     * 点击 目的地
     */
    private void onDestinationCityClick(View view) {
        // The city screen reports its choice through an EventBus CarpoolSelectCityBusBean, and
        // this flag tells onbus which end of the route to fill.
        selectCityType = 1;
        openActivity(CarpoolSelectCityActivity.class);
    }

    /**
     * 点击 出发城市
     */
    private void onDepartureCityClick(View view) {
        selectCityType = 0;
        openActivity(CarpoolSelectCityActivity.class);
    }

    /**
     * 点击选择空余座位
     */
    private void showPeopleCountPicker(List<String> peoples, View view) {
        // Closes the soft keyboard first so the picker shown over contentFrame is not covered by
        // it.
        hideKeyboard(binding.itemFive);
        OptionPicker.getInstance().show(context, binding.contentFrame, "\u7a7a\u4f59\u5ea7\u4f4d", peoples, new OptionPicker.OptionSelectListener<String>() {
            @Override
            public void onSelect(String s) {
                // Picker values come from the "1".."6" list, so parseInt cannot fail here.
                viewModel.pushRequest.peopleCounts = Integer.parseInt(s);
                binding.itemFive.setCenterTextStrNoDivider(s);
            }
        });
    }

    /**
     * 点击 出发时间
     */
    private void onDepartureTimeClick(View view) {
        hideKeyboard(binding.itemSeven);
        DateTimePicker.getInstance().show(context, binding.contentFrame, "\u8bf7\u9009\u62e9\u65e5\u671f\u548c\u65f6\u95f4", 30, (timeStr, timeMillis) ->
        {
            onDepartureTimeSelected(timeStr, timeMillis);
        }).show();
    }

    /**
     * 关闭软键盘
     */
    private void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 时间选择完成后的回调
     */
    private void onDepartureTimeSelected(String timeStr, long timeMillis) {
        binding.itemSeven.setCenterTextStrNoDivider(timeStr);
        // The millis value goes into the request while the formatted string is only displayed.
        viewModel.pushRequest.departureTime = timeMillis;
    }


    /**
     * 为出发地、目的地、用户行程等信息 初始化操作
     */
    @Override
    public void initData() {
        UserInfoResponse userInfoResponse = UserInfoUtil.getUserInfo();
        if (!isEdit) {
            // Uses the departureCode initView takes from the location cache, so initView must have
            // run before this for the code to be set; the loaded surplus info later supplies the
            // pay dialog's price values.
            viewModel.loadSurplusInfo(viewModel.pushRequest.departureCode);
        }
        //获取车牌号 品牌
        if (!isEdit && !isAgain) {
            viewModel.loadCarMessage();
        }
        if (TextUtils.isEmpty(userInfoResponse.realName)) {
            viewModel.loadDriverName();
        } else {
            //预填充车主名字
            viewModel.driverName.postValue(userInfoResponse.realName.substring(0, 1) + "\u5e08\u5085");
        }

        //再发一单 以及 拼车详情点编辑的情况需要加载一遍详情
        if (isEdit || isAgain) {
            // Edit and again modes load the record's own detail; create mode loads the latest
            // detail instead, and both results are handled in onDetailLoaded.
            viewModel.loadCarpoolDetail(baselineId);
        } else {
            viewModel.loadLatestDetail();
        }
    }

    /**
     * 初始 界面
     */
    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setTitleText("\u53d1\u5e03\u8f66\u4e3b\u8def\u7ebf");
        setLoadSir(binding.contentFrame);
        // The limits 15, 8 and 20 apply to the brand, plate number and boarding place fields, as
        // mapped in onPublishClick.
        binding.itemTwo.setEditLength(15);
        binding.itemThree.setEditLength(8);
        binding.itemOne.setEditLength(20);
        //默认赋值 所在位置的 城市 code 和 名称
        viewModel.pushRequest.longitude = LocationCache.getPublishLocation().longitude;
        viewModel.pushRequest.latitude = LocationCache.getPublishLocation().latitude;
        viewModel.pushRequest.source = LocationCache.getRequestAdCode();
        viewModel.pushRequest.typeCode = "0303";
        viewModel.pushRequest.departureCode = LocationCache.getRequestAdCode();
        viewModel.pushRequest.departure = AddressRepository.getRegionName(LocationCache.getRequestAdCode());
        binding.itemSix.setCenterTextStrNoDivider(AddressRepository.getRegionName(LocationCache.getRequestAdCode()));
        if (isEdit) {
            binding.tipText.setText("\u63d0\u4ea4");
        } else {
            binding.tipText.setText("\u53d1\u5e03");
        }
        // The guard avoids registering twice if initView runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_release", "0303", ""));
    }


    @Override
    public void initBackButton() {
        ImageView backButton = findViewById(com.torvanex.library_base.R.id.img_common_back);
        if (backButton != null) {
            backButton.setOnClickListener((view) -> {
                onBackClick(view);
            });
        }
    }

    /**
     * 点击返回按钮
     */
    private void onBackClick(View view) {
        // Leaving an unsaved new route asks for confirmation, while edit mode closes at once.
        if (!isEdit) {
            showExitConfirm();
        } else {
            finish();
        }
    }

    /**
     * 打开 免责声明
     */
    private void openDisclaimerWeb() {
        ARouter.getInstance().build("/common/commonWebAct")
                .withString("url", PageUrls.carpoolProtocol2Url)
                .withString("title", "\u62fc\u8f66\u51fa\u884c\u5e73\u53f0\u514d\u8d23\u58f0\u660e")
                .withBoolean("isShare", false)
                .navigation();
    }

    /**
     * 展示退出确认弹窗
     */
    private void showExitConfirm() {
        // Only the submit button finishes the activity; cancel leaves the form untouched.
        DialogManager.getInstance().showMultiFieldDialog(context, "\u4fe1\u606f\u672a\u63d0\u4ea4\uff0c\u662f\u5426\u9000\u51fa\u672c\u9875\u9762\uff1f", null, null, "\u53d6\u6d88", "\u786e\u5b9a", new DialogClickListener() {
            @Override
            public void onClickSubmit() {
                finish();
            }

            @Override
            public void onClickCancel() {

            }
        }, "#333333");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // CountDownManager is a shared instance, so clearing its listener drops the callback that
        // holds this activity's code button.
        CountDownManager.getInstance().setListener(null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CarpoolSelectCityBusBean selectCityBusBean) {
        if (selectCityBusBean != null) {
            // selectCityType is not reset after use, so it stays at the last tapped field; with -1
            // nothing is assigned but the route template is still checked.
            if (selectCityType == 0) {
                viewModel.pushRequest.departure = selectCityBusBean.addressBean.getRegionname();
                viewModel.pushRequest.departureCode = selectCityBusBean.addressBean.getRegioncode();
                binding.itemSix.setCenterTextStrNoDivider(selectCityBusBean.addressBean.getRegionname());
            } else if (selectCityType == 1) {
                viewModel.pushRequest.destination = selectCityBusBean.addressBean.getRegionname();
                viewModel.pushRequest.destinationCode = selectCityBusBean.addressBean.getRegioncode();
                binding.itemFour.setCenterTextStrNoDivider(selectCityBusBean.addressBean.getRegionname());
            }
            // Runs after either city changes, so a later city change rebuilds the route text.
            fillDefaultRouteText();
        }
    }

    /**
     * 出发地和目的地都已选择时 预填路线模板
     */
    private void fillDefaultRouteText() {
        // The template is written only when both names are set, and it replaces any route text
        // already in contentView.
        if (!TextUtils.isEmpty(viewModel.pushRequest.departure) && !TextUtils.isEmpty(viewModel.pushRequest.destination)) {
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append("\u4ece")
                    .append(viewModel.pushRequest.departure)
                    .append("\u51fa\u53d1\uff0c\u7ecfXX\u4e0a\u9ad8\u901f\uff0c\u7ecfXX\u4e0b\u9ad8\u901f\uff0c\u76ee\u7684\u5730\uff1a")
                    .append(viewModel.pushRequest.destination);
            binding.contentView.setEditText(strBuilder.toString());
        }
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.showShort("\u7f16\u8f91\u6210\u529f");
        finish();
    }

    @Override
    public void onVerifyCodeSent(String code) {
        Button getCodeButton = binding.getRoot().findViewById(R.id.btn_get_auth_code);
        // agreed goes false and isCountingDown true together, so onPhoneChanged cannot re-enable
        // the button until onComplete clears both.
        viewModel.agreed.postValue(false);
        isCountingDown = true;
        CountDownManager countDownManager = CountDownManager.getInstance();
        // Counts down 60 ticks; each tick shows the remaining count on the button.
        countDownManager.startCountDown(60);
        countDownManager.setListener(new CountDownManager.CountDownListener() {
            @Override
            public void onTick(Long aLong) {
                getCodeButton.setText(aLong + "\u79d2");
            }

            @Override
            public void onComplete() {
                Logger.debug("\u9a8c\u8bc1\u7801\u5012\u8ba1\u65f6========onComplete");
                isCountingDown = false;
                viewModel.agreed.postValue(true);
                getCodeButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
            }
        });
    }

    @Override
    public void onDetailLoaded(CarpoolDetailBean bean) {
        // A fastjson round trip copies the detail's matching fields into a new CarpoolPushRequest,
        // so the defaults set in initView are lost unless the detail carries them.
        String str = JSON.toJSONString(bean);
        viewModel.pushRequest = JSON.parseObject(str, CarpoolPushRequest.class);
        if (isEdit) {
            // Edit mode keeps the record's own region and falls back to the current one only when
            // it is empty; in every other mode the current location region is used.
            viewModel.pushRequest.source = TextUtils.isEmpty(viewModel.pushRequest.source) ? LocationCache.getRequestAdCode() : viewModel.pushRequest.source;
        } else {
            viewModel.pushRequest.source = LocationCache.getRequestAdCode();
        }
        // Empty pathway and remarks become null, and the checks below then leave those text views
        // unset instead of filling them with empty text.
        if (TextUtils.isEmpty(viewModel.pushRequest.pathway)) {
            viewModel.pushRequest.pathway = null;
        }
        if (TextUtils.isEmpty(viewModel.pushRequest.remarks)) {
            viewModel.pushRequest.remarks = null;
        }

        binding.itemSeven.setCenterTextStrNoDivider(TimeUtils.formatTime(bean.departureTime));
        binding.itemSix.setCenterTextStrNoDivider(bean.departure);
        binding.itemOne.setEditText(bean.passengerLocation);
        binding.itemFour.setCenterTextStrNoDivider(bean.destination);
        if (!TextUtils.isEmpty(viewModel.pushRequest.pathway)) {
            binding.contentView.setEditText(bean.pathway);
        }
        binding.itemFive.setCenterTextStrNoDivider(bean.peopleCounts);
        binding.itemTwo.setEditText(bean.brand);
        binding.itemThree.setEditText(bean.carNumber);
        if (!TextUtils.isEmpty(viewModel.pushRequest.remarks)) {
            binding.remarkContentView.setEditText(bean.remarks);
        }
        //对编辑时 预填充手输号码
        viewModel.telephone.postValue(bean.telephone);
    }

    @Override
    public void onCarMessageLoaded(CarpoolCarMessageBean bean) {
        binding.itemTwo.setEditText(bean.brand);
        binding.itemThree.setEditText(bean.carNumber);
    }

    @Override
    public void onPayCompleted() {
        showPublishSuccessDialog();
    }

    @Override
    public void onPublished(PushResultResponse response) {
        // A shouldPay of 2 means no payment step; any other value opens the pay dialog with prices
        // from surplusInfo, which initData loads only outside edit mode.
        if (response.shouldPay == 2) {
            showPublishSuccessDialog();
        } else {
            DialogManager.getInstance().showMessageDialog(context,
                    viewModel.surplusInfo.payPriceStr,
                    String.valueOf(viewModel.surplusInfo.priceConch),
                    new PayDialog.OnPayTypeListener() {
                        @Override
                        public void onPayTypeSelected(int type) {
                            // The chosen type comes back to onOrderCreated as a string.
                            viewModel.createOrder(type);
                        }
                    });
        }
    }

    private void showPublishSuccessDialog() {
        DialogManager.getInstance().showConfirmDialog(context,
                new CarpoolPushSuccessDialog.SubmitCancelListener() {
                    @Override
                    public void onClickCancel() {
                        finish();
                    }

                    @Override
                    public void onClickSubmit() {
                        // The next screen receives type code "0303", the record id held by the
                        // view model and the request's region code.
                        Bundle bundle = new Bundle();
                        bundle.putString("intentTypeCode", "0303");
                        bundle.putString("intent_key_detail_baseline_id", viewModel.baselineId);
                        bundle.putString("intent_key_detail_region_code", viewModel.pushRequest.source);
                        openActivity(PackTopCardActivity.class, bundle);
                        finish();
                    }
                }
        );
    }

    @Override
    public void onOrderCreated(CreateOrderAsPayTypeResponse response, String type) {
        //支付方式 1微信支付 2支付宝支付
        if (type.equals("1")) {
            PayManager.getInstance().init(this).payWeChat(response.weChartPay, tag);
        } else if (type.equals("2")) {
            PayManager.getInstance().init(this).payAlipay(response.aliPay, tag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // The event is ignored unless tag equals BaseApplication.videoSavePath.
        if (!tag.equals(BaseApplication.videoSavePath))
            return;
        // Waits 150 ms on a new main-thread Handler before showing the success dialog or the
        // failure toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.isSuccess)
                    showPublishSuccessDialog();
                else
                    ToastUtils.showShort("\u652f\u4ed8\u5931\u8d25");
            }
        }, 150);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In create mode the back key only opens the confirmation and returns false without
            // passing the event to the superclass.
            if (!isEdit) {
                showExitConfirm();
                return false;
            } else {
                // In edit mode the activity finishes and the event still falls through to the
                // superclass.
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
