/*
 * Shows one tab of the user's published house listings, filtered by the publishType and typeCode
 * arguments, and runs the per-row actions: detail navigation, urgent promotion, refresh, edit,
 * delete, taking off the shelf and putting back on the shelf. The view model loads pages and
 * reports them through onListItemInserted, which replaces itemList. Putting a row back on the
 * shelf can chain through PublishUpCallback, PayConfirmListener, PayTypeSelectListener and
 * CreateOrderCallback. These reach into the package-private viewModel, itemList, adapter,
 * fragmentTag and pendingRemovePosition. A paid re-listing finishes in onbus when the payment
 * result event arrives.
 */
package com.torvanex.module_house.mine.housemanager.manager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.fragment.MvvmBaseFragment;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.dialog.BottomPopListDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseFragmentMinePushManagerChirldBinding;
import com.torvanex.module_house.mine.housemanager.manager.adapter.RvHouseMineAskRentBuyManageAdapter;
import com.torvanex.module_house.mine.housemanager.manager.adapter.RvHouseMineCommonManageAdapter;
import com.torvanex.module_house.mine.housemanager.manager.model.PushManagerListModel;
import com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdItemViewModel;
import com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdViewModel;
import com.torvanex.module_pack.autorefresh.PackAutoRefreshActivity;
import com.torvanex.module_pack.handlerefresh.PackHandleRefreshActivity;
import com.torvanex.module_pack.topcard.PackTopCardActivity;
import com.scwang.smartrefresh.layout.a.j;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <groupName>房屋</groupName>
 * <des>房屋管理列表碎片</des>
 */
public class HouseMinePushManagerChirldFragment extends MvvmBaseFragment<HouseFragmentMinePushManagerChirldBinding, HouseMinePushManagerChirdViewModel, HouseMinePushManagerChirdItemViewModel> implements OnItemChildClickListener {

    /**
     * Both are read from the arguments in initParameters; typeCode also picks the adapter and the
     * circle-menu options, and publishType limits that menu and builds fragmentTag.
     */
    private String publishType, typeCode;                 //发布状态类型和类型编码
    /**
     * Assigned in getViewModel; the helper listener classes use it to toggle isShowLoading and to
     * call createOrder.
     */
    HouseMinePushManagerChirdViewModel viewModel;
    String fragmentTag;                                 //fragment标识
    BaseQuickAdapter adapter;                          //适配器
    /**
     * Backing list handed to the adapter; onListItemInserted refills it, and row actions remove
     * from it before calling notifyDataSetChanged.
     */
    List<HouseMinePushManagerChirdItemViewModel> itemList = new ArrayList<>();
    /**
     * Written by CreateOrderCallback when an external payment starts and read in onbus; it is an
     * itemList index as of that moment.
     */
    int pendingRemovePosition;                          //待删除位置

