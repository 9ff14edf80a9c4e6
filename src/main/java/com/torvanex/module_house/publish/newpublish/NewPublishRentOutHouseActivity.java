/*
 * Drives the screen for publishing or editing a rental house listing, keeping every entered value
 * in the view model's shared houseBean and mirroring it into LiveData fields that the bound layout
 * shows. The user fills fields through pickers and input dialogs, some of which open the next one
 * when cancelled or confirmed, and through location, village and picture screens whose results
 * come back in onActivityResult. Pressing the publish button copies the remaining inputs into
 * houseBean, validates it, and then saves an edited listing or publishes a new one. A publish
 * result either opens the success page at once or shows a payment dialog, and a payment result
 * arriving on the event bus finishes the same way. New listings are stored as a draft under key
 * "0212" and restored on the next visit.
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
import com.torvanex.library_base.manage.CountDownManager;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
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
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.library_common.listener.VisibilityListener;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.bean.HouseVillageBean;
import com.torvanex.module_house.bean.PublishHouseResultResponse;
import com.torvanex.module_house.databinding.HouseActivityNewRentoutHouseBinding;
import com.torvanex.module_house.publish.HouseListingValidator;
import com.torvanex.module_house.publish.PublishHouseBaseActivity;
import com.torvanex.module_house.publish.PublishView;

import common.util.log.Logger;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：发布出租房屋
 */
@Route(path = "/house/publishRentOutHouseNew")
public class NewPublishRentOutHouseActivity extends PublishHouseBaseActivity<HouseActivityNewRentoutHouseBinding, NewPublishRentOutHouseViewModel> implements View.OnClickListener, StringValueListener, PublishView {


    /**
     * 编辑房源id
     */
    private String publishBaselineId;
    /**
     * 手机号码
     */
    private String telephoneInput;
    /**
     * Set in createViewModel; its houseBean is the single record that pickers, dialogs, activity
     * results and draft restore all write into.
     */
    private NewPublishRentOutHouseViewModel rentOutViewModel;

    /**
     * Rebuilds the listing title whenever the district, price, area or house model LiveData
     * changes, so the title tracks those fields without manual editing.
     */
    class TitleObserver implements Observer<String> {

