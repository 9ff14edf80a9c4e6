/*
 * Lists the user's own promotion posts for one publish type, with pull-to-refresh, paging and
 * per-item actions. Row taps open a detail route chosen by post type. Row buttons go through
 * onItemChildClick to delete or take down a post (via a confirm dialog and submitUpdate), open the
 * edit or promote pages, show a rejection reason, or start pinning. Pinning chains several steps:
 * getMallPacketList feeds HousePackObserver, whose dialog reports the chosen pack to
 * HousePackSelectCallback, which calls startPayment. That creates an order and hands it to WeChat
 * or Alipay, and onbus reloads the list when a pay result event passes its check.
 */
package com.torvanex.zzjeq.ui.fragment.LocalPromotion;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.request.UpdatePublishMsgRequest;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPromotionBaseBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.localPromotion.RvLocalPromotionMyPushAdapter;
import com.torvanex.zzjeq.ui.base.BaseDialog;
import com.torvanex.zzjeq.ui.base.BaseDialogFragment;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 本地靓推 - 我发布的列表
 */
public class LocalPromotionUserPublishFragment extends LazyLoadFragment implements
        OnItemChildClickListener, OnRefreshListener {

    @BindView(R.id.rv_local_my_push)
    RecyclerView rvLocalMyPush;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    RvLocalPromotionMyPushAdapter adapter; //我发布的列表适配器
    private String publishType;
    /**
     * Key passed to PayManager with each payment and compared in onbus before a pay result is
     * acted on.
     */
    private String tag = "LocalPromotionUserPublishFragment";
    /**
     * Pack chosen in the pinning dialog, written by HousePackSelectCallback.
     */
    HousePackBean selectedPack;

    @Override
    public void onInnerClick(View view) {

    }

    /**
     * Create the fragment through this method, since onCreate reads "publishType" from these
     * arguments.
     */
    public static final LocalPromotionUserPublishFragment newInstance(String publishType) {
        LocalPromotionUserPublishFragment fragment = new LocalPromotionUserPublishFragment();
        Bundle bundle = new Bundle();
        bundle.putString("publishType", publishType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    /**
     * Keeps the current pageNum; only a refresh resets it to 1.
     */
    private void loadMore() {
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_local_promotion_user_publish;
    }

    @Override
    public void onFirstVisible() {
        refreshLayout.setOnRefreshListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // Button taps inside a row go to onItemChildClick; taps elsewhere on the row go to the
        // listener below.
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> adapter1,
                    @NonNull final View view, final int position) {
                LocalPromotionBaseBean data = (LocalPromotionBaseBean) adapter1.getData()
                        .get(position);
                // Only postType "1" opens the normal detail; any other value, null included, opens
                // the red detail route.
                if ("1".equals(data.postType)) {
                    ARouter.getInstance().build("/localp/localNormalDetail")
                            .withString("detailBaselineId", data.baselineId).navigation();
                } else {
                    ARouter.getInstance().build("/localp/localRedDetail")
                            .withString("detailBaselineId", data.baselineId).navigation();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The first page is loaded when the base class calls lazyLoad, not on every resume.
        loadData(true);
    }

    @Override
    public void initView(View view) {
        // publishType, read in onCreate, is passed to the adapter here, so it must be set before
        // the view is built.
        adapter = new RvLocalPromotionMyPushAdapter(publishType, new ArrayList<>());
        rvLocalMyPush.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts when four items remain below the visible ones.
        adapter.getLoadMoreModule().setPreLoadNumber(4);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null if no arguments were set, so the fragment relies on newInstance
        // having been used.
        publishType = getArguments()
                .getString("publishType");
    }

    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh resets paging; load-more requests continue from the current pageNum.
            pageNum = 1;
        }
        ApiFactory.getLocalPromotionApi().getMyReleaseList(pageNum, pageSize, publishType)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<JeqListBean<LocalPromotionBaseBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<LocalPromotionBaseBean> quickList) {
                        // The response wraps its items in a list field, and only that list goes to
                        // bindListData.
                        bindListData(quickList.list, adapter, isRefresh);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // After a failure the refresh layout's B() is called and a failed
                        // load-more is marked failed; unlike the pay detail list, no error view is
                        // set here.
                        refreshLayout.B();
                        if (!isRefresh) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        // position indexes the adapter's current data; the same position is used later to remove
        // the row once a status update succeeds.
        final LocalPromotionBaseBean item = (LocalPromotionBaseBean) adapter1.getData()
                .get(position);

        switch (view.getId()) {
            case R.id.tv_local_promotion_my_push_3: //删除
                // Delete sends status "2" and take-down sends "1" for the same baselineId and
                // typeCode; the dialog's edit button is offered only for posts with postType "2".
                showConfirmDialog("确定要删除吗？", "删除", "2".equals(item.postType),
                        new UpdatePublishMsgRequest(item.baselineId, item.typeCode, "2"), position);
                break;
            case R.id.tv_local_promotion_my_push_4:
            // Both edit buttons open the edit route; the promote button below opens the publish
            // route instead.
            case R.id.tv_local_promotion_my_push_5: //编辑信息
                openEditPage(item, true);
                break;
            case R.id.tv_local_promotion_my_push_6: //下架
                showConfirmDialog("确定要下架吗？", "立即下架", "2".equals(item.postType),
                        new UpdatePublishMsgRequest(item.baselineId, item.typeCode, "1"), position);
                break;
            case R.id.tv_local_promotion_my_push_7: //查看原因
                // The reason dialog passes no request, so its confirm button only closes the
                // dialog.
                showConfirmDialog(item.reason, "确定", false, null, position);
                break;
            case R.id.tv_local_promotion_my_push_8: //我要推广
                openEditPage(item, false);
                break;
            case R.id.tv_local_promotion_my_push_9: //置顶
                // A post that is already pinned (urgent 1) gets an information dialog whose
                // buttons do nothing, and no request is made.
                if (item.urgent == 1) {
                    DialogManager.getInstance().showMultiFieldDialog(mContext, "信息处于置顶中，暂不可重复使用", "", "", "", "确定", new DialogClickListener() {
                        @Override
                        public void onClickCancel() {

                        }

                        @Override
                        public void onClickSubmit() {

                        }
                    }, "#FF4F4E");
                    return;
                }
                // Fetches the packs for the post's region; HousePackObserver shows them, and the
                // chosen pack leads to startPayment with this item.
                ApiFactory.getLocalPromotionApi()
                        .getMallPacketList(item.region, "urgentCard", "15")
                        .compose(this.bindToLifecycle())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new HousePackObserver(this, item));

                break;
            default:
                break;
        }

    }

    /*
     * 确认弹窗，确认后提交 updateRequest 并移除 position 处的条目
     * @Param: title: 标题  confirmText:确认文字  showEditButton:是否显示编辑按钮
     */
    private void showConfirmDialog(String title, String confirmText, boolean showEditButton,
            final UpdatePublishMsgRequest updateRequest, final int position) {
        BaseDialog.Builder baseBuilder = new BaseDialogFragment.Builder<>(getActivity());
        // The edit button is hidden when this fragment's publishType is "2" or showEditButton is
        // false. For example, publishType "1" with a delete on a postType "2" post shows it, while
        // the reason dialog never does.
        baseBuilder.setContentView(R.layout.dialog_local_promotion_confirm);
        //设置标题
        baseBuilder.setText(R.id.tv_local_promotion_user_publish_2, title);
        //设置确定按钮文字
        baseBuilder.setText(R.id.tv_confirm, confirmText);
        //显示编辑按钮
        baseBuilder
                .setVisibility(R.id.tv_local_promotion_user_publish_1, "2".equals(publishType) || !showEditButton ? View.GONE : View.VISIBLE);
        //点击监听
        baseBuilder.setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                dialog.dismiss();
            }

        });
        baseBuilder.setOnClickListener(R.id.tv_confirm, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                if (updateRequest != null) {
                    // The request is sent before the dialog closes; the row itself is removed only
                    // when the server call succeeds, inside submitUpdate.
                    submitUpdate(position, updateRequest);
                }
                dialog.dismiss();
            }
        });
        baseBuilder.show();

    }

    /*
     * 更新状态，把对应item从list移除，如果为空展示空布局
     */
    private void submitUpdate(int position, UpdatePublishMsgRequest updateRequest) {
        ApiFactory.getBaseApi().updateSpreadPlusStatus(updateRequest).compose(bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(mActivity, "操作中.."))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    // Only success is handled here, so on a failed call the row stays in the list.
                    @Override
                    public void onSuccess(String result) {
                        adapter.remove(position);
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    /*
     * @Param: isEdit ；true:编辑信息，false:我要推广
     */
    private void openEditPage(LocalPromotionBaseBean item, boolean isEdit) {
        Bundle bundle = new Bundle();
        bundle.putString("detailBaselineId", item.baselineId);
        bundle.putBoolean("intent_key_is_edit_local_promotion", isEdit);
        // Both routes pass the post's baselineId, and promote also sets postType 2 for the publish
        // page.
        if (isEdit) {
            ARouter.getInstance().build("/localp/editMessage")
                    .withString("detailBaselineId", item.baselineId).navigation();
        } else {
            ARouter.getInstance().build("/localp/commissionPublish")
                    .withInt("postType", 2)
                    .withString("detailBaselineId", item.baselineId).navigation();
        }
    }

    /**
     * Package-private so that HousePackSelectCallback can call it. It shows a pay dialog with the
     * price formatted from item.price and "100", and the pay type chosen there drives the order
     * request.
     */
    final void startPayment(HousePackBean item, LocalPromotionBaseBean bean) {
        DialogManager.getInstance().showMessageDialog(mContext, FormatUtils.formatQuotient(item.price, "100"), null, new PayDialog.OnPayTypeListener() {
            @Override
            public void onPayTypeSelected(int payType) {//1:微信 2:支付宝
                // The order ties the chosen pack to the post being pinned through packetId and
                // baselineId; payType is sent as its decimal string.
                HashMap<String, String> params = new HashMap<>();
                params.put("payMode", String.valueOf(payType));
                params.put("packetId", item.packetId);
                params.put("baselineId", bean.baselineId);
                params.put("tradeType", "APP");
                params.put("os", "android");

                ApiFactory.getLocalPromotionApi().createUrgentOrder(params).compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers())
                        .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                            @Override
                            public void onSuccess(CreateOrderAsPayTypeResponse orderResponse) {

                                // Pay types 1 and 2 hand the order's payment data to WeChat or
                                // Alipay and leave the outcome to onbus; any other value treats
                                // the order as done and refreshes at once.
                                if (payType == 1) {
                                    PayManager.getInstance().init(getActivity())
                                            .payWeChat(orderResponse.weChartPay, tag);
                                } else if (payType == 2) {
                                    PayManager.getInstance().init(getActivity())
                                            .payAlipay(orderResponse.aliPay, tag);
                                } else {
                                    refreshAfterTop();
                                }
                            }
                        });
            }
        });
    }

    private void refreshAfterTop() {
        // Reloads from page one so the pinned state appears in the list.
        ToastUtils.showShort("已置顶");
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // The event is acted on only when BaseApplication.videoSavePath equals this fragment's
        // tag.
        if (!tag.equals(BaseApplication.videoSavePath)) {
            return;
        }
        // The result is handled 150 ms later; a Handler made with no arguments uses the current
        // thread's looper, which is the main thread under ThreadMode.MAIN.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.isSuccess) {
                    refreshAfterTop();
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150);
    }
}
