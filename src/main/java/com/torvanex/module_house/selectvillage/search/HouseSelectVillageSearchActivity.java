/*
 * Runs the village search screen. Typed text arrives through viewModel.keyword and is debounced
 * into HouseSelectVillageSearchViewModel.search. Results come back through onListChanged, which
 * either shows the matches with the keyword highlighted or, when nothing matches, sets noResult
 * and copies the typed text into selectedName. The screen finishes with RESULT_OK in two ways:
 * tapping a row returns that bean as a Parcelable, and the confirm button returns the typed name
 * as a string. The field named keyword here holds the cached area code, which becomes the district
 * argument of every search request.
 */
package com.torvanex.module_house.selectvillage.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseVillageBean;
import com.torvanex.module_house.databinding.HouseActivitySelectVillageSearchBinding;
import com.torvanex.module_house.selectvillage.adapter.HouseVillageListAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 选择小区搜索小区界面
 */
@Route(path = "/house/selectSearchVillage")
public class HouseSelectVillageSearchActivity extends MvvmBaseActivity<HouseActivitySelectVillageSearchBinding, HouseSelectVillageSearchViewModel, HouseVillageBean> {

    private HouseSelectVillageSearchViewModel searchViewModel;
    private HouseVillageListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so clearing or filling it here changes what
     * the adapter shows.
     */
    private List<HouseVillageBean> villages = new ArrayList<>();
    /**
     * Filled by preInit and passed to createModel, where the search model stores it as the
     * district.
     */
    private String keyword = "";

    /**
     * 加载更多
     */
    private void loadNextPage() {
        searchViewModel.tryToNextPage();
    }

    /**
     * no data
     */
    @Override
    protected void onEmpty() {
        // Marks load-more as finished, so scrolling to the end stops calling loadNextPage.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * 返回按钮
     */
    private void onBackClick(View view) {
        finish();

    }

    /**
     * 确认输入的小区名称
     */
    private void onSearchConfirm(View view) {
        // selectedName starts as an empty string and is filled by onListChanged when a search
        // finds nothing, so confirming is only allowed once some text is present.
        if (TextUtils.isEmpty(searchViewModel.selectedName.getValue())) {
            ToastUtils.showShort("请输入小区名称");
        } else {
            Intent intent = new Intent();
            // Returns the typed name rather than a bean, so the caller can accept a name that
            // matched no result.
            intent.putExtra("intent_key_search_villagename", searchViewModel.selectedName.getValue());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.selectVillageSearchViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_select_village_search;
    }

    @Override
    protected void preInit() {
        // The cached area code from LocationCache becomes the district for the search API.
        keyword = LocationCache.getRequestAdCode();
    }

    @SuppressLint("CheckResult")
    @Override
    public void afterInitView() {
        binding.leftText.setOnClickListener(view -> onBackClick(view));
        // Wraps LiveData updates of the typed keyword in an Observable so RxJava debounce can be
        // applied to them.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Every keyword change is pushed into the stream, including the empty string when
                // the field is cleared.
                viewModel.keyword.observe(HouseSelectVillageSearchActivity.this, s -> {
                    emitter.onNext(s);
                });
            }
        })
                .debounce(200, TimeUnit.MILLISECONDS)
                //线程调度
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 订阅观察者
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String keyword) throws Exception {
                        searchViewModel.search(keyword);
                        // Shows the hint when the field is empty and hides it once there is text.
                        if (TextUtils.isEmpty(keyword)) {
                            searchViewModel.hintVisible.postValue(true);
                        } else searchViewModel.hintVisible.postValue(false);
                    }
                });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                c.i.a.a.b("选择小区页面========" + villages.get(position).toString());
                // The cast requires HouseVillageBean to implement Parcelable; otherwise this click
                // throws ClassCastException.
                intent.putExtra("intent_key_search_villagedata", (Parcelable) villages.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.rightText.setOnClickListener(view -> onSearchConfirm(view));
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseVillageBean> list) {
        villages.clear();
        // An empty result for a non-empty keyword means nothing matched. An empty keyword also
        // gives an empty list, because the model answers it without a network call, but that case
        // takes the else branch and shows the plain empty list.
        if (list.size() == 0 && viewModel.keyword.getValue().length() > 0) {
            searchViewModel.noResult.postValue(true);
            // Copies the typed text into selectedName so the confirm button can return it as a
            // free-typed village name.
            searchViewModel.selectedName.postValue(searchViewModel.keyword.getValue());
            // Refreshes the list so the rows of the previous search disappear after villages was
            // cleared.
            adapter.notifyDataSetChanged();
        } else {
            searchViewModel.noResult.postValue(false);
            // The keyword is set before notifyDataSetChanged so the rebound rows highlight the
            // current search text.
            adapter.setKeyword(viewModel.keyword.getValue());
            villages.addAll(list);
            adapter.notifyDataSetChanged();
            // Reached only when results are shown, and it lets the next scroll to the end request
            // more.
            adapter.getLoadMoreModule().loadMoreComplete();
        }

    }

    @Override
    public HouseSelectVillageSearchViewModel createViewModel() {
        searchViewModel = new ViewModelProvider(this).get(HouseSelectVillageSearchViewModel.class);
        // Must run after preInit has filled keyword; otherwise the model is built with an empty
        // district.
        searchViewModel.createModel(keyword);
        return searchViewModel;

    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);
        adapter = new HouseVillageListAdapter(villages);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Load-more is triggered when the list is scrolled within 3 items of its end.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        binding.resultList.setAdapter(adapter);
        binding.searchEdit.setFocusable(true);
        binding.searchEdit.setFocusableInTouchMode(true);
        binding.searchEdit.requestFocus();
        // Together with the focus request on searchEdit, this keeps the soft keyboard open so the
        // user can type as soon as the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected void onReload() {

    }
}
