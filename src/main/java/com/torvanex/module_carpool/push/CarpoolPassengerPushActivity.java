/*
 * Lets a user publish a new carpool passenger route or edit an existing one, using a data-bound
 * form backed by CarpoolPassengerPushViewModel. Flags read from the launch extras decide the mode:
 * edit or republish loads an existing record by id, and a plain create pre-fills from the latest
 * record. Picker and city-screen selections are written straight into the view model's
 * pushRequest. The view model then validates it, submits it and calls back through
 * PushViewListener. City results arrive over EventBus and are routed by selectCityTarget, which
 * each city click sets before opening the picker screen.
 */
package com.torvanex.module_carpool.push;

import android.content.Context;
import android.os.Bundle;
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
import com.torvanex.library_base.config.PageUrls;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.manage.CountDownManager;
import com.torvanex.library_common.bean.PushResultResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.CarpoolPushSuccessDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.DateTimePicker;
import com.torvanex.library_common.helper.OptionPicker;
import com.torvanex.library_common.widget.AutoLinkStyleTextView;
import com.torvanex.module_carpool.BR;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolDetailBean;
import com.torvanex.module_carpool.bean.CarpoolPushRequest;
import com.torvanex.module_carpool.bean.CarpoolSelectCityBusBean;
import com.torvanex.module_carpool.databinding.CarpoolActivityPassengerPushBinding;
import com.torvanex.module_carpool.selectcity.CarpoolSelectCityActivity;
import com.torvanex.module_pack.topcard.PackTopCardActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/carpool/pushPassenger")
public class CarpoolPassengerPushActivity extends BaseActivity<CarpoolActivityPassengerPushBinding
        , CarpoolPassengerPushViewModel> implements CarpoolPassengerPushViewModel.PushViewListener
{
    /**
     * Record id taken from the launch extras; used to load the detail in edit or republish mode,
     * and handed to the view model only in edit mode.
     */
    private String baselineId;
    private boolean isAgain;
    private boolean isEdit;
    /**
     * True while the 60-second verification countdown runs; it keeps onPhoneChanged from
     * re-enabling the code button mid-countdown.
     */
    private boolean isCountingDown;
    /**
     * Which field the next city event fills: 0 is departure, 1 is destination. It stays -1 until a
     * city item is clicked, and onbus ignores events while it is -1.
     */
    private int selectCityTarget = -1;

    @Override
    public int getBindingVariable()
    {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.carpool_activity_passenger_push;
    }

    @Override
    protected void preInit()
    {
        // createViewModel and initData read baselineId, isEdit and isAgain, so these must be
        // filled here first; with no extras all three keep their defaults and the screen runs as a
        // plain create.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            baselineId = bundle.getString("detailBaselineId");
            isAgain = bundle.getBoolean("is_again");
            isEdit = bundle.getBoolean("is_edit");
        }
    }

    @Override
    public void afterInitView()
    {
        // A notice with a highlighted link is shown each time the screen opens, and tapping the
        // link opens the same disclaimer page as the clause text below the form.
        DialogManager.getInstance().showThreeFieldDialog(context, "本平台仅提供信息交流，请大家自行辨别真伪！如要求付定金很可能是骗子，上车前请您核对车主身份信息并签订拼车协议！ " +
                "本平台不对任何人提供任何形式的担保，所有路线信息仅供参考，不承担由此产生的任何民事及法律责任。 " +
                "点击查看《拼车出行免责声明》，用户使用本平台即视为同意该免责声明，有异议者可不使用本平台，谢谢。", "《拼车出行免责声明》", "#FF4F4E",
                () -> openDisclaimer());

        binding.sixthItem.setOnClickListener(view -> onDepartureTimeClick(view));

        // Seat choices "1" to "6": the loop bound 7 is exclusive, so each option is a plain digit
        // string that Integer.parseInt in the picker callback can read.
        List<String> peopleList = new ArrayList<>();
        for (int i = 1; i < 7; i++)
        {
            peopleList.add(i + "");
        }
        binding.fourthItem.setOnClickListener(view -> onPeopleCountClick(peopleList, view));

        binding.fifthItem.setOnClickListener(view -> onDepartureCityClick(view));

        binding.thirdItem.setOnClickListener(view -> onDestinationCityClick(view));

        binding.authCodeInclude.rootHomeLayout.setOnClickListener(view -> onGetCodeClick(view));

        // Fires on every telephone change, including the values posted by the view model
        // constructor and by onDetailLoaded, so the code-button and own-phone flags follow
        // whatever number is shown.
        viewModel.telephone.observe(this, s -> onPhoneChanged(s));

        binding.remarkText.setOnClickListener(view -> onSubmitClick(view));

        binding.clauseText.setOnClickCallBack(new AutoLinkStyleTextView.ClickCallBack()
        {
            @Override
            public void onClick(int position)
            {
                openDisclaimer();
            }
        });
    }

    @Override
    public void initBackButton()
    {
        ImageView img_back = findViewById(com.torvanex.library_base.R.id.img_common_back);
        if (img_back != null)
        {
            img_back.setOnClickListener(view -> onBackClick(view));
        }
    }

    private void hideKeyboard(View view)
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void onDepartureTimeClick(View view)
    {
        hideKeyboard(binding.sixthItem);
        // The picker is passed 30 as its option, and its callback hands back both a display string
        // and a long; the long is what validation checks against 0.
        DateTimePicker.getInstance().show(context, binding.rootHomeLayout, "请选择日期和时间", 30, (dateStr, dateLong) -> {

            setDepartureTime(dateStr, dateLong);

        }).show();
    }

    private void onPeopleCountClick(List<String> peopleList, View view)
    {
        hideKeyboard(binding.fourthItem);
        OptionPicker.getInstance().show(context,
                binding.rootHomeLayout
                , "乘车人数", peopleList, new OptionPicker.OptionSelectListener<String>()
                {
                    @Override
                    public void onSelect(String contentStr)
                    {
                        // Only the seat count goes into the request; the label mirrors the chosen
                        // string.
                        viewModel.pushRequest.peopleCounts = Integer.parseInt(contentStr);
                        binding.fourthItem.setCenterTextStrNoDivider(contentStr);
                    }
                });
    }

    private void onDepartureCityClick(View view)
    {
        // The target must be set before the city screen opens, because onbus reads it when the
        // result event comes back.
        selectCityTarget = 0;
        openActivity(CarpoolSelectCityActivity.class);
    }

    private void onDestinationCityClick(View view)
    {
        selectCityTarget = 1;
        openActivity(CarpoolSelectCityActivity.class);
    }

    private void onGetCodeClick(View view)
    {
        viewModel.requestVerifyCode();
    }

    private void onPhoneChanged(String phoneNo)
    {
        // An empty number leaves both flags at their last values instead of clearing them.
        if (!TextUtils.isEmpty(phoneNo))
        {
            //判断是否是本人
            viewModel.isPhoneValid.postValue(phoneNo.length() == 11 && !isCountingDown);
            // A number equal to the logged-in user's phone skips code verification in
            // validateInput.
            viewModel.isOwnPhone.postValue(phoneNo.equals(UserInfoUtil.getUserInfo().telephone));
        }
    }

    private void setDepartureTime(String timeStr, long time)
    {
        binding.sixthItem.setCenterTextStrNoDivider(timeStr);
        viewModel.pushRequest.departureTime = time;
    }

    private void onSubmitClick(View view)
    {
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_release", "0304", ""));
        // Free-text fields are copied into pushRequest only here, right before submit, because
        // validateInput reads them from the request and not from the views.
        String startStr = binding.firstItem.getEditStr();
        String endStr = binding.secondItem.getEditStr();
        String remarkStr = binding.contentView.getContentText();

        viewModel.pushRequest.passengerLocation = startStr;
        viewModel.pushRequest.getOffLocation = endStr;
        viewModel.pushRequest.remarks = remarkStr;

        // Edit mode updates the existing record and ends with onPushSuccess; otherwise a new
        // record is created and the flow continues through onPushResult.
        if (isEdit)
        {
            viewModel.submitEdit();
        } else
        {
            viewModel.submitCreate();
        }


    }

    private void onBackClick(View view)
    {
        // A new, unsent form asks before leaving, while edit mode closes at once; onKeyDown
        // follows the same rule for the hardware back key.
        if (!isEdit)
        {
            confirmExit();
        } else
        {
            finish();
        }
    }

    private void openDisclaimer()
    {
        ARouter.getInstance().build("/common/commonWebAct")
                .withString("url", PageUrls.carpoolProtocol1Url)
                .withString("title", "拼车出行平台免责声明")
                .withBoolean("isShare", false)
                .navigation();
    }

    @Override
    public void initView()
    {
        setStatusBarFontIsDark(this, true);

        setTitleText("发布乘客路线");
        binding.firstItem.setEditLength(20);
        binding.secondItem.setEditLength(20);

        // Location, region code and type code are seeded here, but onDetailLoaded later replaces
        // pushRequest with a new object, so these values survive only when no detail arrives or
        // the detail carries them.
        viewModel.pushRequest.longitude = LocationCache.getPublishLocation().longitude;
        viewModel.pushRequest.latitude = LocationCache.getPublishLocation().latitude;
        viewModel.pushRequest.source = LocationCache.getRequestAdCode();
        viewModel.pushRequest.typeCode = "0304";
        viewModel.pushRequest.departureCode = LocationCache.getRequestAdCode();
        viewModel.pushRequest.departure = AddressRepository.getRegionName(LocationCache.getRequestAdCode());
        binding.fifthItem.setCenterTextStrNoDivider(AddressRepository.getRegionName(LocationCache.getRequestAdCode()));

        // The button label tells edit ("提交") apart from create ("发布").
        if (isEdit)
        {
            binding.remarkText.setText("提交");
        } else
        {
            binding.remarkText.setText("发布");
        }

        // The guard prevents a second registration, which EventBus rejects; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }

        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_release", "0304", ""));
    }

    @Override
    public CarpoolPassengerPushViewModel createViewModel()
    {
        viewModel = new ViewModelProvider(this).get(CarpoolPassengerPushViewModel.class);
        // The view model calls back into this activity through the listener for load, code and
        // submit results.
        viewModel.listener = this;

        // Only edit mode binds the id up front, so submitEdit sends the record being edited;
        // republish mode passes the id to loadDetail from initData instead.
        if (!TextUtils.isEmpty(baselineId) && isEdit)
        {
            viewModel.baselineId = baselineId;
        }
        return viewModel;
    }

    @Override
    public void onPushSuccess()
    {
        ToastUtils.showShort("编辑成功");
        finish();
    }

    @Override
    public void onDetailLoaded(CarpoolDetailBean bean)
    {

        // Converting the detail to JSON and back builds a fresh request from the fields whose
        // names match; the old pushRequest, including anything set in initView, is dropped.
        String detailStr = JSON.toJSONString(bean);
        viewModel.pushRequest = JSON.parseObject(detailStr, CarpoolPushRequest.class);

        if (isEdit)
        {
            // Edit keeps the record's own region unless it is empty, whereas create and republish
            // always use the current location's region.
            viewModel.pushRequest.source = TextUtils.isEmpty(viewModel.pushRequest.source) ? LocationCache.getRequestAdCode() : viewModel.pushRequest.source;
        } else
        {
            viewModel.pushRequest.source = LocationCache.getRequestAdCode();
        }

        // The pathway from the loaded record is never carried into the new request.
        viewModel.pushRequest.pathway = null;

        // Empty remarks and drop-off strings become null, so the checks below fill those views
        // only when there is real text.
        if (TextUtils.isEmpty(viewModel.pushRequest.remarks))
        {
            viewModel.pushRequest.remarks = null;
        }

        if (TextUtils.isEmpty(viewModel.pushRequest.getOffLocation))
        {
            viewModel.pushRequest.getOffLocation = null;
        }

        binding.sixthItem.setCenterTextStrNoDivider(TimeUtils.formatDateTime(bean.departureTime));
        binding.fifthItem.setCenterTextStrNoDivider(bean.departure);

        binding.firstItem.setEditText(bean.passengerLocation);
        binding.thirdItem.setCenterTextStrNoDivider(bean.destination);
        binding.fourthItem.setCenterTextStrNoDivider(bean.peopleCounts);

        if (!TextUtils.isEmpty(viewModel.pushRequest.remarks))
        {
            binding.contentView.setEditText(bean.remarks);
        }

        if (!TextUtils.isEmpty(viewModel.pushRequest.getOffLocation))
        {
            binding.secondItem.setEditText(bean.getOffLocation);
        }

        // Posting these values updates the bound name field and fires the telephone observer,
        // which recomputes the phone flags.
        viewModel.nickName.postValue(bean.nickName);
        viewModel.telephone.postValue(bean.telephone);

    }

    @Override
    public void initData()
    {
        // Edit and republish both need an existing record, while a plain create pre-fills from the
        // user's latest record of type "0304"; every path ends in onDetailLoaded.
        if (isEdit || isAgain)
        {
            viewModel.loadDetail(baselineId);
        } else
        {
            viewModel.loadDefaultDetail();
        }
    }

    @Override
    public void onVerifyCodeSent(String codeStr)
    {
        final Button codeButton = binding.authCodeInclude.rootHomeLayout;
        // The button is disabled first, and isCountingDown then blocks onPhoneChanged from turning
        // it back on until onComplete runs.
        viewModel.isPhoneValid.postValue(false);
        isCountingDown = true;
        // CountDownManager is shared through getInstance, so only one listener is active at a
        // time, and onDestroy detaches it so ticks stop reaching this screen.
        CountDownManager countDownManager = CountDownManager.getInstance();
        countDownManager.startCountDown(60);
        countDownManager.setListener(new CountDownManager.CountDownListener()
        {
            @Override
            public void onTick(Long aLong)
            {
                // Each tick shows the remaining seconds, for example "59秒", on the code button.
                codeButton.setText("" + aLong + "秒");
            }

            @Override
            public void onComplete()
            {
                c.i.a.a.b("验证码倒计时========onComplete");
                // When the countdown ends, the flag is cleared and the button re-enabled with its
                // original label, so a new code can be requested.
                isCountingDown = false;
                viewModel.isPhoneValid.postValue(true);
                codeButton.setText("获取验证码");
            }
        });
    }

    @Override
    public void onPushResult(PushResultResponse response)
    {
        // Called only after a create succeeds, once the view model has stored the new record's id.
        openPackTopCard();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
        CountDownManager.getInstance().setListener(null);
    }

    private void openPackTopCard()
    {
        DialogManager.getInstance().showConfirmDialog(context, new CarpoolPushSuccessDialog.SubmitCancelListener()
        {
            @Override
            public void onClickCancel()
            {
                finish();
            }

            @Override
            public void onClickSubmit()
            {
                Bundle bundle = new Bundle();
                bundle.putString("intentTypeCode", "0304");
                // viewModel.baselineId at this point is the id returned by submitCreate, so the
                // next screen opens on the record just created.
                bundle.putString("intent_key_detail_baseline_id", viewModel.baselineId);
                bundle.putString("intent_key_detail_region_code", viewModel.pushRequest.source);
                openActivity(PackTopCardActivity.class, bundle);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // In create mode the confirmation dialog decides, and returning before super keeps the
        // default back handling from closing the screen; in edit mode the screen finishes and
        // super still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (!isEdit)
            {
                confirmExit();
                return false;
            } else
            {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void confirmExit()
    {
        DialogManager.getInstance().showMultiFieldDialog(context,
                "信息未提交，是否退出本页面？",
                null,
                null,
                "取消",
                "确定"
                , new DialogClickListener()
                {
                    @Override
                    public void onClickSubmit()
                    {
                        finish();
                    }

                    @Override
                    public void onClickCancel()
                    {

                    }
                }, "#333333");
    }

    /**
     * City selections arrive on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CarpoolSelectCityBusBean bean)
    {
        if (bean != null)
        {
            // Name and code are both stored, because validateInput checks the codes while the
            // views show the names.
            if (selectCityTarget == 0)
            {
                viewModel.pushRequest.departure = bean.addressBean.getRegionname();
                viewModel.pushRequest.departureCode = bean.addressBean.getRegioncode();
                binding.fifthItem.setCenterTextStrNoDivider(bean.addressBean.getRegionname());

            } else if (selectCityTarget == 1)
            {
                viewModel.pushRequest.destination = bean.addressBean.getRegionname();
                viewModel.pushRequest.destinationCode = bean.addressBean.getRegioncode();
                binding.thirdItem.setCenterTextStrNoDivider(bean.addressBean.getRegionname());
            }
        }
    }
}
