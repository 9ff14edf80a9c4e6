/*
 * Shows a paged, pull-to-refresh list of customer rows from RealtorBrowseUserListViewModel and
 * lets the realtor open a row's listing detail, chat with its user, or buy the user's phone
 * number. A tap on the call icon of an unbought row asks the model for a price, whose callbacks
 * lead either to a buy dialog with direct payment or to a confirm dialog that creates a card
 * order. Balance and card purchases update the row inline, while WeChat and Alipay results come
 * back later as a PayResultEventBus event. selectedUser and clickedPosition, set on every child
 * click, hold the row these paths update.
 */
package com.torvanex.module_house.realtor;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseListActivity;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.base.BaseDialog;
import com.torvanex.library_common.dialog.base.CommonBaseDialogFragment;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorCollectUserListBean;
import com.torvanex.module_house.databinding.HouseActivityRealtorBrowseUserListBinding;
import com.torvanex.module_house.realtor.adapter.RvHouseRealtorCollectUserListAdapter;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealtorBrowseUserListActivity extends MvvmBaseListActivity<HouseActivityRealtorBrowseUserListBinding,
        RealtorBrowseUserListViewModel, HouseRealtorCollectUserListBean> implements OnItemChildClickListener {
    private RealtorBrowseUserListViewModel browseViewModel;
    private RvHouseRealtorCollectUserListAdapter userAdapter;
    /**
     * Row picked by the latest child click; every purchase callback, including the delayed payment
     * event, writes the bought number into this object and redraws clickedPosition.
     */
    private HouseRealtorCollectUserListBean selectedUser;
    /**
     * Set in preInit and handed to PayManager with each WeChat or Alipay payment; onbus also
     * compares it with BaseApplication.videoSavePath.
     */
    private String pageTag;
    //标记点击的是第几条数据
    private int clickedPosition;

    @Override
    protected void onReload() {

    }

    @Override
    protected void onEmpty() {
        // With no data the load-more footer is ended, so scrolling asks for no further page.
        binding.refreshLayout.B();
        userAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_realtor_browse_user_list;
    }

    @Override
    protected void preInit() {
        pageTag = "RealtorBrowseUserListActivity";
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void afterInitView() {
        // Pull-to-refresh reloads through refreshList, which calls tryToRefresh, the same call
        // initData makes.
        binding.refreshLayout.O(this::refreshList);
        userAdapter.setOnItemChildClickListener(this);
        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows are routed by typeCode, which must not be null since equals is called on
                // it; the two excluded codes open nothing.
                HouseRealtorCollectUserListBean bean = (HouseRealtorCollectUserListBean) adapter.getData().get(position);
                if (bean.typeCode.equals("0218") || bean.typeCode.equals("0217")) {
                    //这两类不跳转详情页
                } else if (bean.typeCode.equals("0211")) {
                    //二手房出售
                    ARouter.getInstance().build("/house/resoldDetail").withString("detailBaselineId", bean.baselineId).navigation();
                } else if (bean.typeCode.equals("0212")) {
                    //二手房出租
                    ARouter.getInstance().build("/house/rentOutDetail").withString("detailBaselineId", bean.baselineId).navigation();
                } else {
                    //商铺、厂房等
                    ARouter.getInstance().build("/house/shopOrFactoryDetail").withString("detailBaselineId", bean.baselineId).navigation();
                }
            }
        });

    }

    @Override
    public void showError(String errorString) {
        // An error stops the load-more footer with loadMoreComplete, which, unlike loadMoreEnd in
        // onEmpty, lets the next scroll try again.
        binding.refreshLayout.B();
        userAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseRealtorCollectUserListBean> arrayList) {
        // setList replaces the whole adapter list with the view model's current list each time.
        userAdapter.setList(arrayList);
    }

    @Override
    public RealtorBrowseUserListViewModel createViewModel() {
        browseViewModel = new ViewModelProvider(this).get(RealtorBrowseUserListViewModel.class);
        return browseViewModel;
    }

    @Override
    public void initData() {
        browseViewModel.tryToRefresh();
    }

    @Override
    public void initView() {
        setLoadSir(binding.recyclerView);
        setStatusBarFontIsDark(this, true);
        setTitleText("浏览我的客户");

        userAdapter = new RvHouseRealtorCollectUserListAdapter();
        BaseLoadMoreModule loadMoreModule = userAdapter.getLoadMoreModule();
        // Load-more fires once the list scrolls within 4 items of its end, and loadNextPage then
        // asks the view model for the next page.
        loadMoreModule.setPreLoadNumber(4);

        loadMoreModule.setOnLoadMoreListener(this::loadNextPage);
        binding.recyclerView.setAdapter(userAdapter);
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView so the destroyed page receives no more
        // payment events.
        EventBus.getDefault().unregister(this);
    }

    //微信，支付宝回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // The event is handled only when BaseApplication.videoSavePath equals pageTag; for any
        // other value it is dropped at once.
        if (!BaseApplication.videoSavePath.equals(pageTag)) {
            return;
        }
        // The subscriber runs on MAIN, so this Handler uses the main looper and the result
        // handling starts 150 ms after the event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.isSuccess) {
                    userAdapter.notifyDataSetChanged();
                    // On success the number is fetched for selectedUser, then the row is marked
                    // with haveBought "1", redrawn at clickedPosition and the number shown; the
                    // notifyDataSetChanged above only redraws the list before the fetch returns.
                    browseViewModel.fetchTelephone(selectedUser.userId, new RealtorCollectUserModel.DetailCallback() {
                        @Override
                        public void onResult(String telephone) {
                            selectedUser.haveBought = "1";
                            selectedUser.telephone = telephone;
                            userAdapter.notifyItemChanged(clickedPosition);
                            showTelephoneDialog(telephone);
                        }
                    });
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150);
    }

    private void loadNextPage() {
        browseViewModel.tryToNextPage();
    }

    private void refreshList(RefreshLayout refreshLayout) {
        browseViewModel.tryToRefresh();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Position and row are stored before branching because the price, order and payment
        // callbacks all run later and need to know which row to update.
        clickedPosition = position;
        selectedUser = (HouseRealtorCollectUserListBean) adapter.getData().get(position);
        if (view.getId() == R.id.iv_item_ask_rent_buy_list_call) {
            // Only haveBought "1" dials straight away; any other value, null included, starts the
            // purchase flow.
            if ("1".equals(selectedUser.haveBought)) {
                CallUtil.call(context, selectedUser.telephone);
            } else {
                // The price lookup uses the row's region and typeCode and answers through one of
                // three callbacks: a price result opens the buy dialog with pay and pack-shop
                // options, a count result opens the confirm dialog, and a failure shows its
                // message.
                browseViewModel.loadPriceInfo(selectedUser.region, selectedUser.typeCode, new RealtorCollectUserModel.CollectCallback() {
                    @Override
                    public void onPriceResult(String amount, String typeCode) {
                        showBuyCardDialog(amount, typeCode);
                    }

                    @Override
                    public void onCountResult(int count) {
                        showBuyConfirmDialog(count);
                    }

                    @Override
                    public void onFail(String errorString) {
                        ToastUtils.showShort(errorString);
                    }
                });
            }
        } else if (view.getId() == R.id.iv_item_ask_rent_buy_list_im) {
            // Chat needs a signed-in user; otherwise the login page opens and nothing else
            // happens.
            if (!UserInfoUtil.isLogin()) {
                UserInfoUtil.openLoginPage();
                return;
            }
            HouseRealtorCollectUserListBean dataListBean = selectedUser;
            if (dataListBean == null || TextUtils.isEmpty(dataListBean.userId)) {
                return;
            }
            // A row belonging to the signed-in user cannot start a chat.
            if (dataListBean.userId.equals(UserInfoUtil.getUserId())) {
                ToastUtils.showShort("不能与自己聊天");
                return;
            }
            // The chat screen gets the other user, the row's baseline and type code, and the
            // current user's id.
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", dataListBean.userId);
            bundle.putString("baseline_id", dataListBean.baselineId);
            bundle.putString("type_code", dataListBean.typeCode);
            bundle.putString("sub_id", UserInfoUtil.getUserId());
            openActivity(MIMCChatActivity.class, bundle);

        }
    }

    /**
     * Builds a dialog from house_dialog_buy_customer_card with cancel and outside touches off, so
     * only its three buttons close it. One opens the pack shop list with fixed extras, one starts
     * a direct payment for the same amount and typeCode, and one just closes.
     */
    private void showBuyCardDialog(String amount, String typeCode) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.house_dialog_buy_customer_card, null);
        BaseDialog.Builder dialog = new CommonBaseDialogFragment.Builder<>(this);
        dialog.setAnimStyle(0);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setText(R.id.tv_content, String.format(getString(R.string.house_buy_custom_card_str), FormatUtils.formatQuotient(amount, "100"), typeCode));
        dialog.setOnClickListener(R.id.tv_go_pack, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog, View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFinish", true);
                bundle.putString("intent_key_pack_type", "customerCard");
                bundle.putString("intentTypeCode", "02");
                openActivity(PackShopListActivity.class, bundle);
                baseDialog.dismiss();
            }
        });
        dialog.setOnClickListener(R.id.tv_pay, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog, View view) {
                payForContact(amount, typeCode);
                baseDialog.dismiss();
            }
        });
        dialog.setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog, View view) {
                baseDialog.dismiss();
            }
        });
        dialog.show();
    }

    //微信支付宝购买客户名片 支付，得到微信，支付宝调用参数
    private void payForContact(String amount, String typeCode) {
        // The amount is only formatted for the pay dialog; createOrder receives the pay type plus
        // the selected row's user, title, region and typeCode, not the amount.
        String formatAmount = FormatUtils.formatQuotient(amount, "100");
        DialogManager.getInstance().showMessageDialog(this.context, formatAmount, typeCode, new PayDialog.OnPayTypeListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                // Loading is shown before the order request and cleared in both its success and
                // failure callbacks.
                browseViewModel.isShowLoading.postValue(true);
                browseViewModel.createOrder(String.valueOf(payType), selectedUser.userId, selectedUser.title, selectedUser.region, selectedUser.typeCode, new RealtorCollectUserModel.OrderCallback() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse createOrderAsPayTypeResponse) {
                        // WeChat and Alipay finish elsewhere and report back through onbus with
                        // pageTag; any payType other than 1 or 2 takes the balance branch, which
                        // fetches the number at once. That branch redraws the row but, unlike
                        // onbus and buyCustomCard, shows no phone dialog.
                        browseViewModel.isShowLoading.postValue(false);
                        //支付方式（1：微信 ； 2：支付宝 3：余额）
                        if (payType == 1) {
                            //调用微信支付
                            PayManager.getInstance().init(RealtorBrowseUserListActivity.this).payWeChat(createOrderAsPayTypeResponse.weChartPay, pageTag);
                        } else if (payType == 2) {
                            //去支付宝支付
                            PayManager.getInstance().init(RealtorBrowseUserListActivity.this).payAlipay(createOrderAsPayTypeResponse.aliPay, pageTag);
                        } else {
                            //余额支付，购买成功后调用查看用户电话的方法
                            browseViewModel.fetchTelephone(selectedUser.userId, new RealtorCollectUserModel.DetailCallback() {
                                @Override
                                public void onResult(String telephone) {
                                    selectedUser.haveBought = "1";
                                    selectedUser.telephone = telephone;
                                    userAdapter.notifyItemChanged(clickedPosition);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(String errorString) {
                        browseViewModel.isShowLoading.postValue(false);
                        ToastUtils.showShort(errorString);
                    }
                });
            }
        });
    }

    private void showBuyConfirmDialog(int today) {
        // The dialog appears only while the stored flag is false; when it is true the method
        // returns without a dialog or an order. Either button saves the checkbox state as the new
        // flag value.
        if (!(boolean) SharedPrefsStore.getInstance().get(context, "acache_buy_custom_card_confirm_flag", false)) {
            BaseDialog.Builder dialog = new CommonBaseDialogFragment.Builder<>(this);
            dialog.setContentLayout(R.layout.common_dialog_buy_confirm_view);
            // today is formatted into an HTML string resource and rendered with Html.fromHtml.
            dialog.setText(R.id.tv_resume_download_tip_text, Html.fromHtml(String.format(getString(R.string.common_dialog_confirm_house_custom_card), today)));
            dialog.setVisibility(R.id.cb_resume_download_tips, View.INVISIBLE);
            dialog.setOnClickListener(R.id.tv_resume_download_cancel, new BaseDialog.OnClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View v) {
                    // The checkbox is reached through the clicked view's root view, since the
                    // builder keeps no handle to it.
                    CheckBox box = v.getRootView().findViewById(R.id.cb_resume_download_tips);
                    SharedPrefsStore.getInstance().put(context, "acache_buy_custom_card_confirm_flag", box.isChecked());
                    dialog.dismiss();
                }
            });
            dialog.setOnClickListener(R.id.tv_resume_download_use, new BaseDialog.OnClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View v) {
                    CheckBox box = v.getRootView().findViewById(R.id.cb_resume_download_tips);
                    SharedPrefsStore.getInstance().put(context, "acache_buy_custom_card_confirm_flag", box.isChecked());
                    // Only this button goes on to create the card order.
                    buyCustomCard();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }

    private void buyCustomCard() {
        // Orders with the selected row's user, title, region and typeCode; the string returned in
        // onResult is passed to fetchTelephone as its id, and the number then updates the row and
        // is shown.
        browseViewModel.createCardOrder(selectedUser.userId, selectedUser.title, selectedUser.region, selectedUser.typeCode, new RealtorCollectUserModel.PublishCallback() {
            @Override
            public void onResult(String msg) {
                browseViewModel.fetchTelephone(msg, new RealtorCollectUserModel.DetailCallback() {
                    @Override
                    public void onResult(String telephone) {
                        selectedUser.haveBought = "1";
                        selectedUser.telephone = telephone;
                        userAdapter.notifyItemChanged(clickedPosition);
                        showTelephoneDialog(telephone);
                    }
                });
            }
        });
    }

    private void showTelephoneDialog(String telephone) {
        // Only displays the number: both handlers are empty, and calling is left to the call icon,
        // which now dials directly because haveBought is "1".
        DialogManager.getInstance().showMultiFieldDialog(this.context, telephone, null, null, "取消", "确定", new DialogClickListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickSubmit() {
            }
        });
    }
}
