/*
 * Shows one paged, pull-to-refresh list of requests filtered by the type code it is created with,
 * and sells access to a row's phone number. A tap on a row's call icon either dials a number
 * already bought or asks the view model whether a purchase is possible. A price leads to the card
 * dialog, then the pay-channel dialog and an order. A remaining count leads to a confirm dialog
 * and a direct card purchase. Each path ends by fetching the phone, marking the row bought and
 * redrawing it. position and selectedBean, set on each tap, are the shared state the later
 * callbacks write to, and third-party payment results come back through EventBus.
 */
package com.torvanex.module_house.sublist.askrentbuy;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.torvanex.module_house.loadmore.HouseLoadMoreView;
import com.torvanex.module_house.sublist.askrentbuy.adapter.RvHouseAskRentBuyListAdapter;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;
import com.scwang.smartrefresh.layout.a.j;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseAskRentBuyListFragment extends MvvmBaseListFragment<HouseFragmentAskRentBuyListBinding, HouseAskRentBuyListViewModel, HouseAskRentBuyListBean> implements OnItemChildClickListener {
    private HouseAskRentBuyListViewModel listViewModel;
    /**
     * Written by onItemChildClick and read later by asynchronous callbacks and onbus; if another
     * row is tapped before a callback returns, that callback updates the newer row.
     */
    private int position;
    private RvHouseAskRentBuyListAdapter adapter;
    private HouseAskRentBuyListBean selectedBean;
    private String typeCode;
    /**
     * Class simple name plus typeCode: "0217" gives HouseAskRentBuyListFragment0217, so each of
     * the three tab instances has its own tag for the pay calls and the onbus check.
     */
    private String fragmentTag;

    private void showPayChannelDialog(String price, String title) {
        String quotient = FormatUtils.formatQuotient(price, "100");
        DialogManager.getInstance().showMessageDialog(mContext, quotient, title, new PayDialog.OnPayTypeListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                // Loading is shown before the order request and hidden in both the success and the
                // failure callback; postValue lets these calls come from any thread.
                listViewModel.isShowLoading.postValue(true);
                listViewModel.createOrder(String.valueOf(payType), selectedBean.baselineId, selectedBean.title, selectedBean.region, selectedBean.typeCode, new HouseAskRentBuyModel.OrderCallback() {
                    @Override
                    public void onOrderCreated(CreateOrderAsPayTypeResponse response) {
                        listViewModel.isShowLoading.postValue(false);
                        // Type 1 pays through WeChat with the response's WeChat payload and type 2
                        // through Alipay; both pass fragmentTag, and their outcome arrives later
                        // in onbus. Any other type completes here: the phone is fetched at once
                        // and the row is marked bought.
                        if (payType == 1) {

                            PayManager.getInstance().init(getActivity()).payWeChat(response.weChartPay, fragmentTag);
                        } else if (payType == 2) {
                            PayManager.getInstance().init(getActivity()).payAlipay(response.aliPay, fragmentTag);
                        } else {

                            listViewModel.requestPhone(selectedBean.baselineId, new HouseAskRentBuyModel.DetailCallback() {
                                @Override
                                public void onDetail(String releaseNumber) {
                                    // "1" is the flag onItemChildClick checks, so the next tap on
                                    // this row dials directly instead of offering a purchase.
                                    selectedBean.haveBought = "1";
                                    selectedBean.telephone = releaseNumber;
                                    adapter.notifyItemChanged(position);
                                }
                            });
                        }
                    }

                    @Override
                    public void onOrderFailed(String message) {
                        listViewModel.isShowLoading.postValue(false);
                        ToastUtils.showShort(message);
                    }

                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_ask_rent_buy_list;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void initParameters() {
        // getArguments() returns a bundle only when the fragment was built through newInstance;
        // created any other way, this line throws.
        typeCode = getArguments().getString("typeCode");
        fragmentTag = HouseAskRentBuyListFragment.class.getSimpleName() + typeCode;
    }

    @Override
    protected void initView(View view) {
        setLoadSir(viewDataBing.recyclerView);
        adapter = new RvHouseAskRentBuyListAdapter();
        // Load-more fires once the list is within four items of its end, which calls
        // tryToNextPage.
        adapter.getLoadMoreModule().setPreLoadNumber(4);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        adapter.getLoadMoreModule().setLoadMoreView(new HouseLoadMoreView());
        viewDataBing.recyclerView.addItemDecoration(new MyItemDecoration(mContext,
                LinearLayout.VERTICAL, 11, 11));
        viewDataBing.recyclerView.setAdapter(adapter);
        // EventBus throws if the same subscriber registers twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        viewDataBing.refreshLayout.O(refreshLayout -> refreshData(refreshLayout));
        // Taps on child views of a row, such as the call and chat icons, arrive at
        // onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public HouseAskRentBuyListViewModel getViewModel() {
        // Scoped to this fragment, so each tab instance has its own view model, its own model and
        // its own type code.
        listViewModel = new ViewModelProvider(this).get(HouseAskRentBuyListViewModel.class);
        return listViewModel;
    }

    @Override
    protected void lazyLoad() {
        // The type code must reach the model before the first refresh, or that request would not
        // be filtered for this tab.
        listViewModel.loadList(typeCode);
        listViewModel.tryToRefresh();
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {
        listViewModel.tryToRefresh();
    }

    @Override
    public void loadDataError(String exceptionCode) {
        viewDataBing.refreshLayout.B();
        // Lets load-more trigger again after an error instead of staying in its loading state.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void loadMoreNoData() {
        viewDataBing.refreshLayout.B();
        // Marks the list as fully loaded, so reaching the end no longer requests another page.
        adapter.getLoadMoreModule().loadMoreEnd();
    }


    private void loadNextPage() {
        listViewModel.tryToNextPage();
    }

    private void refreshData(j refreshLayout) {
        listViewModel.tryToRefresh();
    }

    public static final HouseAskRentBuyListFragment newInstance(String typeCode) {
        HouseAskRentBuyListFragment listFragment = new HouseAskRentBuyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeCode", typeCode);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    private void showCustomCardDialog(String price, String title) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.house_dialog_buy_customer_card, null);
        BaseDialog.DialogBuilder builder = new CommonBaseDialogFragment.Builder<>(getActivity());

        builder.setAnimStyle(0);
        builder.setContentView(view);
        // Neither back nor an outside tap closes it; only its three buttons do.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);

        builder.setText(
                R.id.tv_content,
                String.format(getString(R.string.house_buy_custom_card_str), FormatUtils.formatQuotient(price, "100"), title));
        builder.setOnClickListener(R.id.tv_go_pack, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                // Opens the pack shop on the customer card type, then closes this dialog.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFinish", false);
                bundle.putString("intent_key_pack_type", "customerCard");
                bundle.putString("intentTypeCode", "02");
                openActivity(PackShopListActivity.class, bundle);
                dialog.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_pay, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                // Keeps the same price and title, moves on to channel selection and closes this
                // dialog.
                showPayChannelDialog(price, title);
                dialog.dismiss();
            }
        });
        builder.setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    private void showBuyConfirmDialog(int leftCount) {
        BaseDialog.DialogBuilder builder = new
                CommonBaseDialogFragment.Builder<>(getActivity());
        builder.setContentLayout(R.layout.common_dialog_buy_confirm_view);
        // leftCount is formatted into a string resource that is parsed as HTML, so markup in that
        // resource is rendered.
        builder.setText(R.id.tv_resume_download_tip_text,
                Html.fromHtml(String.format(getString(R.string
                        .common_dialog_confirm_house_custom_card), leftCount)));
        builder.setVisibility(R.id.cb_resume_download_tips, View.INVISIBLE);
        builder.setOnClickListener(R.id.tv_resume_download_cancel, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                // The listener receives the clicked button, so the checkbox is found through the
                // dialog's root view; both buttons store its state under the same key before
                // closing.
                CheckBox confirmCheckBox = view.getRootView().findViewById(R.id.cb_resume_download_tips);
                SharedPrefsStore.getInstance().put(mContext,
                        "acache_buy_custom_card_confirm_flag", confirmCheckBox.isChecked());
                dialog.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_resume_download_use, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                CheckBox confirmCheckBox = view.getRootView().findViewById(R.id.cb_resume_download_tips);
                SharedPrefsStore.getInstance().put(mContext,
                        "acache_buy_custom_card_confirm_flag", confirmCheckBox.isChecked());
                // Only this button buys; cancel just stores the checkbox state.
                purchaseContact();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void showContactDialog(String phone) {
        // Both handlers are empty, so this dialog only shows the number and does nothing further
        // on either button.
        DialogManager.getInstance().showMultiFieldDialog(mContext, phone, null, null, "取消", "确定", new DialogClickListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickSubmit() {

            }
        });
    }

    private void purchaseContact() {
        // Buys with the selected row's fields; the phone is then fetched with the baselineId the
        // model returns, not the one on selectedBean.
        listViewModel.purchaseCustomCard(selectedBean.baselineId, selectedBean.title, selectedBean.region, selectedBean.typeCode, new HouseAskRentBuyModel.ReleaseCallback() {
            @Override
            public void onReleaseSubmitted(String baselineId) {
                listViewModel.requestPhone(baselineId, new HouseAskRentBuyModel.DetailCallback() {
                    @Override
                    public void onDetail(String releaseNumber) {

                        selectedBean.haveBought = "1";
                        selectedBean.telephone = releaseNumber;
                        adapter.notifyItemChanged(position);
                        showContactDialog(releaseNumber);
                    }
                });
            }
        });
    }


    @Override
    public void reloadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onListItemInserted(ObservableArrayList<HouseAskRentBuyListBean> insertedItemLists) {
        // setList replaces the adapter's whole data with this list, so each change redraws the
        // full list instead of appending.
        adapter.setList(insertedItemLists);
        viewDataBing.refreshLayout.B();
    }


    // Only react to payment results started from this list
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus eventBus) {
        // The check compares BaseApplication.videoSavePath with this instance's tag, for example
        // HouseAskRentBuyListFragment0217, so the event is handled only while they are equal.
        if (!BaseApplication.videoSavePath.equals(fragmentTag)) {
            return;
        }
        // The Handler is created during main-thread delivery, so run executes 150 ms later on the
        // main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (eventBus.isSuccess) {
                    adapter.notifyDataSetChanged();
                    // Success uses selectedBean and position from the last tap: it fetches the
                    // phone, marks the row bought, redraws it and shows the number.
                    listViewModel.requestPhone(selectedBean.baselineId, new HouseAskRentBuyModel.DetailCallback() {
                        @Override
                        public void onDetail(String releaseNumber) {
                            selectedBean.haveBought = "1";
                            selectedBean.telephone = releaseNumber;
                            adapter.notifyItemChanged(position);
                            showContactDialog(releaseNumber);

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
        // Qualified because the parameter position shadows the field; adapter in this method is
        // likewise the parameter, while notifyItemChanged elsewhere uses the field.
        HouseAskRentBuyListFragment.this.position = position;
        selectedBean = (HouseAskRentBuyListBean) adapter.getData().get(position);
        if (view.getId() == R.id.iv_item_ask_rent_buy_list_call) {

            // A bought row already holds its telephone, so it dials without a network call.
            if ("1".equals(selectedBean.haveBought)) {
                CallUtil.callPhone(mContext, selectedBean.telephone);
            } else {
                // The view model answers with either a price, leading to the pay-first card
                // dialog, or a remaining count, leading to the confirm dialog.
                listViewModel.checkPurchase(selectedBean.region, selectedBean.typeCode, new HouseAskRentBuyModel.LeftCountCallback() {
                    @Override
                    public void onPriceLoaded(String price, String title) {
                        showCustomCardDialog(price, title);
                    }

                    @Override
                    public void onLeftCountLoaded(int count) {
                        showBuyConfirmDialog(count);
                    }

                    @Override
                    public void onLeftCountFailed(String message) {
                        ToastUtils.showShort(message);
                    }

                });
            }

        } else if (view.getId() == R.id.iv_item_ask_rent_buy_list_im) {
            // Chat needs a login; without one the login page opens and nothing else happens.
            if (!UserInfoUtil.isLogin()) {
                UserInfoUtil.openLoginPage();
                return;
            }
            // A row with no userId does nothing, and a user cannot open a chat with themself.
            if (selectedBean != null && !TextUtils.isEmpty(selectedBean.userId)) {
                if (selectedBean.userId.equals(UserInfoUtil.getUserId())) {
                    ToastUtils.showShort("不能与自己聊天");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("to_user_id", selectedBean.userId);
                bundle.putString("baseline_id", selectedBean.baselineId);
                bundle.putString("type_code", selectedBean.typeCode);
                bundle.putString("sub_id", UserInfoUtil.getUserId());
                openActivity(MIMCChatActivity.class, bundle);
            }
        }

    }
}
