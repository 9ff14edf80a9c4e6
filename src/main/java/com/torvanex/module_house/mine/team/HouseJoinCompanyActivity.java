/*
 * Screen for applying to join a company as an agent. The user picks a company from the company
 * list screen, fills in name, phone, area and an avatar, and submits through
 * HouseJoinCompanyViewModel. Route extras may prefill the company, and a non-empty entry status
 * loads the existing application, which comes back through onInfoLoaded and locks the form when
 * its status is "2". Submitting validates workInfo first; if a new avatar was picked, it is
 * uploaded through the base class and submitJoin runs only once onOtherImageUploaded sees the
 * head-image upload. Success posts a refresh event and closes the screen.
 */
package com.torvanex.module_house.mine.team;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torvanex.library_base.listener.SimpleTextWatcher;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_base.model.UpLoadResult;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseEditUserWorkInfoBean;
import com.torvanex.module_house.databinding.HouseActivityJoinCompanyBinding;
import com.torvanex.module_house.publish.HouseListingValidator;
import com.torvanex.module_house.publish.PublishHouseBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/house/joinCompany")
public class HouseJoinCompanyActivity extends PublishHouseBaseActivity<HouseActivityJoinCompanyBinding, HouseJoinCompanyViewModel> implements StringValueListener,HouseJoinCompanyViewModel.JoinCompanyCallback {

    /**
     * These fields are assigned directly by the injector class in this package from the Intent
     * extras, so they are kept package-visible.
     */
    @Autowired(name = "intent_key_realtor_enter_status")
    String realtorEnterStatus;
    @Autowired(name = "companyName")
    String companyName;
    @Autowired(name = "companyId")
    String companyId;

    private HouseJoinCompanyViewModel joinViewModel;
    /**
     * Holds the gallery pick from onActivityResult and is passed back to uploadImages when a
     * changed avatar is submitted.
     */
    private List<LocalMedia> selectedMedia;

