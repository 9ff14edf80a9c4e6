/*
 * Screen for posting a rent-or-buy request. It collects a type, a budget range, an optional area
 * range, a title, a description, a contact name and a phone number, then passes the assembled
 * HouseNewListBean to the view model to send. createViewModel registers this activity as the view
 * model's listener and view, so request results come back through onValueSelected, onLoadSuccess,
 * onLoadStart and onLoadError. preInit reads the intent extras before initView and initData use
 * publishType and baselineId. A non-empty baselineId loads the server copy for editing; otherwise
 * a draft stored under publishType is restored, and exitListener saves or clears that draft.
 */
package com.torvanex.module_house.publish.newpublish;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvanex.library_base.listener.SimpleTextWatcher;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.manage.CountDownManager;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.HouseLevelWheelUtils;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.DraftStore;
import com.torvanex.library_common.listener.StringResultListener;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.library_common.listener.HouseDictListener;
import com.torvanex.library_common.listener.VisibilityListener;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.databinding.HouseActivityAskRentOrBuyBinding;
import com.torvanex.module_house.publish.PublishHouseBaseActivity;
import com.torvanex.module_house.publish.HouseListingValidator;
import com.torvanex.module_house.publish.HouseNewListCallback;
import com.torvanex.module_house.widget.PublishHouseAskBuyItemView;

import java.util.List;

import common.util.log.Logger;

@Route(path = "/house/publishAskBuy")
public class PublishAskRentOrBuyHouseActivity extends PublishHouseBaseActivity<HouseActivityAskRentOrBuyBinding, PublishAskRentOrBuyHouseViewModel> implements StringValueListener, HouseNewListCallback {

    /**
     * Type code taken from the launching intent. It keys the draft store, is copied into
     * houseInfo.typeCode and picks the budget layout in initView; it is an empty string when the
     * extra is missing.
     */
    private String publishType;
    private String actTitle;
    private PublishAskRentOrBuyHouseViewModel viewModel;
    /**
     * Last text typed into the phone field, kept so the auth-code button can request a code for
     * it; null until the user types.
     */
    private String telephone;
    /**
     * Id of an existing listing; a non-empty value makes initData switch to edit mode and load
     * that listing.
     */
    private String baselineId;
    /**
     * Listener currently registered on the CountDownManager singleton; onDestroy replaces it so
     * the singleton stops pointing at this activity's button.
     */
    private CountDownManager.CountDownListener countDownListener;

    /**
     * No-op listener installed in place of the activity's own when the screen goes away, so later
     * ticks touch no views of a destroyed activity.
     */
    private static final CountDownManager.CountDownListener IDLE_COUNT_DOWN_LISTENER = new CountDownManager.CountDownListener() {
        @Override
        public void onTick(Long millisUntilFinished) {
        }

        @Override
        public void onComplete() {
        }
    };

    private void onHouseTypeClick(View view) {
        showHouseTypePicker();
    }

    private void onGetAuthCodeClick(View view) {
        viewModel.requestAuthCode(telephone);
    }


    /**
     * Copies the current form state into houseInfo before it is validated or stored as a draft.
     * The range ends were already written by the range click listeners; this adds the pay strings
     * and the LiveData text fields, and skipping it would send stale values.
     */
    private void fillViewModel() {
        viewModel.houseInfo.space = binding.j.getPayStr();
        viewModel.houseInfo.price = binding.i.getPayStr();
        viewModel.houseInfo.title = viewModel.titleText.getValue();
        viewModel.houseInfo.description = viewModel.descriptionText.getValue();
        viewModel.houseInfo.nickName = viewModel.nickNameText.getValue();
        viewModel.houseInfo.telephone = viewModel.telephoneText.getValue();
        viewModel.houseInfo.inputAuthCode = viewModel.authCodeText.getValue();
    }

    /**
     * Shows a single-choice wheel of dictionary entries for the view model's dictionary type. A
     * selection updates the displayed text and houseInfo's houseType and houseCode together, while
     * cancel changes nothing.
     */
    private void showHouseTypePicker() {
        List<HouseDictBean> categroyDictList = HouseDictManage.getInstance().getDictList(viewModel.houseDictType);
        Logger.debug("categroyDictList");
        OptionsPickerView pickerView = HouseLevelWheelUtils.getInstance().createSingleOptionsPicker(context, binding.b, viewModel.typeHint, categroyDictList, new HouseDictListener() {
            @Override
            public void onDictSelected(HouseDictBean data) {
                viewModel.houseTypeText.postValue(data.dictText);
                viewModel.houseInfo.houseType = data.dictText;
                viewModel.houseInfo.houseCode = data.dictCode;
            }

            @Override
            public void onCancel() {

            }
        });
        pickerView.setSelectOptions(getDefaultSelectedIndex(categroyDictList));
        pickerView.show();
    }

