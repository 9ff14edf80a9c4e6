/*
 * Shows the wallet screen, reloads the balance and runs a withdrawal that first asks WeChat for an
 * authorization code. initData loads the balance, and the ViewModel reports the raw user info back
 * through onUserInfoLoaded, which keeps the amount to withdraw. A withdrawal checks that WeChat is
 * installed, confirms with a dialog and requests a WeChat login through PayManager. The resulting
 * code arrives as an EventBus event and opens the withdraw page with the stored balance. The
 * activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.torvanex.module_localp.usercenter;

import android.content.pm.PackageInfo;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.LocalPromotionBingWechatBean;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.LocalConfirmDialog;
import com.torvanex.library_common.dialog.TitleTipsDialog;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalEventbusJumpBean;
import com.torvanex.module_localp.bean.LocalUserInfo;
import com.torvanex.module_localp.bean.LocalpTaskBean;
import com.torvanex.module_localp.callback.TaskCallback;
import com.torvanex.module_localp.databinding.LocalpActivityUserWalletBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/localp/localUserWallet")
public class LocalpUserWalletActivity extends BaseActivity<LocalpActivityUserWalletBinding,LocalpUserWalletViewModel> implements View.OnClickListener, TaskCallback {

    private LocalpUserWalletViewModel viewModel;
    /**
     * Holds the raw dib from the last loaded user info, not divided by 100, and null if the server
     * sent none. It stays "0" until the first load succeeds.
     */
    private String balance = "0";
    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.walletViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_user_wallet;
    }

    @Override
    public void afterInitView() {
        binding.detailView.setOnClickListener(this);
        binding.submitView.setOnClickListener(this);
        binding.getMoreView.setOnClickListener(this);
    }

    @Override
    public LocalpUserWalletViewModel createViewModel() {
        // Registers this activity as the ViewModel's TaskCallback, so onUserInfoLoaded receives
        // each loaded balance.
        LocalpUserWalletViewModel model = new ViewModelProvider(this).get(LocalpUserWalletViewModel.class);
        viewModel = model;
        model.view = this;
        return model;
    }

    public boolean isWechatInstalled() {
        // Scans every installed package for an exact name match; a null list counts as not
        // installed.
        List<PackageInfo> packageInfo = context.getPackageManager().getInstalledPackages(0);
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String pn = packageInfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onUserInfoLoaded(LocalUserInfo userInfo) {
        balance = userInfo.dib;
    }

    @Override
    public void initData() {
        viewModel.loadBalance();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);
        ActivityStack.getInstance().addWeakActivity(this);
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitleText("我的钱包");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_local_get_more) {
            //跳转本地推广首页
            ARouter.getInstance().build("/localp/localMain").navigation();
            // The jump event is posted 300 ms after navigation starts, on this thread's looper,
            // and the wallet then finishes in the same step.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new LocalEventbusJumpBean(0,1));
                    finish();
                }
            },300);

        } else if (id == R.id.tv_local_my_wallet_show_detail) {
            //跳转明细
            ARouter.getInstance().build("/local/payDetailList").navigation();
        } else if (id == R.id.tv_local_my_wallet_submit) {
            //微信提现
            if (!isWechatInstalled()){
                // Without WeChat, shows a notice whose confirm does nothing and stops before any
                // login request.
                DialogManager.getInstance().showFourFieldDialog(context, "提示", "您未安装微信，无法提现", "确定", new LocalConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                });
                return;
            }
            // A WeChat login is requested only on confirm. Its answer arrives through the
            // LocalPromotionBingWechatBean subscriber, not here.
            DialogManager.getInstance().showSevenFieldDialog(context, "提示", "支持将钱包余额，提现至您本机登录的微信钱包中，是否提现？", null, null, "取消", "我要提现", new TitleTipsDialog.TitleTipsListener() {

                @Override
                public void onClickSubmit() {
                    //绑定微信
                    PayManager.getInstance().init(LocalpUserWalletActivity.this).requestWxLogin();
                }

                @Override
                public void onClickCancel() {

                }
            }, "#FFFF4F4E");
        }
    }

    @Override
    public void onTaskListLoaded(List<LocalpTaskBean> taskDataList) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * 跳转到提现页----------------
     */
    private void startWithdraw(String balance,String token) {
        // price is the raw balance string and code is the WeChat authorization code.
        ARouter.getInstance().build("/localp/drawMoney")
                .withString("price", balance)
                .withString("code", token)
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(String tag) {
        // Reloads the balance after another screen posts the withdrawal success tag.
        if (tag.equals("localWithdrawalSuccess")){
            viewModel.loadBalance();
        }
    }
    //接受提现之后的操作拿到Code
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onbus(LocalPromotionBingWechatBean baseResp) {
        SendAuth.Resp authResp = baseResp.resp;
        // A blank code counts as a failed authorization, and no withdrawal page opens.
        if (!FormatUtils.isBlank(authResp.code)){
            //微信登陆成功
            startWithdraw(balance,authResp.code);
        }else {
            ToastUtils.showShort("提现失败");
        }
        // EventBus allows cancelEventDelivery only from a subscriber running in POSTING mode,
        // hence that mode. Cancelling keeps lower-priority subscribers from handling the same
        // login result.
        EventBus.getDefault().cancelEventDelivery(baseResp);
    }
}
