/*
 * Hosts the house module's personal page: it wires the layout's entry views to handlers that open
 * an activity or an ARouter route, and it reacts to member data loaded by HouseMineViewModel.
 * getViewModel creates the view model and registers this fragment as its MemberInfoListener, so
 * each successful load calls onMemberInfo before the view model posts the LiveData fields bound to
 * the layout. lazyLoad and reload both start that load and read a saved day flag into
 * lastUpdateTime, which onMemberInfo compares before it shows the membership prompt. Team actions
 * from the realtor entry view go through bottom list dialogs to the view model's disband or quit
 * calls, and each of those reloads member info on success.
 */
package com.torvanex.module_house.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_base.util.DateUtils;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.BottomPopListDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.VerifyCodeDialog;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseMemberInfoResponse;
import com.torvanex.module_house.databinding.HouseFragmentMineBinding;
import com.torvanex.module_house.mine.buyCustom.HouseMineBuyCustomActivity;
import com.torvanex.module_house.mine.collect.HouseUserCollectListActivity;
import com.torvanex.module_house.mine.customview.HouseMIneThirdItemView;
import com.torvanex.module_house.mine.packshop.HousePackShopMainActivity;
import com.torvanex.module_house.mine.team.HouseStaffManageActivity;
import com.torvanex.module_house.mine.track.HouseUserTrackActivity;
import com.torvanex.module_house.realtor.RealtorBrowseUserListActivity;
import com.torvanex.module_house.realtor.RealtorCollectUserListActivity;
import com.torvanex.module_house.realtor.RealtorServiceIndexActivity;
import com.torvanex.module_house.vip.HouseVipPackageListActivity;
import com.torvanex.module_pack.purchasedpack.PackPurchasedMainActivity;

import java.util.Date;

/**
 * Implements ThirdItemListener for the realtor entry view's clicks and MemberInfoListener so the
 * view model can hand each loaded HouseMemberInfoResponse back here.
 */
