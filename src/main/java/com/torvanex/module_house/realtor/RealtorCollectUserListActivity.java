/*
 * Shows a paged list of user entries and lets the viewer unlock a contact's telephone number, call
 * it, open a chat, or open a listing's detail page. Pages arrive through the view model's
 * tryToRefresh and tryToNextPage. onListChanged pushes the whole list into the adapter, while
 * onEmpty and showError settle the load-more state. A tap on a row's icon records selectedBean and
 * selectedPosition, and every later step of the unlock flow (quota check, card or pay dialog,
 * order creation, the EventBus payment result) reads those two fields, so they must be set before
 * any of those callbacks run. Each successful unlock fetches the telephone, marks the bean's
 * haveBought as "1" and redraws only that row.
 */
package com.torvanex.module_house.realtor;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.base.BaseDialog;
import com.torvanex.library_common.dialog.base.CommonBaseDialogFragment;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorCollectUserListBean;
import com.torvanex.module_house.databinding.HouseActivityRealtorCollectUserListBinding;
import com.torvanex.module_house.realtor.adapter.RvHouseRealtorCollectUserListAdapter;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealtorCollectUserListActivity extends MvvmBaseListActivity<HouseActivityRealtorCollectUserListBinding, RealtorCollectUserListViewModel, HouseRealtorCollectUserListBean> implements OnItemChildClickListener {
    /**
     * Same instance that createViewModel returns, kept so that callbacks can call the typed view
     * model methods.
     */
    private RealtorCollectUserListViewModel viewModel;
    private RvHouseRealtorCollectUserListAdapter adapter;
    /**
     * Bean and adapter position of the last tapped icon. A second tap before an earlier callback
     * returns points the later updates at the new row.
     */
    private HouseRealtorCollectUserListBean selectedBean;
    /**
     * Tag handed to PayManager and compared in onbus before a payment result is acted on. preInit
     * sets it.
     */
    private String pageTag;
    private int selectedPosition;

    /**
     * The price is divided by 100 before it is shown in the pay dialog, e.g. "1990" gives a
     * quotient of 19.9, as showBuyCardDialog shows it too.
     */
    private void payForCustomCard(final String price, final String count) {
        String amount = FormatUtils.formatQuotient(price, "100");
        DialogManager.getInstance().showMessageDialog(context, amount, count, new PayDialog.OnPayTypeListener() {
            @Override
            public void onPayTypeSelected(final int payType) {
                viewModel.isShowLoading.postValue(true);
                // The order carries the chosen pay type as a string, plus the selected bean's user
                // id, title, region and type code.
                viewModel.createOrder(String.valueOf(payType), selectedBean.userId, selectedBean.title, selectedBean.region, selectedBean.typeCode, new RealtorCollectUserListModel.OrderCallback() {
                    @Override
                    public void onFail(String errorMsg) {

                    }

                    
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        viewModel.isShowLoading.postValue(false);
                        // Pay type 1 goes to payWeChat and 2 to payAlipay, each with the matching
                        // payload from the response. pageTag is passed along so it is the same tag
                        // that onbus compares.
                        if (payType == 1) {
                            PayManager.getInstance().init(RealtorCollectUserListActivity.this).payWeChat(response.weChartPay, pageTag);
                        } else if (payType == 2) {
                            PayManager.getInstance().init(RealtorCollectUserListActivity.this).payAlipay(response.aliPay, pageTag);
                        } else {
                            // Any other pay type skips external payment: the telephone is fetched
                            // straight away and the row is marked bought. Unlike onbus and
                            // useCustomCard, no telephone dialog is shown here.
                            viewModel.fetchTelephone(selectedBean.userId, new RealtorCollectUserListModel.DetailCallback() {
                                @Override
                                public void onResult(String telephone) {
                                    selectedBean.haveBought = "1";
                                    selectedBean.telephone = telephone;
                                    adapter.notifyItemChanged(selectedPosition);
                                }
                            });
                        }
                    }
                });
            }
        });
    }


    
    /**
     * Called by the load-more listener that initView registers.
     */
    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    /**
     * loadMoreEnd tells the adapter there are no more pages, so scrolling no longer calls
     * loadNextPage.
     */
    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    
    /**
     * The RefreshLayout argument is unused. The signature only has to fit the method reference
     * passed in afterInitView.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        viewModel.tryToRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_realtor_collect_user_list;
    }

    @Override
    protected void preInit() {
        // Must equal the value onbus checks, otherwise payment results on this page are ignored.
        pageTag = "RealtorCollectUserListActivity";
    }

    @Override
    public void afterInitView() {
        binding.refreshLayout.O(this::refreshData);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bean is read from the adapter's own data at the clicked position. typeCode
                // must be non-null because equals is called on it.
                HouseRealtorCollectUserListBean bean = (HouseRealtorCollectUserListBean) adapter.getData().get(position);
                // Type codes 0218 and 0217 open no detail page. 0211 and 0212 have their own
                // routes, and every other code uses the shopOrFactoryDetail route, each keyed by
                // baselineId.
                if (bean.typeCode.equals("0218") || bean.typeCode.equals("0217")) {
                    return;
                }
                if (bean.typeCode.equals("0211")) {
                    ARouter.getInstance().build("/house/resoldDetail").withString("detailBaselineId", bean.baselineId).navigation();
                } else if (bean.typeCode.equals("0212")) {
                    ARouter.getInstance().build("/house/rentOutDetail").withString("detailBaselineId", bean.baselineId).navigation();
                } else {
                    ARouter.getInstance().build("/house/shopOrFactoryDetail").withString("detailBaselineId", bean.baselineId).navigation();
                }
            }
        });
    }

    @Override
    public void showError(String msg) {
        binding.refreshLayout.B();
        // loadMoreComplete, unlike loadMoreEnd in onEmpty, leaves load-more enabled, so a later
        // scroll asks for the next page again.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    
    @Override
    public void onListChanged(ObservableArrayList<HouseRealtorCollectUserListBean> mItems) {
        // The whole list goes to the adapter on every change, replacing its data rather than
        // updating single rows.
        adapter.setList(mItems);
    }

    
    @Override
    public RealtorCollectUserListViewModel createViewModel() {
        return viewModel = new ViewModelProvider(this).get(RealtorCollectUserListViewModel.class);
    }

    
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void initData() {
        // The first page loads through the same tryToRefresh path that refreshData uses.
        viewModel.tryToRefresh();
    }

    @Override
    protected void onReload() {
    }

    @Override
    public void initView() {
        setLoadSir(binding.recyclerView);
        setStatusBarFontIsDark(this, true);
        setTitleText("收藏我的客户");
        adapter = new RvHouseRealtorCollectUserListAdapter();
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Load-more fires once the list is scrolled to within four items of its end.
        loadMoreModule.setPreLoadNumber(4);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());

        binding.recyclerView.setAdapter(adapter);
        // EventBus throws when the same subscriber registers twice, hence the check. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // Only react to payments started from this page
        if (!BaseApplication.videoSavePath.equals(pageTag)) {
            return;
        }
        // The subscriber already runs on the main thread, so Handler() binds to the main looper
        // and the result is handled 150 ms later. On success the list is redrawn, then the
        // telephone for selectedBean is fetched, stored and shown in a dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.isSuccess) {
                    adapter.notifyDataSetChanged();
                    viewModel.fetchTelephone(selectedBean.userId, new RealtorCollectUserListModel.DetailCallback() {
                        @Override
                        public void onResult(String telephone) {
                            selectedBean.haveBought = "1";
                            selectedBean.telephone = telephone;
                            adapter.notifyItemChanged(selectedPosition);
                            showTelephoneDialog(telephone);
                        }
                    });
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150);
    }

    
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Both icon branches and all later async callbacks read these fields instead of the
        // parameters.
        this.selectedPosition = position;
        this.selectedBean = (HouseRealtorCollectUserListBean) adapter.getData().get(position);
        if (view.getId() == R.id.iv_item_ask_rent_buy_list_call) {
            // haveBought "1" means the number was unlocked and stored earlier, so it is dialed
            // with no further purchase.
            if ("1".equals(selectedBean.haveBought)) {
                CallUtil.callPhone(context, this.selectedBean.telephone);
            } else {
                // The quota check answers in one of two ways: a price and a count open the
                // buy-card dialog, and a bare count opens the confirm dialog for using a card.
                viewModel.checkPayType(selectedBean.region, selectedBean.typeCode, new RealtorCollectUserListModel.CollectCallback() {
                    @Override
                    public void onFail(String errorMsg) {

                    }

                    
                    @Override
                    public void onPriceResult(String price, String count) {
                        showBuyCardDialog(price, count);
                    }

                    
                    @Override
                    public void onCountResult(int count) {
                        showBuyConfirmDialog(count);
                    }
                });
            }

        } else if (view.getId() == R.id.iv_item_ask_rent_buy_list_im) {
            // Chat needs a logged-in user, a non-empty target user id and a target other than the
            // current user. Each failed check returns early.
            if (!UserInfoUtil.isLogin()) {
                UserInfoUtil.openLoginPage();
                return;
            }
            if (selectedBean == null || TextUtils.isEmpty(selectedBean.userId)) {
                return;
            }
            if (selectedBean.userId.equals(UserInfoUtil.getUserId())) {
                ToastUtils.showShort("不能与自己聊天");
                return;
            }

            // sub_id carries the current user's id. The other keys come from the selected bean.
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", selectedBean.userId);
            bundle.putString("baseline_id", selectedBean.baselineId);
            bundle.putString("type_code", selectedBean.typeCode);
            bundle.putString("sub_id", UserInfoUtil.getUserId());
            openActivity(MIMCChatActivity.class, bundle);
        }
    }

    
    private void showBuyCardDialog(final String price, final String count) {
        View view = LayoutInflater.from(context).inflate(R.layout.house_dialog_buy_customer_card, null);
        BaseDialog.DialogBuilder builder = new CommonBaseDialogFragment.Builder<>(this);
        builder.setGravity(Gravity.NO_GRAVITY);
        builder.setView(view);
        // Back and outside touches cannot cancel the dialog, so it closes only through its close,
        // pay or pack buttons, and each of them dismisses it.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        // The price is shown as a quotient by 100, as in payForCustomCard. The count is inserted
        // unchanged.
        builder.setText(R.id.tv_content,
                String.format(getString(R.string.house_buy_custom_card_str), FormatUtils.formatQuotient(price, "100"), count));
        builder.setOnClickListener(R.id.tv_go_pack, new BaseDialog.OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View clickedView) {
                Bundle bundle = new Bundle();
                // Opens the pack shop with the customerCard pack type and type code "02". The
                // dialog is dismissed after the activity is started.
                bundle.putBoolean("isFinish", true);
                bundle.putString("intent_key_pack_type", "customerCard");

                bundle.putString("intentTypeCode", "02");
                openActivity(PackShopListActivity.class, bundle);
                dialog.dismiss();
            }
        });

        builder.setOnClickListener(R.id.tv_pay, new BaseDialog.OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View clickedView) {
                // The pay dialog receives the same price and count.
                payForCustomCard(price, count);
                dialog.dismiss();
            }
        });
        builder.setOnClickListener(R.id.iv_close, new BaseDialog.OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View clickedView) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    
    private void showBuyConfirmDialog(int count) {
        // A true stored flag skips the whole confirm dialog, including its use action.
        boolean flag = (boolean) SharedPrefsStore.getInstance().get(context, "acache_buy_custom_card_confirm_flag", false);
        if (!flag) {
            BaseDialog.DialogBuilder builder = new CommonBaseDialogFragment.Builder<>(this);
            builder.setLayoutId(R.layout.common_dialog_buy_confirm_view);
            builder.setText(R.id.tv_resume_download_tip_text, Html.fromHtml(String.format(getString(R.string.common_dialog_confirm_house_custom_card), count)));
            // The checkbox is hidden, yet both buttons still read its checked state and store it
            // as the flag.
            builder.setVisibility(R.id.cb_resume_download_tips, View.INVISIBLE);

            builder.setOnClickListener(R.id.tv_resume_download_cancel, new BaseDialog.OnViewClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    // The listener receives only the clicked view, so the checkbox is found
                    // through that view's root.
                    CheckBox cb_tips = view.getRootView().findViewById(R.id.cb_resume_download_tips);
                    SharedPrefsStore.getInstance().put(context, "acache_buy_custom_card_confirm_flag", cb_tips.isChecked());
                    dialog.dismiss();
                }
            });
            builder.setOnClickListener(R.id.tv_resume_download_use, new BaseDialog.OnViewClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    CheckBox cb_tips = view.getRootView().findViewById(R.id.cb_resume_download_tips);
                    // The flag is stored before useCustomCard starts its requests.
                    SharedPrefsStore.getInstance().put(context, "acache_buy_custom_card_confirm_flag", cb_tips.isChecked());
                    useCustomCard();
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    private void useCustomCard() {
        // Two chained requests run here. The first returns an order id, and fetchTelephone
        // receives that order id, not the user id.
        viewModel.requestOrderId(selectedBean.userId, selectedBean.title, selectedBean.region, selectedBean.typeCode, new RealtorCollectUserListModel.PublishCallback() {
            @Override
            public void onResult(String orderId) {
                viewModel.fetchTelephone(orderId, new RealtorCollectUserListModel.DetailCallback() {
                    @Override
                    public void onResult(String telephone) {
                        selectedBean.haveBought = "1";
                        selectedBean.telephone = telephone;
                        adapter.notifyItemChanged(selectedPosition);
                        showTelephoneDialog(telephone);
                    }
                });
            }
        });
    }

    private void showTelephoneDialog(String telephone) {
        // Shows the telephone as the dialog text, with cancel and confirm buttons whose handlers
        // do nothing.
        DialogManager.getInstance().showMultiFieldDialog(context, telephone, null, null, "取消", "确定",
                new DialogClickListener() {
                    @Override
                    public void onClickCancel() {
                    }

                    @Override
                    public void onClickSubmit() {
                    }
                });
    }
}
