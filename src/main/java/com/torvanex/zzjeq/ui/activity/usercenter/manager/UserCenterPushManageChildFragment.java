/*
 * Shows one tab of the user's published listings, chosen by the typeCode and type arguments, as a
 * paged list drawn from the shared items list. Pin and smart-refresh buttons open pack screens
 * whose results set status flags on the row. Take-down and delete ask for confirmation, call the
 * view model and drop the row. Shelve runs a chain of helper callbacks: release info, a price or
 * free prompt, pay type, then order creation. Edit opens a publish screen picked by typeCode, and
 * a payment result arriving on EventBus removes the row at pendingPosition.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.fragment.MvvmBaseFragment;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.dialog.BottomPopListDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.module_pack.autorefresh.PackAutoRefreshActivity;
import com.torvanex.module_pack.handlerefresh.PackHandleRefreshActivity;
import com.torvanex.module_pack.topcard.PackTopCardActivity;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.databinding.FragmentUserCenterPushManageChildBinding;
import com.torvanex.zzjeq.model.bean.PublishType;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.PublishWithLifeServiceActivity;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishWithTransferActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishWithUsedActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithGongChengCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithHuoCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithJiaYongCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithKeCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithUsedCarActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.adapter.RvUserCenterPushManagerChirdAdapter;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.model.PushManageModel;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel.PushManageItem;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel.UserCenterPushManageChildViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import common.util.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class UserCenterPushManageChildFragment extends MvvmBaseFragment<FragmentUserCenterPushManageChildBinding, UserCenterPushManageChildViewModel, PushManageItem> implements OnItemChildClickListener {

    /**
     * Set in getViewModel and used by the helper callbacks to toggle isShowLoading and to call the
     * model.
     */
    UserCenterPushManageChildViewModel viewModel;
    /**
     * Wraps items directly, so changes to items appear only after notifyDataSetChanged.
     */
    RvUserCenterPushManagerChirdAdapter adapter;
    /**
     * Shared with the adapter and the helper callbacks, which remove rows from it by index.
     */
    List<PushManageItem> items = new ArrayList<>();
    /**
     * Passed to PayManager with each payment and compared in onbus, so a payment result is handled
     * only by the tab whose tag matches.
     */
    String pageTag;
    /**
     * Set by CreateOrderCallback just before a WeChat or Alipay payment starts; onbus removes this
     * index on success.
     */
    int pendingPosition;//正在操作的数据
    private String typeCode;
    private String type;

    @Override
    protected void initParameters() {
        // Without arguments, typeCode and type stay null and pageTag ends in "null".
        if (null != getArguments()) {
            typeCode = getArguments().getString("typeCode");
            type = getArguments().getString("type");
        }
        // For typeCode "0601" the tag is the fixed prefix followed by "0601", so each tab gets its
        // own tag.
        pageTag = "HouseMinePushManagerChirldFragment" + typeCode;
    }

    @Override
    protected void initView(View view) {
        setLoadSir(viewDataBing.recyclerView);
        adapter = new RvUserCenterPushManagerChirdAdapter(items);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Load more fires once the list scrolls to within 3 items of its end, and that calls
        // loadMore.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> loadMore());
        viewDataBing.recyclerView.setAdapter(adapter);
        // Registered here and unregistered in onDestroy; onbus receives PayResultEventBus only
        // between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViewObservable() {
        // The lambda given to the refresh layout forwards pull-to-refresh to onRefresh, which
        // calls tryToRefresh.
        viewDataBing.refreshLayout.O(refreshLayout -> onRefresh(refreshLayout));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A row tap opens the detail screen for the item's typeCode and baselineId.
                PushManageItem clickItem = items.get(position);
                RouterManager.getInstance().navigateToDetail(clickItem.typeCode, clickItem.baselineId);
            }
        });
        // Taps on buttons inside a row go to onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void lazyLoad() {
        // The list is first requested when the tab is lazily loaded, through the same tryToRefresh
        // that pull-to-refresh uses.
        viewModel.tryToRefresh();
    }

    @Override
    public void loadDataError(String message) {
        viewDataBing.refreshLayout.B();
        // Marks load more as complete rather than ended, so the list can still request another
        // page after an error.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void loadMoreNoData() {
        viewDataBing.refreshLayout.B();
        // loadMoreEnd marks that no further pages follow, so scrolling stops asking for more.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center_push_manage_child;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public UserCenterPushManageChildViewModel getViewModel() {
        // ViewModelProvider scoped to this fragment returns the same instance on later calls.
        // initModel relies on type and typeCode already read in initParameters.
        viewModel = new ViewModelProvider(this).get(UserCenterPushManageChildViewModel.class);
        viewModel.initModel(type, typeCode);
        return viewModel;
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onListItemInserted(ObservableArrayList<PushManageItem> list) {
        // Replaces the whole list instead of appending, so each delivery must hold every row to
        // show.
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        viewDataBing.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.tryToRefresh();
    }

    private void loadMore() {
        viewModel.tryToNextPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus eventBus) {
        // Returns unless BaseApplication.videoSavePath equals this tab's pageTag, so other
        // registered tabs ignore the event.
        if (!BaseApplication.videoSavePath.equals(pageTag)) {
            return;
        }
        // The Handler is created on the main thread because the subscriber runs on
        // ThreadMode.MAIN, so run executes there after 150 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (eventBus.isSuccess) {
                    // Removes the row recorded by CreateOrderCallback before payment started.
                    items.remove(pendingPosition);
                    adapter.notifyDataSetChanged();
                    DialogManager.getInstance().showMultiFieldDialog(mContext, "信息已提交审核，请耐心等待", null,
                            null, null, "确定", new DialogClickListener() {
                                @Override
                                public void onClickSubmit() {
                                }

                                @Override
                                public void onClickCancel() {
                                }
                            });
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150);
    }

    //点击item的内部控件回调
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        PushManageItem clickItem = items.get(position);
        // Pinning is refused while topStatus is 1. Otherwise PackTopCardActivity opens with
        // request code 1, and onActivityResult marks the row pinned.
        if (view.getId() == R.id.txt_top_card) {
            if (clickItem.topStatus == 1) {
                ToastUtils.showShort("置顶中，暂不可使用");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("intentTypeCode", clickItem.typeCode);
            bundle.putString("intent_key_detail_baseline_id", clickItem.baselineId);
            bundle.putString("intent_key_detail_region_code", clickItem.regionCode);
            openActivityForResult(PackTopCardActivity.class, bundle, 1);

        } else if (view.getId() == R.id.txt_refresh) {
            // Only smart refresh is blocked while autoRefreshStatus is 1 and uses request code 2;
            // manual refresh opens without waiting for a result.
            DialogManager.getInstance().showListChoiceDialog(mContext, "取消", new String[]{"手动刷新", "智能刷新"}, new BottomPopListDialog.BottomPopListener() {
                @Override
                public void onItemSelected(String data) {
                    if (data.equals("智能刷新")) {
                        if (clickItem.autoRefreshStatus == 1) {
                            ToastUtils.showShort("智能刷新中，暂不可使用");
                            return;
                        }
                        //智能刷新
                        Bundle bundle = new Bundle();
                        bundle.putString("intentTypeCode", clickItem.typeCode);
                        bundle.putString("intent_key_detail_baseline_id", clickItem.baselineId);
                        bundle.putString("intent_key_detail_region_code", clickItem.regionCode);
                        openActivityForResult(PackAutoRefreshActivity.class, bundle, 2);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("intentTypeCode", clickItem.typeCode);
                        bundle.putString("intent_key_detail_baseline_id", clickItem.baselineId);
                        bundle.putString("intent_key_detail_region_code", clickItem.regionCode);
                        openActivity(PackHandleRefreshActivity.class, bundle);
                    }
                }

                @Override
                public void onClickCancel() {
                }
            });
        } else if (view.getId() == R.id.txt_setting) {
            // Any option other than the take-down entry maps to operateType "2", the delete path.
            DialogManager.getInstance().showListChoiceDialog(mContext, "取消", new String[]{"下架信息", "删除"}, new BottomPopListDialog.BottomPopListener() {
                @Override
                public void onItemSelected(String data) {
                    if (data.equals("下架信息")) {
                        showOperateConfirm(position, "1");//1下架
                    } else {
                        showOperateConfirm(position, "2");//删除
                    }
                }

                @Override
                public void onClickCancel() {
                }
            });
        } else if (view.getId() == R.id.txt_shelve) {
            // Starts the shelve chain; the release-info reply is handled by PushPayCallback.
            showShelveDialog(position);
        } else if (view.getId() == R.id.txt_delete) {
            // Same delete confirmation as the settings menu, without the option list.
            showOperateConfirm(position, "2");//删除
        } else if (view.getId() == R.id.txt_go_publish) {
            openPublishActivity(clickItem);
        } else if (view.getId() == R.id.txt_tip) {
            DialogManager.getInstance().showTipDialog(mContext, clickItem.tipMessage);
        }
    }

    //打开编辑的页面
    private void openPublishActivity(PushManageItem clickItem) {

        // Fetches the PublishType rows whose publish_id equals typeCode; only the non-life-service
        // path uses them.
        List<PublishType> publishTypes = LitePal.where("publish_id=?", clickItem.typeCode).find(PublishType.class);
        Logger.debug("点击了编辑的条目clickItem.typeCode======" + clickItem.typeCode);
        // A typeCode starting with "11", such as "1101", goes to the life-service screen with
        // parent "11" and no PublishType extra.
        if (clickItem.typeCode.startsWith("11")) {
            //生活服务
            Intent lifeServiceIntent = new Intent(mContext, PublishWithLifeServiceActivity.class);
            // The republish flag is true only when this tab's type is "1".
            lifeServiceIntent.putExtra("intent_key_publish_republish", "1".equals(type));
            lifeServiceIntent.putExtra("typeCode", clickItem.typeCode);
            lifeServiceIntent.putExtra("publish_parent_type", "11");
            lifeServiceIntent.putExtra("detailBaselineId", clickItem.baselineId);
            mContext.startActivity(lifeServiceIntent);
            return;
        }

        Class<?> clazz;
        String parentTypeCode = "";
        // Maps each listed typeCode to its screen and parent code; for example "0603" gives
        // PublishWithHuoCheActivity with parent "06", and "0402" gives PublishWithUsedActivity
        // with parent "04".
        switch (clickItem.typeCode) {
            case "0701":
                clazz = PublishWithTransferActivity.class;
                parentTypeCode = "07";
                break;
            case "0702":
                clazz = PublishWithTransferActivity.class;
                parentTypeCode = "07";
                break;
            case "0601":
                clazz = PublishWithJiaYongCheActivity.class;
                parentTypeCode = "06";
                break;

            case "0602":
                clazz = PublishWithGongChengCheActivity.class;
                parentTypeCode = "06";
                break;
            case "0603":
                clazz = PublishWithHuoCheActivity.class;
                parentTypeCode = "06";
                break;
            case "0604":
                clazz = PublishWithKeCheActivity.class;
                parentTypeCode = "06";
                break;
            case "0605":
                clazz = PublishWithUsedCarActivity.class;
                parentTypeCode = "06";
                break;
            case "0401":
                clazz = PublishWithUsedActivity.class;
                parentTypeCode = "04";
                break;
            case "0402":
                clazz = PublishWithUsedActivity.class;
                parentTypeCode = "04";
                break;
            default:
                clazz = null;
                break;
        }
        // A typeCode missing from the switch opens nothing.
        if (clazz == null) {
            return;
        }
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra("intent_key_publish_republish", "1".equals(type));
        // Requires the query above to have found at least one PublishType; the first is passed as
        // a Serializable extra.
        intent.putExtra("publish_type_bean", (Serializable) publishTypes.get(0));
        intent.putExtra("typeCode", clickItem.typeCode);
        intent.putExtra("publish_parent_type", parentTypeCode);
        intent.putExtra("detailBaselineId", clickItem.baselineId);
        mContext.startActivity(intent);
    }

    /**
     * 显示二次确认的界面
     */
    private void showOperateConfirm(int position, String operateType) {
        // operateType is "1" for take-down and "2" for delete; any other value leaves sign empty
        // in the messages below.
        PushManageItem clickItem = items.get(position);
        //下架 1   2删除
        String sign = "";
        if (operateType.equals("1")) {
            sign = "下架";
        } else if (operateType.equals("2")) {
            sign = "删除";
        }
        String msg = "";
        // Both flags are checked first so a row both pinned and on smart refresh gets the combined
        // warning. For example, topStatus 1 with autoRefreshStatus 0 falls to the pinned-only
        // warning, and both 0 gives the plain confirm question.
        if (clickItem.autoRefreshStatus == 1 && clickItem.topStatus == 1) {
            //置顶跟刷新中
            msg = "置顶与智能刷新中，" + sign + "将视为主动作废";
        } else if (clickItem.autoRefreshStatus == 1) {
            msg = "智能刷新中，" + sign + "将视为主动作废";
        } else if (clickItem.topStatus == 1) {
            msg = "置顶中，" + sign + "将视为主动作废";
        } else {
            msg = "确定要" + sign + "吗？";
        }
        DialogManager.getInstance().showMultiFieldDialog(mContext, msg, null, null, "取消", "确定", new DialogClickListener() {
            @Override
            public void onClickSubmit() {
                viewModel.isShowLoading.postValue(true);
                // The model's refresh call carries out the chosen operation. Success removes the
                // row at the position captured when the dialog opened.
                viewModel.refresh(clickItem.baselineId, clickItem.typeCode, operateType, new PushManageModel.UpdateCallback() {
                    @Override
                    public void onSuccess(String data) {
                        viewModel.isShowLoading.postValue(false);
                        items.remove(position);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String message) {
                        viewModel.isShowLoading.postValue(false);
                        ToastUtils.showShort(message);
                    }
                });
            }

            @Override
            public void onClickCancel() {

            }
        });

    }

    /**
     * 请求上架信息并弹出对应的确认框
     */
    private void showShelveDialog(int position) {
        // PushPayCallback hides this indicator in each of its replies.
        viewModel.isShowLoading.postValue(true);
        PushManageItem clickItem = items.get(position);
        viewModel.getReleaseInfo(clickItem.baselineId, clickItem.typeCode, new PushPayCallback(this, clickItem, position));

    }

    /**
     * Called by PayConfirmListener once the price prompt is confirmed. The chosen pay type goes to
     * a PayMethodListener bound to this row.
     */
    final void showPayDialog(int position, String ebeans, String priceEb, PushManageItem item) {
        // Derives the first amount the same way PushPayCallback builds its price prompt.
        String priceRmb = FormatUtils.formatQuotient(ebeans, "100");
        DialogManager.getInstance().showMessageDialog(mContext, priceRmb, priceEb, new PayMethodListener(this, item, position));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a result intent neither status flag changes.
        if (data == null) {
            return;
        }
        // Code 1 comes from the pin screen. The first row whose baselineId equals the returned id
        // gets topStatus 1, and a null id matches no row.
        if (requestCode == 1) {//置顶
            if (data.getExtras() != null) {
                String intentId = data.getExtras().getString("intent_key_detail_baseline_id");
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).baselineId.equals(intentId)) {
                        //置顶
                        items.get(i).topStatus = 1;
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else if (requestCode == 2) {//智能刷新
            if (data.getExtras() != null) {
                String intentId = data.getExtras().getString("intent_key_detail_baseline_id");
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).baselineId.equals(intentId)) {
                        //智能刷新
                        items.get(i).autoRefreshStatus = 1;
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * The "typeCode" and "type" arguments are read back in initParameters.
     */
    public static UserCenterPushManageChildFragment newInstance(String typeCode, String type) {
        UserCenterPushManageChildFragment fragment = new UserCenterPushManageChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeCode", typeCode);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
