/*
 * Shows the user's share tasks in a paged, pull-to-refresh list and lets each row open a detail
 * page or be shared. Refresh, load-more and the filter text all go to LocalpChildTaskViewModel,
 * which forwards them to its model. Results come back through onListItemInserted, loadMoreNoData
 * or loadDataError. Sharing builds one ShareResultRequest, keeps it in a field and hands it to the
 * commission dialog. The dialog's two listeners later read that same field, either to submit the
 * task or to fetch a QR code before the result dialog is shown.
 */
package com.torvanex.module_localp.index.task;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.torvanex.module_localp.LocalpBindingIds;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.fragment.MvvmBaseListFragment;
import com.torvanex.library_base.loadsir.EmptyCallback;
import com.torvanex.library_base.util.DesUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.CommissionShareDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_common.listener.ClickListener;
import com.torvanex.library_common.listener.RetryListener;
import com.torvanex.library_common.listener.ShareResultListener;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalpTaskBean;
import com.torvanex.module_localp.databinding.LocalpFragmentChildTaskBinding;
import com.torvanex.module_localp.index.adapter.RvLocalpTaskListAdapter;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.a.j;

public class LocalpChildTaskFragment extends MvvmBaseListFragment<LocalpFragmentChildTaskBinding, LocalpChildTaskViewModel, LocalpTaskBean> {
    private RvLocalpTaskListAdapter taskAdapter;
    /**
     * Cached share request, rebuilt only when a row with a different baselineId is shared. The
     * dialog listeners read this field rather than the clicked item, so they always act on the
     * most recently shared task.
     */
    private ShareResultRequest shareRequest;
    private LocalpChildTaskViewModel viewModel;
    /**
     * Filter toggle state. It starts false, which matches the model's initial filter type of 1.
     */
    private boolean showValidOnly = false;

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    public LocalpChildTaskViewModel getViewModel() {
        // Stores the view model in a field as well as returning it, because the click handlers,
        // listeners and load callbacks below call it through that field.
        viewModel = new ViewModelProvider(this).get(LocalpChildTaskViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_fragment_child_task;
    }

    @Override
    protected void initView(View view) {
        // Registers the RecyclerView as the area the load-state service covers with its state
        // views. The empty-view callback below is set on mLoadService after this call.
        setLoadSir(viewDataBing.recyclerView);
        taskAdapter = new RvLocalpTaskListAdapter();
        // With a preload number of 4, the next page is requested when the list scrolls to within
        // four items of its end, not only at the last item.
        taskAdapter.getLoadMoreModule().setPreLoadNumber(4);
        taskAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        viewDataBing.recyclerView.setAdapter(taskAdapter);
        // Customises the shared empty layout for this list: replaces the text, turns the button
        // into plain transparent grey text and swaps in the no-task image. The margins passed to
        // setMargins are raw pixel values.
        mLoadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView emptyText = view.findViewById(R.id.text_empty);
                emptyText.setText("暂无任务");
                emptyText.setTextColor(Color.parseColor("#333333"));
                emptyText.setTextSize(16);
                LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imageLayoutParams.setMargins(0, 8, 0, 0);
                emptyText.setLayoutParams(imageLayoutParams);
                TextView bt = view.findViewById(R.id.btn_empty);
                LinearLayout.LayoutParams btparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                btparams.setMargins(0, 4, 0, 0);
                bt.setLayoutParams(btparams);
                bt.setVisibility(View.VISIBLE);
                bt.setBackgroundResource(R.color.common_color_transparent);
                bt.setText("快去做任务赚钱吧");
                bt.setTextColor(Color.parseColor("#999999"));
                bt.setTextSize(14);
                ImageView iv = view.findViewById(R.id.img_empty);
                iv.setImageDrawable(mContext.getDrawable(R.drawable.localp_list_no_task_icon));
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewDataBing.refreshLayout.O(refreshLayout -> onRefresh(refreshLayout));
        viewDataBing.contentText.setOnClickListener(view -> onFilterClick(view));
        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Takes the bean from the adapter's data at the clicked position and passes its
                // baselineId to the detail route together with a fixed status value.
                LocalpTaskBean item = (LocalpTaskBean) baseQuickAdapter.getData().get(position);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/localp/localRedDetail")
                        .withString("detailBaselineId", item.baselineId)
                        .withString("localp_detail_top_status", "2")
                        .navigation();
            }
        });
        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Only the share area of a row is handled; clicks on any other child view reach
                // this listener but do nothing.
                if (view.getId() == R.id.ll_localp_task_item_share) {
                    LocalpTaskBean item = (LocalpTaskBean) baseQuickAdapter.getItem(position);
                    // Reuses the cached request when the same item is shared again. For example,
                    // sharing item A twice keeps the qrCodeUrl already fetched for A, so the
                    // poster path skips a second request; sharing item B afterwards replaces the
                    // whole request.
                    if (shareRequest == null || !TextUtils.equals(shareRequest.baselineId, item.baselineId)) {
                        shareRequest = new ShareResultRequest();
                        shareRequest.id = item.baselineId;
                        shareRequest.baselineId = item.baselineId;
                        shareRequest.title = "【本地推广】" + item.title;
                        shareRequest.posterTitle = item.title;
                        shareRequest.shareImage = TextUtils.isEmpty(item.images) ? "" : item.images;
                        shareRequest.description = item.content;
                        shareRequest.postType = "2";
                        shareRequest.moduleCode = item.typeCode;
                        shareRequest.typeCode = item.typeCode;
                        shareRequest.typeName = "本地推广";
                        // Falls back to the cached location ad code when the task carries no
                        // region.
                        shareRequest.regionCode = TextUtils.isEmpty(item.region) ? LocationCache.getRequestAdCode() : item.region;
                        // Only the first comma-separated image is used. For example, shareImage
                        // "a.jpg,b.jpg" gives the image host prefix followed by "a.jpg", and an
                        // empty value gives "".
                        shareRequest.picUrl = !TextUtils.isEmpty(shareRequest.shareImage) ? ("https://image.example/" + shareRequest.shareImage.split(",")[0]) : "";
                        shareRequest.isRedPromotion = true;
                        shareRequest.canDoTask = true;
                    }
                    // Recomputed on every click, even for a cached request, because it joins
                    // baselineId with the current user id. It is encrypted and then URI-encoded,
                    // and it must be set before buildShareUrl reads the request.
                    shareRequest.localpTaskId = Uri.encode(DesUtils.encryptDes(item.baselineId + "&" + UserInfoUtil.getUserId()));
                    shareRequest.url = ShareHelper.getInstance().buildShareUrl(shareRequest, "1502");
                    CommissionShareDialog commissionDialog = DialogManager.getInstance().showCommissionShareDialog(mContext, shareRequest);
                    // The share listener submits the task, while the poster listener goes through
                    // the QR-code path in ShareCallback.
                    commissionDialog.setShareListener(new SubmitTaskCallback());
                    commissionDialog.setPosterListener(new ShareCallback());
                }
            }
        });
    }

    /**
     * 提交分享任务
     */
    class SubmitTaskCallback implements RetryListener {
        @Override
        public void onRetry() {
            // The encrypted baselineId&userId string is sent without the URI encoding applied to
            // localpTaskId, because the model puts it directly into the request parameters.
            viewModel.submitTask(DesUtils.encryptDes(shareRequest.baselineId + "&" + UserInfoUtil.getUserId()), shareRequest.baselineId);
        }
    }

    class ShareCallback implements ClickListener {

        @Override
        public void onClick() {
            // Derives picUrl from the first image again before the poster is built, using the same
            // rule as when the request was created.
            shareRequest.picUrl = TextUtils.isEmpty(shareRequest.shareImage) ? "" : ("https://image.example/" + shareRequest.shareImage.split(",")[0]);
            shareRequest.isRedPromotion = true;
            // The QR code is fetched only while the cached request has none. On success the
            // callback replaces the field with the returned request, which the model has filled
            // with qrCodeUrl, and then shows the dialog. On failure the model only shows a toast,
            // so no dialog opens.
            if (TextUtils.isEmpty(shareRequest.qrCodeUrl)) {
                viewModel.fetchQrCode(shareRequest, new ShareResultListener() {
                    @Override
                    public void onShareResult(ShareResultRequest request) {
                        shareRequest = request;
                        showShareDialog();
                    }
                });
            } else {
                showShareDialog();
            }
        }
    }

    private void showShareDialog() {
        // The result dialog's retry action also submits the task through the shared request field.
        DialogManager.getInstance().showShareResultDialog(mContext, shareRequest).setRetryListener(new SubmitTaskCallback());
    }

    @Override
    protected void lazyLoad() {
        // The first load takes the same refresh path as pull-to-refresh.
        viewModel.tryToRefresh();
    }

    @Override
    public void loadDataError(String error) {
        viewDataBing.refreshLayout.B();
        // Marks load-more as complete rather than ended, so further scrolling can request a page
        // again after an error.
        taskAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void loadMoreNoData() {
        c.i.a.a.b("LocalpTaskList===loadMoreNoData==========");
        viewDataBing.refreshLayout.B();
        // loadMoreEnd makes the load-more module stop requesting further pages.
        taskAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onListItemInserted(ObservableArrayList<LocalpTaskBean> list) {
        c.i.a.a.b("LocalpTaskList===onListItemInserted==========" + list.size());
        // setList replaces the adapter's entire data with the list passed in, so the adapter
        // always mirrors the view model's list.
        taskAdapter.setList(list);
        viewDataBing.refreshLayout.B();
        taskAdapter.getLoadMoreModule().loadMoreComplete();
    }

    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    /**
     * The layout argument is unused; a refresh reloads with whatever filter type is currently set.
     */
    private void onRefresh(@NonNull j refreshLayout) {
        viewModel.tryToRefresh();
    }

    private void onFilterClick(View view) {
        // Each tap flips the state, updates the label and maps the state to a filter type: true
        // gives 0 and false gives 1. The refresh is needed because the model only reads the filter
        // type on its next load.
        showValidOnly = !showValidOnly;
        viewModel.filterLabel.postValue(showValidOnly ? "查看有效任务" : "查看全部任务");
        viewModel.setFilterType(!showValidOnly ? 1 : 0);
        viewModel.tryToRefresh();
    }
}