    @Override
    protected void preInit() {
        // Fills the @Autowired route fields, which initData reads.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_join_company; 
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public HouseJoinCompanyViewModel createViewModel() {
        // Kept in a field so listeners and callbacks can reach the typed view model. Registering
        // this activity as the callback lets loadWorkInfo and submitJoin report back here.
        joinViewModel = new ViewModelProvider(this).get(HouseJoinCompanyViewModel.class);
        joinViewModel.listener = this;
        joinViewModel.callback = this;  // 设置回调
        return joinViewModel;
    }

    @Override
    public void initData() {
        // 从路由参数预填充公司信息
        if (!TextUtils.isEmpty(companyName)) {
            // The company id and name are stored only when a name was passed, so an id that
            // arrives with an empty name is ignored.
            joinViewModel.workInfo.companyId = companyId;
            joinViewModel.workInfo.companyName = companyName;
            binding.pcivInviteJoinShop.setCenterTextStrNoDivider(companyName);
        }

        // 如果已有入驻状态，加载已有信息（自动回显）
        if (!TextUtils.isEmpty(realtorEnterStatus)) {
            // The result arrives asynchronously in onInfoLoaded, which fills the form.
            joinViewModel.loadWorkInfo();
        }
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);
        setTitleText("加入公司");
        ActivityStack.getInstance().addWeakActivity(this);
        binding.getRoot().<EditText>findViewById(R.id.et_publish_telephone).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Clearing the field posts nothing, so phoneValid and phoneChanged keep their last
                // values.
                if (!TextUtils.isEmpty(content)) {
                    c.i.a.a.b("验证码倒计时========s.length() == 11");
                    // Validity here is length only: an entry of exactly 11 characters gives true,
                    // and 10 or 12 gives false. phoneChanged is true whenever the text differs
                    // from the stored user's number.
                    joinViewModel.phoneValid.postValue(content.length() == 11);
                    joinViewModel.phoneChanged.postValue(!content.equals(UserInfoUtil.getUserInfo().telephone));
                }
            }
        });

        // 提交按钮
        binding.btnDoPublish.setOnClickListener(this::onSubmitClick);

        // 所在公司点击
        binding.pcivInviteJoinShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result with request code 333. The list screen answers with result
                // code 333, which is what onActivityResult checks.
                ARouter.getInstance().build("/house/joinCompanyList")
                        .navigation(HouseJoinCompanyActivity.this, 333);
            }
        });
    }

    @Override
    public void afterInitView() {
        // 头像点击
        binding.ivAddWorkInfoImg.setOnClickListener(this::onGalleryClick);

        joinViewModel.keyword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String keyword) {
                if(TextUtils.isEmpty(keyword)){

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a back press that returns no data, ends here before any extras are
        // read.
        if(data == null) return;

        c.i.a.a.b("onActivityResult===requestCode====" + requestCode);
        c.i.a.a.b("onActivityResult===resultCode====" + resultCode);

        if (resultCode == RESULT_OK) {
            // 选择图片返回
            if (requestCode == 1) {
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // The picker allows a single selection with cropping on, so the crop path of the
                // first item is the image to show.
                String realPath = selectedMedia.get(0).getCutPath();
                // Content URIs are loaded as Uri objects and file paths as plain strings.
                Object imagePath = PictureMimeType.isContent(realPath) ? Uri.parse(realPath) : realPath;
                com.bumptech.glide.Glide.with(context)
                        .load(imagePath)
                        .apply(new RequestOptions()
                                .transform(
                                        new CenterCrop(),
                                        new RoundedCorners(DisplayUtils.dp2px(3))
                                )
                        )
                        .placeholder(R.color.common_color_f8f8f8)
                        .into(binding.ivAddWorkInfoImg);
                // avatarUrl is passed to validation, and avatarChanged set to true makes
                // onSubmitClick upload this image before submitting.
                joinViewModel.avatarUrl.postValue(realPath);
                joinViewModel.avatarChanged.postValue(true);
            }
        } else if (resultCode == 333) {
            // 所在公司选择返回
            joinViewModel.workInfo.companyId = data.getExtras().getString("companyId");
            joinViewModel.workInfo.companyName = data.getExtras().getString("companyName");
            binding.pcivInviteJoinShop.setCenterTextStrNoDivider(data.getExtras().getString("companyName"));
        }
    }

    // ========== StringValueListener 实现 ==========
    @Override
    public void onValueSelected(String value) {
    }

    @Override
    protected void onOtherImageUploaded(UpLoadResult result) {
        // Only the head-image upload started in onSubmitClick triggers the submit; results for
        // other upload keys are ignored here.
        if (headImgKey.equals(result.uploadEventType)){
            // The uploaded image URLs replace the avatar before the application is sent.
            joinViewModel.workInfo.avatar = result.imageUrls;
            joinViewModel.submitJoin();
        }
    }

    @Override
    protected void onUploadFailed() {}

    // ========== 点击事件处理 ==========

    private void onSubmitClick(View v) {
        joinViewModel.workInfo.name = binding.pcivInviteJoinName.getEditStr();
        // The phone is read from the userName LiveData rather than from the edit text, so it is
        // whatever value was last posted there.
        joinViewModel.workInfo.telephone = joinViewModel.userName.getValue();
        joinViewModel.workInfo.area = binding.etContent.getText().toString().trim();

        // 数据校验
        HouseListingValidator validator = HouseListingValidator.getInstance();
        // If validation fails, the method returns without submitting. The avatar is checked
        // through avatarUrl, separately from workInfo.
        if (!validator.validateUserInfo(joinViewModel.workInfo, joinViewModel.avatarUrl.getValue())) {
            return;
        }
        // This is true after a new gallery pick and false after saved info loads. When true, the
        // submit waits for the upload callback instead of running here.
        if (joinViewModel.avatarChanged.getValue()){
            // headImgKey is the key that onOtherImageUploaded matches to continue the submit.
            uploadImages(selectedMedia,"02",headImgKey);
        }else {
            joinViewModel.submitJoin();
        }
    }

    private void onGalleryClick(View v) {
        // Opens a single-image gallery pick with a 3:4 crop and compression; the result returns to
        // onActivityResult with request code 1.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.getInstance())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(false)
                .enableCrop(true)
                .withAspectRatio(3, 4)
                .compress(true)
                .synOrAsy(false)
                .forResult(1);
    }

    // ========== 回调实现 ==========

    @Override
    public void onSubmitSuccess() {
        // Posts the event string so subscribers can refresh the realtor status, then closes the
        // screen.
        EventBus.getDefault().post("event_key_house_refresh_realtor_status");
        finish();
    }

    @Override
    public void onInfoLoaded(HouseEditUserWorkInfoBean info) {
        GlideImageLoader.loadRoundedImageSized(context, info.avatar,R.color.common_color_f8f8f8, binding.ivAddWorkInfoImg, DisplayUtils.dp2px(3));
        // setValue is used here instead of postValue, so avatarUrl is set as soon as this returns.
        // Setting avatarChanged to false means a later submit reuses the saved avatar without
        // uploading it.
        joinViewModel.avatarUrl.setValue(info.avatar);
        joinViewModel.avatarChanged.postValue(false);
        joinViewModel.userName.postValue(info.telephone);
        binding.etContent.setText(info.area);
        // Status "2" shows the 审核中 state. The avatar picker, submit button, company picker, area
        // field and phone field are disabled, the mask view is shown, and the name is displayed as
        // text rather than in the edit field.
        if ("2".equals(info.status)){
            ToastUtils.showShort("审核中");
            binding.ivAddWorkInfoImg.setEnabled(false);
            binding.btnDoPublish.setText("审核中");
            binding.btnDoPublish.setClickable(false);
            binding.vMark.setVisibility(View.VISIBLE);
            binding.pcivInviteJoinShop.setClickable(false);
            binding.etContent.setEnabled(false);
            binding.pcivInviteJoinShop.setCenterTextStrNoDivider(info.companyName);
            binding.pcivInviteJoinName.setCenterTextStrNoDivider(info.name);
            binding.getRoot().findViewById(R.id.et_publish_telephone).setEnabled(false);
        }else {
            binding.pcivInviteJoinShop.setCenterTextStrNoDivider(info.companyName);
            // For any other status, the name is placed in the editable field so it can be changed.
            binding.pcivInviteJoinName.setEditText(info.name);
        }


    }
}
