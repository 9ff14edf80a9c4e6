/*
 * Screen for inviting a person into a team, built on PublishHouseBaseActivity for image upload.
 * ARouter fills companyId, which initData uses to load the company info. The form collects a name,
 * a phone number, area text, a company chosen on another screen and an avatar picked from the
 * gallery. Submit validates the form, then either uploads a newly picked avatar first and submits
 * once the upload reports back, or submits directly. On success a refresh event is posted on
 * EventBus and the screen closes.
 */
package com.torvanex.module_house.mine.team;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_base.listener.SimpleTextWatcher;
import com.torvanex.library_base.model.UpLoadResult;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityInviteJoinTeamBinding;
import com.torvanex.module_house.publish.HouseListingValidator;
import com.torvanex.module_house.publish.PublishHouseBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/house/inviteJoin")
public class HouseInviteJoinTeamActivity extends PublishHouseBaseActivity<HouseActivityInviteJoinTeamBinding, HouseInviteJoinTeamViewModel> implements StringValueListener, HouseInviteJoinTeamViewModel.InviteJoinCallback {
    private HouseInviteJoinTeamViewModel inviteViewModel;
    /**
     * Result of the last gallery pick, kept so that submit can upload it.
     */
    private List<LocalMedia> selectedMedia;
    @Autowired(name = "companyId")
    String companyId;

    @Override
    public void onValueSelected(String itemValue) {

    }

    @Override
    public int getBindingVariable() {
        return BR.inviteJoinTeamViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_invite_join_team;
    }

    @Override
    protected void preInit() {
        // Must run before initData reads companyId, since this call fills that field.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void afterInitView() {
        binding.ivAddWorkInfoImg.setOnClickListener(this::onPickAvatarClick);
        inviteViewModel.keyword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String keyword) {
                if (!TextUtils.isEmpty(keyword)) {

                }
            }
        });
    }

    @Override
    public HouseInviteJoinTeamViewModel createViewModel() {
        inviteViewModel = new ViewModelProvider(this).get(HouseInviteJoinTeamViewModel.class);
        inviteViewModel.listener = this;
        // Registers this screen with the view model under two separate callback fields.
        inviteViewModel.callback = this;
        return inviteViewModel;
    }

    @Override
    public void initData() {
        inviteViewModel.loadCompanyInfo(companyId);
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setTitleText("邀请加入团队");
        ActivityStack.getInstance().addWeakActivity(this);
        EditText phoneEt = binding.getRoot().findViewById(R.id.et_publish_telephone);
        phoneEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Empty text leaves both flags as they were. phoneValid is true only for exactly
                // 11 characters, so 10 characters give false; phoneChanged is true when the text
                // differs from the logged-in user's telephone.
                if (!TextUtils.isEmpty(phone)) {
                    c.i.a.a.b("验证码倒计时========s.length() == 11");
                    inviteViewModel.phoneValid.postValue(phone.length() == 11);
                    inviteViewModel.phoneChanged.postValue(!phone.equals(UserInfoUtil.getUserInfo().telephone));
                }
            }
        });
        binding.btnDoPublish.setOnClickListener(this::onSubmitClick);
        binding.pcivInviteJoinShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the company list with request code 333; its answer is handled in
                // onActivityResult by result code 333.
                ARouter.getInstance()
                        .build("/house/joinCompanyList")
                        .navigation(HouseInviteJoinTeamActivity.this, 333);
            }
        });
    }

    private void onSubmitClick(View view) {
        inviteViewModel.workInfo.name = binding.pcivInviteJoinName.getEditStr();
        inviteViewModel.workInfo.telephone = inviteViewModel.userName.getValue();
        inviteViewModel.workInfo.area = binding.etContent.getText().toString().trim();
        // The work info and the current avatar path are validated together, and a false result
        // stops the submit.
        if (!HouseListingValidator.getInstance().validateUserInfo(inviteViewModel.workInfo, inviteViewModel.avatarUrl.getValue()))
            return;
        // avatarChanged is set true only after a gallery pick, which also fills selectedMedia, so
        // the upload path has the picked media to send.
        if (inviteViewModel.avatarChanged.getValue()) {
            // The upload answers through onOtherImageUploaded, which stores the avatar URL and
            // then submits.
            uploadImages(selectedMedia, "02", headImgKey);
        } else {
            inviteViewModel.submitInvite();
        }
    }

    private void onPickAvatarClick(View view) {
        // Picks a single image, cropped to 3:4 and compressed, and returns it under request code
        // 1.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.createEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .previewImage(false)
                .isCamera(false)
                .enableCrop(true)
                .withAspectRatio(3, 4)
                .compress(true)
                .synOrAsy(false)
                .forResult(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        c.i.a.a.b("onActivityResult===requestCode====" + requestCode);
        c.i.a.a.b("onActivityResult===resultCode====" + resultCode);

        // The gallery reports RESULT_OK, while the company page returns 333 as its result code, so
        // the two results are told apart by result code first.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 1) {
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // Only the first item's cropped path is used; content URIs are parsed into a Uri
                // before Glide loads them.
                final String imagePath = selectedMedia.get(0).getCutPath();
                Glide.with(context)
                        .load(PictureMimeType.isContent(imagePath)?Uri.parse(imagePath):imagePath )
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(3))))
                        .placeholder(R.color.common_color_f8f8f8)
                        .into(binding.ivAddWorkInfoImg);

                inviteViewModel.avatarUrl.postValue(imagePath);
                // Marks that the avatar must be uploaded at submit instead of being sent as a
                // local path.
                inviteViewModel.avatarChanged.postValue(true);
            }
        } else if (resultCode == 333) {
            // 选择公司页返回所选公司
            inviteViewModel.workInfo.companyId = data.getExtras().getString("companyId");
            inviteViewModel.workInfo.companyName = data.getExtras().getString("companyName");
            // The chosen company name also becomes the picker's label.
            binding.pcivInviteJoinShop.setCenterTextStrNoDivider(data.getExtras().getString("companyName"));
        }
    }

    @Override
    protected void onUploadFailed() {

    }


    @Override
    public void onSubmitSuccess() {
        // The event is this string itself, so subscribers must match it exactly.
        EventBus.getDefault().post("event_key_house_refresh_realtor_status");
        finish();
    }

    @Override
    protected void onOtherImageUploaded(UpLoadResult uploadResult) {
        // Only uploads tagged with headImgKey finish the submit; other upload types are ignored
        // here.
        if (headImgKey.equals(uploadResult.uploadEventType)) {
            // The uploaded URL replaces the local avatar path before the invite is sent.
            inviteViewModel.workInfo.avatar = uploadResult.imageUrls;
            inviteViewModel.submitInvite();
        }
    }
}
