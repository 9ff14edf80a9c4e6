/*
 * Search screen for ask-to-rent and ask-to-buy listings. Changes to the view model's keyword
 * LiveData feed a debounced Rx stream. After 500 ms without a change, the stream records the
 * keyword in the history, sets it on the search model and refreshes. The loaded page comes back
 * through onListChanged into the result adapter. The search history reaches its own adapter
 * through the SearchLogListener callback. Tapping a history entry sets the keyword again, and
 * deleting one rewrites the stored history. afterInitView attaches listeners to both adapters, so
 * initView must have created them before it runs.
 */
package com.torvanex.module_house.sublist.askrentbuy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.OrientationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.MvvmBaseListActivity;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.widget.rvitemdecoration.MyItemDecoration;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogBean;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseAskRentBuyListBean;
import com.torvanex.module_house.databinding.HouseActivityAskRentBuySearchListBinding;
import com.torvanex.module_house.search.newhouse.RvHouseSearchLogAdapter;
import com.torvanex.module_house.sublist.askrentbuy.adapter.RvHouseAskRentBuyListAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HouseAskRentBuySearchListActivity extends MvvmBaseListActivity<HouseActivityAskRentBuySearchListBinding,
        HouseAskRentBuySearchListViewModel, HouseAskRentBuyListBean> implements HouseAskRentBuySearchListViewModel.SearchLogListener {
    /**
     * Kept as its concrete type so the activity can reach keyword, emptyState and the search-log
     * methods directly.
     */
    private HouseAskRentBuySearchListViewModel mViewModel;
    private RvHouseSearchLogAdapter mSearchLogAdapter;
    private RvHouseAskRentBuyListAdapter mAdapter;

    @Override
    public int getBindingVariable() {
        // Binds the view model to the layout's askRentBuySearchList variable.
        return BR.askRentBuySearchList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_ask_rent_buy_search_list;
    }

    @SuppressLint("CheckResult")
    @Override
    public void afterInitView() {
        binding.cancelButton.setOnClickListener(this::onBackClick);
        // The search button is wired to clearing the history, not to starting a search.
        binding.searchButton.setOnClickListener(this::onClearHistoryClick);

        // Sets the keyword LiveData, so the tapped entry goes through the same debounced search as
        // typed text.
        mSearchLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                IndexSearchLogBean searchLogBean = (IndexSearchLogBean) baseQuickAdapter.getData().get(position);
                c.i.a.a.b("searchLogBean===" + searchLogBean.searchLogStr);
                mViewModel.keyword.setValue(searchLogBean.searchLogStr);
            }
        });

        // The entry is removed from the adapter first, and the adapter's remaining data is then
        // stored as the whole history, in the cache and in the view model's searchLogs.
        mSearchLogAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Only the delete icon acts; other child views of a history row are ignored.
                if (view.getId() == R.id.iv_item_search_log_del) {
                    mSearchLogAdapter.removeAt(position);
                    mViewModel.saveSearchLogs(baseQuickAdapter.getData());
                }
            }
        });

        // Debounce keyword changes before searching
        io.reactivex.Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                        // The observer is bound to this activity's lifecycle. Empty keywords are
                        // handled at once and enter the stream only as an empty string, which
                        // the consumer ignores.
                        mViewModel.keyword.observe(HouseAskRentBuySearchListActivity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String keyword) {
                                if (TextUtils.isEmpty(keyword)) {
                                    // Emitting "" matters for the debounce: it replaces any
                                    // keyword still waiting in the 500 ms window, so clearing the
                                    // box soon after typing cancels that search.
                                    binding.emptyLayout.setVisibility(View.VISIBLE);
                                    mAdapter.setList(null);
                                    mViewModel.emptyState.postValue(false);
                                    emitter.onNext("");
                                } else {
                                    emitter.onNext(keyword);
                                }
                            }
                        });
                    }
                }).debounce(500, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String keyword) throws Exception {
                        // Drops the empty string sent for a cleared keyword; the empty state was
                        // already shown when it was emitted.
                        if (TextUtils.isEmpty(keyword)) {
                            return;
                        }
                        // setSearchKeyword must come before tryToRefresh so the refreshed load
                        // reads the new keyword from the search model.
                        mViewModel.addSearchLog(keyword);
                        mViewModel.setSearchKeyword(keyword);
                        mViewModel.tryToRefresh();
                    }
                });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                HouseAskRentBuyListBean askRentBuyListBean = (HouseAskRentBuyListBean) baseQuickAdapter.getData().get(position);
                // Opens the "/house/realtorShop" route and passes the listing's userId as
                // detailBaselineId.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/house/realtorShop").withString("detailBaselineId", askRentBuyListBean.userId).navigation();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                HouseAskRentBuyListBean houseAskRentBuyListBean = (HouseAskRentBuyListBean) baseQuickAdapter.getData().get(position);
                // Only the chat icon gets past this test; a tap on the call icon does nothing
                // here.
                if (view.getId() != R.id.iv_item_ask_rent_buy_list_call && view.getId() == R.id.iv_item_ask_rent_buy_list_im) {
                    // Guards in order: the user must be logged in, the listing must have a userId,
                    // and the user may not chat with themselves.
                    if (!UserInfoUtil.isLogin()) {
                        UserInfoUtil.openLoginPage();
                        return;
                    }

                    if (TextUtils.isEmpty(houseAskRentBuyListBean.userId)) {
                        return;
                    }

                    if (houseAskRentBuyListBean.userId.equals(UserInfoUtil.getUserId())) {
                        ToastUtils.showShort("不能与自己聊天");
                        return;
                    }

                    Bundle bundle = new Bundle();
                    // The listing's userId is sent as the recipient, baseline id and sub id, with
                    // type code "02".
                    bundle.putString("to_user_id", houseAskRentBuyListBean.userId);
                    bundle.putString("baseline_id", houseAskRentBuyListBean.userId);
                    bundle.putString("type_code", "02");
                    bundle.putString("sub_id", houseAskRentBuyListBean.userId);
                    openActivity(MIMCChatActivity.class, bundle);
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onClearHistoryClick(View view) {
        // clearSearchLogs does not notify the listener, so the history adapter is emptied here
        // directly.
        mViewModel.clearSearchLogs();
        mSearchLogAdapter.setList(null);
    }

    @Override
    protected void onEmpty() {
        // Marks the end of the list so the load-more module stops requesting pages.
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    protected void onReload() {
        mViewModel.tryToRefresh();
    }

    protected void onLoadMoreFinished() {
        mAdapter.getLoadMoreModule().loadMoreComplete();
    }

    private void loadNextPage() {
        // Called by the load-more listener set in initView.
        mViewModel.tryToNextPage();
    }

    @Override
    public HouseAskRentBuySearchListViewModel createViewModel() {
        mViewModel = new ViewModelProvider(this).get(HouseAskRentBuySearchListViewModel.class);
        // Set right away so that loadSearchLogs, called from initData, has a listener to deliver
        // to.
        mViewModel.listener = this;
        return mViewModel;
    }

    @Override
    public void initData() {
        mViewModel.loadSearchLogs();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        mSearchLogAdapter = new RvHouseSearchLogAdapter();
        binding.historyRecycler.setAdapter(mSearchLogAdapter);

        mAdapter = new RvHouseAskRentBuyListAdapter();
        // The next page is requested once the list scrolls to within 4 items of its end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(4);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        binding.recyclerView.addItemDecoration(new MyItemDecoration(context, OrientationHelper.VERTICAL, 11, 11));
        binding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void showError(String message) {
        // Errors only stop the load-more spinner; the list keeps what it shows.
        mAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseAskRentBuyListBean> realtorListBeans) {
        // A non-empty page hides the empty layout and replaces the adapter's list. An empty page
        // only posts true to emptyState and leaves the adapter's items as they were.
        if (realtorListBeans.size() > 0) {
            mViewModel.emptyState.postValue(false);
            binding.emptyLayout.setVisibility(View.GONE);
            mAdapter.setList(realtorListBeans);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mViewModel.emptyState.postValue(true);
        }
        c.i.a.a.b("searchLogBean===mViewModel.isShowEmpty" + mViewModel.emptyState.getValue());
    }

    @Override
    public void onSearchLogsLoaded(List<IndexSearchLogBean> logs) {
        // Replaces the shown history with the list from the view model, newest first.
        mSearchLogAdapter.setList(logs);
    }
}