public class HouseMineFragment extends BaseFragment<HouseFragmentMineBinding, HouseMineViewModel>
        implements HouseMIneThirdItemView.ThirdItemListener, HouseMineViewModel.MemberInfoListener {
    /**
     * Assigned in getViewModel. Handlers that read viewModel.memberInfo depend on a load having
     * succeeded, since memberInfo stays null until then.
     */
    private HouseMineViewModel viewModel;



    /**
     * Passes several comma-separated codes as one typeCode string, unlike the single-code handlers
     * further down.
     */
    private void openPromotionMenu(View v) {
        openMineManager("0213,0214,0219");
    }

    private void openOrderMenu(View v) {
        openMineManager("0215,0216");
    }

    private void openServiceMenu(View v) {
        openMineManager("0217,0218");
    }

    private void openCollectList(View v) {
        openActivity(HouseUserCollectListActivity.class);
    }

    private void openTrackList(View v) {
        openActivity(HouseUserTrackActivity.class);
    }

    private void openPackShop(View v) {
        openActivity(HousePackShopMainActivity.class);
    }


    @Override
    protected void initView(View view) {
        // the house screen lays its pages out under its transparent status bar
        view.setPadding(0, ScreenUtils2.getStatusBarHeight(mContext), 0, 0);
    }

    private void openRealtorEnter() {
        ARouter.getInstance().build("/house/realtorEnter").navigation();
    }

    /**
     * Kept so the send-code callback, which fires only after the SMS request succeeds, can start
     * the countdown on the dialog instance that showInputDialog returned.
     */
    private VerifyCodeDialog inviteDialog;

    /**
     * Reached only from the disband choice in onTeamSetClick. The dialog is prefilled with the
     * stored telephone, and submitting passes phone and code to submitInviteCode, which disbands
     * using memberInfo.companyId.
     */
    private void showInviteDialog() {
        inviteDialog = DialogManager.getInstance().showInputDialog(mContext, UserInfoUtil.getTelephone(),
                new VerifyCodeDialog.OnVerifyListener() {
                    private void onCountDown() {
                        inviteDialog.startCountDown();
                    }

                    @Override
                    public void onSubmit(String phone, String code) {
                        viewModel.submitInviteCode(phone, code);
                    }

                    @Override
                    public void onSendCode(String phone) {
                        // The callback runs only from the view model's onSuccess, so a failed SMS
                        // request shows a toast and leaves the countdown idle.
                        viewModel.sendSmsCode(phone, () -> onCountDown());
                    }
                });
    }

    private void onClickBack(View v) {
        getActivity().finish();
    }

    private void openRealtorService(View v) {
        openActivity(RealtorServiceIndexActivity.class);
    }

    private void openBuyCustom(View v) {
        openActivity(HouseMineBuyCustomActivity.class);
    }

    private void openRealtorCollect(View v) {
        openActivity(RealtorCollectUserListActivity.class);
    }

    private void openRealtorBrowse(View v) {
        openActivity(RealtorBrowseUserListActivity.class);
    }

    private void openPurchasedPack(View v) {
        openActivity(PackPurchasedMainActivity.class);
    }

    @Override
    public HouseMineViewModel getViewModel() {
        // ViewModelProvider keyed on this fragment returns the same instance on repeated calls;
        // the listener is set again on each call so callbacks reach this fragment.
        viewModel = new ViewModelProvider(this).get(HouseMineViewModel.class);
        viewModel.listener = this;
        return viewModel;
    }

    private void openMineManager0211(View v) {

        openMineManager("0211");
    }

    private void openMineManager0212(View v) {
        openMineManager("0212");
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_mine;
    }

    @Override
    public void onRealtorEnterClick() {
        //经纪人入驻
        ARouter.getInstance().build("/house/realtorEnter").navigation();

    }

    /**
     * companyId comes from the last loaded member info and is sent under the detailBaselineId
     * extra.
     */
    @Override
    public void onCompanyShopClick() {
        ARouter.getInstance().build("/house/realtorCompany")
                .withString("detailBaselineId", viewModel.memberInfo.companyId)
                .navigation();
    }

    /**
     * Company and shop names from the last loaded member info go to the work-info editor as bundle
     * extras.
     */
    @Override
    public void onJobMessageClick() {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_company_name",
                viewModel.memberInfo.companyName);
        bundle.putString("intent_key_shop_name", viewModel.memberInfo.shopName);
        openActivity(HouseSaveUserWorkInfoActivity.class, bundle);
    }

    /**
     * The menu depends on isCreator. Null or empty does nothing, "1" offers update or disband, "2"
     * offers quitting, and any other value shows no menu. For "1", the disband label opens the
     * SMS-verified dialog, and any other label opens the realtor entry route.
     */
    @Override
    public void onTeamSetClick() {
        if (TextUtils.isEmpty(viewModel.memberInfo.isCreator)) {
            return;
        }
        if (viewModel.memberInfo.isCreator.equals("1")) {//团队长
            DialogManager.getInstance().showListChoiceDialog(mContext, "取消",
                    new String[]{"更新资料", "解散团队"},
                    new BottomPopListDialog.BottomPopListener() {
                        @Override
                        public void onItemSelected(String label) {
                            // Matches on the displayed label, so this string must stay identical
                            // to the entry in the array passed above.
                            if (label.equals("解散团队")) {
                                showInviteDialog();
                            } else {
                                openRealtorEnter();
                            }

                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
        } else if (viewModel.memberInfo.isCreator.equals("2")) {//团队成员
            DialogManager.getInstance().showListChoiceDialog(mContext, "取消",
                    new String[]{"退出团队"},
                    new BottomPopListDialog.BottomPopListener() {
                        @Override
                        public void onItemSelected(String label) {
                            // Quitting asks for a second confirmation. Only the submit button
                            // calls quitTeam, which reloads member info on success.
                            DialogManager.getInstance().showMultiFieldDialog(mContext, "确定要退出所在团队吗？",
                                    null,
                                    null, "取消",
                                    "确定",
                                    new DialogClickListener() {
                                        @Override
                                        public void onClickSubmit() {
                                            viewModel.quitTeam();
                                        }

                                        @Override
                                        public void onClickCancel() {

                                        }
                                    });
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
        }

    }

    /**
     * Passes the current user id rather than a company id, with intent_key_is_user_self set to
     * true.
     */
    @Override
    public void onShopClick() {
        //我的店铺
        ARouter.getInstance().build("/house/realtorShop")
                .withString("detailBaselineId", UserInfoUtil.getUserId())
                .withBoolean("intent_key_is_user_self", true)
                .navigation();
    }

    @Override
    public void onShopManagerClick() {
        //店铺管理
        ARouter.getInstance().build("/house/shopManageAct")
                .withString("companyId", viewModel.memberInfo.companyId)
                .navigation();
    }

    @Override
    public void onPeopleManagerClick() {
        Bundle bundle = new Bundle();
        bundle.putString("companyId", viewModel.memberInfo.companyId);
        openActivity(HouseStaffManageActivity.class, bundle);
    }

    /**
     * Dereferences viewModel, so it must run after getViewModel. It binds the layout's entry views
     * and observes two LiveData fields with this fragment as lifecycle owner.
     */
    @Override
    public void initViewObservable() {

        viewDataBing.back.setOnClickListener(this::onClickBack);
        viewModel.showCompanyDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // showCompanyDialog is posted true when member info has no companyId. Removing the
                // flag means the next lazyLoad or reload reads the default 0, so onMemberInfo's
                // same-day check no longer returns early.
                if (aBoolean) {
                    SharedPrefsStore.getInstance().remove(mContext, "sp_key_dialog_day_flag");
                }
            }
        });
        viewDataBing.realtorService.setOnClickListener(this::openRealtorService);
        viewDataBing.mineManager0211.setOnClickListener(this::openMineManager0211);
        viewDataBing.mineManager0212.setOnClickListener(this::openMineManager0212);
        viewDataBing.promotionMenu.setOnClickListener(this::openPromotionMenu);
        viewDataBing.orderMenu.setOnClickListener(this::openOrderMenu);
        viewDataBing.serviceMenu.setOnClickListener(this::openServiceMenu);
        viewDataBing.collectList.setOnClickListener(this::openCollectList);
        viewDataBing.trackList.setOnClickListener(this::openTrackList);
        viewDataBing.packShop.setOnClickListener(this::openPackShop);
        // Both pack record pages are opened by route rather than by class, each with type_code
        // "02".
        viewDataBing.orderRecord.setOnClickListener(v -> ARouter.getInstance().build("/pack/orderRecord")
                .withString("type_code", "02")
                .navigation());
        viewDataBing.usedRecord.setOnClickListener(v -> ARouter.getInstance().build("/pack/usedRecord")
                .withString("type_code", "02")
                .navigation());
        viewDataBing.buyCustom.setOnClickListener(this::openBuyCustom);
        viewDataBing.realtorCollect.setOnClickListener(this::openRealtorCollect);
        viewDataBing.realtorBrowse.setOnClickListener(this::openRealtorBrowse);
        viewDataBing.purchasedPack.setOnClickListener(this::openPurchasedPack);
        // the realtor entries (入驻, 店铺, 团队, 人员 and 门店管理) shown for the member's identity
        viewDataBing.realtorEnter.listener = this;
        // The entry view follows identityStatus, which starts at 0 and is posted as 0 to 3 after
        // each load.
        viewModel.identityStatus.observe(this, viewDataBing.realtorEnter::setStatus);
    }

    /**
     * Runs from loadMemberInfo's success before the view model posts its own fields, including
     * menuEnabled. It posts menuEnabled true unless joinState is "1" and authState is not "3". For
     * example, joinState "1" with authState "3" posts true, while joinState "1" with authState "2"
     * posts nothing. It then shows the prompt only for a member with a companyId, isCreator "1",
     * authState "3" and memberStatus "2".
     */
    @Override
    public void onMemberInfo(HouseMemberInfoResponse info) {
        if (!"1".equals(info.joinState)||"3".equals(info.authState)){
            viewModel.menuEnabled.postValue(true);
        }
        // lastUpdateTime was read from preferences in lazyLoad or reload. Storing a new flag below
        // changes only preferences, not this field.
        if(DateUtils.isToday(lastUpdateTime)){
            return;
        }
        c.i.a.a.b("autoApdateTime=="+"loadMineData==========" + new Date().getTime());
        if (!TextUtils.isEmpty(info.companyId) && info.isCreator.equals("1")
                && info.authState.equals("3") &&
                info.memberStatus.equals("2")) {
            // Stores the current time in milliseconds under the same key that lazyLoad and reload
            // read back with default 0.
            SharedPrefsStore.getInstance()
                    .put(BaseApplication.getGlobalContext(),"sp_key_dialog_day_flag",  new Date().getTime());
            DialogManager.getInstance().showMultiFieldDialog(mContext, "您的中介入驻申请已通过，" +
                            "开通会员服务后即可激活中介服务功能",
                    null,
                    null, "取消",
                    "会员服务",
                    new DialogClickListener() {
                        @Override
                        public void onClickSubmit() {
                            openActivity(HouseVipPackageListActivity.class);
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
        }
    }

    /**
     * Puts the code string unchanged into the typeCode extra, so a comma-separated list passes
     * through as one value.
     */
    public void openMineManager(String powerCode) {
        ARouter.getInstance().build("/house/houseMineManager")
                .withString("typeCode", powerCode)
                .navigation();
    }

    /**
     * Time of the last membership prompt as stored under sp_key_dialog_day_flag, or 0 when none is
     * saved.
     */
    private long lastUpdateTime;
    @Override
    protected void lazyLoad() {
        setStatusBarFontIsDark(getActivity(), false);
        DisplayUtils.setStatusBarStyle(getActivity(), 1, 0);
        viewModel.loadMemberInfo();
        lastUpdateTime=(Long) SharedPrefsStore.getInstance()
                .get(BaseApplication.getGlobalContext(),"sp_key_dialog_day_flag",0L);
        c.i.a.a.b("autoApdateTime==lazyLoad=========="+lastUpdateTime);
    }

    @Override
    public void reload() {
        setStatusBarFontIsDark(getActivity(), false);
        DisplayUtils.setStatusBarStyle(getActivity(), 1, 0);
        viewModel.loadMemberInfo();
        lastUpdateTime=(Long) SharedPrefsStore.getInstance().
                get(BaseApplication.getGlobalContext(),"sp_key_dialog_day_flag",0L);
        c.i.a.a.b("autoApdateTime==reload=========="+lastUpdateTime);
    }
}
