/*
 * Realtor search screen. Search history shows until a keyword arrives; keyword changes from
 * viewModel.keyword are debounced, then recorded in history and searched, and results page in
 * through resultAdapter with load-more. Typing and tapping a history entry both write
 * viewModel.keyword, so both take the same debounced path. History arrives through onLogsLoaded,
 * which receives it because createViewModel registers this activity as the view model's listener;
 * deleting one entry saves the remaining list, and the clear button wipes it. Result rows open a
 * realtor shop, dial a phone or start a chat.
 */
package com.torvanex.module_house.mine.realtorshop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.MvvmBaseListActivity;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.widget.rvitemdecoration.MyItemDecoration;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogBean;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorResponse;
import com.torvanex.module_house.databinding.HouseActivityRealtorSearchListBinding;
import com.torvanex.module_house.mine.realtorshop.adapter.RvHouseRealtorListAdapter;
import com.torvanex.module_house.search.newhouse.RvHouseSearchLogAdapter;

import c.i.a.a;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HouseRealtorSearchListActivity extends MvvmBaseListActivity<HouseActivityRealtorSearchListBinding, HouseRealtorSearchListViewModel, HouseRealtorResponse> implements HouseRealtorSearchListViewModel.OnLogsLoadedListener {
    private HouseRealtorSearchListViewModel viewModel;
    private RvHouseRealtorListAdapter resultAdapter;
    private RvHouseSearchLogAdapter logAdapter;

    /**
     * Ends load-more, so scrolling no longer requests another page.
     */
    @Override
    protected void onEmpty() {
        resultAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getBindingVariable() {
        // Unlike the realtor list screen, this layout binds the view model under BR.viewModel.
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_realtor_search_list;
    }

    @SuppressLint("CheckResult")
    @Override
    public void afterInitView() {
        binding.backButton.setOnClickListener((this::onBackClick));
        binding.clearLogButton.setOnClickListener(this::onClearHistoryClick);
        logAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IndexSearchLogBean searchLogBean = (IndexSearchLogBean) adapter.getData().get(position);
                a.b("searchLogBean===" + searchLogBean.searchLogStr);
                // Setting the keyword notifies the observer below, so a tapped history entry is
                // searched after the same 500 ms debounce as typed text.
                viewModel.keyword.setValue(searchLogBean.searchLogStr);
            }
        });
        logAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(view.getId() == R.id.iv_item_search_log_del){
                    // The row is removed before saving, so the list saved from the adapter's data
                    // no longer includes it.
                    logAdapter.removeAt(position);
                    viewModel.saveLogs(adapter.getData());
                }
            }
        });
        // Debounce keyword changes before searching
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The LiveData observer is bound to this activity's lifecycle and feeds the
                // stream. An empty keyword enters the debounce only to drop any pending keyword.
                viewModel.keyword.observe(HouseRealtorSearchListActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String keyword) {
                        // Clearing the keyword shows the history again, empties the results and
                        // posts false to isLoading right away, without waiting for the debounce.
                        if (TextUtils.isEmpty(keyword)) {
                            binding.searchLogLayout.setVisibility(View.VISIBLE);
                            resultAdapter.setList(null);
                            viewModel.isLoading.postValue(false);
                            emitter.onNext("");
                        } else {
                            emitter.onNext(keyword);
                        }
                    }
                });
            }
        }).debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String keyword) throws Exception {
                        // Empty keywords are dropped here, e.g. typing "ab" and clearing it within
                        // 500 ms emits only "", so no search runs.
                        if(TextUtils.isEmpty(keyword)) return;
                        // For each keyword that survives the debounce, the history entry is
                        // recorded first, then search and tryToRefresh run in that order.
                        viewModel.addSearchLog(keyword);
                        viewModel.search(keyword);
                        viewModel.tryToRefresh();
                    }
                });
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the realtor id is passed; unlike the realtor list screen, no flag about the
                // current user is added.
                HouseRealtorResponse houseRealtorEntity = (HouseRealtorResponse)adapter.getData().get(position);
                ARouter.getInstance().build("/house/realtorShop")
                        .withString("detailBaselineId", houseRealtorEntity.userId)
                        .navigation();
            }
        });
        resultAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                HouseRealtorResponse houseRealtorEntity = (HouseRealtorResponse) adapter.getData().get(position);
                if (view.getId() == R.id.iv_item_realtor_list_call) {
                    CallUtil.callPhone(context, houseRealtorEntity.telephone);
                } else if (view.getId() == R.id.iv_item_realtor_list_im) {
                    //im聊天，业务流程：登录用户才能进入，不能对自己聊天
                    if (!UserInfoUtil.isLogin()) {
                        UserInfoUtil.navigateToLogin();
                        return;
                    }
                    // With no userId there is no chat target, so the tap is ignored.
                    if (TextUtils.isEmpty(houseRealtorEntity.userId)) return;
                    if (houseRealtorEntity.userId.equals(UserInfoUtil.getUserId())) {
                        ToastUtils.showShort("不能与自己聊天");
                        return;
                    }
                    // The realtor's userId fills to_user_id, baseline_id and sub_id, with type
                    // code "02".
                    Bundle bundle = new Bundle();
                    bundle.putString("to_user_id", houseRealtorEntity.userId);
                    bundle.putString("baseline_id", houseRealtorEntity.userId);
                    bundle.putString("type_code", "02");
                    bundle.putString("sub_id", houseRealtorEntity.userId);
                    openActivity(MIMCChatActivity.class, bundle);
                }
            }
        });
    }
    @Override
    public void showError(String errMsg) {
        // The error text is not displayed; only the load-more footer is reset.
        resultAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseRealtorResponse> noteList) {
        // A non-empty list hides the history and replaces the results; an empty list leaves the
        // adapter and history as they are and posts true to isLoading.
        if(noteList.size()>0){
            viewModel.isLoading.postValue(false);
            binding.searchLogLayout.setVisibility(View.GONE);
            resultAdapter.setList(noteList);
            resultAdapter.getLoadMoreModule().loadMoreComplete();
        }else {
            viewModel.isLoading.postValue(true);
        }
        a.b("searchLogBean===mViewModel.isShowEmpty"+ viewModel.isLoading.getValue());
    }

    @Override
    protected void onReload() {
        resultAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public HouseRealtorSearchListViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseRealtorSearchListViewModel.class);
        // Registered here so the history that loadLogs in initData loads reaches onLogsLoaded.
        viewModel.listener = this;
        return viewModel;
    }

    @Override
    public void initData() {
        // Only history loads at start; no realtor request runs until a non-empty keyword passes
        // the debounce.
        viewModel.loadLogs();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        logAdapter = new RvHouseSearchLogAdapter();
        binding.searchLogRecyclerView.setAdapter(logAdapter);
        resultAdapter = new RvHouseRealtorListAdapter();
        // Load-more fires when the user is within 4 rows of the end.
        resultAdapter.getLoadMoreModule().setPreLoadNumber(4);
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(()->{
            loadNextPage();
        });
        binding.resultRecyclerView.addItemDecoration(new MyItemDecoration(context, 1, 11, 11));
        binding.resultRecyclerView.setAdapter(resultAdapter);

    }

    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onClearHistoryClick(View view) {
        // Asks the view model to clear the logs and empties the visible list without waiting for a
        // reload.
        viewModel.clearLogs();
        logAdapter.setList(null);
    }

    @Override
    public void onLogsLoaded(List<IndexSearchLogBean> logList) {
        // Replaces the history list with the logs the view model delivers.
        logAdapter.setList(logList);
    }
}