    /**
     * <des>创建实例</des>
     */
    public static final HouseMinePushManagerChirldFragment newInstance(String publishType, String typeCode) {
        HouseMinePushManagerChirldFragment fragment = new HouseMinePushManagerChirldFragment();
        // The values travel in the arguments Bundle rather than in fields because arguments are
        // restored when Android re-creates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("publishType", publishType);
        bundle.putString("typeCode", typeCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_mine_push_manager_chirld;
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    protected void initParameters() {
        publishType = getArguments().getString("publishType");
        typeCode = getArguments().getString("typeCode");
        // The tag differs per tab, e.g. publishType "0" gives
        // "HouseMinePushManagerChirldFragment0", so payment results can be matched to the tab that
        // started them.
        fragmentTag = "HouseMinePushManagerChirldFragment" + publishType;
    }

    @Override
    protected void initView(View view) {
        setLoadSir(viewDataBing.recyclerView);
        // A typeCode containing "0217" gets RvHouseMineAskRentBuyManageAdapter, and every other
        // code gets the common adapter; both are built on itemList.
        if (typeCode.contains("0217")) {
            adapter = new RvHouseMineAskRentBuyManageAdapter(itemList);
        } else {
            adapter = new RvHouseMineCommonManageAdapter(itemList);
        }
        // The next page is requested once the list is within three rows of its end, not only at
        // the very last row.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        viewDataBing.recyclerView.setAdapter(adapter);
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // initView harmless; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HouseMinePushManagerChirdItemViewModel model = (HouseMinePushManagerChirdItemViewModel) adapter.getData().get(position);
                // Rows with typeCode 0217 or 0218 open no detail page; 0211 and 0212 have their
                // own routes, every other code opens the shop-or-factory detail, and all of them
                // pass baselineId.
                if (model.typeCode.equals("0218") || model.typeCode.equals("0217")) {
                    return;
                }
                if (model.typeCode.equals("0211")) {
                    ARouter.getInstance()
                            .build("/house/resoldDetail")
                            .withString("detailBaselineId", model.baselineId)
                            .navigation();
                } else if (model.typeCode.equals("0212")) {
                    ARouter.getInstance()
                            .build("/house/rentOutDetail")
                            .withString("detailBaselineId", model.baselineId)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/house/shopOrFactoryDetail")
                            .withString("detailBaselineId", model.baselineId)
                            .navigation();
                }
            }
        });
        viewDataBing.refreshLayout.O(refreshLayout -> onRefresh(refreshLayout));
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void lazyLoad() {
        // The first load and the retry button both restart paging from the first page through
        // tryToRefresh.
        viewModel.tryToRefresh();
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onRetryBtnClick() {
        viewModel.tryToRefresh();
    }

    @Override
    protected void loadMoreNoData() {
        viewDataBing.refreshLayout.B();
        // loadMoreEnd marks that no further pages exist, while loadDataError uses loadMoreComplete
        // so that loading more can be tried again.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void loadDataError(String message) {
        viewDataBing.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListItemInserted(ObservableArrayList<HouseMinePushManagerChirdItemViewModel> items) {
        // Replaces rather than appends, so afterwards itemList holds exactly what items holds.
        itemList.clear();
        itemList.addAll(items);
        adapter.notifyDataSetChanged();
        viewDataBing.refreshLayout.B();     //关闭刷新
        adapter.getLoadMoreModule().loadMoreComplete();    //关闭加载
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent are ignored, so a screen closed without returning data leaves
        // the row flags unchanged.
        if (data == null) {
            return;
        }
        // Code 1 comes back from PackTopCardActivity (urgent button) and code 2 from
        // PackAutoRefreshActivity (smart refresh). The returned baseline id finds the row, and its
        // flag is set to 1. This blocks a second request and switches the off-shelf and delete
        // prompts to their warning text. Only the first matching row is updated.
        if (requestCode == 1) {
            if (data.getExtras() != null) {
                String detailBaselineId = data.getExtras().getString("intent_key_detail_baseline_id");
                for (int i = 0; i < itemList.size(); i++) {
                    HouseMinePushManagerChirdItemViewModel model = itemList.get(i);
                    if (model.baselineId.equals(detailBaselineId)) {
                        model.urgent = 1;
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        } else if (requestCode == 2) {
            if (data.getExtras() != null) {
                String detailBaselineId = data.getExtras().getString("intent_key_detail_baseline_id");
                for (int i = 0; i < itemList.size(); i++) {
                    HouseMinePushManagerChirdItemViewModel model = itemList.get(i);
                    if (model.baselineId.equals(detailBaselineId)) {
                        model.refresh = 1;
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so that the bus stops delivering payment events
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * <des>下拉刷新</des>
     */
    private void onRefresh(j refreshLayout) {
        // Pull-to-refresh and the load-more listener both hand paging to the view model, which
        // reports back through onListItemInserted, loadMoreNoData or loadDataError.
        viewModel.tryToRefresh();
    }

    /**
     * <des>上拉加载更多</des>
     */
    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    /**
     * <des>支付回调</des>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus eventBus) {
        // Every tab subscribes to the same event type. This one acts only when
        // BaseApplication.videoSavePath equals its fragmentTag, the tag passed to PayManager when
        // the payment began.
        if (!BaseApplication.videoSavePath.equals(fragmentTag)) {
            return;
        }
        // new Handler() binds to the main looper here because the subscriber runs on the main
        // thread; the result is handled 150 ms after the event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (eventBus.isSuccess) {
                    // Removes by the index that CreateOrderCallback.onSuccess stored when payment
                    // started, so it relies on itemList keeping the same order until the result
                    // arrives.
                    itemList.remove(pendingRemovePosition);
                    adapter.notifyDataSetChanged();
                    DialogManager.getInstance().showMultiFieldDialog(mContext, "信息已提交审核，请耐心等待", null, null, null, "确定", new DialogClickListener() {
                                @Override
                                public void onClickCancel() {

                                }

                                @Override
                                public void onClickSubmit() {

                                }
                            }
                    );
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150);
    }


    @Override
    public HouseMinePushManagerChirdViewModel getViewModel() {
        // publishType and typeCode must already have been read in initParameters, because
        // initModel receives them here; the returned instance is also kept in the viewModel field
        // for the helper classes.
        viewModel = new ViewModelProvider(this).get(HouseMinePushManagerChirdViewModel.class);
        viewModel.initModel(publishType, typeCode);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The row is looked up in itemList by adapter position, so itemList and the adapter data
        // have to stay in the same order.
        HouseMinePushManagerChirdItemViewModel item = itemList.get(position);
        if (view.getId() == R.id.tv_house_manager_item_urgent) {
            // urgent becomes 1 in onActivityResult after a top-card request returns, which stops a
            // second request for the same row.
            if (item.urgent == 1) {
                ToastUtils.showShort("加急推广中，暂不可使用");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("intentTypeCode", item.typeCode);
            bundle.putString("intent_key_detail_baseline_id", item.baselineId);
            bundle.putString("intent_key_detail_region_code", item.region);
            // Request code 1 sends the returned baseline id to the urgent branch of
            // onActivityResult.
            openActivityForResult(PackTopCardActivity.class, bundle, 1);
        } else if (view.getId() == R.id.tv_house_manager_item_refresh) {
            DialogManager.getInstance()
                    .showListChoiceDialog(mContext, "取消", new String[]{"手动刷新", "智能刷新"},
                            new BottomPopListDialog.BottomPopListener() {
                                @Override
                                public void onItemSelected(String label) {
                                    // Only smart refresh checks the refresh flag and waits for a
                                    // result (code 2). Any other label, here manual refresh, opens
                                    // PackHandleRefreshActivity without a result.
                                    if (label.equals("智能刷新")) {
                                        if (item.refresh == 1) {
                                            ToastUtils.showShort("智能刷新中，暂不可使用");
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("intentTypeCode", item.typeCode);
                                        bundle.putString("intent_key_detail_baseline_id", item.baselineId);
                                        bundle.putString("intent_key_detail_region_code", item.region);
                                        openActivityForResult(PackAutoRefreshActivity.class, bundle, 2);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("intentTypeCode", item.typeCode);
                                        bundle.putString("intent_key_detail_baseline_id", item.baselineId);
                                        bundle.putString("intent_key_detail_region_code", item.region);
                                        openActivity(PackHandleRefreshActivity.class, bundle);
                                    }
                                }

                                @Override
                                public void onClickCancel() {

                                }
                            });
        } else if (view.getId() == R.id.tv_house_manager_item_circle) {
            String[] httpList = null;
            // In the publishType "0" tab, rows with typeCode 0217 or 0218 offer delete only; in
            // other tabs they also offer edit, and every other typeCode offers taking off the
            // shelf plus delete.
            if (item.typeCode.equals("0217") || item.typeCode.equals("0218")) {
                //求购/求租(编辑/删除)
                if ("0".equals(publishType)) {
                    httpList = new String[]{"删除"};
                } else {
                    httpList = new String[]{"编辑", "删除"};
                }

            } else {
                //出售/出租/商铺/工厂(下架信息/删除)
                httpList = new String[]{"下架信息", "删除"};
            }
            DialogManager.getInstance()
                    .showListChoiceDialog(mContext, "取消", httpList,
                            new BottomPopListDialog.BottomPopListener() {
                                @Override
                                public void onItemSelected(String label) {
                                    // Labels are matched as strings, so these texts must equal the
                                    // entries put into httpList above.
                                    if (label.equals("下架信息")) {
                                        confirmOffShelf(position);
                                    }
                                    if (label.equals("删除")) {
                                        confirmDelete(position);
                                    }
                                    if (label.equals("编辑")) {
                                        navigateToPublish(item.baselineId, item.typeCode);
                                    }
                                }

                                @Override
                                public void onClickCancel() {

                                }
                            });
        } else if (view.getId() == R.id.tv_house_manager_item_off) {

            confirmOffShelf(position);

        } else if (view.getId() == R.id.tv_house_manager_item_up) {

            upShelf(position);

        } else if (view.getId() == R.id.tv_house_manager_item_delete) {

            confirmDelete(position);

        } else if (view.getId() == R.id.tv_house_manager_item_set) {

            navigateToPublish(item.baselineId, item.typeCode);

        } else if (view.getId() == R.id.tv_house_manager_item_reject) {
            DialogManager.getInstance().showTipDialog(mContext, item.reason);
        }
    }

    /**
     *
     * <des>上架信息</des>
     */
    private void upShelf(int position) {
        // Loading is turned off by whichever callback answers: submitUpShelf's own callback or
        // PublishUpCallback.
        viewModel.isShowLoading.postValue(true);
        final HouseMinePushManagerChirdItemViewModel model = itemList.get(position);
        // Rows with typeCode 0217 or 0218 change state directly, with no quota or price check.
        // Other rows first query the remaining release allowance, and PublishUpCallback then
        // chooses between a paid confirmation and a count-based one.
        if (model.typeCode.equals("0217") || model.typeCode.equals("0218")) {
            submitUpShelf(position, model);
        } else {   //出售出租
            viewModel.loadReleaseLeft(model.region, model.typeCode, new PublishUpCallback(this,position,model));
        }
    }

    /**
     *
     * <des>下架提示</des>
     */
    private void confirmOffShelf(int position) {
        final HouseMinePushManagerChirdItemViewModel item = itemList.get(position);
        // The prompt depends on the two flags: both set gives the combined warning, refresh or
        // urgent alone gives its own warning, and neither gives a plain question; e.g. urgent 1
        // and refresh 0 yields the urgent-only text.
        DialogManager.getInstance()
                .showMultiFieldDialog(mContext, item.refresh == 1 && item.urgent == 1 ? "本条房源处于加急推广与智能刷新中，下架房源将视为自动作废" : item.refresh == 1 ? "本条房源处于智能刷新中，下架房源将视为自动作废" : item.urgent == 1 ? "本条房源处于加急推广中，下架房源将视为自动作废" : "确定要下架吗？",
                        null, null, "取消", "确定", new DialogClickListener() {
                            @Override
                            public void onClickSubmit() {
                                viewModel.isShowLoading.postValue(true);
                                // confirmOffShelf sends state "2" and submitUpShelf sends "1"
                                // through the same changeReleaseState call.
                                viewModel.changeReleaseState(item.baselineId, item.typeCode, "2", new PushManagerListModel.ReleaseStateCallback() {
                                    @Override
                                    public void onSuccess(String type) {
                                        viewModel.isShowLoading.postValue(false);
                                        // On success the row taken off the shelf is removed from
                                        // this tab.
                                        itemList.remove(item);
                                        adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        viewModel.isShowLoading.postValue(false);
                                        ToastUtils.showShort(msg);
                                    }
                                });
                            }

                            @Override
                            public void onClickCancel() {

                            }
                        });
    }

    /**
     *
     * <des>删除提示</des>
     */
    private void confirmDelete(int position) {
        final HouseMinePushManagerChirdItemViewModel item = itemList.get(position);
        DialogManager.getInstance()
                .showMultiFieldDialog(mContext, item.refresh == 1 && item.urgent == 1 ? "本条房源处于加急推广与智能刷新中，删除房源将视为自动作废" : item.refresh == 1 ? "本条房源处于智能刷新中，删除房源将视为自动作废" : item.urgent == 1 ? "本条房源处于加急推广中，删除房源将视为自动作废" : "确定要删除吗？",
                        null, null, "取消", "确定", new DialogClickListener() {
                            @Override
                            public void onClickSubmit() {
                                viewModel.isShowLoading.postValue(true);
                                viewModel.deletePush(item.baselineId, item.typeCode, new PushManagerListModel.DeleteCallback() {
                                    @Override
                                    public void onSuccess() {
                                        viewModel.isShowLoading.postValue(false);
                                        // The item object captured when the dialog opened is
                                        // removed, not the position passed in.
                                        itemList.remove(item);
                                        adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        viewModel.isShowLoading.postValue(false);
                                        ToastUtils.showShort(msg);
                                    }
                                });
                            }

                            @Override
                            public void onClickCancel() {

                            }
                        });
    }

    /**
     * <des>跳转发布</des>
     */
    private void navigateToPublish(String baselineId, String typeCode) {
        // A typeCode matching no case opens nothing. Codes 0213 to 0216 and 0219 share one publish
        // route and are told apart by intent_key_publish_type and the title; 0217 and 0218 share
        // the ask route in the same way.
        switch (typeCode) {
            case "0211": //出售住房
                ARouter.getInstance()
                        .build("/house/publishResoldHouse")
                        .withString("detailBaselineId", baselineId)
                        .navigation();
                break;
            case "0212": //出租住房
                ARouter.getInstance()
                        .build("/house/publishRentOutHouseNew")
                        .withString("detailBaselineId", baselineId)
                        .navigation();
                break;
            case "0213": //出售商铺
                ARouter.getInstance()
                        .build("/house/publishShopOrFactoryNew")
                        .withString("detailBaselineId", baselineId)
                        .withString("intent_key_publish_type", "0213")
                        .withString("intent_key_act_title", "出售商铺")
                        .navigation();
                break;
            case "0214": //出租商铺
                ARouter.getInstance()
                        .build("/house/publishShopOrFactoryNew")
                        .withString("detailBaselineId", baselineId)
                        .withString("intent_key_publish_type", "0214")
                        .withString("intent_key_act_title", "出租商铺")
                        .navigation();
                break;
            case "0215": //出售工厂
                ARouter.getInstance()
                        .build("/house/publishShopOrFactoryNew")
                        .withString("detailBaselineId", baselineId)
                        .withString("intent_key_publish_type", "0215")
                        .withString("intent_key_act_title", "出售厂房")
                        .navigation();
                break;
            case "0216": //出租工厂
                ARouter.getInstance()
                        .build("/house/publishShopOrFactoryNew")
                        .withString("detailBaselineId", baselineId)
                        .withString("intent_key_publish_type", "0216")
                        .withString("intent_key_act_title", "出租厂房")
                        .navigation();
                break;
            case "0217": //求租
                ARouter.getInstance()
                        .build("/house/publishAskBuy")
                        .withString("intent_key_publish_type", "0217")
                        .withString("detailBaselineId", baselineId)
                        .withString("intent_key_act_title", "求租")
                        .navigation();
                break;
            case "0218": //求购
                ARouter.getInstance()
                        .build("/house/publishAskBuy")
                        .withString("intent_key_publish_type", "0218")
                        .withString("detailBaselineId", baselineId)
                        .withString("intent_key_act_title", "求购")
                        .navigation();
                break;
            case "0219": //生意转让
                ARouter.getInstance()
                        .build("/house/publishShopOrFactoryNew")
                        .withString("detailBaselineId", baselineId)
                        .withString("intent_key_publish_type", "0219")
                        .withString("intent_key_act_title", "生意转让")
                        .navigation();
                break;
        }
    }

    /**
     * <des>支付弹窗</des>
     */
    void showPayDialog(final int position, final String integralBalance, final String diamond,
                       final HouseMinePushManagerChirdItemViewModel model) {
        // The price is built from integralBalance and "100" with FormatUtils.formatQuotient,
        // exactly as PublishUpCallback builds its confirmation text, so both dialogs show the same
        // figure; the PayTypeSelectListener carries model and position into the order.
        String sPrice = FormatUtils.formatQuotient(integralBalance, "100");
        DialogManager.getInstance()
                .showMessageDialog(mContext, sPrice, diamond, new PayTypeSelectListener(this, model, position));
    }

    /**
     * <des>提交上架信息</des>
     */
    final void submitUpShelf(final int position, HouseMinePushManagerChirdItemViewModel model) {
        // Callers turn loading on first, either upShelf or PublishConfirmListener, and both
        // callbacks here turn it off; on success the row leaves this tab and a review notice is
        // shown.
        viewModel.changeReleaseState(model.baselineId, model.typeCode, "1", new PushManagerListModel.ReleaseStateCallback() {
            @Override
            public void onSuccess(String type) {
                viewModel.isShowLoading.postValue(false);
                itemList.remove(model);
                adapter.notifyDataSetChanged();
                DialogManager.getInstance().showMultiFieldDialog(mContext, "信息已提交审核，请耐心等待", null, null, null, "确定", new DialogClickListener() {
                            @Override
                            public void onClickCancel() {

                            }

                            @Override
                            public void onClickSubmit() {

                            }
                        }
                );
            }

            @Override
            public void onFail(String msg) {
                viewModel.isShowLoading.postValue(false);
                ToastUtils.showShort(msg);
            }
        });
    }

}
