/*
 * Shows a paged, pull-to-refresh list of collected customer entries and lets the user open an
 * entry's detail page, call its contact, or chat with its owner. HouseBuyCustomListViewModel
 * pushes each page into onListItemInserted; load-more and refresh only ask the view model for the
 * next or the first page. Calling a contact that has not been bought starts a purchase. A
 * customer-card query leads to either a pay dialog or a confirm dialog, then an order or a collect
 * submission, and finally a telephone request that marks the row as bought. The tapped row is kept
 * in selectedItem and selectedPosition, and the later callbacks act on that row, including the
 * payment result that arrives over EventBus.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorCollectUserListBean;
import com.torvanex.module_house.databinding.HouseFragmentBuyCustomListBinding;
import com.torvanex.module_house.realtor.adapter.RvHouseRealtorCollectUserListAdapter;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseBuyCustomListFragment extends MvvmBaseListFragment<HouseFragmentBuyCustomListBinding,HouseBuyCustomListViewModel, HouseRealtorCollectUserListBean> implements OnItemChildClickListener {
    /**
     * Assigned only in getViewModel. Paging, refresh and every purchase call dereference it, so
     * getViewModel must have run before any of them.
     */
    private HouseBuyCustomListViewModel viewModel;
    private RvHouseRealtorCollectUserListAdapter adapter;
    /**
     * Row last tapped in onItemChildClick. The payment, telephone and EventBus callbacks read it
     * later, so tapping another row before they return points them at that row instead.
     */
    private HouseRealtorCollectUserListBean selectedItem;
    /**
     * Adapter index of selectedItem, used to redraw only that row with notifyItemChanged once it
     * is marked bought.
     */
    private int selectedPosition;
    /**
     * Set in initParameters and passed to PayManager with each payment. onbus ignores payment
     * results unless BaseApplication.videoSavePath equals this value.
     */
    private String sourceTag;


    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_buy_custom_list;
    }

    @Override
    protected void initParameters() {
        sourceTag = "RealtorCollectUserListActivity";
    }

    @Override
    protected void initView(View rootView) {
        setLoadSir(viewDataBing.recyclerView);
        adapter = new RvHouseRealtorCollectUserListAdapter();
        BaseLoadMoreModule baseLoadMoreModule = adapter.getLoadMoreModule();
        // Asks for the next page when four items remain before the end of the list, so loading
        // starts before the user reaches the bottom.
        baseLoadMoreModule.setPreLoadNumber(4);
        baseLoadMoreModule.setOnLoadMoreListener(() -> {
            loadNextPage();
        });
        viewDataBing.recyclerView.setAdapter(adapter);
        // The isRegistered check avoids a second register call, which EventBus rejects, if
        // initView runs again. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        viewDataBing.refreshLayout.O(refreshLayout -> onRefreshRequested(refreshLayout));
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HouseRealtorCollectUserListBean detailsItemData
                        = (HouseRealtorCollectUserListBean) adapter.getItem(position);
                // Entries with type codes 0218 and 0217 open nothing. Code 0211 goes to the resold
                // detail route, 0212 to the rent-out route, and any other code to the
                // shop-or-factory route, each keyed by baselineId.
                if (!detailsItemData.typeCode.equals("0218") && !detailsItemData.typeCode.equals("0217")){
                    if (detailsItemData.typeCode.equals("0211")) {
                        ARouter.getInstance()
                                .build("/house/resoldDetail")
                                .withString("detailBaselineId", detailsItemData.baselineId)
                                .navigation();
                    } else if (detailsItemData.typeCode.equals("0212")) {
                        ARouter.getInstance()
                                .build("/house/rentOutDetail")
                                .withString("detailBaselineId", detailsItemData.baselineId)
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/house/shopOrFactoryDetail")
                                .withString("detailBaselineId", detailsItemData.baselineId)
                                .navigation();
                    }
                }
            }
        });
    }

    @Override
    public HouseBuyCustomListViewModel getViewModel() {
        // ViewModelProvider scoped to this fragment returns the same instance on repeated calls,
        // so reassigning the field still points at one view model.
        viewModel = new ViewModelProvider(this)
                .get(HouseBuyCustomListViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void lazyLoad() {
        // The first load requests the first page; pull-to-refresh and refreshData make the same
        // call.
        viewModel.tryToRefresh();
    }

    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    private void onRefreshRequested(@NonNull RefreshLayout refreshLayout) {
        viewModel.tryToRefresh();
    }

    @Override
    public void onListItemInserted(ObservableArrayList<HouseRealtorCollectUserListBean> list) {
        // setList replaces the adapter's whole data set with the view model's list, so each page
        // arrival rebinds every row instead of appending.
        adapter.setList(list);
    }

    @Override
    public void loadDataError(String errorMsg) {
        viewDataBing.refreshLayout.B();
        // Marks the pending load-more as complete, which leaves it able to fire again on the next
        // scroll after an error.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void loadMoreNoData() {
        viewDataBing.refreshLayout.B();
        // loadMoreEnd, unlike loadMoreComplete in loadDataError, stops any further load-more
        // requests for this list.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus keeps no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        selectedPosition = position;
        // The row is stored before any check, so the call and chat flows below, and their
        // callbacks, can read it.
        selectedItem = (HouseRealtorCollectUserListBean) adapter.getData().get(position);
        // A failureState of "0" blocks both the call and the chat buttons with a toast.
        if ("0".equals(selectedItem.failureState)) {
            ToastUtils.showShort("该信息已失效");
            return;
        }
        if (view.getId() == R.id.iv_item_ask_rent_buy_list_call) {
            // When haveBought is "1", the stored telephone is dialed. Otherwise the card query
            // picks the next dialog: onPriceLoaded opens the pay offer with price and level, and
            // onCount opens the confirm dialog with a count.
            if ("1".equals(selectedItem.haveBought)) {
                CallUtil.callPhone(mContext, selectedItem.telephone);
            } else {
                viewModel.queryCustomerCard(selectedItem.region, selectedItem.typeCode, new RealtorCollectUserModel.RealtorCustomerCardCallback(){

                    @Override
                    public void onPriceLoaded(String price, String levelName) {
                        showBuyCardDialog(price,levelName);
                    }

                    @Override
                    public void onCount(int count) {
                        showBuyConfirmDialog(count);
                    }

                    @Override
                    public void onFail(String in_query_card) {
                        ToastUtils.showShort(in_query_card);
                    }
                });

            }
        }
        else if (view.getId() == R.id.iv_item_ask_rent_buy_list_im) {
            // Chat requires login. A logged-out user is sent to the login page and nothing else
            // happens.
            if (!UserInfoUtil.isLogin()) {
                UserInfoUtil.openLoginPage();
                return;
            }

            // Rows without a targetUserId do nothing, and the user's own id is refused with a
            // toast. Otherwise the chat screen opens with the target id, listing id, type code and
            // the current user's id.
            if (selectedItem != null && !TextUtils.isEmpty(selectedItem.targetUserId)) {
                if (selectedItem.targetUserId.equals(UserInfoUtil.getUserId())) {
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
     * Shows a non-cancelable card offer. Go-pack opens the pack shop for customer cards, pay moves
     * to the pay-type dialog with the same price and level, and close only dismisses the dialog.
     */
    private void showBuyCardDialog(String price, String levelName) {
        View dialogBuyCustomerCardView = LayoutInflater.from(mContext).inflate(R.layout.house_dialog_buy_customer_card, null);
        final BaseDialog.DialogBuilder dialogBuilder = new CommonBaseDialogFragment.Builder<>(getActivity());
        dialogBuilder.setAnimStyle(0);
        dialogBuilder.setContentView(dialogBuyCustomerCardView);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setCanceledOnTouchOutside(false);
        // The price goes through formatQuotient with the divisor "100" before it is formatted into
        // the offer text together with levelName.
        dialogBuilder.setText(R.id.tv_content, String.format(getString(R.string.house_buy_custom_card_str),FormatUtils.formatQuotient(price, "100"),levelName));
        dialogBuilder.setOnClickListener(R.id.tv_go_pack, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(@NonNull final BaseDialog baseDialog, View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFinish",true);
                bundle.putString("intent_key_pack_type", "customerCard");
                bundle.putString("intentTypeCode", "02");
                openActivity(PackShopListActivity.class, bundle);
                baseDialog.dismiss();
            }
        });

        dialogBuilder.setOnClickListener(R.id.tv_pay, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(@NonNull final BaseDialog baseDialog, View view) {
                showPayTypeDialog(price,levelName);
                baseDialog.dismiss();
            }
        });

        dialogBuilder.setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(@NonNull final BaseDialog baseDialog, View view) {
                baseDialog.dismiss();
            }
        });

        dialogBuilder.show();
    }
    private void showPayTypeDialog(String price, String levelName) {
        // The same divisor as the offer dialog, so both dialogs show the price formatted the same
        // way.
        String showPrice = FormatUtils.formatQuotient(price, "100");
        DialogManager.getInstance().showMessageDialog(mContext, showPrice, levelName, new PayDialog.OnPayTypeListener() {
            @Override
            public void onPayTypeSelected(int type) {
                // The loading state is cleared in onOrderCreated and onFail.
                viewModel.isShowLoading.postValue(true);
                viewModel.createOrder(
                    String.valueOf(type),
                    selectedItem.baselineId,
                    selectedItem.title,
                    selectedItem.region,
                    selectedItem.typeCode,
                    new RealtorCollectUserModel.RealtorPayCallback() {
                        @Override
                        public void onOrderCreated(CreateOrderAsPayTypeResponse bean) {
                            viewModel.isShowLoading.postValue(false);
                            // Type 1 sends bean.weChartPay to WeChat pay and type 2 sends
                            // bean.aliPay to Alipay, both tagged with sourceTag so that onbus
                            // picks up the result. Any other type, for example 3, needs no
                            // external payment: the telephone is fetched at once and the row is
                            // marked bought, with no phone dialog shown.
                            if (type == 1) {
                                PayManager.getInstance().init(getActivity()).payWeChat(bean.weChartPay, sourceTag);
                            } else if (type == 2) {
                                PayManager.getInstance().init(getActivity()).payAlipay(bean.aliPay, sourceTag);
                            } else {
                                viewModel.requestTelephone(selectedItem.baselineId, new RealtorCollectUserModel.RealtorStringCallback() {
                                    @Override
                                    public void onResult(String phone) {
                                        selectedItem.haveBought = "1";
                                        selectedItem.telephone=phone;
                                        adapter.notifyItemChanged(selectedPosition);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            viewModel.isShowLoading.postValue(false);
                            ToastUtils.showShort(errorMsg);
                        }
                    }
                );
            }
        });
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onbus(PayResultEventBus bus) {
        // Results tagged for another screen are ignored. This check compares the shared
        // BaseApplication.videoSavePath with sourceTag.
        if(!BaseApplication.videoSavePath.equals(sourceTag)) return;

        // The result is handled 150 ms later through a Handler on the main thread, not inside the
        // bus callback itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(bus.isSuccess){
                    // On success the whole list is redrawn first. Then the telephone is fetched
                    // for selectedItem, the row is marked bought and redrawn, and the number is
                    // shown in a dialog.
                    adapter.notifyDataSetChanged();
                    viewModel.requestTelephone(selectedItem.baselineId, new RealtorCollectUserModel.RealtorStringCallback() {
                        @Override
                        public void onResult(String phone) {
                            selectedItem.haveBought = "1";
                            selectedItem.telephone=phone;
                            adapter.notifyItemChanged(selectedPosition);
                            showPhoneDialog(phone);
                        }
                    });
                }else{
                    ToastUtils.showShort("支付失败");
                }
            }
        },150);

    }

    /**
     * Public entry point that reloads from the first page, the same as pull-to-refresh.
     */
    public void refreshData(){
        viewModel.tryToRefresh();
    }
    private void buyCustomCard() {
        // Submits the collect for selectedItem. The model returns a baselineId, which is used to
        // fetch the telephone; the row is then marked bought and redrawn, and the number is shown.
        viewModel.submitCollect(selectedItem.baselineId, selectedItem.title, selectedItem.region, selectedItem.typeCode, new RealtorCollectUserModel.RealtorStringListener() {
            @Override
            public void onResult(String baselineId) {
                viewModel.requestTelephone(baselineId, new RealtorCollectUserModel.RealtorStringCallback() {
                    @Override
                    public void onResult(String phone) {
                        selectedItem.haveBought = "1";
                        selectedItem.telephone=phone;
                        adapter.notifyItemChanged(selectedPosition);
                        showPhoneDialog(phone);
                    }
                });
            }
        });
    }

    private void showPhoneDialog(String phone) {
        // Passes the number as the dialog's first field, with cancel and confirm labels. Both
        // click handlers here are empty.
        DialogManager.getInstance().showMultiFieldDialog(
            mContext, phone, null, null, "取消", "确定", new DialogClickListener() {
                @Override
                public void onClickCancel() {

                }

                @Override
                public void onClickSubmit() {

                }
            });
    }

    private void showBuyConfirmDialog(int num) {
        // When the stored flag is true, this buys the card directly without showing the dialog.
        boolean isBuyTips = (boolean) SharedPrefsStore.getInstance().get(mContext, "acache_buy_custom_card_confirm_flag", false);
        if (isBuyTips) {
            buyCustomCard();
            return;
        }

        BaseDialog.DialogBuilder baseBuyTipDialog = new CommonBaseDialogFragment.Builder<>(getActivity());
        baseBuyTipDialog.setContentLayoutId(R.layout.common_dialog_buy_confirm_view);
        // num is formatted into the confirm text, and Html.fromHtml turns that HTML into styled
        // text.
        baseBuyTipDialog.setText(R.id.tv_resume_download_tip_text, Html.fromHtml(String
            .format(getString(R.string.common_dialog_confirm_house_custom_card), num)));
        baseBuyTipDialog.setOnClickListener(R.id.tv_resume_download_cancel, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(@NonNull final BaseDialog baseDialog, View view) {
                // Both buttons save the checkbox state. So checking the box and then cancelling
                // still makes later calls buy without asking.
                CheckBox cbResumeDownloadTips = view.getRootView().findViewById(R.id.cb_resume_download_tips);
                SharedPrefsStore.getInstance().put(mContext, "acache_buy_custom_card_confirm_flag", cbResumeDownloadTips.isChecked());
                baseDialog.dismiss();
            }
        });

        baseBuyTipDialog.setOnClickListener(R.id.tv_resume_download_use, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(@NonNull final BaseDialog baseDialog, View view) {
                CheckBox cbResumeDownloadTips = view.getRootView().findViewById(R.id.cb_resume_download_tips);
                SharedPrefsStore.getInstance().put(mContext, "acache_buy_custom_card_confirm_flag", cbResumeDownloadTips.isChecked());
                // This button buys the card after confirmation; the stored flag skips to it directly.
                buyCustomCard();
                baseDialog.dismiss();
            }
        });
        baseBuyTipDialog.show();
    }
}
