/*
 * Runs the sell-a-home form for creating or editing a resale listing and sends it to the view
 * model for publishing or saving. Picker dialogs and result screens write straight into the view
 * model's houseBean and post display strings to its LiveData fields. The view model calls back
 * into this activity through PublishView and StringValueListener for restored data, the auth code,
 * publish results, payment and finish. The typed fields (title, description, nick name, phone,
 * auth code) are copied into houseBean only by fillModelFromForm, before a draft save and before
 * validation. Drafts are stored under key "0211" and restored only when not editing.
 */
package com.torvanex.module_house.publish.newpublish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.listener.SimpleTextWatcher;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_base.manage.CountDownManager;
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
import com.torvanex.library_common.listener.DualValueListener;
import com.torvanex.library_common.listener.HouseDictListener;
import com.torvanex.library_common.listener.RegionChangeListener;
import com.torvanex.library_common.listener.StringResultListener;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.library_common.listener.VisibilityListener;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.bean.HouseVillageBean;
import com.torvanex.module_house.bean.PublishHouseResultResponse;
import com.torvanex.module_house.databinding.HouseNewActivityResoldHouseBinding;
import com.torvanex.module_house.publish.HouseListingValidator;
import com.torvanex.module_house.publish.PublishHouseBaseActivity;
import com.torvanex.module_house.publish.PublishView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.util.log.Logger;

