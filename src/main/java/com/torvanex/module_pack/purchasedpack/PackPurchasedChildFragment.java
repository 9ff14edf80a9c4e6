/*
 * Shows one tab of purchased packages as a paged, pull-to-refresh list and lets the user use or
 * buy packages. initParameters reads the arguments set by newInstance into typeCode, packCode,
 * regionCode and isAll. These values configure the view model and build fragmentTag. The view
 * model loads the data, and onListItemInserted copies each result into items, which the adapter
 * renders. Buying goes through nested dialogs in purchasePack and creates an order through the
 * view model. WeChat or Alipay payment is then handed to PayManager with fragmentTag, and the
 * outcome comes back as a PayResultEventBus event that onbus handles by refreshing on success.
 */
package com.torvanex.module_pack.purchasedpack;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.fragment.MvvmBaseFragment;
import com.torvanex.library_base.loadsir.EmptyCallback;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.ViewStatus;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.HousePackDialog;
import com.torvanex.library_common.dialog.HousePackDialog2;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.callback2.HousePackListCallback;
import com.torvanex.module_pack.callback2.PayOrderCallback;
import com.torvanex.module_pack.databinding.PackFragmentPurchasedChildBinding;
import com.torvanex.module_pack.purchasedpack.adapter.RvPackPurchasedChildAdapter;
import com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedChildViewModel;
import com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackPurchasedChildFragment extends MvvmBaseFragment<PackFragmentPurchasedChildBinding, PackPurchasedChildViewModel, PackPurchasedItemViewModel> {

    private String typeCode = ""; // 类型编号
    private String packCode = ""; // 权益编号
    private String regionCode = ""; // 城市编号
    /**
     * Set from the arguments and passed to the view model; when false, the empty page makes its
     * buy button visible.
     */
    private boolean isAll;
    /**
     * The same instance that getViewModel returns; every callback in this class uses it, so it
     * must be set before any listener fires.
     */
    private PackPurchasedChildViewModel viewModel;

    /**
     * Local copy of the loaded rows, shared with the adapter; onListItemInserted replaces its
     * contents, and item clicks index into it by adapter position.
     */
    private List<PackPurchasedItemViewModel> items = new ArrayList<>();
    private RvPackPurchasedChildAdapter adapter;

    private String fragmentTag; //  tag标记用于区分不同的分页，在支付回调的时候根据这个tag来判断数据的正确性

    /**
     * 获取 typeCode 和 packCode 对应的名称，用于展示弹窗时使用
     */
    private String getCardTypeLabel(){
        // An empty or null code gives an empty label. For example, packCode "urgentCard" with
        // typeCode "02" returns 加急卡, while any typeCode other than "01" or "02" falls through to
        // 置顶卡; an unknown packCode also gives an empty label.
        if (TextUtils.isEmpty(packCode) || TextUtils.isEmpty(typeCode)){
            return "";
        }else{
            if (packCode.equals("refreshPost")){
                return "刷新卡";
            }else if (packCode.equals("urgentCard")){
                if (typeCode.equals("01")) {
                    return "急招卡";
                }else if (typeCode.equals("02")) {
                    return "加急卡";
                }else {
                    return "置顶卡";
                }
            }else if (packCode.equals("downloadResume")) {
                return "人才卡";
            }else{
                return "";
            }
        }
    }

    /**
     * 上拉加载回调
     */
    private void onLoadMore() {
        viewModel.tryToNextPage();
    }

    /**
     * 下拉刷新回调
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // The layout argument is not used; the spinner is stopped later, in onListItemInserted,
        // loadDataError or loadMoreNoData.
        viewModel.tryToRefresh();
    }

    /**
     * Stores the four values in the argument bundle so they survive fragment re-creation;
     * equityCode goes under the key "packCode", which is the key initParameters reads back.
     */
    public static PackPurchasedChildFragment newInstance(String typeCode, String equityCode, String regionCode, boolean isAll) {
        PackPurchasedChildFragment fragment = new PackPurchasedChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeCode", typeCode);
        bundle.putString("packCode", equityCode);
        bundle.putString("regionCode", regionCode);
        bundle.putBoolean("isAll", isAll);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * For the talent-card equity, this checks whether a jobs main activity is already on the stack
     * by matching the class-name suffix. If one is, it posts the "recruit_index_person" string
     * event, and in either case it opens the jobs main route at index 1. Any other equity code
     * opens the work management route.
     */
    private void openRecruitPage(String equityCode) {
        // 人才卡的权益
        if (equityCode.equals("downloadResume")) {
            boolean isLive = false;
            // Stops at the first match; an empty stack leaves isLive false, so only the navigation
            // runs.
            for (int index = 0; index < ActivityStack.getInstance().getActivities().size(); index++) {
                Activity activity = ActivityStack.getInstance().getActivities().get(index);
                if (activity.getLocalClassName().endsWith("JobsMainActivity")) {
                    isLive = true;
                    break;
                }
            }
            if (isLive) {
                EventBus.getDefault().post("recruit_index_person");
            }
            ARouter.getInstance().build("/recruit/jobsMain").withInt("intent_key_jobs_main_index", 1).navigation();
        } else {
            ARouter.getInstance().build("/recruit/workManagement").navigation();
        }
    }

    /**
     * Runs the buy flow for one package. The pack dialog comes first; on confirm, type codes
     * starting with "03" go straight to the payment dialog, and others first pass a confirmation
     * dialog that shows the card label and city name. typeCode needs at least two characters,
     * because substring(0, 2) throws otherwise.
     */
    private  void purchasePack(final HousePackBean pack){
        DialogManager.getInstance().showHousePackDialog(mContext, pack, LocationCache.getRequestAdCode(), typeCode.substring(0, 2), new HousePackDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {

                // The city name is used only by the confirmation dialog; an unknown regionCode
                // leaves it empty.
                AddressBean addressBean= AddressRepository.findCityByCode(regionCode);
                String regionStr ="";
                if(addressBean!=null){
                    regionStr = addressBean.getRegionname();
                }

                if(typeCode.startsWith("03")) {
                    DialogManager.getInstance().showMessageDialog(mContext, FormatUtils.formatQuotient(pack.price, "100"), pack.priceConch, new PayDialog.OnPayTypeListener() {
                        @Override
                        public void onPayTypeSelected(final int payType) {

                            // Loading is switched on before ordering and switched off again in
                            // both onFail and onSuccess.
                            viewModel.isShowLoading.postValue(true);
                            // 下单
                            viewModel.payOrder(regionCode, String.valueOf(payType), pack.packetId, new PayOrderCallback() {
                                @Override
                                public void onFail(String msg) {
                                    viewModel.isShowLoading.postValue(false);
                                }

                                @Override
                                public void onSuccess(CreateOrderAsPayTypeResponse data) {

                                    viewModel.isShowLoading.postValue(false);

                                    // payType 1 sends the order's WeChat data and 2 its Alipay
                                    // data to PayManager, tagged with fragmentTag so onbus can
                                    // match the result. Any other value skips PayManager and
                                    // refreshes the list at once.
                                    if (payType == 1) {
                                        PayManager.getInstance()
                                                .init(getActivity())
                                                .payWeChat(data.weChartPay, fragmentTag);
                                    } else if (payType == 2) {
                                        PayManager.getInstance()
                                                .init(getActivity())
                                                .payAlipay(data.aliPay, fragmentTag);
                                    } else {
                                        viewModel.tryToRefresh();
                                    }
                                }
                            });
                        }
                    });
                }else {
                    // Same ordering and payment steps as the "03" branch, but they run only after
                    // the user submits this confirmation; cancel does nothing.
                    DialogManager.getInstance().showTwoButtonDialog(mContext, getCardTypeLabel(), regionStr, new DialogClickListener() {
                            @Override
                            public void onClickSubmit() {
                                DialogManager.getInstance().showMessageDialog(mContext, FormatUtils.formatQuotient(pack.price,"100"), pack.priceConch, new PayDialog.OnPayTypeListener() {
                                    @Override
                                    public void onPayTypeSelected(final int payType) {
                                        viewModel.isShowLoading.postValue(true);
                                        // 下单
                                        viewModel.payOrder(regionCode, String.valueOf(payType), pack.packetId, new PayOrderCallback() {
                                            @Override
                                            public void onFail(String msg) {
                                                viewModel.isShowLoading.postValue(false);
                                            }

                                            @Override
                                            public void onSuccess(CreateOrderAsPayTypeResponse data) {
                                                viewModel.isShowLoading.postValue(false);

                                                if (payType == 1) {
                                                    PayManager.getInstance()
                                                            .init(getActivity())
                                                            .payWeChat(data.weChartPay, fragmentTag);
                                                } else if (payType == 2) {
                                                    PayManager.getInstance()
                                                            .init(getActivity())
                                                            .payAlipay(data.aliPay, fragmentTag);
                                                } else {
                                                    viewModel.tryToRefresh();
                                                }
                                            }
                                        });
                                    }
                                });
                            }

                            @Override
                            public void onClickCancel() {

                            }
                        });
                }
            }
        });
    }

    @Override
    public int getBindingVariable() {
        return com.torvanex.module_pack.BR.packPurchasedChildViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_fragment_purchased_child;
    }

    @Override
    protected void initParameters() {
        // Missing arguments keep the "" defaults; a bundle from newInstance always holds all four
        // keys.
        if (getArguments() != null) {
            typeCode = getArguments().getString("typeCode");
            packCode = getArguments().getString("packCode");
            regionCode = getArguments().getString("regionCode");
            isAll = getArguments().getBoolean("isAll");
        }
        // Example: typeCode "01" with packCode "" gives "PackPurchasedChildFragment01", so tabs
        // with the same type and pack codes share a tag.
        fragmentTag = "PackPurchasedChildFragment" + typeCode + packCode;
    }

    @Override
    public PackPurchasedChildViewModel getViewModel() {
        // Reads the fields set by initParameters, which gives the view model this tab's filter;
        // called any earlier, it would get the empty defaults and isAll false.
        viewModel = new ViewModelProvider(this).get(PackPurchasedChildViewModel.class);
        viewModel.initModel(typeCode, packCode, isAll);
        return viewModel;
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    protected void initView(View view) {
        setLoadSir(viewDataBing.recyclerView);
        adapter = new RvPackPurchasedChildAdapter(items);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Asks for the next page through onLoadMore once the list is within three items of its
        // end.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> onLoadMore());
        viewDataBing.recyclerView.setAdapter(adapter);

        // The guard prevents EventBus from throwing on a second registration when the view is
        // built again; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 自定义空页面
        mLoadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView text = (TextView) view.findViewById(R.id.text_empty);
                text.setText("您当前无套餐");
                text.setTextColor(Color.parseColor("#333333"));
                text.setTextSize(16f);
                ((ImageView)view.findViewById(R.id.img_empty)).setImageDrawable(mContext.getDrawable(R.drawable.pack_list_no_more));
                TextView btnEmpty = view.findViewById(R.id.btn_empty);
                if (!isAll) {
                    btnEmpty.setVisibility(View.VISIBLE);
                }

                btnEmpty.setOnClickListener((j) -> {
                    // 请求后台套餐列表数据
                    viewModel.isShowLoading.postValue(true);
                    viewModel.requestPacks(regionCode, new HousePackListCallback() {
                        @Override
                        public void onSuccess(List<HousePackBean> housePacks) {
                            viewModel.isShowLoading.postValue(false);
                            DialogManager.getInstance().showFilterDialog(mContext, typeCode, packCode, housePacks, new HousePackDialog2.OnPackSelectListener() {
                                @Override
                                public void onPackSelected(HousePackBean bean) {
                                    purchasePack(bean);
                                }
                            });
                        }

                        @Override
                        public void onFail(String msg) {
                            viewModel.isShowLoading.postValue(false);
                        }
                    });
                });
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewDataBing.refreshLayout.O(refreshLayout -> onRefresh(refreshLayout));

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes items, which holds the same rows as the adapter because
                // onListItemInserted copies the full list into it.
                PackPurchasedItemViewModel itemViewModel = items.get(position);
                // Only the use button is handled, and routing depends on the row's typeCode: "02"
                // opens the house main screen at index 4, and "01" goes through openRecruitPage
                // with the row's equity code.
                if (view.getId() == R.id.img_pack_purchased_use) {
                    if (itemViewModel.typeCode.equals("02")) {
                        ARouter.getInstance().build("/house/main").withInt("intent_key_house_main_index", 4).navigation();
                    } else if (itemViewModel.typeCode.equals("01")) {
                        openRecruitPage(itemViewModel.equityCode);
                    } else if (itemViewModel.typeCode.startsWith("03")) {
                        // 拼车
                        ARouter.getInstance().build("/carpool/carpoolRouterManager").navigation();
                    } else {
                        // 其他业务都跳到 我的 页面
                        ARouter.getInstance().build("/common/userCenterPushManager")
                                .withString("intentTypeCode", itemViewModel.typeCode)
                                .navigation();
                    }
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The first fetch happens here rather than in initView, so a tab loads only when lazyLoad
        // is called for it.
        viewModel.tryToRefresh();
    }

    @Override
    public void loadDataError(String msg) {
        // Load-more is marked complete rather than ended, so scrolling can ask for the page again;
        // the rows already shown stay.
        viewDataBing.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void loadMoreNoData() {
        viewDataBing.refreshLayout.B();
        // loadMoreEnd marks the list as having no further pages, so the adapter stops calling
        // onLoadMore.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the guarded registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onListItemInserted(ObservableArrayList<PackPurchasedItemViewModel> list) {
        // Each call treats the given list as the complete data set and replaces items with it
        // instead of appending, so rows are not duplicated here.
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        // 停止刷新
        viewDataBing.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onRetryBtnClick() {
        // With an EMPTY status a retry tap does nothing; any other status calls tryToRefresh.
        if (viewModel.viewStatusLiveData.getValue() == ViewStatus.EMPTY) {
            return;
        }

        viewModel.tryToRefresh();
    }

    /**
     * 支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // 只响应自己的支付回调
        if (fragmentTag.equals(BaseApplication.videoSavePath)) {
            // Reached only when fragmentTag equals BaseApplication.videoSavePath. The result is
            // then handled 150 ms later on the main thread: a toast is shown in both cases, and
            // the list is refreshed on success.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (event.isSuccess) {
                        ToastUtils.showShort("支付成功");
                        //刷新列表
                        viewModel.tryToRefresh();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150);
        }
    }
}