        @Override
        public void onChanged(@Nullable String s) {
            // Null values are skipped, so clearing a field does not rebuild the title until a
            // non-null value arrives.
            if (s == null) {
                return;
            }
            // Parts are joined in a fixed order: district name, then price with the monthly unit,
            // then model text; warningText only triggers a rebuild and adds nothing. Example:
            // "Sunrise", "3000", "2室1厅1卫" give "Sunrise 3000元/月 2室1厅".
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(rentOutViewModel.hintTitle.getValue())) {
                buffer.append(rentOutViewModel.hintTitle.getValue());
                buffer.append(" ");
            }
            if (!TextUtils.isEmpty(rentOutViewModel.buttonText.getValue())) {
                buffer.append(rentOutViewModel.buttonText.getValue());
                buffer.append("元/月");
                buffer.append(" ");
            }
            if (!TextUtils.isEmpty(rentOutViewModel.noticeText.getValue())) {
                // The regex removes a one- or two-digit count followed by 卫, so "2室1厅1卫"
                // contributes "2室1厅" to the title.
                buffer.append(rentOutViewModel.noticeText.getValue().replaceAll("(\\d{1,2})卫", ""));
            }
            // postValue delivers the title on the main thread later, so typeHint is not yet
            // updated when this method returns.
            rentOutViewModel.typeHint.postValue(buffer.toString());
        }
    }
    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_new_rentout_house;
    }

    @Override
    protected void preInit() {
        // An empty or missing "detailBaselineId" leaves publishBaselineId empty, which initView
        // treats as publishing a new listing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            publishBaselineId = bundle.getString("detailBaselineId", "");
        }
    }

    @Override
    public void afterInitView() {
        // When onHide runs, the current form is collected and written as the "0212" draft; onShow
        // discards that draft.
        exitListener = new VisibilityListener() {
            @Override
            public void onShow() {
                DraftStore.getInstance().removePublishData("0212");
            }

            @Override
            public void onHide() {
                collectInputs();
                DraftStore.getInstance().savePublishData("0212", rentOutViewModel.houseBean);
            }
        };
        binding.btnDoPublish.setOnClickListener(this);
        // The same observer class is attached to four LiveData fields, so a change in any of them
        // rebuilds the whole title from all current values.
        rentOutViewModel.hintTitle.observe(this, new TitleObserver());
        rentOutViewModel.buttonText.observe(this, new TitleObserver());
        rentOutViewModel.warningText.observe(this, new TitleObserver());
        rentOutViewModel.noticeText.observe(this, new TitleObserver());
        rentOutViewModel.photoHint.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String description) {
                if (description == null) {
                    description = "";
                }
                // Example: a 120-character description shows "已输入120/500"; null is counted as zero
                // characters.
                rentOutViewModel.descriptionCount.postValue("已输入" + description.length() + "/500");
            }
        });

        // This toggle's checked state alone decides whether bidTenholeSingleLineView7 is expanded,
        // and its label follows the same state.
        binding.bidTenholeSingleLineView6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.bidTenholeSingleLineView6.setText(isChecked ? "收起" : "展开");
                if (isChecked) {
                    binding.bidTenholeSingleLineView7.expand();
                } else {
                    binding.bidTenholeSingleLineView7.collapse();
                }
            }
        });
        binding.houseFaceingLine.setOnClickListener(view -> onFacingClick(view));
        binding.houseDecorationLine.setOnClickListener(view -> onDecorationClick(view));
        binding.tvHouseFloor.setOnClickListener(view -> onFloorClick(view));
        binding.housePictureLine.setOnClickListener(view -> onPictureClick(view));
    }

    private void onFacingClick(View view) {
        showFacingPicker();
    }

    private void onDecorationClick(View view) {
        showDecorationPicker();
    }

    private void onFloorClick(View view) {
        showFloorPicker();
    }

    private void onPictureClick(View view) {
        Bundle bundle = new Bundle();
        // Current media paths are handed over so the picture screen starts from what was already
        // chosen; its answer returns with result code 1131.
        bundle.putString("intent_key_upload_complete_images", rentOutViewModel.houseBean.images);
        bundle.putString("intent_key_upload_complete_housetype", rentOutViewModel.houseBean.modelImages);
        bundle.putString("intent_key_upload_complete_video_img", rentOutViewModel.houseBean.videosImages);
        bundle.putString("intent_key_upload_complete_video", rentOutViewModel.houseBean.videos);
        openActivityForResult(PublishHouseSelectPictureActivity.class, bundle, 1130);
    }

    /**
     * Example: "3000" stores standardPrice "3000" and price "3000元/月", and posting the bare digits
     * to buttonText rebuilds the title.
     */
    private void setStandardPrice(String value) {
        rentOutViewModel.houseBean.standardPrice = value;
        rentOutViewModel.houseBean.price = value + "元/月";
        rentOutViewModel.buttonText.postValue(value);
    }

    /**
     * Example: "89" stores space "89m²" and standardSpace "89"; the price dialog then opens, so
     * entering the area leads straight to entering the rent.
     */
    private void setStandardSpace(String value) {
        rentOutViewModel.houseBean.space = value + "m²";
        rentOutViewModel.houseBean.standardSpace = value;
        rentOutViewModel.warningText.postValue(value);
        showPriceInput();
    }

    /**
     * 搜集页面填写的信息
     */
    private void collectInputs() {
        // Reads tags and LiveData values into houseBean; both the publish button and the draft
        // save call this first, so fields edited only on screen are not lost.
        rentOutViewModel.houseBean.labels = binding.newRentoutBiaoqian.getYxTag();
        rentOutViewModel.houseBean.houseConfig = binding.newRentoutPeizhi.getYxTag();
        rentOutViewModel.houseBean.title = rentOutViewModel.typeHint.getValue();
        rentOutViewModel.houseBean.description = rentOutViewModel.photoHint.getValue();
        rentOutViewModel.houseBean.nickName = rentOutViewModel.tenantRole.getValue();
        // The telephone is taken from dateText and the typed code from tipText, not from the
        // EditText watcher.
        rentOutViewModel.houseBean.telephone = rentOutViewModel.dateText.getValue();
        rentOutViewModel.houseBean.inputAuthCode = rentOutViewModel.tipText.getValue();

    }

    /**
     * 弹出单项选择滚轮
     */
    private void showDecorationPicker() {
        // Opening any of the three detail pickers expands the collapsible section first so the
        // chosen value is visible.
        expandIfCollapsed();
        List<HouseDictBean> list = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.decoration);
        OptionsPickerView pickerView = HouseLevelWheelUtils.getInstance().createSingleOptionsPicker(context, binding.rootLayout, "请选择装修", list, new HouseDictListener() {
            @Override
            public void onCancel() {
                // Cancelling the decoration wheel moves on to the floor picker, continuing the
                // facing, decoration, floor chain.
                showFloorPicker();
            }

            @Override
            public void onDictSelected(HouseDictBean dict) {
                rentOutViewModel.areaHint.postValue(dict.dictText);
                rentOutViewModel.houseBean.decorationText = dict.dictText;
                rentOutViewModel.houseBean.decorationCode = dict.dictCode;
            }
        });
        pickerView.setSelectOptions(getDefaultSelectedIndex(list));
        pickerView.show();
    }

    /**
     * 楼层选择器
     */
    private void showFloorPicker() {
        expandIfCollapsed();
        HouseLevelWheelUtils.getInstance().initFloorData().createFloorPicker(context, binding.rootLayout, new RegionChangeListener() {
            @Override
            public void onReset() {

            }

            @Override
            public void onRegionChanged(String currentFloor, String totalFloor) {
                // Example: floors "3" and "18" display as "3层/共18层" while the raw strings go into
                // houseBean.
                rentOutViewModel.priceHint.postValue(currentFloor + "层" + "/共" + totalFloor + "层");
                rentOutViewModel.houseBean.currentFloor = currentFloor;
                rentOutViewModel.houseBean.totalFloor = totalFloor;
            }
        }).show();
    }

    /**
     * 弹出单项选择滚轮
     */
    private void showFacingPicker() {
        expandIfCollapsed();
        List<HouseDictBean> list = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.facing);
        OptionsPickerView pickerView = HouseLevelWheelUtils.getInstance().createSingleOptionsPicker(context, binding.rootLayout, "请选择朝向", list, new HouseDictListener() {
            @Override
            public void onCancel() {
                // Cancelling the facing wheel opens the decoration wheel instead of just closing.
                showDecorationPicker();
            }

            @Override
            public void onDictSelected(HouseDictBean dict) {
                rentOutViewModel.addressHint.postValue(dict.dictText);
                rentOutViewModel.houseBean.forwardText = dict.dictText;
                rentOutViewModel.houseBean.forwardCode = dict.dictCode;
            }
        });
        pickerView.setSelectOptions(getDefaultSelectedIndex(list));
        pickerView.show();
    }

    /**
     * 输入月租
     */
    private void showPriceInput() {
        // The dialog is prefilled with the rent text currently shown on bidTenholeSingleLineView2,
        // and a confirmed value goes through setStandardPrice.
        DialogManager.getInstance().showActionDialog(context, "请输入月租金", binding.bidTenholeSingleLineView2.getCenterText().getText()
                .toString().trim(), "元/月", value -> setStandardPrice(value), 5);
    }

    /**
     * 输入建筑面积
     */
    private void showAreaInput() {
        // Prefilled from bidTenholeSingleLineView3's displayed text; a confirmed value goes
        // through setStandardSpace, which then opens the rent dialog.
        DialogManager.getInstance().showActionDialog(context, "请输入建筑面积", binding.bidTenholeSingleLineView3.getCenterText().getText()
                .toString().trim(), "m²", value -> setStandardSpace(value), 4);
    }

    /**
     * 户型选择器
     */
    private void showModelPicker() {
        // Cancelling the house model picker opens the area dialog; a confirmed model only stores
        // its code and text and does not chain further.
        OptionsPickerView pickerView = HouseLevelWheelUtils.getInstance().loadTypeData(context).createTypePicker(context, binding.rootLayout, new DualValueListener() {
            @Override
            public void onCancel() {
                showAreaInput();
            }

            @Override
            public void onConfirm(String modelCode, String modelText) {
                rentOutViewModel.noticeText.postValue(modelText);
                rentOutViewModel.houseBean.modelText = modelText;
                rentOutViewModel.houseBean.modelCode = modelCode;
            }
        });
        // Each of the three wheels starts at index 1 rather than at the first entry.
        pickerView.setSelectOptions(1, 1, 1);
        pickerView.show();
    }

    /**
     * 确保布局展开
     */
    private void expandIfCollapsed() {
        // Setting the toggle fires its checked listener, which expands the section and switches
        // its label; nothing happens when already expanded.
        if (!binding.bidTenholeSingleLineView6.isChecked()) {
            binding.bidTenholeSingleLineView6.setChecked(true);
        }
    }

    private void onVillageClick(View view) {
        // Opens the village search with request code 1401, whose result is handled in
        // onActivityResult.
        ARouter.getInstance().build("/house/selectSearchVillage").navigation(this, 1401);
    }

    private void onCompanyLocationClick(View view) {
        // Sends the current address and coordinates so the location screen opens at the existing
        // position; the reply is read in onActivityResult when the result code is 1302.
        ARouter.getInstance().build("/amap/saveCompany")
                .withString("workAddress", rentOutViewModel.houseBean.position)
                .withString("typeCode", "0211")
                .withDouble("workLongitude", rentOutViewModel.houseBean.positionLongitude)
                .withDouble("workLatitude", rentOutViewModel.houseBean.positionLatitude)
                .navigation(this, 1302);
    }

    private void onPriceClick(View view) {
        showPriceInput();
    }

    private void onAreaClick(View view) {
        showAreaInput();
    }

    private void onModelClick(View view) {
        showModelPicker();
    }

    private void onGetAuthCode(View view) {
        // Passes the last number typed into the telephone field, which is still null if nothing
        // has been typed yet.
        rentOutViewModel.uploadFile(telephoneInput);
    }

    @Override
    public void onCancel() {
        // A releaseState of 2 finishes with a short toast; any other state shows the under-review
        // dialog, and both of its buttons close the screen.
        if (rentOutViewModel.houseBean.releaseState == 2) {
            ToastUtils.showShort("提交成功");
            finish();
        } else {
            //点击取消，提示信息审核中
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
    public void onPayOrderCreated(CreateOrderAsPayTypeResponse model, String payType) {
        // Pay type "1" goes to WeChat and "2" to Alipay; any other value does nothing. payType
        // must not be null, since equals is called on it.
        if (payType.equals("1")) {
            //微信
            PayManager.getInstance().init(this).payWeChat(model.weChartPay, localClassName);
        } else if (payType.equals("2")) {
            //支付宝
            PayManager.getInstance().init(this).payAlipay(model.aliPay, localClassName);
        }

    }

    @Override
    public void onFinish() {
        // Opens the success page with the listing's baselineId, typeCode and region; the payment
        // event handler also ends here.
        openPushSuccess(rentOutViewModel.houseBean.baselineId, rentOutViewModel.houseBean.typeCode, rentOutViewModel.houseBean.region);
    }

    /**
     * 显示草稿数据
     */
    @Override
    public void onHouseSaved(HouseNewListBean model) {
        rentOutViewModel.hintTitle.postValue(model.districtName);
        binding.bidTenholeSingleLineView1.setCenterTextStrNoDivider(model.position);
        // Prices stored as "面议" or empty leave the price field untouched; otherwise the "元/月" unit
        // is stripped back to the digits the title observer expects.
        if (!TextUtils.isEmpty(model.price) && !"面议".equals(model.price)) {
            rentOutViewModel.buttonText.postValue(model.price.replace("元/月", ""));
        }

        if (!TextUtils.isEmpty(model.space)) {
            rentOutViewModel.warningText.postValue(model.space.replace("m²", ""));
        }
        rentOutViewModel.noticeText.postValue(model.modelText);
        // Each detail value that is present expands the collapsible section so restored values are
        // visible.
        if (!TextUtils.isEmpty(model.forwardText)) {
            binding.bidTenholeSingleLineView6.setChecked(true);
            rentOutViewModel.addressHint.postValue(model.forwardText);
        }
        if (!TextUtils.isEmpty(model.decorationText)) {
            binding.bidTenholeSingleLineView6.setChecked(true);
            rentOutViewModel.areaHint.postValue(model.decorationText);
        }
        if (!TextUtils.isEmpty(model.currentFloor)) {
            binding.bidTenholeSingleLineView6.setChecked(true);
            rentOutViewModel.priceHint.postValue(model.currentFloor + "层" + "/共" + model.totalFloor + "层");
        }
        if (!TextUtils.isEmpty(model.houseConfig)) {
            binding.bidTenholeSingleLineView6.setChecked(true);
        }
        binding.newRentoutBiaoqian.setEditDatas(model.labels);
        binding.newRentoutPeizhi.setEditDatas(model.houseConfig);
        rentOutViewModel.typeHint.postValue(model.title);
        rentOutViewModel.photoHint.postValue(model.description);
        if (!TextUtils.isEmpty(model.images)) {
            rentOutViewModel.houseBean.images = model.images;
            // Images are a comma-separated list and only the first one is loaded as the cover
            // thumbnail.
            String[] images = model.images.split(",");
            GlideImageLoader.loadRoundedImageSized(context, images[0], R.drawable.house_publish_images_main_img, binding.newRentoutImg, DisplayUtils.dp2px(3));
        }
        // Video paths are copied only when the video cover list is non-empty, even if model.videos
        // has a value.
        if (!TextUtils.isEmpty(model.videosImages)) {
            //保存视频路径名称
            rentOutViewModel.houseBean.videos = model.videos;
            rentOutViewModel.houseBean.videosImages = model.videosImages;
        }
        if (!TextUtils.isEmpty(model.modelImages)) {
            //保存户型图路径名称
            rentOutViewModel.houseBean.modelImages = model.modelImages;
        }
        rentOutViewModel.tenantRole.postValue(model.nickName);

        rentOutViewModel.dateText.postValue(model.telephone);
        // The restored telephone is always treated as the user's own number, whatever it contains,
        // until the telephone watcher compares it again.
        rentOutViewModel.showFlag.postValue(true);
        rentOutViewModel.houseBean.isUserTelephone = true;

    }

    @Override
    public void initData() {
        // Remaining release allowance is loaded for the current area code; showPublishResult later
        // reads its price fields for the payment dialog.
        rentOutViewModel.loadReleaseLeft(LocationCache.getRequestAdCode());

        if (!isEdited) {
            //加载本地数据
            final HouseNewListBean cachedBean = DraftStore.getInstance().getPublishData("0212", HouseNewListBean.class);
            if (cachedBean != null) {
                binding.btnDoPublish.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The draft bean replaces houseBean entirely before the form is filled, so
                        // its ids and codes are what gets published; the restore runs 300 ms later
                        // on the publish button's view.
                        rentOutViewModel.houseBean = cachedBean;
                        onHouseSaved(cachedBean);
                    }
                }, 300);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("出租房屋");
        // A non-empty id switches to edit mode: details are loaded from the server, the button
        // reads "提交", and bidTenholeSingleLineView5 and bidTenholeSingleLineView1 are disabled.
        if (!TextUtils.isEmpty(publishBaselineId)) {
            isEdited = true;
            binding.tvTime.setVisibility(View.GONE);
            rentOutViewModel.loadHouseDetail(publishBaselineId);
            rentOutViewModel.submitLabel.postValue("提交");
            //编辑状态下 小区不可编辑
            binding.bidTenholeSingleLineView5.setViewEnableFalse();
            binding.bidTenholeSingleLineView1.setViewEnableFalse();
        }
        Logger.debug("localClassName==============" + localClassName);
        // houseBean.source is set on every start, including edit mode and before a draft replaces
        // houseBean in initData.
        rentOutViewModel.houseBean.source = LocationCache.getRequestAdCode();
        binding.bidTenholeSingleLineView5.setOnClickListener(view -> onVillageClick(view));
        binding.bidTenholeSingleLineView1.setOnClickListener(view -> onCompanyLocationClick(view));
        binding.bidTenholeSingleLineView2.setOnClickListener(view -> onPriceClick(view));
        binding.bidTenholeSingleLineView3.setOnClickListener(view -> onAreaClick(view));
        binding.bidTenholeSingleLineView4.setOnClickListener(view -> onModelClick(view));
        binding.newRentoutBiaoqian.setDatas(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.houseRentLabel));
        binding.newRentoutPeizhi.setDatas(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.houseRentConfLabel));
        binding.getRoot().findViewById(R.id.btn_get_auth_code).setOnClickListener(view -> onGetAuthCode(view));
        EditText etTelephone = binding.getRoot().findViewById(R.id.et_publish_telephone);
        etTelephone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                telephoneInput = s.toString();
                if (!TextUtils.isEmpty(telephoneInput)) {
                    // The code button is enabled only at exactly 11 characters; an empty field
                    // leaves both flags and isUserTelephone as they were.
                    rentOutViewModel.enabledFlag.postValue(telephoneInput.length() == 11);
                    // showFlag and isUserTelephone are true only when the input equals the
                    // logged-in user's stored telephone.
                    rentOutViewModel.showFlag.postValue(telephoneInput.equals(UserInfoUtil.getUserInfo().telephone));
                    rentOutViewModel.houseBean.isUserTelephone = telephoneInput.equals(UserInfoUtil.getUserInfo().telephone);
                }

            }
        });


    }


    @Override
    public void onValueSelected(String authCode) {
        Button btnGetAuthCode = binding.getRoot().findViewById(R.id.btn_get_auth_code);
        // Receiving a code disables the code button at once; it stays disabled for the 60-second
        // countdown.
        rentOutViewModel.enabledFlag.postValue(false);
        rentOutViewModel.houseBean.authCode = authCode;
        // CountDownManager is a shared instance, so the listener set here replaces any earlier one
        // and outlives this activity unless onDestroy clears it.
        CountDownManager countDownManager = CountDownManager.getInstance();
        countDownManager.startCountDown(60);
        countDownManager.setListener(new CountDownManager.CountDownListener() {
            @Override
            public void onTick(Long time) {
                // Each tick shows the remaining seconds on the button, for example "42秒".
                btnGetAuthCode.setText(time + "秒");
            }

            @Override
            public void onComplete() {
                Logger.debug("验证码倒计时========onComplete");
                rentOutViewModel.enabledFlag.postValue(true);
                btnGetAuthCode.setText("获取验证码");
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

    @Override
    public NewPublishRentOutHouseViewModel createViewModel() {
        // The provider keeps one view model for this activity across rotations, and listener and
        // view are pointed at the current activity every time it is created.
        rentOutViewModel = new ViewModelProvider(this).get(NewPublishRentOutHouseViewModel.class);
        rentOutViewModel.listener = this;
        rentOutViewModel.view = this;
        return rentOutViewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without an Intent are ignored entirely, even for known codes.
        if (data == null) {
            return;
        }
        //公司定位地址
        if (resultCode == 1302 && data.getExtras() != null) {
            EventBusJobsPublishCompanyLocation obj = data.getExtras().getParcelable("intent_key_amap_result_data");
            // The chained assignment stores the edited address in houseBean.position and posts the
            // same string to titleText.
            rentOutViewModel.titleText.postValue(rentOutViewModel.houseBean.position = obj.editLocationStr);
            rentOutViewModel.houseBean.positionLatitude = obj.poiItem.getLatLonPoint().getLatitude();
            rentOutViewModel.houseBean.positionLongitude = obj.poiItem.getLatLonPoint().getLongitude();
            rentOutViewModel.houseBean.workRegion = obj.poiItem.getAdCode();
        }
        //小区搜索回调
        if (requestCode == 1401 && data.getExtras() != null) {
            HouseVillageBean houseVillageBean = data.getExtras().getParcelable("intent_key_search_villagedata");
            if (houseVillageBean != null) {
                rentOutViewModel.houseBean.userEditDistrict = false;
                rentOutViewModel.flag.postValue(false);
                rentOutViewModel.hintTitle.postValue(houseVillageBean.districtName);
                rentOutViewModel.houseBean.districtName = houseVillageBean.districtName;
                rentOutViewModel.houseBean.districtId = houseVillageBean.districtId;
                rentOutViewModel.houseBean.position = houseVillageBean.position;
                // The village's location list holds longitude at index 0 and latitude at index 1.
                rentOutViewModel.houseBean.positionLatitude = Double.parseDouble(houseVillageBean.location.get(1));
                rentOutViewModel.houseBean.positionLongitude = Double.parseDouble(houseVillageBean.location.get(0));
                rentOutViewModel.houseBean.workRegion = houseVillageBean.region;

            } else {
                rentOutViewModel.houseBean.userEditDistrict = true;
                String villageName = data.getExtras().getString("intent_key_search_villagename");
                rentOutViewModel.hintTitle.postValue(villageName);
                rentOutViewModel.houseBean.districtName = villageName;
                rentOutViewModel.flag.postValue(true);
            }
        }
        //图片选择回调
        if (resultCode == 1131 && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            String mainImg = bundle.getString("intent_key_upload_complete_main_image");
            GlideImageLoader.loadRoundedImageSized(context, mainImg, R.drawable.house_publish_images_main_img, binding.newRentoutImg, DisplayUtils.dp2px(3));
            rentOutViewModel.houseBean.images = bundle.getString("intent_key_upload_complete_images");
            rentOutViewModel.houseBean.modelImages = bundle.getString("intent_key_upload_complete_housetype");
            rentOutViewModel.houseBean.videos = bundle.getString("intent_key_upload_complete_video");
            rentOutViewModel.houseBean.videosImages = bundle.getString("intent_key_upload_complete_video_img");
        }
    }

    @Override
    protected void onUploadFailed() {

    }

    @Override
    public void onClick(View view) {
        // Validation failure returns before any network call; edit mode saves over the existing
        // listing, otherwise a new one is published.
        if (view.getId() == R.id.btn_do_publish) {
            collectInputs();
            //校验
            if (!HouseListingValidator.getInstance().validateRentListing(rentOutViewModel.houseBean)) {
                return;
            }
            if (isEdited) {
                Logger.debug("editMsg======updateImagesSuccess");
                rentOutViewModel.saveHouse();
            } else {
                rentOutViewModel.publishHouse();
            }

        }
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // Payment events are ignored unless localClassName equals BaseApplication.videoSavePath. The
        // outcome is handled 150 ms after the event arrives.
        if (!localClassName.equals(BaseApplication.videoSavePath)) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A successful payment opens the success page through onFinish; a failed one only
                // shows a toast and leaves the form open.
                if (event.isSuccess) {
                    onFinish();
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150);
    }

    @Override
    public void showPublishResult(PublishHouseResultResponse model) {
        // shouldPay of 2 needs no payment and opens the success page; any other value shows the
        // payment dialog priced from releaseLeft.
        if (model.shouldPay == 2) {
            openPushSuccess(rentOutViewModel.houseBean.baselineId, rentOutViewModel.houseBean.typeCode, rentOutViewModel.houseBean.region);
            return;
        }
        DialogManager.getInstance().showMessageDialog(context, rentOutViewModel.releaseLeft.payPriceStr, String.valueOf(rentOutViewModel.releaseLeft.priceConch), new PayDialog.OnPayTypeListener() {
            @Override
            public void onPayTypeSelected(int position) {
                // The chosen payment position is passed to createPayOrder; onPayOrderCreated is
                // the method here that takes a created order to WeChat or Alipay.
                rentOutViewModel.createPayOrder(position);
            }
        });
    }


}