@Route(path = "/house/publishResoldHouse")
public class NewPublishResoldHouseActivity extends PublishHouseBaseActivity<HouseNewActivityResoldHouseBinding, NewPublishResoldHouseViewModel>
        implements View.OnClickListener, StringValueListener, PublishView {

    /**
     * Set only in createViewModel; every other method reads houseBean and the LiveData fields
     * through it.
     */
    private NewPublishResoldHouseViewModel resoldViewModel;
    /**
     * Latest text of the phone EditText, kept by the watcher in initView and passed to
     * requestAuthCode; it stays null until the user types.
     */
    private String telephone;
    //简单房源基线id
    private String baselineId;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_new_activity_resold_house;
    }


    /**
     * Reads the baseline id from the launch extras; a missing key gives "", which initView treats
     * as create mode rather than edit mode.
     */
    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            baselineId = bundle.getString("detailBaselineId", "");
        }
    }

    /**
     * Wires the draft hooks, the title observers, the description counter, the expand toggle and
     * the pickers in the collapsible section.
     */
    @Override
    public void afterInitView() {
        // onHide copies the typed fields into houseBean and then saves it as the "0211" draft, so
        // a draft holds what is on screen; onShow removes that draft.
        exitListener = new VisibilityListener() {
            @Override
            public void onShow() {
                DraftStore.getInstance().removePublishData("0211");
            }

            @Override
            public void onHide() {
                fillModelFromForm();
                DraftStore.getInstance().savePublishData("0211", resoldViewModel.houseBean);
            }
        };
        //获取顶部的title，title根据数据进行开头展示
        resoldViewModel.hintTitle.observe(this, new TitleObserver());

        // buttonText, warningText and noticeText each rebuild the title too, so changing price,
        // area or layout overwrites whatever title was there; warningText triggers a rebuild even
        // though its value is not part of the title.
        resoldViewModel.buttonText.observe(this, new TitleObserver());

        resoldViewModel.warningText.observe(this, new TitleObserver());

        resoldViewModel.noticeText.observe(this, new TitleObserver());

        //监听描述文本输入
        resoldViewModel.orientationHint.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String description) {
                // A cleared field can post null; treating it as empty keeps the counter from
                // throwing.
                if (description == null) description = "";
                // The counter is the length over a fixed 500, for example "abc" gives "已输入3/500".
                resoldViewModel.descriptionCount.postValue("已输入" + description.length() + "/" + 500);
            }
        });

        //更多资料
        binding.b.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The label and the expand or collapse call follow the checked state, so
                // setChecked from code (expandMoreInfo, onHouseSaved) runs this listener too.
                binding.b.setText(isChecked ? "收起" : "展开");
                if (isChecked) {
                    binding.d.expand();
                } else {
                    binding.d.collapse();
                }
            }
        });

        //选择朝向
        binding.p.setOnClickListener(this::onForwardClicked);

        //选择装修
        binding.n.setOnClickListener(this::onDecorationClicked);
        //选择楼层
        binding.o.setOnClickListener(this::onFloorClicked);

        //选择建筑类型
        binding.m.setOnClickListener(this::onBuildingTypeClicked);

        //选择产权性质
        binding.q.setOnClickListener(this::onRightNatureClicked);

        //选择产权年限
        binding.r.setOnClickListener(this::onRightYearClicked);

        //选择有无电梯
        binding.l.setOnClickListener(this::onElevatorClicked);

        //图片
        binding.c.setOnClickListener(this::onPictureClicked);
    }

    /**
     * Passes the four uploaded media strings already in houseBean so the picture page starts from
     * them; the reply comes back in onActivityResult with result code 1131.
     */
    private void onPictureClicked(View view) {
        //带上已上传的图片和视频，跳转到图片选择页面
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_upload_complete_images", resoldViewModel.houseBean.images);
        bundle.putString("intent_key_upload_complete_housetype", resoldViewModel.houseBean.modelImages);
        bundle.putString("intent_key_upload_complete_video_img", resoldViewModel.houseBean.videosImages);
        bundle.putString("intent_key_upload_complete_video", resoldViewModel.houseBean.videos);
        openActivityForResult(PublishHouseSelectPictureActivity.class, bundle, 1130);
    }

    private void onElevatorClicked(View view) {
        showElevatorPicker();
    }

    private void onRightYearClicked(View view) {
        showRightYearPicker();
    }

    private void onRightNatureClicked(View view) {
        showRightNaturePicker();
    }

    private void onBuildingTypeClicked(View view) {
        showBuildingTypePicker();
    }

    private void onFloorClicked(View view) {
        showFloorPicker();
    }

    private void onDecorationClicked(View view) {
        showDecorationPicker();
    }

    private void onForwardClicked(View view) {
        showForwardPicker();
    }

    //将表单数据填充到模型
    private void fillModelFromForm() {
        // Only these six fields come from the form; every picker has already written its own
        // values into houseBean when it was chosen.
        resoldViewModel.houseBean.labels = binding.x.getYxTag();
        resoldViewModel.houseBean.title = resoldViewModel.yearHint.getValue();
        resoldViewModel.houseBean.description = resoldViewModel.orientationHint.getValue();
        resoldViewModel.houseBean.nickName = resoldViewModel.tenantRole.getValue();
        resoldViewModel.houseBean.telephone = resoldViewModel.dateText.getValue();
        resoldViewModel.houseBean.inputAuthCode = resoldViewModel.tipText.getValue();
    }

    //选择建筑类型
    private void showBuildingTypePicker() {
        // Cancelling this wheel opens the property-nature picker, which is one link of the chain
        // that onCancel builds: facing, decoration, floor, building type, property nature,
        // property years, elevator.
        expandMoreInfo();
        List<HouseDictBean> housetype = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.archType);
        OptionsPickerView optionsPickerView = HouseLevelWheelUtils.getInstance().createSingleOptionsPicker(context, binding.e, "请选择建筑类型", housetype, new HouseDictListener() {
            @Override
            public void onCancel() {
                showRightNaturePicker();
            }

            @Override
            public void onDictSelected(HouseDictBean bean) {
                resoldViewModel.typeHint.postValue(bean.dictText);
                resoldViewModel.houseBean.buildingText = bean.dictText;
                resoldViewModel.houseBean.buildingCode = bean.dictCode;
            }
        });
        // getDefaultSelectedIndex is defined outside this file; its result positions the wheel
        // before it is shown.
        optionsPickerView.setSelectOptions(getDefaultSelectedIndex(housetype));
        optionsPickerView.show();
    }

    /**
     * The choice is shown through areaHint while houseBean keeps both the text and the code;
     * cancelling moves on to the floor picker.
     */
    private void showDecorationPicker() {
        expandMoreInfo();
        List<HouseDictBean> housedecorate = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.decoration);
        OptionsPickerView optionsPickerView = HouseLevelWheelUtils.getInstance().createSingleOptionsPicker(context, binding.e, "请选择装修"
                , housedecorate, new HouseDictListener() {

                    @Override
                    public void onCancel() {
                        showFloorPicker();
                    }

                    @Override
                    public void onDictSelected(HouseDictBean bean) {
                        resoldViewModel.areaHint.postValue(bean.dictText);
                        resoldViewModel.houseBean.decorationText = bean.dictText;
                        resoldViewModel.houseBean.decorationCode = bean.dictCode;
                    }
                }
        );
        optionsPickerView.setSelectOptions(getDefaultSelectedIndex(housedecorate));
        optionsPickerView.show();
    }

    private void showFloorPicker() {
        expandMoreInfo();
        // initFloorData loads the floor wheel data on the shared HouseLevelWheelUtils instance
        // before createFloorPicker uses it.
        HouseLevelWheelUtils wheelUtils = HouseLevelWheelUtils.getInstance()
                .initFloorData();
        OptionsPickerView optionsPickerView = wheelUtils.createFloorPicker(context, binding.e, new RegionChangeListener() {
            @Override
            public void onReset() {
                showBuildingTypePicker();
            }

            @Override
            public void onRegionChanged(String firstRegionStr, String
                    secondRegionStr) {
                // For example, picking "5" and "18" shows "5层/共18层" and stores the two numbers as
                // separate strings.
                resoldViewModel.priceHint.postValue(firstRegionStr +
                        "层/共" + secondRegionStr + "层");
                resoldViewModel.houseBean.currentFloor = firstRegionStr;
                resoldViewModel.houseBean.totalFloor = secondRegionStr;
            }
        });
        optionsPickerView.show();
    }

    /**
     * First picker of the cancel chain; the facing choice is shown through addressHint.
     */
    private void showForwardPicker() {
        expandMoreInfo();
        List<HouseDictBean> housetowards = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.facing);
        OptionsPickerView forwardOptionsPicker = HouseLevelWheelUtils.getInstance().createSingleOptionsPicker(context, binding.e, "请选择朝向", housetowards, new HouseDictListener() {
            @Override
            public void onCancel() {
                showDecorationPicker();
            }

            @Override
            public void onDictSelected(HouseDictBean bean) {
                resoldViewModel.addressHint.postValue(bean.dictText);
                resoldViewModel.houseBean.forwardText = bean.dictText;
                resoldViewModel.houseBean.forwardCode = bean.dictCode;
            }
        });
        forwardOptionsPicker.setSelectOptions(getDefaultSelectedIndex(housetowards));
        forwardOptionsPicker.show();
    }

    //售价
    private void showPricePicker() {
        // The dialog starts from the text now shown on binding.w, so reopening it lets the user
        // edit the current price.
        DialogManager.getInstance().showActionDialog(
                context, "请输入售价",
                binding.w.getCenterText()
                        .getText().toString().trim(), "万元",
                new StringResultListener() {
                    @Override
                    public void onResult(String input) {
                        // standardPrice keeps the raw number and price adds the unit, for example
                        // "120" becomes "120万"; onHouseSaved strips "万" again to fill the field.
                        resoldViewModel.houseBean.standardPrice = input;
                        resoldViewModel.houseBean.price = input + "万";
                        resoldViewModel.buttonText.postValue(input);
                    }
                }, 5);
    }

    /**
     * Unlike the other dictionary pickers, this one and the property-years picker set no default
     * selection before showing.
     */
    private void showRightNaturePicker() {
        expandMoreInfo();
        List<HouseDictBean> houseproperty = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.rightNature);
        OptionsPickerView optionsPickerView = HouseLevelWheelUtils.getInstance().createSingleOptionsPicker(context, binding.e, "请选择产权性质", houseproperty, new HouseDictListener() {
            @Override
            public void onCancel() {
                showRightYearPicker();
            }

            @Override
            public void onDictSelected(HouseDictBean bean) {
                resoldViewModel.decorationHint.postValue(bean.dictText);
                resoldViewModel.houseBean.rightNatureText = bean.dictText;
                resoldViewModel.houseBean.rightNatureCode = bean.dictCode;
            }
        });
        optionsPickerView.show();
    }

    private void showRightYearPicker() {
        expandMoreInfo();
        List<HouseDictBean> houseproperty = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.rightYear);
        // The list returned for rightYear is reversed in place before it reaches the wheel; only
        // the text is stored, with no code.
        Collections.reverse(houseproperty);
        OptionsPickerView optionsPickerView = HouseLevelWheelUtils.getInstance().createSingleOptionsPicker(context, binding.e, "请选择产权年限", houseproperty, new HouseDictListener() {
            @Override
            public void onCancel() {
                showElevatorPicker();
            }

            @Override
            public void onDictSelected(HouseDictBean bean) {
                resoldViewModel.photoHint.postValue(bean.dictText);
                resoldViewModel.houseBean.rightYear = bean.dictText;
            }
        });
        optionsPickerView.show();
    }

    //建筑面积
    private void showAreaPicker() {
        // Confirming the area opens the price dialog at once, so model, area and price run as one
        // chain when started from the layout picker.
        DialogManager.getInstance().showActionDialog(context,
                "请输入建筑面积",
                binding.u.getCenterText()
                        .getText().toString().trim(), "m²",
                new StringResultListener() {
                    @Override
                    public void onResult(String input) {
                        // space gets the unit, for example "89" becomes "89m²", while
                        // standardSpace keeps "89".
                        resoldViewModel.houseBean.space = input + "m²";
                        resoldViewModel.houseBean.standardSpace = input;
                        resoldViewModel.warningText.postValue(input);
                        showPricePicker();
                    }
                }, 4);
    }

    //户型
    private void showModelPicker() {
        OptionsPickerView optionsPickerView;
        // loadTypeData must run before createTypePicker on the same instance; confirming stores
        // both code and text and then goes on to the area dialog.
        optionsPickerView = HouseLevelWheelUtils.getInstance().loadTypeData(context).createTypePicker(context, binding.e, new DualValueListener() {
            @Override
            public void onConfirm(String code, String modelText) {
                resoldViewModel.noticeText.postValue(modelText);
                resoldViewModel.houseBean.modelText = modelText;
                resoldViewModel.houseBean.modelCode = code;
                showAreaPicker();
            }

            @Override
            public void onCancel() {
            }
        });
        // Starts all three wheels at index 1 rather than 0; cancelling ends the chain with nothing
        // stored.
        optionsPickerView.setSelectOptions(1, 1, 1);
        optionsPickerView.show();
    }

    /**
     * Every dictionary picker and the floor picker call this first, so binding.b is checked
     * before the wheel shows. The elevator picker does not.
     */
    private void expandMoreInfo() {
        if (!binding.b.isChecked()) {
            binding.b.setChecked(true);
        }
    }

    /**
     * The list is built here with codes "1" and "2" instead of coming from HouseDictManage;
     * onHouseSaved maps "1" back to "有电梯" and any other code to "无电梯".
     */
    public void showElevatorPicker() {
        List<HouseDictBean> elevatorList = new ArrayList<>();
        elevatorList.add(new HouseDictBean("1", "有电梯"));
        elevatorList.add(new HouseDictBean("2", "无电梯"));
        OptionsPickerView optionsPickerView = HouseLevelWheelUtils.getInstance().
                createSingleOptionsPicker(context, binding.e, "有无电梯", elevatorList, new HouseDictListener() {
                    // This is the last picker in the cancel chain, so cancelling does nothing
                    // more.
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDictSelected(HouseDictBean bean) {
                        resoldViewModel.floorHint.postValue(bean.dictText);
                        resoldViewModel.houseBean.isElevator = bean.dictCode;
                    }
                });
        optionsPickerView.show();
    }

    /**
     * Loads the remaining-release data for the cached area code; in create mode it also restores a
     * "0211" draft if one exists.
     */
    @Override
    public void initData() {
        resoldViewModel.loadReleaseLeft(LocationCache.getRequestAdCode());
        if (!isEdited) {
            HouseNewListBean houseBean = DraftStore.getInstance().getPublishData("0211", HouseNewListBean.class);
            if (houseBean != null) {
                // The restore is posted with a 300 ms delay, so it runs after initialization has
                // returned; it then replaces houseBean with the draft and fills the form through
                // onHouseSaved.
                binding.a_4.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resoldViewModel.houseBean = houseBean;
                        onHouseSaved(houseBean);
                    }
                }, 300);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("出售房屋");
        //编辑
        if (!TextUtils.isEmpty(baselineId)) {
            // A non-empty baseline id switches to edit mode: the detail is loaded, the button
            // reads "提交", and binding.s and binding.t are disabled so the community and location
            // cannot change.
            isEdited = true;
            binding.F.setVisibility(View.GONE);
            //获取数据详情
            resoldViewModel.loadHouseDetail(baselineId);
            resoldViewModel.submitLabel.postValue("提交");
            binding.s.setViewEnableFalse();
            binding.t.setViewEnableFalse();
        }

        //发布按钮
        binding.a_4.setOnClickListener(this);

        //来源区域
        resoldViewModel.houseBean.source = LocationCache.getRequestAdCode();

        binding.s.setOnClickListener(this::onSearchVillageClicked);

        binding.t.setOnClickListener(this::onCompanyLocationClicked);

        binding.v.setOnClickListener(this::onModelClicked);

        binding.u.setOnClickListener(this::onAreaClicked);

        binding.w.setOnClickListener(this::onPriceClicked);

        //出售标签
        binding.x.setDatas(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.houseSaleLabel));

        //获取验证码
        binding.getRoot().findViewById(R.id.btn_get_auth_code).setOnClickListener(this::onAuthCodeClicked);
        ((EditText) binding.getRoot().findViewById(R.id.et_publish_telephone)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                telephone = s.toString();
                if (!TextUtils.isEmpty(telephone)) {
                    // Enables the auth-code button only for an 11-digit number; an emptied field
                    // leaves both flags at their last values.
                    resoldViewModel.flagLive.postValue(telephone.length() == 11);
                    // showFlag and isUserTelephone are true only when the typed number equals the
                    // logged-in user's telephone.
                    resoldViewModel.showFlag.postValue(telephone.equals(UserInfoUtil.getUserInfo().telephone));
                    resoldViewModel.houseBean.isUserTelephone = telephone.equals(UserInfoUtil.getUserInfo().telephone);
                }
            }
        });
    }

    /**
     * Sends the last typed number; the view model reports success through onValueSelected.
     */
    private void onAuthCodeClicked(View view) {
        resoldViewModel.requestAuthCode(telephone);
    }

    private void onPriceClicked(View view) {
        showPricePicker();
    }

    private void onAreaClicked(View view) {
        showAreaPicker();
    }

    private void onModelClicked(View view) {
        showModelPicker();
    }

    /**
     * Opens the map page with the current address and coordinates; onActivityResult handles the
     * reply by checking for result code 1302.
     */
    private void onCompanyLocationClicked(View view) {
        String workAddress = resoldViewModel.houseBean.position;
        ARouter.getInstance().build("/amap/saveCompany")
                .withString("workAddress", workAddress)
                .withString("typeCode", "0211")
                .withDouble("workLongitude", resoldViewModel.houseBean.positionLongitude)
                .withDouble("workLatitude", resoldViewModel.houseBean.positionLatitude)
                .navigation(this, 1302);
    }

    /**
     * Opens the community search page; onActivityResult handles the reply by checking for request
     * code 1401.
     */
    private void onSearchVillageClicked(View view) {
        ARouter.getInstance().build("/house/selectSearchVillage")
                .navigation(this, 1401);
    }

    /**
     * Called with the auth code the view model received. It stores that code in houseBean,
     * disables the button, and starts a 60-second countdown that shows the seconds left and
     * enables the button again when it ends.
     */
    @Override
    public void onValueSelected(String code) {
        Button button = binding.getRoot().findViewById(R.id.btn_get_auth_code);
        resoldViewModel.flagLive.postValue(false);
        resoldViewModel.houseBean.authCode = code;
        CountDownManager countDownManager = CountDownManager.getInstance();
        // CountDownManager is a singleton, so the listener set next replaces any earlier one and
        // onDestroy clears it.
        countDownManager.startCountDown(60);
        countDownManager.setListener(new CountDownManager.CountDownListener() {
            @Override
            public void onTick(Long time) {
                button.setText(time + "秒");
            }

            @Override
            public void onComplete() {
                Logger.d("验证码倒计时========onComplete");
                resoldViewModel.flagLive.postValue(true);
                button.setText("获取验证码");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // On a rotation the view model lives on, so the countdown must still re-enable its flag.
        if (!isChangingConfigurations()) {
            CountDownManager.getInstance().setListener(null);
        }
        super.onDestroy();
    }

    /**
     * Handles three replies in turn: map location, community search and uploaded media; an empty
     * result Intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // The map reply is matched on resultCode, not on requestCode; a new location also reloads
        // the remaining-release data for that area code.
        if (resultCode == 1302) {
            if (data.getExtras() != null) {
                EventBusJobsPublishCompanyLocation locationBean = data.getExtras().getParcelable("intent_key_amap_result_data");
                resoldViewModel.houseBean.position = locationBean.editLocationStr;
                resoldViewModel.titleText.postValue(locationBean.editLocationStr);
                resoldViewModel.houseBean.positionLatitude = locationBean.poiItem.getLatLonPoint().getLatitude();
                resoldViewModel.houseBean.positionLongitude = locationBean.poiItem.getLatLonPoint().getLongitude();
                resoldViewModel.houseBean.workRegion = locationBean.poiItem.getAdCode();
                resoldViewModel.loadReleaseLeft(locationBean.poiItem.getAdCode());
            }
        }

        // A chosen community fills the name, id, address, coordinates and region from the result,
        // and flag is posted false.
        if (requestCode == 1401) {
            if (data.getExtras() != null) {
                HouseVillageBean villageBean = data.getExtras().getParcelable("intent_key_search_villagedata");
                if (villageBean != null) {
                    resoldViewModel.houseBean.userEditDistrict = false;
                    Logger.d("选择小区返回的数据========" + villageBean.toString());
                    resoldViewModel.flag.postValue(false);
                    resoldViewModel.hintTitle.postValue(villageBean.districtName);
                    resoldViewModel.houseBean.districtName = villageBean.districtName;
                    resoldViewModel.houseBean.districtId = villageBean.districtId;
                    resoldViewModel.houseBean.position = villageBean.position;
                    // The location list is in longitude, latitude order: index 0 becomes the
                    // longitude and index 1 the latitude.
                    resoldViewModel.houseBean.positionLatitude = Double.parseDouble(villageBean.location.get(1));
                    resoldViewModel.houseBean.positionLongitude = Double.parseDouble(villageBean.location.get(0));
                    resoldViewModel.houseBean.workRegion = villageBean.region;
                } else {
                    // With no community bean the typed keyword becomes the community name;
                    // userEditDistrict and flag are set true, and the coordinates are left as they
                    // were.
                    resoldViewModel.houseBean.userEditDistrict = true;
                    String keyWord = data.getExtras().getString("intent_key_search_villagename");
                    resoldViewModel.hintTitle.postValue(keyWord);
                    resoldViewModel.houseBean.districtName = keyWord;
                    resoldViewModel.flag.postValue(true);
                }
            }
        }

        //上传图片回显
        if (resultCode == 1131) {
            if (data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                String mainImage = bundle.getString("intent_key_upload_complete_main_image");
                // The main image shows with 3 dp rounded corners and a placeholder drawable; all
                // four media strings then replace the ones in houseBean.
                GlideImageLoader.loadRoundedImageSized(context, mainImage, R.drawable.house_publish_images_main_img, binding.k, DisplayUtils.dp2px(3));
                resoldViewModel.houseBean.images = bundle.getString("intent_key_upload_complete_images");
                resoldViewModel.houseBean.modelImages = bundle.getString("intent_key_upload_complete_housetype");
                resoldViewModel.houseBean.videos = bundle.getString("intent_key_upload_complete_video");
                resoldViewModel.houseBean.videosImages = bundle.getString("intent_key_upload_complete_video_img");
            }
        }
    }

    /**
     * Only the publish button is handled. Typed fields are copied first so that validation sees
     * them, and a failed validation stops here.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_do_publish) {
            //将绑定数据填充到模型
            fillModelFromForm();
            Logger.d("etPublishTelephone==btn_do_publish===isUserTelephone======" + resoldViewModel.houseBean.isUserTelephone);
            if (!HouseListingValidator.getInstance().validateSaleListing(resoldViewModel.houseBean)) {
                return;
            }
            // Edit mode saves changes to the existing listing; create mode publishes a new one.
            if (isEdited) {
                Logger.d("editMsg======updateImagesSuccess");
                resoldViewModel.saveHouse();
            } else {
                //发布
                resoldViewModel.publishHouse();
            }
        }
    }

    @Override
    protected void onUploadFailed() {

    }

    /**
     * Fills the form from a saved or draft bean. Each optional field that is present also checks
     * binding.b, which runs its listener from afterInitView. isUserTelephone and showFlag are set
     * true whatever number is stored.
     */
    @Override
    public void onHouseSaved(HouseNewListBean houseBean) {
        resoldViewModel.hintTitle.postValue(houseBean.districtName);
        resoldViewModel.titleText.postValue(houseBean.position);
        // "面议" is a text price with no number, so it is not put into the numeric price field.
        if (!TextUtils.isEmpty(houseBean.price) && !"面议".equals(houseBean.price)) {
            resoldViewModel.buttonText.postValue(houseBean.price.replace("万", ""));
        }

        if (!TextUtils.isEmpty(houseBean.space)) {
            resoldViewModel.warningText.postValue(houseBean.space.replace("m²", ""));
        }

        resoldViewModel.noticeText.postValue(houseBean.modelText);

        if (!TextUtils.isEmpty(houseBean.forwardText)) {
            binding.b.setChecked(true);
            resoldViewModel.addressHint.postValue(houseBean.forwardText);
        }

        if (!TextUtils.isEmpty(houseBean.decorationText)) {
            binding.b.setChecked(true);
            resoldViewModel.areaHint.postValue(houseBean.decorationText);
        }

        if (!TextUtils.isEmpty(houseBean.currentFloor)) {
            binding.b.setChecked(true);
            resoldViewModel.priceHint.postValue(houseBean.currentFloor + "层/共" + houseBean.totalFloor + "层");
        }


        if (!TextUtils.isEmpty(houseBean.buildingText)) {
            binding.b.setChecked(true);
            resoldViewModel.typeHint.postValue(houseBean.buildingText);
        }

        if (!TextUtils.isEmpty(houseBean.rightNatureText)) {
            binding.b.setChecked(true);
            resoldViewModel.decorationHint.postValue(houseBean.rightNatureText);
        }

        if (!TextUtils.isEmpty(houseBean.rightYear)) {
            binding.b.setChecked(true);
            resoldViewModel.photoHint.postValue(houseBean.rightYear);
        }

        if (!TextUtils.isEmpty(houseBean.isElevator)) {
            binding.b.setChecked(true);
            resoldViewModel.floorHint.postValue("1".equals(houseBean.isElevator) ? "有电梯" : "无电梯");
        }

        binding.x.setEditDatas(houseBean.labels);

        resoldViewModel.yearHint.postValue(houseBean.title);

        resoldViewModel.orientationHint.postValue(houseBean.description);

        //主图
        if (!TextUtils.isEmpty(houseBean.images)) {
            resoldViewModel.houseBean.images = houseBean.images;
            // The images string is split on commas and only the first entry is loaded as the main
            // picture.
            String[] imags = houseBean.images.split(",");
            GlideImageLoader.loadRoundedImageSized(context, imags[0], R.drawable.house_publish_images_main_img, binding.k, DisplayUtils.dp2px(3));
        }
        if (!TextUtils.isEmpty(houseBean.videosImages)) {
            // videos is copied only when videosImages is non-empty, so a bean with videos but no
            // video images leaves the current videos in place.
            resoldViewModel.houseBean.videos = houseBean.videos;
            resoldViewModel.houseBean.videosImages = houseBean.videosImages;
        }

        //户型图
        if (!TextUtils.isEmpty(houseBean.modelImages)) {
            resoldViewModel.houseBean.modelImages = houseBean.modelImages;
        }

        resoldViewModel.tenantRole.postValue(houseBean.nickName);
        resoldViewModel.dateText.postValue(houseBean.telephone);
        resoldViewModel.houseBean.isUserTelephone = true;
        resoldViewModel.showFlag.postValue(true);
    }

    /**
     * Opens the success page with the id, type code and region from houseBean; a successful
     * payment also arrives here through onbus.
     */
    @Override
    public void onFinish() {
        HouseNewListBean houseBean = resoldViewModel.houseBean;
        openPushSuccess(houseBean.baselineId, houseBean.typeCode, houseBean.region);
    }

    /**
     * Pay type "1" goes to WeChat Pay and "2" to Alipay; any other value starts no payment.
     */
    @Override
    public void onPayOrderCreated(CreateOrderAsPayTypeResponse orderBean, String payType) {
        if (payType.equals("1")) {
            PayManager.getInstance().init(this).payWeChat(orderBean.weChartPay, localClassName);
        } else if (payType.equals("2")) {
            PayManager.getInstance().init(this).payAlipay(orderBean.aliPay, localClassName);
        }
    }

    @Override
    public void showPublishResult(PublishHouseResultResponse mResponse) {
        // shouldPay 2 skips payment and goes to the success page; any other value shows the
        // payment dialog built from releaseLeft, and the chosen type creates an order that returns
        // through onPayOrderCreated.
        if (mResponse.shouldPay == 2) {
            HouseNewListBean houseBean = resoldViewModel.houseBean;
            openPushSuccess(houseBean.baselineId, houseBean.typeCode, houseBean.region);
        } else {
            DialogManager.getInstance().showMessageDialog(
                    context, resoldViewModel.releaseLeft.payPriceStr,
                    String.valueOf(resoldViewModel.releaseLeft.priceConch),
                    new PayDialog.OnPayTypeListener() {
                        @Override
                        public void onPayTypeSelected(int typeCode) {
                            resoldViewModel.createPayOrder(typeCode);
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // Events are acted on only when localClassName equals BaseApplication.videoSavePath; other
        // events return here.
        if (!localClassName.equals(BaseApplication.videoSavePath)) return;
        // Handled 150 ms later on a new Handler; success opens the success page and failure shows
        // a toast.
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
    public void onCancel() {
        // releaseState 2 shows a toast and closes at once; otherwise a dialog says the listing is
        // under review, and both of its buttons close the activity.
        if (resoldViewModel.houseBean.releaseState == 2) {
            ToastUtils.showShort("提交成功");
            finish();
        } else {
            DialogManager.getInstance().showMultiFieldDialog(
                    context,
                    "信息已提交审核，请耐心等待",
                    "", "", "", "确定", new DialogClickListener() {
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
    public void onFailure(int errorCode, String errorMessage) {

    }

    @Override
    public NewPublishResoldHouseViewModel createViewModel() {
        // The view model's listener and view both point back to this activity, which receives its
        // callbacks. resoldViewModel is set only here, so it must run before the other methods use it.
        resoldViewModel = new ViewModelProvider(this).get(NewPublishResoldHouseViewModel.class);
        resoldViewModel.listener = this;
        resoldViewModel.view = this;
        return resoldViewModel;
    }

    /**
     * Rebuilds the title as community name, price plus "万", and layout, each added only when
     * non-empty; for example "X", "120" and "3室2厅1卫" give "X 120万 3室2厅".
     */
    class TitleObserver implements Observer<String> {
        @Override
        public void onChanged(String s) {
            // A null value from the LiveData that fired skips the rebuild, but an empty string
            // still rebuilds from the other three fields.
            if (s == null) return;
            StringBuffer buffer = new StringBuffer();
            //小区名称
            if (!TextUtils.isEmpty(resoldViewModel.hintTitle.getValue())) {
                buffer.append(resoldViewModel.hintTitle.getValue()).append(" ");
            }
            //售价
            if (!TextUtils.isEmpty(resoldViewModel.buttonText.getValue())) {
                buffer.append(resoldViewModel.buttonText.getValue()).append("万").append(" ");
            }
            //室厅卫
            if (!TextUtils.isEmpty(resoldViewModel.noticeText.getValue())) {
                // Removes a one- or two-digit count followed by "卫" from the layout text; any
                // other part of the layout text is kept.
                buffer.append(resoldViewModel.noticeText.getValue().replaceAll("(\\d{1,2})卫", ""));
            }
            // Posting to yearHint writes the same field the title box binds to, so this replaces
            // whatever title the user typed.
            resoldViewModel.yearHint.postValue(buffer.toString());
        }
    }

}
