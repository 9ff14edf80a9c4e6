/*
 * Lists buy requests for one type code, pages them through HouseBuyMsgListViewModel, and sells
 * access to each poster's telephone number. Tapping an item's call button does one of three
 * things: it dials a number already bought, it spends a customer card after a confirmation, or it
 * lets the user buy a card or pay for this one entry through WeChat or Alipay. Every purchase path
 * ends by fetching the number into the tapped item and redrawing its row. The tapped item and its
 * position are kept in fields because results such as the payment outcome arrive later through
 * callbacks and EventBus.
 */
package com.torvanex.module_house.mine.buyCustom;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.fragment.MvvmBaseListFragment;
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
import com.torvanex.library_common.widget.rvitemdecoration.MyItemDecoration;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseAskRentBuyListBean;
import com.torvanex.module_house.databinding.HouseFragmentAskRentBuyListBinding;
import com.torvanex.module_house.sublist.askrentbuy.adapter.RvHouseAskRentBuyListAdapter;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseBuyMsgListFragment extends MvvmBaseListFragment<HouseFragmentAskRentBuyListBinding, HouseBuyMsgListViewModel, HouseAskRentBuyListBean> implements OnItemChildClickListener {
    private RvHouseAskRentBuyListAdapter adapter;
    private HouseBuyMsgListViewModel viewModel;
    /**
     * Set on every child click and read by every asynchronous purchase callback when it fires, so
     * those callbacks act on whichever row was tapped most recently.
     */
    private HouseAskRentBuyListBean selectedItem;
    private String typeCode;
    private int position;
    /**
     * Handed to PayManager with each payment and compared in onbus, so a payment result is matched
     * to the list that started it.
     */
    private String fragmentTag;

    private void showPayDialog(String price, String region) {
        String totalPrice = FormatUtils.formatQuotient(price, "100");
        DialogManager.getInstance().showMessageDialog(mContext, totalPrice, region, new PayDialog.OnPayTypeListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                viewModel.isShowLoading.postValue(true);
                // The order is built from the stored selectedItem rather than from the dialog's
                // price and region arguments.
                viewModel.createOrder(String.valueOf(payType), selectedItem.baselineId, selectedItem.title, selectedItem.region, selectedItem.typeCode, new AskRentBuyModel.AskRentPayCallback() {
                    @Override
                    public void onOrderCreated(CreateOrderAsPayTypeResponse response) {
                        viewModel.isShowLoading.postValue(false);
                        // Pay type 1 goes to WeChat and 2 to Alipay, and both finish later in
                        // onbus. Any other type needs no external payment, so the number is
                        // fetched at once.
                        if (payType == 1) {
                            PayManager.getInstance().init(getActivity()).payWeChat(response.weChartPay, fragmentTag);
                        } else if (payType == 2) {
                            PayManager.getInstance().init(getActivity()).payAlipay(response.aliPay, fragmentTag);
                        } else {
                            viewModel.fetchTelephone(selectedItem.baselineId, new AskRentBuyModel.AskRentStringCallback() {
                                @Override
                                public void onResult(String telephone) {
                                    // Setting haveBought to "1" makes the next tap on the call
                                    // button dial directly instead of buying again.
                                    selectedItem.haveBought = "1";
                                    selectedItem.telephone = telephone;
                                    adapter.notifyItemChanged(position);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        viewModel.isShowLoading.postValue(false);
                        ToastUtils.showShort(errorMsg);
                    }
                });
            }
        });
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_ask_rent_buy_list;
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    protected void initParameters() {
        // Requires arguments containing "typeCode", which newInstance supplies.
        typeCode = getArguments().getString("typeCode");
        // For the instance created with "0217,0218", the tag becomes
        // "HouseAskRentBuyListFragment0217,0218", so lists with different type codes get different
        // tags.
        fragmentTag = "HouseAskRentBuyListFragment" + typeCode;
    }

    @Override
    protected void initView(View rootView) {
        setLoadSir(viewDataBing.recyclerView);
        adapter = new RvHouseAskRentBuyListAdapter();
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // The next page is requested once the list is scrolled to within 4 items of its end.
        loadMoreModule.setPreLoadNumber(4);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        viewDataBing.recyclerView.addItemDecoration(new MyItemDecoration(mContext, LinearLayoutManager.VERTICAL, 11, 11));
        viewDataBing.recyclerView.setAdapter(adapter);
        // EventBus throws if the same subscriber registers twice, so registration is guarded. It
        // is undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        // Pull to refresh reloads from the first page; refreshData ignores the layout it receives.
        viewDataBing.refreshLayout.O((RefreshLayout refreshLayout) -> refreshData(refreshLayout));
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public HouseBuyMsgListViewModel getViewModel() {
        // Kept in a field because click handlers, dialogs and payment callbacks all call into the
        // same view model.
        viewModel = new ViewModelProvider(this).get(HouseBuyMsgListViewModel.class);
        return viewModel;
    }

    @Override
    protected void lazyLoad() {
        // The type code must reach the model before the first refresh so that the first page is
        // requested for it.
        viewModel.setTypeCode(typeCode);
        viewModel.tryToRefresh();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // loadMoreComplete leaves load-more enabled so a failed page can be requested again.
        // loadMoreNoData below uses loadMoreEnd, which marks the end of the data.
        viewDataBing.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void loadMoreNoData() {
        viewDataBing.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onListItemInserted(ObservableArrayList<HouseAskRentBuyListBean> observableArrayList) {
        // Replaces the adapter's whole data set with the view model's list instead of appending
        // only new rows.
        adapter.setList(observableArrayList);
    }

    @Override
    protected void onRetryBtnClick() {
        viewModel.tryToRefresh();
    }

    @Override
    public void reloadData() {

    }

    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    private void refreshData(RefreshLayout refreshLayout) {
        viewModel.tryToRefresh();
    }

    /**
     * Use this factory so that initParameters finds the type code in the arguments.
     */
    public static final HouseBuyMsgListFragment newInstance(String typeCode) {
        HouseBuyMsgListFragment fragment = new HouseBuyMsgListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeCode", typeCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus payResult) {
        // Only handle payment results of orders started from this list
        if (!BaseApplication.videoSavePath.equals(fragmentTag)) {
            return;
        }

        // The result is handled 150 ms later on the thread that created this Handler, which is the
        // main thread under ThreadMode.MAIN.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (payResult.isSuccess) {
                    // After a successful payment, the number is fetched for selectedItem, saved
                    // into that item, and shown in a dialog. Any other result only shows a failure
                    // toast.
                    adapter.notifyDataSetChanged();
                    viewModel.fetchTelephone(selectedItem.baselineId, new AskRentBuyModel.AskRentStringCallback() {
                        @Override
                        public void onResult(String telephone) {
                            selectedItem.haveBought = "1";
                            selectedItem.telephone = telephone;
                            adapter.notifyItemChanged(position);
                            showTelephoneDialog(telephone);
                        }
                    });
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150);
    }

    public void refresh() {
        viewModel.tryToRefresh();
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Both fields are stored before the expired check, so even a tap on an expired item
        // replaces the selection used by pending callbacks.
        this.position = position;
        HouseAskRentBuyListBean item = (HouseAskRentBuyListBean) adapter.getData().get(position);
        selectedItem = item;
        // A failureState of "0" blocks both the call and the chat button for that item.
        if ("0".equals(item.failureState)) {
            ToastUtils.showShort("该信息已失效");
            return;
        }
        if (view.getId() == R.id.iv_item_ask_rent_buy_list_call) {
            if ("1".equals(item.haveBought)) {
                CallUtil.callPhone(mContext, item.telephone);
            } else {
                // The callback either reports a card price and region, which opens the card
                // purchase dialog, or reports a card count, which opens the confirmation that
                // spends one card.
                viewModel.checkBuyState(item.region, item.typeCode, new AskRentBuyModel.AskRentCustomerCardCallback() {
                    @Override
                    public void onPriceLoaded(String price, String region) {
                        showCustomCardDialog(price, region);
                    }

                    @Override
                    public void onCount(int count) {
                        showBuyConfirmDialog(count);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
            }
        } else if (view.getId() == R.id.iv_item_ask_rent_buy_list_im) {
            // Chat requires login, and a user who is not logged in is sent to the login screen.
            if (!UserInfoUtil.isLogin()) {
                UserInfoUtil.navigateToLogin();
                return;
            }

            // Items without a targetUserId ignore the chat tap and show nothing.
            if (selectedItem != null && !TextUtils.isEmpty(selectedItem.targetUserId)) {
                String targetUserId = selectedItem.targetUserId;
                // The poster's id is compared with the current user's id so that nobody opens a
                // chat with themselves.
                if (targetUserId.equals(UserInfoUtil.getUserId())) {
                    ToastUtils.showShort("不能与自己聊天");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("to_user_id", selectedItem.targetUserId);
                bundle.putString("baseline_id", selectedItem.baselineId);
                bundle.putString("type_code", selectedItem.typeCode);
                bundle.putString("sub_id", UserInfoUtil.getUserId());
                openActivity(MIMCChatActivity.class, bundle);
            }
        }
    }

    /**
     * Offers two ways to get the number: buy a customer card pack (type "customerCard" with type
     * code "02") or pay for this single entry through showPayDialog. The close button only
     * dismisses the dialog.
     */
    private void showCustomCardDialog(String price, String region) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.house_dialog_buy_customer_card, null);
        BaseDialog.DialogBuilder builder = new CommonBaseDialogFragment.Builder<>(getActivity());
        builder.setAnimStyle(0);
        builder.setContentView(dialogView);
        // The dialog can only be left through one of its three buttons, because back presses and
        // outside touches are disabled.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setText(R.id.tv_content, String.format(getString(R.string.house_buy_custom_card_str), FormatUtils.formatQuotient(price, "100"), region));
        builder.setOnClickListener(R.id.tv_go_pack, new BaseDialog.OnClickListener() {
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

        builder.setOnClickListener(R.id.tv_pay, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog, View view) {
                showPayDialog(price, region);
                baseDialog.dismiss();
            }
        });

        builder.setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog, View view) {
                baseDialog.dismiss();
            }
        });

        builder.show();
    }

    private void showBuyConfirmDialog(int count) {
        // The confirmation is no longer shown once the user has ticked the checkbox
        boolean wakeUpVoiceState = (Boolean) SharedPrefsStore.getInstance().get(mContext, "acache_buy_custom_card_confirm_flag", false);
        // The flag is false until one of the buttons below stores the checkbox state.
        if (wakeUpVoiceState) {
            buyCustomCard();
            return;
        }

        BaseDialog.DialogBuilder builder = new CommonBaseDialogFragment.Builder<>(getActivity());
        builder.setContentLayout(R.layout.common_dialog_buy_confirm_view);
        builder.setText(R.id.tv_resume_download_tip_text, Html.fromHtml(String.format(getString(R.string.common_dialog_confirm_house_custom_card), count)));

        // Cancelling also stores the checkbox state. If the user ticks the box and then cancels,
        // later taps spend a card without asking.
        builder.setOnClickListener(R.id.tv_resume_download_cancel, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog, View view) {
                CheckBox checkbox = view.getRootView().findViewById(R.id.cb_resume_download_tips);
                SharedPrefsStore.getInstance().put(mContext, "acache_buy_custom_card_confirm_flag", checkbox.isChecked());
                baseDialog.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_resume_download_use, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog, View view) {
                CheckBox checkbox = view.getRootView().findViewById(R.id.cb_resume_download_tips);
                SharedPrefsStore.getInstance().put(mContext, "acache_buy_custom_card_confirm_flag", checkbox.isChecked());
                buyCustomCard();
                baseDialog.dismiss();
            }
        });
        builder.show();
    }

    private void showTelephoneDialog(String telephone) {
        // Both buttons have empty handlers, so the dialog only displays the number.
        DialogManager.getInstance().showMultiFieldDialog(mContext, telephone, null, null, "取消", "确定", new DialogClickListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickSubmit() {

            }
        });
    }

    private void buyCustomCard() {
        // The string returned by the card purchase is passed to fetchTelephone as its id. The
        // number it yields is then saved into selectedItem and shown in a dialog.
        viewModel.buyCustomCard(selectedItem.baselineId, selectedItem.title, selectedItem.region, selectedItem.typeCode, new AskRentBuyModel.AskRentStringListener() {
            @Override
            public void onResult(String telephone) {
                viewModel.fetchTelephone(telephone, new AskRentBuyModel.AskRentStringCallback() {
                    @Override
                    public void onResult(String telephone) {
                        selectedItem.haveBought = "1";
                        selectedItem.telephone = telephone;
                        adapter.notifyItemChanged(position);
                        showTelephoneDialog(telephone);
                    }
                });
            }
        });
    }
}
