/*
 * Search screen for realtor companies that shows saved search history until results arrive.
 * Changes to the view model's searchKeyword LiveData are bridged into an RxJava stream and
 * debounced by 500 ms. Each non-empty keyword that survives the debounce is saved to history, set
 * on the model, and followed by a refresh. Results arrive in onListChanged, which switches between
 * the result list, the empty state and the history panel. History reaches logAdapter through the
 * SearchLogListener callback that createViewModel registers. When opened with the "fromSearch"
 * extra, tapping a company returns its id and name to the caller instead of opening the detail
 * screen.
 */
package com.torvanex.module_house.mine.realtorcompany;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.MvvmBaseListActivity;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_common.widget.rvitemdecoration.MyItemDecoration;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogBean;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;
import com.torvanex.module_house.databinding.HouseActivityRealtorCompangSearchListBinding;
import com.torvanex.module_house.mine.realtorcompany.adapter.RvHouseRealtorCompanyListAdapter;
import com.torvanex.module_house.search.newhouse.RvHouseSearchLogAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registered under this ARouter path. Callers can add a boolean "fromSearch" extra to switch tap
 * behaviour.
 */
@Route(path = "/house/joinCompanySearchList")
public class HouseRealtorCompanySearchListActivity extends MvvmBaseListActivity<HouseActivityRealtorCompangSearchListBinding, HouseRealtorCompanySearchListViewModel, HouseRealtorCompanyResponse>
        implements HouseRealtorCompanySearchListViewModel.SearchLogListener {
    /**
     * Assigned in createViewModel, which also registers this activity as the view model's search
     * log listener.
     */
    private HouseRealtorCompanySearchListViewModel viewModel;
    private RvHouseRealtorCompanyListAdapter companyAdapter;
    private RvHouseSearchLogAdapter logAdapter;
    /**
     * Read from the "fromSearch" extra in initData. It stays false when the activity is started
     * without extras.
     */
    private boolean fromSearch = false;

    private void onLoadMore() {
        viewModel.tryToNextPage();
    }

    private void closeSearch(View view) {
        finish();
    }

    /**
     * Clears both the stored history and the view model's in-memory list, then empties the
     * adapter. The view model does not call the listener on clear, so the adapter must be cleared
     * here.
     */
    private void clearHistory(View view) {
        viewModel.clearSearchLogs();
        logAdapter.setList(null);
    }

    @Override
    protected void onEmpty() {
        // Only ends paging. The empty-state flag is set separately in onListChanged when an empty
        // list arrives.
        companyAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getBindingVariable() {
        // Id of the layout variable that receives this view model, so the layout can bind to
        // showEmpty and the other LiveData fields.
        return BR.companySearchViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_realtor_compang_search_list;
    }

    @SuppressLint("CheckResult")
    @Override
    public void afterInitView() {
        binding.cancelText.setOnClickListener(this::closeSearch);
        binding.clearLogText.setOnClickListener(this::clearHistory);

        logAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IndexSearchLogBean searchLogBean = (IndexSearchLogBean) adapter.getData().get(position);
                c.i.a.a.b("searchLogBean===" + searchLogBean.searchLogStr);
                // Setting the keyword sends the history entry through the same observer and
                // debounce as typed text, so it starts a search after 500 ms.
                viewModel.searchKeyword.setValue(searchLogBean.searchLogStr);
            }
        });

        logAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_item_search_log_del) {
                    // Removes the row from the adapter first, then stores the adapter's remaining
                    // data, so the saved history matches what is shown.
                    logAdapter.removeAt(position);
                    viewModel.persistSearchLogs(adapter.getData());
                }
            }
        });

        // Keyword changes are debounced before a search is started.
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // The observer is tied to this activity's lifecycle. An empty keyword is
                        // handled at once: history is shown, results are cleared and the empty
                        // state is hidden; it is still emitted, so the debounce drops any pending
                        // keyword.
                        viewModel.searchKeyword.observe(HouseRealtorCompanySearchListActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String keyword) {
                                if (TextUtils.isEmpty(keyword)) {
                                    binding.searchLogLayout.setVisibility(View.VISIBLE);
                                    companyAdapter.setList(null);
                                    viewModel.showEmpty.postValue(false);
                                    emitter.onNext("");
                                } else {
                                    emitter.onNext(keyword);
                                }
                            }
                        });
                    }
                })
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String searchText) throws Exception {
                        // An empty keyword has already reset the screen in the observer. Here it
                        // only cancels a pending search and starts nothing.
                        if (TextUtils.isEmpty(searchText)) {
                            return;
                        }

                        // The keyword is saved and set on the model before tryToRefresh is called,
                        // so the refresh follows the keyword change.
                        viewModel.saveSearchLog(searchText);
                        viewModel.searchCompanies(searchText);
                        viewModel.tryToRefresh();
                    }
                });

        companyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HouseRealtorCompanyResponse company = (HouseRealtorCompanyResponse) adapter.getData().get(position);
                // Result mode: returns result code 334 with "companyId" and "companyName" to the
                // caller and closes, without opening the detail screen.
                if (fromSearch) {
                    Intent intent = new Intent();
                    intent.putExtra("companyId", company.companyId);
                    intent.putExtra("companyName", company.companyName);
                    setResult(334, intent);
                    finish();

                    return;
                }

                ARouter.getInstance().build("/house/realtorCompany")
                        .withString("detailBaselineId", company.companyId)
                        .navigation();
            }
        });
    }

    @Override
    public void showError(String error) {
        // loadMoreComplete rather than loadMoreEnd, so a failed page can be requested again by
        // scrolling.
        companyAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseRealtorCompanyResponse> list) {
        // A non-empty list hides the empty state and the history panel and shows results. An empty
        // list only raises the empty state, leaving the current adapter contents and history
        // visibility unchanged.
        if (list.size() > 0) {
            viewModel.showEmpty.postValue(false);
            binding.searchLogLayout.setVisibility(View.GONE);

            companyAdapter.setList(list);
            companyAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            viewModel.showEmpty.postValue(true);
        }
        // postValue applies asynchronously, so the value logged here can still be the one from
        // before this call.
        c.i.a.a.b("searchLogBean===mViewModel.isShowEmpty" + viewModel.showEmpty.getValue());
    }

    @Override
    protected void onReload() {
        companyAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public HouseRealtorCompanySearchListViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseRealtorCompanySearchListViewModel.class);
        // The listener must be registered before initData calls loadSearchLogs, because
        // loadSearchLogs skips the callback when the listener is null.
        viewModel.searchLogListener = this;

        return viewModel;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromSearch = bundle.getBoolean("fromSearch");
        }

        // Stored history is loaded once at start and delivered back through onSearchLogsLoaded.
        viewModel.loadSearchLogs();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        ActivityStack.getInstance().addWeakActivity(this);

        logAdapter = new RvHouseSearchLogAdapter();
        binding.searchLogList.setAdapter(logAdapter);

        companyAdapter = new RvHouseRealtorCompanyListAdapter();
        // Load-more fires once the results are scrolled to within 4 items of the end.
        companyAdapter.getLoadMoreModule().setPreLoadNumber(4);
        companyAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        binding.resultList.addItemDecoration(new MyItemDecoration(this.context, LinearLayoutManager.VERTICAL, 11, 11));
        binding.resultList.setAdapter(companyAdapter);
    }

    @Override
    public void onSearchLogsLoaded(List<IndexSearchLogBean> searchLogs) {
        // Called after stored history is loaded and after each new search term is saved. Each call
        // replaces the whole history list in the adapter.
        logAdapter.setList(searchLogs);
    }
}
