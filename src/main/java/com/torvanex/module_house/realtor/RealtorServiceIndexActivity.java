/*
 * Drives the realtor service home screen: it wires each entry view to a target screen, loads the
 * member info through RealtorIndexViewModel and reacts to the result. createViewModel caches the
 * view model and registers this activity as its member-info listener; initData then requests the
 * info, and onMemberInfoLoaded may ask the user to complete their agent details. Most click
 * handlers read fields of viewModel.memberInfo (company id, join state, names, creator flag) at
 * click time, so they rely on that info having arrived. A string event on EventBus triggers a
 * reload, and the team button leads to list and confirmation dialogs.
 */
package com.torvanex.module_house.realtor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_common.dialog.BottomPopListDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.VerifyCodeDialog;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseMemberInfoResponse;
import com.torvanex.module_house.databinding.HouseActivityRealtorServiceIndexBinding;
import com.torvanex.module_house.mine.HouseSaveUserWorkInfoActivity;
import com.torvanex.module_house.mine.buyCustom.HouseMineBuyCustomActivity;
import com.torvanex.module_house.mine.team.HouseStaffManageActivity;
import com.torvanex.module_house.vip.HouseVipPackageListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 经纪人服务首页
 */
@Route(path = "/house/realtorService")
public class RealtorServiceIndexActivity extends BaseActivity<HouseActivityRealtorServiceIndexBinding, RealtorIndexViewModel>
        implements RealtorIndexViewModel.MemberInfoCallback {
    /**
     * Set in createViewModel and used by every handler here. It also holds memberInfo, which the
     * navigation handlers read.
     */
    private RealtorIndexViewModel viewModel;
    /**
     * Kept so the send-code callback can start the countdown on the same dialog that asked for the
     * code. It is replaced each time showInviteDialog runs.
     */
    private VerifyCodeDialog inviteDialog;


    /**
     * Shows the code dialog prefilled with the user's telephone. Submitting verifies the code
     * through the view model. Sending a code starts the dialog's countdown only when the view
     * model runs the callback passed to sendVerifyCode.
     */
    private void showInviteDialog() {
        inviteDialog = DialogManager.getInstance().showInputDialog(
                context,
                UserInfoUtil.getTelephone(),
                new VerifyCodeDialog.OnVerifyListener() {
                    @Override
                    public void onSubmit(String phoneNumber, String code) {
                        viewModel.verifyInviteCode(phoneNumber, code);
                    }

                    @Override
                    public void onSendCode(String desPhoneNum) {
                        viewModel.sendVerifyCode(desPhoneNum, () -> startCountDown());
                    }

                    private void startCountDown() {
                        // The dialog is read from the field at callback time because the listener
                        // is built before showInputDialog returns the dialog, so a local variable
                        // could not be referenced here.
                        inviteDialog.startCountDown();
                    }
                });
    }

    private void showTeamOptions() {
        // Without a company id the team button does nothing.
        if (TextUtils.isEmpty(viewModel.memberInfo.companyId)) {
            return;
        }
        // isCreator picks the sheet: 1 offers 解散团队, 2 offers 退出团队 followed by a confirmation step,
        // and any other value shows nothing.
        if (viewModel.memberInfo.isCreator.equals("1")) {
            DialogManager.getInstance().showListChoiceDialog(context, "取消",
                    new String[]{"解散团队"}, new BottomPopListDialog.BottomPopListener() {
                        @Override
                        public void onItemSelected(String text) {
                            showInviteDialog();
                        }

                        @Override
                        public void onClickCancel() {
                        }
                    });
        } else if (viewModel.memberInfo.isCreator.equals("2")) {
            DialogManager.getInstance().showListChoiceDialog(context, "取消",
                    new String[]{"退出团队"}, new BottomPopListDialog.BottomPopListener() {
                        @Override
                        public void onItemSelected(String text) {
                            // Asks for a second confirmation before acting; choosing cancel just
                            // closes the dialog.
                            DialogManager.getInstance().showMultiFieldDialog(context,
                                    "确定要退出所在团队吗？",
                                    null,
                                    null,
                                    "取消", "确定", new DialogClickListener() {
                                        @Override
                                        public void onClickCancel() {

                                        }

                                        @Override
                                        public void onClickSubmit() {
                                            // Confirming sends the leave request (loadAuthStatus
                                            // posts exitAgent), then reloads the member info.
                                            viewModel.loadAuthStatus();
                                        }
                                    });
                        }

                        @Override
                        public void onClickCancel() {
                        }
                    });
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openBrowseUserList(View view) {
        openActivity(RealtorBrowseUserListActivity.class);
    }

    private void openVipPackageList(View view) {
        openActivity(HouseVipPackageListActivity.class);
    }

    private void onTeamOptionClick(View view) {
        showTeamOptions();
    }

    /**
     * Forwards memberInfo.joinState as it stands when the view is clicked.
     */
    private void openJoinCompany(View view) {
        ARouter.getInstance().build("/house/joinCompany")
                .withString("intent_key_realtor_enter_status", viewModel.memberInfo.joinState)
                .navigation();
    }

    private void openRealtorCompany(View view) {
        // The company screen receives the company id under detailBaselineId, the same key the shop
        // entry uses for the user's own id.
        ARouter.getInstance().build("/house/realtorCompany").withString("detailBaselineId", viewModel.memberInfo.companyId).navigation();
    }

    /**
     * Builds the same bundle as the completion prompt in onMemberInfoLoaded, so both routes open
     * the work-info screen with the same prefilled names.
     */
    private void openSaveWorkInfo(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_company_name", viewModel.memberInfo.companyName);
        bundle.putString("intent_key_shop_name", viewModel.memberInfo.shopName);
        openActivity(HouseSaveUserWorkInfoActivity.class, bundle);
    }

    private void openStaffManage(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("companyId", viewModel.memberInfo.companyId);
        openActivity(HouseStaffManageActivity.class, bundle);
    }

    private void openBuyCustom(View view) {
        openActivity(HouseMineBuyCustomActivity.class);
    }

    private void openCollectUserList(View view) {
        openActivity(RealtorCollectUserListActivity.class);
    }


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_realtor_service_index;
    }

    @Override
    public void onMemberInfoLoaded(HouseMemberInfoResponse response) {
        // Only haveAgentInfo 2 shows a prompt; any other value leaves the screen as it is. The
        // prompt cannot be dismissed while staying here: cancel closes this screen, and accepting
        // opens the work-info form and then closes this screen too.
        if (response.haveAgentInfo == 2) {
            DialogManager.getInstance().showMultiFieldDialog(context,
                    "请完善经纪人信息\n将在您所发布房源详情页面展示",
                    null,
                    null,
                    "取消", "完善信息", new DialogClickListener() {
                        @Override
                        public void onClickCancel() {
                            finish();
                        }

                        @Override
                        public void onClickSubmit() {
                            Bundle bundle = new Bundle();
                            bundle.putString("intent_key_company_name", viewModel.memberInfo.companyName);
                            bundle.putString("intent_key_shop_name", viewModel.memberInfo.shopName);
                            openActivity(HouseSaveUserWorkInfoActivity.class, bundle);
                            // Calling finish after openActivity means the back button from the
                            // form skips this screen.
                            finish();
                        }
                    }, "#40C6BF");
        }
    }

    @Override
    public void afterInitView() {
        // Binds each entry view to its handler. Both enter views open the same route.
        binding.backView.setOnClickListener(this::onBackClick);
        binding.realtorEnterView.setOnClickListener(v -> ARouter.getInstance().build("/house/realtorEnter").navigation());
        binding.realtorEnterView2.setOnClickListener(v -> ARouter.getInstance().build("/house/realtorEnter").navigation());
        binding.joinEntryView.setOnClickListener(this::openJoinCompany);
        binding.realtorShopView.setOnClickListener(v -> {
            // The shop screen gets the logged-in user's own id plus a self flag, unlike the
            // company entry, which uses memberInfo.companyId.
            ARouter.getInstance().build("/house/realtorShop").withString("detailBaselineId", UserInfoUtil.getUserId())
                    .withBoolean("intent_key_is_user_self", true).navigation();
        });
        binding.realtorCompanyView.setOnClickListener(this::openRealtorCompany);
        binding.saveWorkInfoView.setOnClickListener(this::openSaveWorkInfo);
        binding.staffManageView.setOnClickListener(this::openStaffManage);
        binding.buyCustomView.setOnClickListener(this::openBuyCustom);
        binding.collectUserListView.setOnClickListener(this::openCollectUserList);
        binding.browseUserListView.setOnClickListener(this::openBrowseUserList);
        binding.vipPackageView.setOnClickListener(this::openVipPackageList);
        binding.teamOptionView.setOnClickListener(this::onTeamOptionClick);
    }

    @Override
    public RealtorIndexViewModel createViewModel() {
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes. The listener is reassigned here so callbacks reach the current
        // activity.
        viewModel = new ViewModelProvider(this).get(RealtorIndexViewModel.class);
        viewModel.memberInfoListener = this;
        return viewModel;
    }

    @Override
    public void initData() {
        // Starts the member-info load whose result arrives in onMemberInfoLoaded.
        viewModel.refreshMemberInfo();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setLoadSir(binding.loadSirView);
        ScreenUtils2.setTransparentForView(this, 0, binding.loadSirView);

        // EventBus throws if the same subscriber registers twice, so this check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ActivityStack.getInstance().addWeakActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(String event) {
        if ("event_key_house_refresh_realtor_status".equals(event)) {
            viewModel.refreshMemberInfo();
        }
    }
}
