/*
 * Drives the new-house search screen. The keyword LiveData in the view model is bridged into an
 * RxJava stream, debounced, and turned into building searches. The view model reports hot
 * keywords, local history and search results back through the SearchResultListener callbacks
 * implemented here. Tapping a history row, a tag or a result writes a keyword or a log back to the
 * view model, so every path goes through searchKeyword or saveSearchLog. The activity owns the
 * backing lists, and the adapters are built over those same list objects.
 */
package com.torvanex.module_house.search.newhouse;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogBean;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogTagGroup;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseVillageBean;
import com.torvanex.module_house.databinding.HouseActivityNewSearchMainBinding;
import com.torvanex.module_house.selectvillage.adapter.HouseVillageListAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HouseNewSearchMainActivity extends BaseActivity<HouseActivityNewSearchMainBinding, HouseNewSearchMainViewModel> implements HouseNewSearchMainViewModel.SearchResultListener, IndexSearchLogTagGroup.OnTagClickListener {

    private RvHouseSearchLogAdapter searchLogAdapter;
    private HouseVillageListAdapter villageAdapter;
    /**
     * Passed to the search-log adapter in initView, then refilled in place by
     * onLocalSearchLogsLoaded so the adapter keeps seeing the same list.
     */
    private List<IndexSearchLogBean> searchLogs = new ArrayList<>();
    /**
     * Backs the village adapter and is indexed by click position, so it must stay in step with
     * what the adapter shows.
     */
    private List<HouseVillageBean> villages = new ArrayList<>();
    private HouseNewSearchMainViewModel viewModel;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getBindingVariable() {
        return BR.searchViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_new_search_main;
    }

    @Override
    public HouseNewSearchMainViewModel createViewModel() {
        viewModel =
                new ViewModelProvider(this).get(HouseNewSearchMainViewModel.class);
        // The view model pushes every load result through this listener and skips the callback
        // while the listener is null.
        viewModel.listener = this;
        return viewModel;
    }

    @Override
    public void initData() {
        // Local history is loaded first so that saveSearchLog prepends to the cached entries
        // rather than to an empty list.
        viewModel.loadLocalSearchLogs();
        viewModel.fetchSearchLogs();
    }

    @Override
    public void initView() {
        searchLogAdapter = new RvHouseSearchLogAdapter(searchLogs);
        binding.hotSearchList.setAdapter(searchLogAdapter);

        villageAdapter = new HouseVillageListAdapter(villages);
        binding.searchLogList.setAdapter(villageAdapter);

        setStatusBarFontIsDark(this, true);
    }

    @SuppressLint("CheckResult")
    @Override
    public void afterInitView() {
        binding.cancelText.setOnClickListener(this::onBackClick);
        // Search only after the keyword has stopped changing for 500 ms
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // LiveData.observe must be called on the main thread, hence
                // subscribeOn(mainThread) below; the observer also receives the current value at
                // once, which starts as the empty string.
                viewModel.searchKeyword.observe(HouseNewSearchMainActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String key) {
                        // An empty keyword clears the results immediately, without waiting out the
                        // debounce. It is still emitted, so the debounce drops any keyword that
                        // was still pending.
                        if (TextUtils.isEmpty(key)) {
                            villages.clear();
                            villageAdapter.notifyDataSetChanged();
                        }
                        emitter.onNext(key);
                    }
                });
            }
        }).debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String key) throws Exception {
                        // Empty keywords still reach this point after the debounce, but the
                        // observer has already cleared the list, so no request is made.
                        if (TextUtils.isEmpty(key)) {
                            return;
                        }
                        villageAdapter.setKeyword(key);
                        viewModel.searchVillages(key);
                    }
                });
        villageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped building's name is saved to history. Its districtId, which the view
                // model fills from buildingId, is then sent to the detail route as
                // detailBaselineId.
                viewModel.saveSearchLog(villages.get(position).districtName);
                ARouter.getInstance().build("/house/newDetail")
                        .withString("detailBaselineId", villages.get(position).districtId)
                        .navigation();
            }
        });

        binding.hotTagGroup.setOnTagClickListener(this);
        binding.hotSearchEmptyTags.setOnTagClickListener(this);
        searchLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // setValue fires the keyword observer, so tapping a history row runs the same
                // debounced search as typing, without saving a new log.
                viewModel.searchKeyword.setValue(searchLogs.get(position).searchLogStr);
            }
        });

    }

    @Override
    public void onTagClick(String searchLog) {
        viewModel.saveSearchLog(searchLog);
        // The tag is saved to history first. postValue then delivers the keyword on the main
        // thread, and that starts the debounced search.
        viewModel.searchKeyword.postValue(searchLog);
    }

    @Override
    public void onSearchLogsLoaded(List<IndexSearchLogBean> logs) {
        // Both tag groups get the same hot keyword list.
        binding.hotTagGroup.setTags(logs);
        binding.hotSearchEmptyTags.setTags(logs);
    }

    @Override
    public void onVillagesLoaded(List<HouseVillageBean> villageBeans) {
        // Clearing and refilling in place keeps the list instance the adapter was built with, so
        // notifyDataSetChanged is enough.
        villages.clear();
        villages.addAll(villageBeans);
        villageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLocalSearchLogsLoaded(List<IndexSearchLogBean> logs) {
        searchLogs.clear();
        searchLogs.addAll(logs);
        searchLogAdapter.notifyDataSetChanged();
    }
}
