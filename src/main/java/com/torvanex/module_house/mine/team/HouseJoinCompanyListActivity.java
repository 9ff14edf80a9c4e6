/*
 * Paged company picker used by the join-company screen. The base list activity drives loading
 * through the view model, while onListChanged, onEmpty and showError set the adapter's load-more
 * state. Tapping a row, or returning from the search screen with result code 334, finishes this
 * screen with result code 333 carrying companyId and companyName. Changes to the view model's
 * searchKeyword are debounced by 500 ms before setting the model keyword and refreshing; an empty
 * keyword clears the list at once.
 */
package com.torvanex.module_house.mine.team;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.MvvmBaseListActivity;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;
import com.torvanex.module_house.databinding.HouseActivityJoinCompanyListBinding;
import com.torvanex.module_house.mine.team.adapter.RvHouseJoinCompanyListAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/house/joinCompanyList")
public class HouseJoinCompanyListActivity extends MvvmBaseListActivity<HouseActivityJoinCompanyListBinding, HouseJoinCompanyListViewModel, HouseRealtorCompanyResponse> {
    private HouseJoinCompanyListViewModel listViewModel;
    private RvHouseJoinCompanyListAdapter companyAdapter;
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_join_company_list;
    }

    @Override
    public HouseJoinCompanyListViewModel createViewModel() {
        return listViewModel = new ViewModelProvider(this).get(HouseJoinCompanyListViewModel.class);
    }

    @Override
    public void initData() {
        // Loads the first page when the screen opens; later pages come through loadNextPage.
        listViewModel.tryToRefresh();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);
        setLoadSir(binding.flContainer);
        ActivityStack.getInstance().addWeakActivity(this);
        companyAdapter = new RvHouseJoinCompanyListAdapter();
        // Load-more fires while 4 items are still left below the visible end, so the next page
        // starts before the user reaches the bottom.
        companyAdapter.getLoadMoreModule().setPreLoadNumber(4);
        companyAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        binding.rvList.setAdapter(companyAdapter);
    }

    @SuppressLint("CheckResult")
    @Override
    public void afterInitView() {
        binding.ivAdd.setOnClickListener((v)->{
            ARouter.getInstance().build("/house/realtorEnter").navigation();
            // finishWeakActivities runs right after navigating. Both this screen and the join
            // screen register through addWeakActivity in initView.
            ActivityStack.getInstance().finishWeakActivities();
        });
        //打开搜索页面
        binding.tvTitleText.setOnClickListener(this::openSearch);
        companyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped row's item is read from the adapter's data at that position.
                HouseRealtorCompanyResponse response = (HouseRealtorCompanyResponse) adapter.getData().get(position);
                Intent data = new Intent();
                data.putExtra("companyId", response.companyId);
                data.putExtra("companyName", response.companyName);
                // The join screen checks for result code 333, not RESULT_OK.
                setResult(333, data);
                finish();
            }
        });
        // Bridges searchKeyword to Rx so it can be debounced. An empty key clears the list at once
        // and is emitted only as an empty string, which drops any pending keyword.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The observer is bound to this activity's lifecycle, so keywords are forwarded
                // only while the activity is active.
                listViewModel.searchKeyword.observe(HouseJoinCompanyListActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String key) {
                        if (TextUtils.isEmpty(key)) {
                            companyAdapter.setList(null);
                            listViewModel.searchLoading.postValue(false);
                            emitter.onNext("");
                        } else {
                            emitter.onNext(key);
                        }
                    }
                });
            }
        }).debounce(500, TimeUnit.MILLISECONDS) // 防抖500毫秒
                .subscribeOn(AndroidSchedulers.mainThread())// 指定获取关键字的线程
                .observeOn(AndroidSchedulers.mainThread())   // 指定接受关键字的线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String key) throws Exception {
                        // Empty strings arrive here only to replace a keyword still waiting in the
                        // debounce window. For example, typing "ab" and then clearing it within
                        // 500 ms emits only "", so no search runs.
                        if (TextUtils.isEmpty(key)) {
                            return;
                        }
                        listViewModel.search(key);
                        // The keyword is set on the model before the refresh so that the first
                        // page uses it.
                        listViewModel.tryToRefresh();
                    }
                });
    }

    private void openSearch(View view) {
        // Uses request code 334; the search screen answers with result code 334.
        ARouter.getInstance().build("/house/joinCompanySearchList")
                .withBoolean("fromSearch",true)
                .navigation(this,334);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null) return;
        // Relays the search pick to the join screen with the same result code 333 that a row tap
        // uses.
        if(resultCode == 334) {
            Intent intent = new Intent();
            intent.putExtra("companyId",data.getExtras().getString("companyId"));
            intent.putExtra("companyName",data.getExtras().getString("companyName"));
            setResult(333,intent);
            finish();
        }
    }

    private void loadNextPage() {
        listViewModel.tryToNextPage();
    }

    @Override
    public void showError(String msg) {
        // On an error, only the load-more spinner stops, and rows already shown stay in place.
        companyAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseRealtorCompanyResponse> newData) {
        // setList replaces every row with the new data, then ends the current load-more.
        companyAdapter.setList(newData);
        companyAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onEmpty() {
        // Marks that no more pages exist, so load-more stops firing.
        companyAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    protected void onReload() {
        companyAdapter.getLoadMoreModule().loadMoreComplete();
    }
}
