/*
 * Shows the paginated realtor list at route "/house/realtorList" and lets users open a realtor's
 * shop, call them, start a chat, search, or open the realtor service page. createViewModel stores
 * the view model that initData, pull-to-refresh and load-more all use. initView builds the adapter
 * that afterInitView then attaches listeners to. onListChanged replaces the adapter contents with
 * each new list, while onEmpty, showError and onReload set the load-more footer so paging either
 * stops or can continue.
 */
package com.torvanex.module_house.mine.realtorshop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.MvvmBaseListActivity;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.widget.rvitemdecoration.MyItemDecoration;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorResponse;
import com.torvanex.module_house.databinding.HouseActivityRealtorListBinding;
import com.torvanex.module_house.mine.realtorshop.adapter.RvHouseRealtorListAdapter;
import com.torvanex.module_house.realtor.RealtorServiceIndexActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

@Route(path = "/house/realtorList")
public class HouseRealtorListActivity extends MvvmBaseListActivity<HouseActivityRealtorListBinding, HouseRealtorListViewModel, HouseRealtorResponse> {
    private HouseRealtorListViewModel viewModel;
    private RvHouseRealtorListAdapter adapter;

    /**
     * loadMoreEnd marks the list as finished, so scrolling to the bottom no longer triggers
     * loadNextPage.
     */
    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_realtor_list;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void afterInitView() {
        binding.searchBar.setOnClickListener((this::openSearch));
        binding.serviceEntry.setOnClickListener(this::onServiceClick);
        binding.refreshLayout.O(this::refreshData);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The boolean is true when the signed-in user's id equals the item's userId, so
                // the shop screen is told whether the entry belongs to the current user.
                HouseRealtorResponse houseRealtorEntity = (HouseRealtorResponse)adapter.getData().get(position);
                ARouter.getInstance().build("/house/realtorShop")
                        .withString("detailBaselineId", houseRealtorEntity.userId)
                        .withBoolean("intent_key_is_user_self",
                                UserInfoUtil.getUserId().equals(houseRealtorEntity.userId))
                        .navigation();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                HouseRealtorResponse houseRealtorEntity = (HouseRealtorResponse) adapter.getData().get(position);
                // The call icon dials the item's telephone; the chat icon goes through the checks
                // below.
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
                    // The same userId fills to_user_id, baseline_id and sub_id, with type code
                    // "02".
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

    /**
     * The error text is not shown here; completing load-more lets the footer request a page again
     * on the next scroll.
     */
    @Override
    public void showError(String errMsg) {
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseRealtorResponse> noteList) {
        // The supplied list replaces the adapter data as a whole rather than being appended.
        adapter.setList(noteList);
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onReload() {
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public HouseRealtorListViewModel createViewModel() {
        // The provider scopes the view model to this activity, and the field keeps it for
        // initData, refresh and paging.
        viewModel = new ViewModelProvider(this).get(HouseRealtorListViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        // Starts the first page load when the screen opens.
        viewModel.tryToRefresh();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setLoadSir(binding.contentLayout);
        adapter = new RvHouseRealtorListAdapter();
        // Load-more fires when the user scrolls within 4 items of the end.
        adapter.getLoadMoreModule().setPreLoadNumber(4);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadNextPage();
        });
        binding.recyclerView.addItemDecoration(new MyItemDecoration(context, 1, 11, 11));
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    private void openSearch(View view) {
        openActivity(HouseRealtorSearchListActivity.class);
    }

    private void onServiceClick(View view) {
        // The service page requires login; without it the login screen opens instead.
        if (!UserInfoUtil.isLogin()) {
            UserInfoUtil.navigateToLogin();
            return;
        }
        openActivity(RealtorServiceIndexActivity.class);
    }

    /**
     * Pull-to-refresh restarts the list through the view model's refresh.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        viewModel.tryToRefresh();
    }
}
