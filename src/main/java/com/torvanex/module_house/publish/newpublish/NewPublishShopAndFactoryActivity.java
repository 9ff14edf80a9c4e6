/*
 * Drives an Android form for publishing a new shop or factory listing, or editing an existing one.
 * Form state is split between LiveData fields on the view model and its shared houseBean.
 * collectFormData copies the LiveData values into the bean before validation and before a draft is
 * saved, and onHouseSaved copies a bean back into the LiveData. A publish click validates the bean
 * and sends it to the view model. The view model answers through showPublishResult, which either
 * opens the success page or starts a payment flow: createOrder, then onPayOrderCreated, the
 * payment SDK, and finally a PayResultEventBus event.
 */
package com.torvanex.module_house.publish.newpublish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.listener.SimpleTextWatcher;
import com.torvanex.library_base.manage.CountDownManager;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.EventBusJobsPublishCompanyLocation;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.HouseLevelWheelUtils;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.DraftStore;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.library_common.listener.HouseDictListener;
import com.torvanex.library_common.listener.StringResultListener;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.library_common.listener.VisibilityListener;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.bean.PublishHouseResultResponse;
import com.torvanex.module_house.databinding.HouseActivityNewShopFactoryHouseBinding;
import com.torvanex.module_house.publish.HouseListingValidator;
import com.torvanex.module_house.publish.PublishHouseBaseActivity;
import com.torvanex.module_house.publish.PublishView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/house/publishShopOrFactoryNew")
public class NewPublishShopAndFactoryActivity
        extends PublishHouseBaseActivity<HouseActivityNewShopFactoryHouseBinding, NewPublishShopAndFactoryViewModel>
        implements StringValueListener, View.OnClickListener, PublishView {

    /**
     * The same instance that createViewModel returns to the base class, kept with its concrete
     * type so the screen can reach its LiveData and houseBean directly.
     */
    private NewPublishShopAndFactoryViewModel shopFactoryViewModel;
    /**
     * Type code taken from the launch intent. It chooses the label set, keys the saved draft, and
     * is passed to the view model.
     */
    private String publishType;
    /**
     * A non-empty value switches the screen into edit mode for an existing listing.
     */
    private String baselineId;
    /**
     * Last text typed in the phone field; onAuthCodeClick sends it when asking for a verification
     * code.
     */
    private String telephone;
    private TextView publishButton;

    /** Listener with no outer reference, left on the shared countdown once this screen is gone. */
    private static final CountDownManager.CountDownListener IDLE_COUNT_DOWN_LISTENER = new CountDownManager.CountDownListener() {
        @Override
        public void onTick(Long time) {
        }

        @Override
        public void onComplete() {
        }
    };


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_new_shop_factory_house;
    }

    @Override
    public void afterInitView() {
        // The draft is keyed by publishType, so each listing type keeps its own draft. onHide
        // snapshots the form before saving it, and onShow drops the stored draft.
        exitListener = new VisibilityListener() {
            @Override
            public void onShow() {
                DraftStore.getInstance().removePublishData(publishType);
            }

            @Override
            public void onHide() {
                collectFormData();
                DraftStore.getInstance().savePublishData(publishType, shopFactoryViewModel.houseBean);
            }
        };

        // Keeps the character counter in step with the description. For example, a 12-character
        // description posts "已输入12/500", and a null description counts as 0.
        shopFactoryViewModel.hintLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String description) {
                description = null == description ? "" : description;
                shopFactoryViewModel.wordCountLive.postValue("已输入" + description.length() + "/500");
            }
        });
    }

    @Override
    public void initData() {
        // isEdited is set in initView when a baseline id arrives. Drafts are restored only for new
        // listings, so a draft never overwrites a listing being edited.
        if (!isEdited) {
            HouseNewListBean houseBean = DraftStore.getInstance().getPublishData(publishType, HouseNewListBean.class);
            if (null != houseBean) {
                shopFactoryViewModel.houseBean = houseBean;
                onHouseSaved(houseBean);
            }
        }
    }

    @Override
    public void onHouseSaved(HouseNewListBean houseBean) {
        // An empty price or the placeholder negotiable text leaves valueLive untouched. A typeCode
        // outside the five listed also leaves it unchanged.
        if (!TextUtils.isEmpty(houseBean.price) && !"面议".equals(houseBean.price)) {
            switch (houseBean.typeCode) {
                case "0213":
                case "0215":
                case "0219":
                    shopFactoryViewModel.valueLive.postValue(houseBean.price.replace("万", ""));
                    break;
                case "0214":
                case "0216":
                    shopFactoryViewModel.valueLive.postValue(houseBean.price.replace("元/月", ""));
                    break;
            }
        }

        if (!TextUtils.isEmpty(houseBean.space)) {
            shopFactoryViewModel.sectionLive.postValue(houseBean.space.replace("m²", ""));
        }

        binding.priceItem.setCenterTextStrNoDivider(houseBean.position);

        shopFactoryViewModel.statusLive.postValue(houseBean.districtDes);

        shopFactoryViewModel.tipLive.postValue(houseBean.houseType);

        binding.tagGridView.setEditDatas(houseBean.labels);

        shopFactoryViewModel.headerLive.postValue(houseBean.title);

        shopFactoryViewModel.hintLive.postValue(houseBean.description);

        binding.updateView.setImageUrls(houseBean.images);

        shopFactoryViewModel.extraLabelLive.postValue(houseBean.nickName);

        shopFactoryViewModel.regionLive.postValue(houseBean.telephone);

        // The agree flag and isUserTelephone are set to true for every restored bean, whatever
        // phone number it holds.
        shopFactoryViewModel.agreeChecked.postValue(true);

        shopFactoryViewModel.houseBean.isUserTelephone = true;
    }

    @Override
    public void initView() {
        super.initView();

        Bundle bundle = getIntent().getExtras();

        if (null != bundle) {
            // The empty-string default means a missing extra gives "", so the switch in
            // applyLabelTags matches no case and no labels are set.
            publishType = bundle.getString("intent_key_publish_type", "");

            String pageTitle = bundle.getString("intent_key_act_title", "");

            baselineId = bundle.getString("detailBaselineId", "");

            viewModel.onTypeCodeChanged(publishType);

            setTitleText(pageTitle);

            applyLabelTags(publishType);

            shopFactoryViewModel.loadReleaseLeft(LocationCache.getRequestAdCode(), publishType);

            // Edit mode hides the submit text, loads the listing by id, and relabels the button.
            if (!TextUtils.isEmpty(baselineId)) {
                c.i.a.a.b("payTypeStr==============" + baselineId);
                isEdited = true;
                binding.submitText.setVisibility(View.GONE);
                shopFactoryViewModel.loadHouseDetail(baselineId);
                shopFactoryViewModel.buttonTextLive.postValue("提交");
            }

        }

        shopFactoryViewModel.houseBean.source = LocationCache.getRequestAdCode();

        publishButton = binding.getRoot().findViewById(R.id.btn_do_publish);

        publishButton.setOnClickListener(this);

        // Handlers are wired by what each row opens: areaItem opens the house-type picker,
        // priceItem the map address picker, floorItem the area dialog, and yearItem the price
        // dialog.
        binding.areaItem.setOnClickListener(v -> onHouseTypeClick(v));

        binding.priceItem.setOnClickListener(v -> onAddressClick(v));

        binding.floorItem.setOnClickListener(v -> onAreaClick(v));

        binding.yearItem.setOnClickListener(v -> onPriceClick(v));

        binding.getRoot().findViewById(R.id.btn_get_auth_code).setOnClickListener(v -> onAuthCodeClick(v));

        EditText editText = binding.getRoot().findViewById(R.id.et_publish_telephone);

        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                telephone = s.toString();
                // The send-code button is enabled only at exactly 11 characters. The agree flag
                // follows whether the number equals the logged-in user's phone. Clearing the field
                // changes neither flag, so their previous values remain.
                if (!TextUtils.isEmpty(telephone)) {
                    shopFactoryViewModel.enabledLive.postValue(telephone.length() == 11);
                    shopFactoryViewModel.agreeChecked.postValue(telephone.equals(UserInfoUtil.getUserInfo().telephone));
                    shopFactoryViewModel.houseBean.isUserTelephone = telephone.equals(UserInfoUtil.getUserInfo().telephone);
                }
            }
        });
    }

    @Override
    public NewPublishShopAndFactoryViewModel createViewModel() {
        // Scoped to this activity, so the same view model survives a rotation. Registering this
        // screen as pickListener and publishView lets the view model call back into it.
        shopFactoryViewModel = new ViewModelProvider(this).get(NewPublishShopAndFactoryViewModel.class);
        shopFactoryViewModel.pickListener = this;
        shopFactoryViewModel.publishView = this;
        return shopFactoryViewModel;
    }

    @Override
    public void onValueSelected(String index) {
        final Button button = binding.getRoot().findViewById(R.id.btn_get_auth_code);

        shopFactoryViewModel.enabledLive.postValue(false);

        shopFactoryViewModel.houseBean.authCode = index;

        CountDownManager.getInstance().startCountDown(60);
        CountDownManager.getInstance().setListener(new CountDownManager.CountDownListener() {
            @Override
            public void onTick(Long time) {
                button.setText(time + "秒");
            }

            @Override
            public void onComplete() {
                shopFactoryViewModel.enabledLive.postValue(true);
                button.setText("获取验证码");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // On a rotation the view model lives on, so the countdown must still re-enable its flag.
        if (!isChangingConfigurations()) {
            CountDownManager.getInstance().setListener(IDLE_COUNT_DOWN_LISTENER);
        }
        super.onDestroy();
    }

    private void applyLabelTags(String typeCode) {
        // Shop-type codes get the shop label dictionary and factory-type codes the factory one.
        // Any other code leaves the tag grid unchanged.
        switch (typeCode) {
            case "0213":
            case "0214":
            case "0219":
                binding.tagGridView.setDatas(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.shopLabel));
                break;
            case "0215":
            case "0216":
                binding.tagGridView.setDatas(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.factoryLabel));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }

        // Branches on resultCode, not requestCode. The value 1302 is the same one onAddressClick
        // passes as its request code.
        switch (resultCode) {
            case 1302:
                Bundle sdkBundle = data.getExtras();
                if (null != sdkBundle) {
                    EventBusJobsPublishCompanyLocation eventBusPublishCompanyLocation = sdkBundle.getParcelable("intent_key_amap_result_data");
                    String companyLocation = eventBusPublishCompanyLocation.editLocationStr;
                    // Copies the picked place into the bean: the display text, latitude and
                    // longitude, and the region code. priceItem shows the text.
                    shopFactoryViewModel.houseBean.position = companyLocation;
                    binding.priceItem.setCenterTextStrNoDivider(companyLocation);
                    // 获取纬度
                    shopFactoryViewModel.houseBean.positionLatitude = eventBusPublishCompanyLocation.poiItem.getLatLonPoint().getLatitude();
                    // 获取经度
                    shopFactoryViewModel.houseBean.positionLongitude = eventBusPublishCompanyLocation.poiItem.getLatLonPoint().getLongitude();
                    // 获取区域
                    shopFactoryViewModel.houseBean.workRegion = eventBusPublishCompanyLocation.poiItem.getAdCode();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_do_publish) {
            collectFormData();
            // Form values are copied into the bean first so the validator sees the current input.
            // If validation fails, nothing is sent.
            if (!HouseListingValidator.getInstance().validateHouseSource(shopFactoryViewModel.houseBean)) {
                return;
            }

            if (isEdited) {
                shopFactoryViewModel.saveHouse();
            } else {
                shopFactoryViewModel.publishHouse();
            }
        }
    }

    @Override
    public void onPayOrderCreated(CreateOrderAsPayTypeResponse response, String payCode) {
        // Code "1" pays through WeChat and "2" through Alipay. Any other code starts no payment.
        if (payCode.equals("1")) {
            PayManager.getInstance().init(this).payWeChat(response.weChartPay, localClassName);
        } else if (payCode.equals("2")) {
            PayManager.getInstance().init(this).payAlipay(response.aliPay, localClassName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        if (!localClassName.equals(BaseApplication.videoSavePath))
            return;

        // Runs on the main thread, so this Handler posts to the main looper. After 150 ms a
        // successful payment leads to the success page, and a failed one shows a toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.isSuccess) {
                    onFinish();
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150);
    }

    @Override
    public void onFinish() {
        openPushSuccess(shopFactoryViewModel.houseBean.baselineId, shopFactoryViewModel.houseBean.typeCode, shopFactoryViewModel.houseBean.region);
    }

    private void onHouseTypeClick(View view) {
        showHouseTypePicker();
    }

    private void onAddressClick(View view) {
        ARouter.getInstance().build("/amap/saveCompany")
                .withString("workAddress", shopFactoryViewModel.houseBean.position)
                .withString("typeCode", "0211")
                .withDouble("workLongitude", shopFactoryViewModel.houseBean.positionLongitude)
                .withDouble("workLatitude", shopFactoryViewModel.houseBean.positionLatitude)
                .navigation(this, 1302);
    }

    private void onAreaClick(View view) {
        showAreaInputDialog();
    }

    private void onPriceClick(View view) {
        showPriceInputDialog();
    }

    private void onAuthCodeClick(View view) {
        shopFactoryViewModel.requestAuthCode(telephone);
    }

    private void collectFormData() {
        // A price never entered is stored as "-1" with the negotiable placeholder text, matching
        // what the price dialog stores for empty input.
        if (TextUtils.isEmpty(shopFactoryViewModel.houseBean.standardPrice)) {
            shopFactoryViewModel.houseBean.standardPrice = "-1";
            shopFactoryViewModel.houseBean.price = "面议";
        }

        shopFactoryViewModel.houseBean.labels = binding.tagGridView.getYxTag();
        shopFactoryViewModel.houseBean.title = shopFactoryViewModel.headerLive.getValue();
        shopFactoryViewModel.houseBean.description = shopFactoryViewModel.hintLive.getValue();
        shopFactoryViewModel.houseBean.districtDes = shopFactoryViewModel.statusLive.getValue();
        shopFactoryViewModel.houseBean.nickName = shopFactoryViewModel.extraLabelLive.getValue();
        shopFactoryViewModel.houseBean.telephone = shopFactoryViewModel.regionLive.getValue();
        shopFactoryViewModel.houseBean.inputAuthCode = shopFactoryViewModel.submitLive.getValue();
        shopFactoryViewModel.houseBean.images = binding.updateView.getImagesPath();
    }

    private void showHouseTypePicker() {
        // Options come from the dictionary chosen by the view model's dictType. A pick stores both
        // the display text and the code. Cancelling leaves the previous choice.
        List<HouseDictBean> dictBeans = HouseDictManage.getInstance().getDictList(shopFactoryViewModel.dictType);

        OptionsPickerView pickerView = HouseLevelWheelUtils.getInstance().createSingleOptionsPicker(
                context,
                binding.containerLayout,
                shopFactoryViewModel.typeHint,
                dictBeans,
                new HouseDictListener() {
                    @Override
                    public void onDictSelected(HouseDictBean data) {
                        shopFactoryViewModel.tipLive.postValue(data.dictText);
                        shopFactoryViewModel.houseBean.houseType = data.dictText;
                        shopFactoryViewModel.houseBean.houseCode = data.dictCode;
                    }

                    @Override
                    public void onCancel() {
                    }
                });

        // getDefaultSelectedIndex comes from the base class and sets which row is highlighted when
        // the picker opens.
        pickerView.setSelectOptions(getDefaultSelectedIndex(dictBeans));
        pickerView.show();
    }

    private void showPriceInputDialog() {
        // The input is prefilled from the text yearItem shows, with the view model's unit label
        // next to it.
        DialogManager.getInstance().showActionDialog(context,
                shopFactoryViewModel.priceHint,
                binding.yearItem.getCenterText().getText().toString().trim(),
                shopFactoryViewModel.unitLabelLive.getValue(),
                new StringResultListener() {
                    @Override
                    public void onResult(String result) {
                        // 默认value值,默认为-1
                        String value = "-1";
                        // Empty input gives standardPrice "-1" and the negotiable text. Otherwise
                        // the unit is appended to the price, so "300" becomes "300" followed by
                        // priceUnit. valueLive always receives the raw input.
                        shopFactoryViewModel.houseBean.standardPrice = TextUtils.isEmpty(result) ? value : result;
                        // 默认price值,默认面议
                        String price = "面议";
                        shopFactoryViewModel.houseBean.price = TextUtils.isEmpty(result) ? price : result + shopFactoryViewModel.priceUnit;
                        shopFactoryViewModel.valueLive.postValue(result);
                    }
                },
                4);
    }

    private void showAreaInputDialog() {
        DialogManager.getInstance().showActionDialog(context,
                "请输入面积",
                binding.floorItem.getCenterText().getText().toString().trim(),
                "m\u00B2",
                new StringResultListener() {
                    @Override
                    public void onResult(String result) {
                        // An input of "85" stores space "85m²" and standardSpace "85". The price
                        // dialog then opens straight away, so area and price are entered together.
                        shopFactoryViewModel.houseBean.space = result + "m\u00B2";
                        shopFactoryViewModel.houseBean.standardSpace = result;
                        shopFactoryViewModel.sectionLive.postValue(result);
                        showPriceInputDialog();
                    }
                },
                5);
    }

    @Override
    public void showPublishResult(PublishHouseResultResponse response) {
        // A shouldPay of 2 skips payment and opens the success page. Any other value shows the pay
        // dialog with the remaining-quota price text and priceConch, and the chosen pay type
        // starts an order.
        if (response.shouldPay == 2) {
            openPushSuccess(shopFactoryViewModel.houseBean.baselineId, shopFactoryViewModel.houseBean.typeCode, shopFactoryViewModel.houseBean.region);
        } else {
            DialogManager.getInstance().showMessageDialog(context,
                    shopFactoryViewModel.leftInfo.payPriceStr,
                    String.valueOf(shopFactoryViewModel.leftInfo.priceConch),
                    new PayDialog.OnPayTypeListener() {
                        @Override
                        public void onPayTypeSelected(int payType) {
                            shopFactoryViewModel.createOrder(payType);
                        }
                    });
        }
    }

    @Override
    protected void onUploadFailed() {
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
    }

    @Override
    public void onCancel() {
        // A releaseState of 2 closes the screen after a toast. Any other state shows a notice, and
        // both of its buttons close the screen.
        if (shopFactoryViewModel.houseBean.releaseState == 2) {
            ToastUtils.showShort("提交成功");
            finish();
        } else {
            DialogManager.getInstance().showMultiFieldDialog(context,
                    "信息已提交审核，请耐心等待",
                    "",
                    "",
                    "",
                    "确定",
                    new DialogClickListener() {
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
}