    /**
     * Called by the view model after an update succeeds. With releaseState 2 it only shows a toast
     * and closes; any other state opens a dialog, and either of its buttons closes the screen.
     */
    @Override
    public void onLoadStart() {
        if (viewModel.houseInfo.releaseState == 2) {
            ToastUtils.showShort("提交成功");
            finish();
        } else {
            DialogManager.getInstance().showMultiFieldDialog(context, "信息已提交审核，请耐心等待", "", "", "", "确定", new DialogClickListener() {
                @Override
                public void onClickCancel() {
                    finish();
                }

                @Override
                public void onClickSubmit() {
                    finish();
                }
            });
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_ask_rent_or_buy;
    }

    /**
     * Runs before the views are set up, so the extras are read here; each missing key falls back
     * to an empty string, and with no extras at all the fields keep their defaults.
     */
    @Override
    protected void preInit() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            publishType = extras.getString("intent_key_publish_type", "");
            actTitle = extras.getString("intent_key_act_title", "");
            baselineId = extras.getString("detailBaselineId", "");

        }
    }

    /**
     * Called by the view model once a new listing is created, with the id it returned; opens the
     * success page with that id, the type code and the cached region code.
     */
    @Override
    public void onLoadError(String baselineId) {
        openPushSuccess(baselineId, publishType, LocationCache.getRequestAdCode());
    }


    @Override
    public void afterInitView() {
        // Draft handling: onShow discards the stored draft for this type, and onHide takes a
        // snapshot of the form into houseInfo and stores it under the same type.
        exitListener = new VisibilityListener() {
            @Override
            public void onShow() {
                DraftStore.getInstance().removePublishData(publishType);
            }

            @Override
            public void onHide() {
                fillViewModel();
                DraftStore.getInstance().savePublishData(publishType, viewModel.houseInfo);
            }
        };
        binding.h.setOnClickListener(this::onHouseTypeClick);

        // Budget range: each end opens an input dialog prefilled with that end's current text and
        // the unit, and the entered value goes both to the view and to houseInfo.minPrice or
        // maxPrice.
        binding.i.setOnChildClickListener(new PublishHouseAskBuyItemView.OnRangeClickListener() {
            @Override
            public void onMaxClick() {
                DialogManager.getInstance().showActionDialog(context, "请填写预算", binding.i.getEndTextView().getText().toString().trim(), binding.i.getUnitText(), new StringResultListener() {
                    @Override
                    public void onResult(String value) {
                        applyMax(value);
                    }
                }, 5);
            }

            @Override
            public void onMinClick() {
                DialogManager.getInstance().showActionDialog(context, "请填写预算", binding.i.getStartTextView().getText().toString().trim(), binding.i.getUnitText(), new StringResultListener() {
                    @Override
                    public void onResult(String value) {
                        applyMin(value);
                    }
                }, 5);
            }

            private void applyMin(String value) {
                binding.i.setMinText(value);
                viewModel.houseInfo.minPrice = value;
            }

            private void applyMax(String value) {
                binding.i.setMaxText(value);
                viewModel.houseInfo.maxPrice = value;
            }

        });


        // Same flow for the area range, writing the result into minSpace or maxSpace.
        binding.j.setOnChildClickListener(new PublishHouseAskBuyItemView.OnRangeClickListener() {
            @Override
            public void onMaxClick() {
                DialogManager.getInstance().showActionDialog(context, "请填写面积范围", binding.j.getEndTextView().getText().toString().trim(), binding.j.getUnitText(), new StringResultListener() {
                    @Override
                    public void onResult(String value) {
                        applyMax(value);
                    }
                }, 5);
            }

            @Override
            public void onMinClick() {
                DialogManager.getInstance().showActionDialog(context, "请填写面积范围", binding.j.getStartTextView().getText().toString().trim(), binding.j.getUnitText(), new StringResultListener() {
                    @Override
                    public void onResult(String value) {
                        applyMin(value);
                    }
                }, 5);
            }

            private void applyMin(String value) {
                binding.j.setMinText(value);
                viewModel.houseInfo.minSpace = value;
            }

            private void applyMax(String value) {
                binding.j.setMaxText(value);
                viewModel.houseInfo.maxSpace = value;
            }
        });
        // Keeps the counter in step with the description; a null value counts as zero characters,
        // and for example 37 characters produce a count of 37 out of 100.
        viewModel.descriptionText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                if (value == null) {
                    value = "";
                }
                int length = value.length();
                viewModel.descriptionCounter.postValue("已输入" + length + "/100");
            }
        });

        binding.getRoot().findViewById(R.id.btn_get_auth_code).setOnClickListener(this::onGetAuthCodeClick);

        EditText etPublishTelephone = binding.getRoot().findViewById(R.id.et_publish_telephone);
        // Tracks the typed number: the code button is enabled only when it is exactly 11
        // characters long, and the number is compared with the logged-in user's phone. When the
        // field is emptied, both updates are skipped and the previous flags remain.
        etPublishTelephone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                telephone = editable.toString();
                if (!TextUtils.isEmpty(telephone)) {
                    viewModel.authCodeEnabled.postValue(telephone.length() == 11);
                    viewModel.isUserTelephone.postValue(telephone.equals(UserInfoUtil.getUserInfo().telephone));
                    viewModel.houseInfo.isUserTelephone = telephone.equals(UserInfoUtil.getUserInfo().telephone);
                }

            }
        });
        // Publish: fill, validate, then update when editing or create otherwise; a failed
        // validation returns before any request is sent.
        binding.a_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillViewModel();
                Logger.debug("etPublishTelephone==btn_do_publish===isUserTelephone======"+viewModel.houseInfo.isUserTelephone);

                if (!HouseListingValidator.getInstance().validateNewHouse(viewModel.houseInfo)) {
                    return;
                }
                if (isEdited) {
                    viewModel.submitPublish();
                } else {
                    viewModel.createBaseline();
                }
            }
        });
    }


    /**
     * Edit mode is decided here from baselineId, so a draft is restored only for a new listing.
     * The draft bean replaces houseInfo and is shown through the same onLoadSuccess path as a
     * server load.
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(baselineId)) {
            isEdited = true;
            viewModel.loadHouseDetail(baselineId);
            viewModel.submitText.postValue("提交");
        }
        if (!isEdited) {
            HouseNewListBean houseNewListBean = DraftStore.getInstance().getPublishData(publishType, HouseNewListBean.class);
            if (houseNewListBean != null) {
                viewModel.houseInfo = houseNewListBean;
                onLoadSuccess(houseNewListBean);
            }
        }
    }


    /**
     * Pushes a loaded or restored bean into the form; the caller has already made it the view
     * model's houseInfo. Area values are shown only when typeCode is 0218, and the phone is always
     * marked as the user's own.
     */
    @Override
    public void onLoadSuccess(HouseNewListBean bean) {
        binding.h.setCenterTextStrNoDivider(bean.houseType);
        if ("0218".equals(bean.typeCode)) {
            binding.j.setMinText(bean.minSpace);
            binding.j.setMaxText(bean.maxSpace);
        }

        binding.i.setMinText(bean.minPrice);
        binding.i.setMaxText(bean.maxPrice);
        viewModel.titleText.postValue(bean.title);
        viewModel.descriptionText.postValue(bean.description);
        viewModel.nickNameText.postValue(bean.nickName);
        viewModel.telephoneText.postValue(bean.telephone);
        viewModel.houseInfo.isUserTelephone = true;
        viewModel.isUserTelephone.postValue(true);
    }


    /**
     * For type 0217 the area range is hidden and the budget unit is 元/月; every other type keeps
     * the area range and uses 万元.
     */
    @Override
    public void initView() {
        super.initView();
        setTitleText(actTitle);
        viewModel.houseInfo.typeCode = publishType;

        if (publishType.equals("0217")) {
            binding.j.setVisibility(View.GONE);
            binding.i.setLeftText("预算");
            binding.i.setUnitText("元/月");
        } else {
            binding.i.setLeftText("预算");
            binding.i.setUnitText("万元");
        }
    }



    /**
     * Called with the code the server returned. The code is stored on houseInfo and the button is
     * disabled. A countdown of 60 is then started; its ticks rewrite the button label, and
     * completion re-enables the button and restores its label.
     */
    @Override
    public void onValueSelected(final String authCode) {
        Button getAuthCode = binding.getRoot().findViewById(R.id.btn_get_auth_code);
        viewModel.authCodeEnabled.postValue(false);
        viewModel.houseInfo.authCode=authCode;
        CountDownManager countDownManager = CountDownManager.getInstance();
        int interval = 60;
        countDownManager.startCountDown(interval);
        countDownListener = new CountDownManager.CountDownListener() {
            @Override
            public void onTick(Long millisUntilFinished) {
                getAuthCode.setText(millisUntilFinished + "秒");

            }

            @Override
            public void onComplete() {
                Logger.debug("验证码倒计时========onComplete");
                viewModel.authCodeEnabled.postValue(true);
                getAuthCode.setText("获取验证码");
            }
        };
        countDownManager.setListener(countDownListener);

    }

    @Override
    protected void onDestroy() {
        // On a rotation the view model lives on, so the countdown must still re-enable its flag.
        if (countDownListener != null && !isChangingConfigurations()) {
            CountDownManager.getInstance().setListener(IDLE_COUNT_DOWN_LISTENER);
            countDownListener = null;
        }
        super.onDestroy();
    }

    /**
     * Keeps the instance and registers this activity as its listener and view. ViewModelProvider
     * returns the same instance after a rotation, so registering again replaces the references to
     * the old activity.
     */
    @Override
    public PublishAskRentOrBuyHouseViewModel createViewModel() {
        PublishAskRentOrBuyHouseViewModel viewModel = new ViewModelProvider(this).get(PublishAskRentOrBuyHouseViewModel.class);
        this.viewModel = viewModel;
        viewModel.listener = this;
        viewModel.view = this;
        return viewModel;
    }
}
