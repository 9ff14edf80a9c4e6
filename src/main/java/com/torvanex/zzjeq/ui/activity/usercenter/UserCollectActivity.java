/*
 * Shows the user's saved items as a paged RecyclerView list and lets them select and delete
 * entries. initView builds the adapter over the shared dataList and inflates the empty, error and
 * loading placeholder views. initData and F0 request the first page, and the adapter's load-more
 * listener requests the next one; handleData stores each result and advances page. Tapping
 * tv_title_right toggles edit mode, in which item taps flip each row's isDelChecked flag and keep
 * selectedIds and selectedItems in step, while the check-all control marks or clears every row at
 * once. Confirming delete sends selectedIds to the server and, on success, removes selectedItems
 * from the adapter.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;
import com.torvanex.zzjeq.model.request.DelCollectRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.colllectadapter.RvCollectGoodsAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.utils.thread.ThreadUtils;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户收藏
 */
public class UserCollectActivity extends BaseActivity implements d_2, OnItemClickListener {
    @BindView(R.id.rv_user_collect_news_list)
    RecyclerView rvUserCollectNewsList;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.tv_check_all)
    TextView tvCheckAll;
    @BindView(R.id.tv_del_collect)
    TextView tvDelCollect;
    @BindView(R.id.iv_collect_img)
    ImageView ivCollectImg;
    @BindView(R.id.tv_check_all_home)
    LinearLayout tvCheckAllHome;
    @BindView(R.id.ll_bottom_edit_home)
    LinearLayout ll_bottom_edit_home;
    /**
     * Created in initView; initData and initListener dereference it, so they depend on initView
     * having run first.
     */
    private RvCollectGoodsAdapter adapter;
    /**
     * Placeholders inflated once in initView and swapped in as the adapter's empty view for no
     * data, a failed request, and the first load.
     */
    private View emptyView;
    private View errorView;
    private View loadingView;
    private List<IndexItemResponse> dataList = new ArrayList<>();
    /**
     * Next page number to request: starts at 1, reset to 1 by a refreshing loadData, and
     * incremented by handleData after each non-empty page.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * True while rows are selectable for deletion; item taps then toggle selection instead of
     * opening the detail screen.
     */
    private boolean isEditing = false;
    private boolean isCheckAll = false;
    /**
     * Kept in step with selectedItems: the ids go to the delete request, the item objects are what
     * gets removed from the adapter afterwards.
     */
    private List<String> selectedIds = new ArrayList<>();
    private List<IndexItemResponse> selectedItems = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_collect;
    }

    @Override
    public void initData() {
        // Shows the loading placeholder until the first response replaces it with data, the empty
        // view or the error view.
        adapter.setEmptyView(loadingView);
        loadData(true);
    }

    @Override
    public void initListener() {
        this.adapter.setOnItemClickListener(this);
        // Load-more always fetches with refresh false, so results are appended at the current
        // page.
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(() -> UserCollectActivity.this.loadMore());
    }

    @Override
    public void initView() {
        setTitleText("我的收藏");
        // Inflating against the RecyclerView's parent with attachToRoot false gives correct layout
        // params without adding the view to that parent.
        this.emptyView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_empty, (ViewGroup) this.rvUserCollectNewsList.getParent(), false);
        this.errorView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_error, (ViewGroup) this.rvUserCollectNewsList.getParent(), false);
        this.loadingView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_loading, (ViewGroup) this.rvUserCollectNewsList.getParent(), false);
        this.rvUserCollectNewsList.addItemDecoration(new MyItemDecoration(this.mContext, 1, 12, 12));
        this.adapter = new RvCollectGoodsAdapter(this.dataList);
        this.adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The load-more callback fires once the list scrolls within 3 items of its end, before the
        // user reaches the bottom.
        this.adapter.getLoadMoreModule().setPreLoadNumber(3);
        this.rvUserCollectNewsList.setAdapter(this.adapter);
        this.rvUserCollectNewsList.setBackgroundColor(this.mContext.getResources().getColor(com.just.agentweb.R.color.white));
    }

    private void loadMore() {
        loadData(false);
    }

    public void loadData(final boolean refresh) {
        if (refresh) {
            this.page = 1;
            // Cleared before the request goes out, so a refresh drops old rows even if the request
            // then fails.
            this.dataList.clear();
        }
        // bindToLifecycle ties the subscription to the activity lifecycle so callbacks stop
        // arriving after it is torn down.
        ApiFactory.getBaseApi().getMyCollectList(this.page, this.pageSize, "1").compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers()).
                subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        // Set on any failure; since the adapter shows its empty view only while it
                        // holds no rows, a failed load-more leaves existing rows visible.
                        adapter.setEmptyView(errorView);
                        if (!refresh) {
                            // Lets the load-more footer offer a retry instead of staying in its
                            // loading state.
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(List<IndexItemResponse> list) {
                        // An empty page ends paging and hides the bottom edit bar (8 is
                        // View.GONE), both for the first page and for a later load-more.
                        if (list.size() == 0) {
                            adapter.setEmptyView(emptyView);
                            ll_bottom_edit_home.setVisibility(8);
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            handleData(refresh, list);
                        }
                    }
                });
    }

    @Override
    @OnClick
    public void onInnerClick(View view) {
        if (view.getId() == R.id.tv_title_right) {
            if (this.dataList.size() == 0) {
                return;
            }
            // The label is chosen from the state before the flip: entering edit mode sets it to
            // the cancel text, leaving it sets it back to the edit text.
            this.tv_title_right.setText(this.isEditing ? "编辑" : "取消");
            this.isEditing = !this.isEditing;
            a.b("收藏是否是编辑状态=========" + this.isEditing);
            this.adapter.setEditable(this.isEditing);
            if (this.isEditing) {
                ll_bottom_edit_home.setVisibility(View.VISIBLE);
            } else {
                ll_bottom_edit_home.setVisibility(View.GONE);
                // Leaving edit mode drops every selection and clears each row's isDelChecked flag
                // so the next edit session starts blank.
                setCheckAll(false);
                UserCollectActivity.this.resetCheckedFlags();
            }
        } else if (view.getId() == R.id.tv_del_collect) {
            // With no rows there is nothing to remove, so the confirm dialog is not shown.
            if (this.dataList.size() == 0) {
                return;
            }
            DialogHelper.getInstance().showAlertDialog(this.mContext, "", "确定要移除收藏吗？", "", "再想想", new DialogCallback() {
                @Override
                public void onConfirm() {
                    // Runs only when the user confirms; cancel does nothing and leaves the
                    // selection intact.
                    UserCollectActivity.this.deleteCollect();
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (view.getId() == R.id.tv_check_all_home) {
            setCheckAll(!this.isCheckAll);
        }
    }

    @Override
    public void F0(@NonNull j refreshLayout) {
        loadData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes dataList directly.
        IndexItemResponse dataResponse = this.dataList.get(position);
        if (this.isEditing) {
            dataResponse.isDelChecked = !dataResponse.isDelChecked;
            // Redraws every row so the changed checkbox appears.
            this.adapter.notifyDataSetChanged();
            if (dataResponse.isDelChecked) {
                tvDelCollect.setEnabled(true);
                selectedIds.add(dataResponse.baselineId);
                selectedItems.add(dataResponse);
            } else {
                selectedIds.remove(dataResponse.baselineId);
                selectedItems.remove(dataResponse);
                // Unchecking any row while all were checked drops the check-all state, so
                // updateCheckState below draws the check-all control as unchecked.
                if (this.isCheckAll) {
                    this.isCheckAll = false;
                }
            }
            // Also recolours the delete label: red while selectedIds is non-empty, dark otherwise.
            updateCheckState(this.isCheckAll);
        } else {
            DetailNavigator.getInstance().withContext(this.mContext).openDetailByType(dataResponse.typeCode, dataResponse.baselineId, false);
        }
    }

    private void deleteCollect() {
        // Sends every id in selectedIds in one request; the local rows are touched only after the
        // server reports success.
        ApiFactory.getBaseApi().deleteMyCollect(new DelCollectRequest(selectedIds)).compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers()).
                subscribe(new DefaultObserver<String>() {
                    // Resets the selection flag on every row still in dataList.
                    private void clearCheckedFlags() {
                        for (IndexItemResponse dataResponse : dataList) {
                            dataResponse.isDelChecked = false;
                        }
                    }

                    @Override
                    public void onSuccess(String str) {
                        // Removes exactly the objects the user picked, whatever their positions in
                        // the list.
                        for (IndexItemResponse dataResponse : selectedItems) {
                            adapter.remove(dataResponse);
                        }

                        selectedIds.clear();
                        selectedItems.clear();
                        // Everything removed: show the empty view and leave edit mode
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(emptyView);
                            tv_title_right.setText("编辑");
                            // Flips the flag the same way leaving edit mode in onInnerClick does,
                            // so the label, adapter, bottom bar and check-all state all return to
                            // non-edit settings.
                            isEditing = !isEditing;
                            a.b("收藏是否是编辑状态=========" + isEditing);
                            adapter.setEditable(isEditing);
                            ll_bottom_edit_home.setVisibility(View.GONE);
                            setCheckAll(false);
                            // Flag clearing is handed to ThreadUtils rather than done inline here.
                            ThreadUtils.getInstance().execute(() -> clearCheckedFlags());
                        }
                        // selectedIds is now empty, so the check-all icon and delete label both
                        // revert to their unselected look.
                        updateCheckState(false);
                    }
                });

    }

    private void handleData(boolean refresh, List<IndexItemResponse> list) {
        // Runs only for a non-empty page, so page ends up pointing at the next page to fetch.
        this.page++;
        // Null-safe count used both for the empty check and for deciding whether more pages exist.
        int size = list == null ? 0 : list.size();
        if (refresh) {
            this.dataList.clear();
            this.dataList.addAll(list);
            // Replaces the adapter's rows with the freshly loaded first page.
            this.adapter.setList(this.dataList);
            if (size == 0) {
                this.adapter.setEmptyView(this.emptyView);
            }
            // Editing is allowed once a non-empty first page has arrived.
            tv_title_right.setEnabled(true);
        } else if (size > 0) {
            // A load-more page is appended after the rows already shown.
            this.adapter.addData(list);
        }
        // A page shorter than the page size means there is nothing more to load
        if (size < this.pageSize) {
            // With pageSize 20, a page of 13 rows ends paging here; a full page of 20 calls
            // loadMoreComplete, so scrolling can trigger another request.
            this.adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            this.adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Marks or clears every row in dataList and rebuilds both selection lists to match, so
     * selectedIds and selectedItems hold either every row or none.
     */
    private void setCheckAll(boolean checked) {
        if (checked) {
            // Cleared before refilling so rows picked one by one earlier are not added twice.
            selectedIds.clear();
            selectedItems.clear();
            tvDelCollect.setEnabled(true);
            for (IndexItemResponse dataResponse : dataList) {
                dataResponse.isDelChecked = true;
                selectedIds.add(dataResponse.baselineId);
                selectedItems.add(dataResponse);
            }
            adapter.notifyDataSetChanged();
        } else {
            selectedIds.clear();
            selectedItems.clear();
            tvDelCollect.setEnabled(false);
            for (IndexItemResponse healthNewsResponse : dataList) {
                healthNewsResponse.isDelChecked = false;
            }
            adapter.notifyDataSetChanged();
        }
        updateCheckState(checked);
        // Stored last so the next check-all tap toggles from this value.
        this.isCheckAll = checked;
    }

    /**
     * Only draws state: the check-all colour and icon follow the argument, while the delete label
     * colour follows whether selectedIds is empty.
     */
    private void updateCheckState(boolean checked) {
        this.tvCheckAll.setTextColor(checked ? getResources().getColor(R.color.main_red) : getResources().getColor(R.color.color_textdark));
        ivCollectImg.setImageResource(checked ? R.drawable.collect_select : R.drawable.collect_unselect);
        if (selectedIds.size() > 0) {
            tvDelCollect.setTextColor(getResources().getColor(R.color.main_red));
        } else {
            tvDelCollect.setTextColor(getResources().getColor(R.color.color_textdark));
        }
    }

    /**
     * Clears every row's flag without touching the selection lists or redrawing the adapter.
     */
    private void resetCheckedFlags() {
        for (IndexItemResponse healthNewsResponse : dataList) {
            healthNewsResponse.isDelChecked = false;
        }
    }
}
