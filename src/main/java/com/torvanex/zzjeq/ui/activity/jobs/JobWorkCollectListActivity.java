/*
 * Shows the user's saved job postings as a paged list, with an edit mode in which rows can be
 * ticked and removed from the saved set. loadCollectList fetches one page per call, and
 * applyPageData either replaces or appends it, then tells the load-more module whether another
 * page may follow. Row taps, the select-all row and the title button all change one shared
 * selection state: isDelChecked on each item, selectedIds, selectedItems and allChecked.
 * refreshCheckColors repaints the footer to match that state. Confirming a delete sends
 * selectedIds to the server, and the rows leave the adapter only on success. initData and
 * initListener use the adapter and backButton that initView creates, so initView must run first.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.request.jobs.RecruitCollectRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.jobs.RvRecruitCollectListAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.utils.thread.ThreadUtils;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own row-click listener, so onItemClick can branch on editMode.
 */
public class JobWorkCollectListActivity extends BaseActivity implements OnItemClickListener {

    // 数据源
    private List<IndexItemResponse> collectList = new ArrayList<>();
    /**
     * A page with fewer rows than this is treated as the last one in applyPageData; for example, 7
     * rows ends load-more and 10 keeps it open.
     */
    private int pageThreshold = 10;

    @BindView(R.id.rvUserCollectRecruitList)
    RecyclerView rvUserCollectRecruitList;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.ivCollectImg)
    ImageView ivCollectImg;
    // 全选
    @BindView(R.id.tvCheckAll)
    TextView tvCheckAll;
    @BindView(R.id.tvCheckAllHome)
    LinearLayout tvCheckAllHome;
    //底部编辑
    @BindView(R.id.ll_bottom_edit_home)
    LinearLayout ll_bottom_edit_home;
    // 删除
    @BindView(R.id.tvDelCollect)
    TextView tvDelCollect;
    /**
     * Not bound by ButterKnife: initView looks it up inside notDataView, so it belongs to the
     * empty-state layout.
     */
    TextView backButton;
    private RvRecruitCollectListAdapter adapter;
    /**
     * Decides whether a row tap toggles that row's tick or opens the job detail.
     */
    private boolean editMode = false;               // 用于判断是不是编辑模式
    // 默认为false
    private boolean allChecked = false;
    // 选中的id
    private List<String> selectedIds = new ArrayList<>();
    //首次加载是否已完成
    private boolean dataLoaded = false;
    /**
     * Kept in step with selectedIds: the ids go to the server, and these objects are what gets
     * removed from the adapter after success.
     */
    private List<IndexItemResponse> selectedItems = new ArrayList<>();  //选中的item,删除后同步删除数据源

    @Override
    public int getLayoutResID() {
        return R.layout.activity_job_work_collect_list;
    }

    //全选
    private void checkAll(boolean all) {
        // Both selection lists are cleared first, so selecting all again never duplicates ids
        // already picked by single taps.
        selectedIds.clear();
        selectedItems.clear();
        if (all) {
            tvDelCollect.setEnabled(true);
            for (IndexItemResponse item : collectList) {  // 赋值
                item.isDelChecked = true;
                selectedIds.add(item.baselineId);
                selectedItems.add(item);
            }
            adapter.notifyDataSetChanged();
        } else {
            tvDelCollect.setEnabled(false);
            for (IndexItemResponse item : collectList) {  // 赋值
                item.isDelChecked = false;
            }
            adapter.notifyDataSetChanged();
        }
        refreshCheckColors(all);
        // Stored last, so the next tap on the select-all row inverts it.
        allChecked = all;
    }

    /**
     * Local rows change only in onSuccess, so a failed request leaves the list and the selection
     * as they were.
     */
    private void sendCollectRequest(String path, RecruitCollectRequest request) {
        // bindToLifecycle disposes the subscription with the activity, so the callbacks cannot
        // touch views after it is destroyed.
        ApiFactory.getRecruitApi().postRecruitCollectAction(path, request)
                  .compose(bindToLifecycle())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new DefaultObserver<String>() {
                      @Override
                      public void onSuccess(String data) {
                          /* 删除item */
                          for (IndexItemResponse item : selectedItems) {
                              // Rows are removed by object reference, which is why selectedItems
                              // is kept alongside the id list.
                              adapter.remove(item);
                          }
                          selectedIds.clear();
                          selectedItems.clear();
                          // Once no rows remain, edit mode is left here and the footer hidden, the
                          // same steps the title button takes when leaving edit mode.
                          if (adapter.getData().size() == 0) {
                              adapter.setEmptyView(notDataView);
                              tv_title_right.setText("编辑");
                              // Delete is only reachable from the footer shown in edit mode, so
                              // this flip always turns edit mode off.
                              editMode = !editMode;
                              a.b("收藏是否是编辑状态=========" + editMode);
                              adapter.setEditable(editMode);
                              ll_bottom_edit_home.setVisibility(View.GONE);
                              checkAll(false);
                              ThreadUtils.getInstance().execute(() -> resetDelChecks());
                          }
                          // The selection is empty at this point, so the select-all icon and the
                          // delete text go back to inactive.
                          refreshCheckColors(false);
                      }

                      @Override
                      public void onError(Throwable e) {
                          super.onError(e);
                      }

                      private void resetDelChecks() {
                          for (IndexItemResponse item : collectList) {  // 重置
                              item.isDelChecked = false;
                          }
                      }
                  });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IndexItemResponse item = (IndexItemResponse) adapter.getData().get(position);
        if (editMode) {
            item.isDelChecked = !item.isDelChecked;
            // this.adapter names the field, because the parameter called adapter hides it.
            this.adapter.notifyDataSetChanged();
            // 是否有取消
            if (item.isDelChecked) {
                tvDelCollect.setEnabled(true);
                selectedIds.add(item.baselineId);
                selectedItems.add(item);
                // 计算是不是数据都被选中了
                if (selectedIds.size() == adapter.getData().size()) {
                    // This is true only when the number of ticks equals the rows loaded so far;
                    // for example, 10 ticks on 10 loaded rows. Pages not yet loaded are not
                    // counted.
                    allChecked = true;
                }
            } else {
                // remove(Object) drops the first match, by id in one list and by reference in the
                // other.
                selectedIds.remove(item.baselineId);
                selectedItems.remove(item);
                // Any untick clears the select-all state, even if it was set through checkAll.
                if (allChecked) {
                    allChecked = false;
                }
            }
            refreshCheckColors(allChecked);
        } else {
            // Outside edit mode, a tap opens the detail screen and passes the row's baselineId
            // under the key "detailBaselineId".
            IndexItemResponse bean = (IndexItemResponse) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("detailBaselineId", bean.baselineId);
            openActivity(JobsDetailActivity.class, bundle);
        }
    }

    @Override
    public void initData() {
        // The loading view stays until the first page's result replaces the adapter content.
        adapter.setEmptyView(loadingView);
        loadCollectList(true);
    }

    @Override
    public void initListener() {
        // This button lives in the empty view, so it can only be tapped while the list is empty.
        backButton.setOnClickListener(this::finishWithResult);
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);     // 加载更多
    }

    private void finishWithResult(View view) {
        // The result code is set before finish so the calling screen receives it.
        setResult(1025);
        finish();
    }

    // 加载更多
    private void loadMore() {
        loadCollectList(false);
    }

    private void clearItemChecks() {
        for (IndexItemResponse item : collectList) {
            item.isDelChecked = false;
        }
    }

    /**
     * The parameter hides the field, and the delete text colour depends on selectedIds, not on
     * that flag.
     */
    private void refreshCheckColors(boolean allChecked) {
        tvCheckAll.setTextColor(allChecked ? getResources().getColor(R.color.check_all_active)
                                           : getResources().getColor(R.color.check_all_inactive));
        ivCollectImg.setImageResource(allChecked ? R.drawable.icon_check_all_on
                                                 : R.drawable.icon_check_all_off);
        if (selectedIds.size() > 0) {
            tvDelCollect.setTextColor(getResources().getColor(R.color.check_all_active));
        } else {
            tvDelCollect.setTextColor(getResources().getColor(R.color.check_all_inactive));
        }
    }

    private void applyPageData(boolean pullRefresh, List<IndexItemResponse> datas) {
        // The page counter advances after each successful fetch, so the next loadMore asks for the
        // following page; a refresh sets it to 1, and success moves it to 2.
        currentPage++;
        int size = datas == null ? 0 : datas.size();
        if (pullRefresh) {
            // A refresh replaces the whole list rather than appending to it.
            collectList.clear();
            collectList.addAll(datas);
            adapter.setList(collectList);
            if (size == 0) {
                adapter.setEmptyView(notDataView);
            }
            // The title button becomes usable once a refreshed page has arrived.
            tv_title_right.setEnabled(true);
        } else {
            if (size > 0) {
                // collectList is the adapter's data, so addData appends the page to it once.
                adapter.addData(datas);
            }
        }
        // For example, a page of 7 ends loading for good, while a page of 10 lets the footer
        // trigger another request.
        if (size < pageThreshold) {
            // 不足一页
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            // 满一页
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void initView() {
        setTitleText("职位收藏");
        // 初始化没有数据
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_job_collect, null, false);
        // The empty view is inflated without a parent so the adapter can host it later.
        backButton = notDataView.findViewById(R.id.tvNotdataTop);
        // The adapter is built over collectList, the same list the selection code loops over.
        adapter = new RvRecruitCollectListAdapter(collectList);
        // 加载更多
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts once the list scrolls within 4 rows of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(4);//距离底部位置以后开始加载更多
        rvUserCollectRecruitList.setAdapter(adapter);
        rvUserCollectRecruitList.setBackgroundColor(mContext.getResources().getColor(R.color.white));
    }

    public void loadCollectList(final boolean pullRefresh) {
        // A refresh restarts at page 1 and clears the rows before the request, so old rows
        // disappear at once.
        if (pullRefresh) {
            currentPage = 1;
            collectList.clear();
            adapter.notifyDataSetChanged();
        }

        ApiFactory.getRecruitApi().getCollectList(currentPage, pageSize)
                  .compose(bindToLifecycle())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                      @Override
                      public void onSuccess(List<IndexItemResponse> data) {
                          // Set before the page is applied, so later onResume calls know to
                          // reload.
                          dataLoaded = true;
                          applyPageData(pullRefresh, data);
                      }

                      @Override
                      public void onError(Throwable t) {
                          super.onError(t);
                          // On a load-more failure, the footer is also marked as failed rather
                          // than left spinning.
                          adapter.setEmptyView(errorView);
                          if (!pullRefresh) {
                              adapter.getLoadMoreModule().loadMoreFail();
                          }
                      }
                  });
    }

    @OnClick
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.tvDelCollect:
                // Taps on delete do nothing while the list is empty.
                if (collectList.size() == 0) {
                    return;
                }
                DialogHelper.getInstance().showAlertDialog(mContext, "",
                        "确定要移除收藏吗？", "", "再想想", new DialogCallback() {
                            @Override
                            public void onConfirm() {
                                sendCollectRequest("cancelCollect", new RecruitCollectRequest(selectedIds));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            // 全选-取消全选
            case R.id.tvCheckAllHome:
                // Each tap inverts the stored select-all state.
                checkAll(!allChecked);
                break;
            case R.id.tv_title_right:
                if (collectList.size() == 0) {
                    return;
                }
                // The label is chosen from the value before the flip on the next line.
                tv_title_right.setText(editMode ? "编辑" : "取消");
                editMode = !editMode;
                a.b("收藏是否是编辑状态=========" + editMode);
                adapter.setEditable(editMode);
                if (editMode) {
                    ll_bottom_edit_home.setVisibility(View.VISIBLE);
                } else {
                    ll_bottom_edit_home.setVisibility(View.GONE);
                    checkAll(false);
                    // Leaving edit mode clears every tick so rows do not show as checked next
                    // time.
                    ThreadUtils.getInstance().execute(() -> clearItemChecks());
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only after a first load has succeeded, so the first onResume does not repeat
        // initData's request.
        if (dataLoaded) {
            loadCollectList(true);
        }
    }
}
