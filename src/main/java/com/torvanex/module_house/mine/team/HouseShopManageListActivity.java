/*
 * Shows a company's shops in a paged list with search, add, edit and delete. The activity gets
 * companyId through ARouter injection and builds HouseShopManageViewModel with it. It redraws the
 * adapter whenever onListChanged delivers the list. Keyword changes are debounced before a search,
 * and every resume refreshes the list. The row menu hands off to ShopMenuListener, which chains to
 * delete confirmation and ShopDeleteCallback.
 */
package com.torvanex.module_house.mine.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseShopBean;
import com.torvanex.module_house.databinding.HouseActivityShopManageListBinding;
import com.torvanex.module_house.mine.team.adapter.RvHouseShopManageListAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/house/shopManageAct")
public class HouseShopManageListActivity extends MvvmBaseActivity<HouseActivityShopManageListBinding,HouseShopManageViewModel, HouseShopBean> {

    /**
     * Filled by ARouter.inject in preInit from the companyId extra; package-visible so the
     * injector and ShopMenuListener can reach it.
     */
    @Autowired(name = "companyId")
    String companyId;

    /**
     * Kept as a field, besides being returned from createViewModel, so the menu listeners in this
     * package can reach it through the activity.
     */
    HouseShopManageViewModel viewModel;
    
    RvHouseShopManageListAdapter adapter;
    
    private void loadNextPage(){
        viewModel.tryToNextPage();
    }

    @Override
    public int getBindingVariable() {
        return BR.shopVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_shop_manage_list;
    }

    @Override
    protected void preInit() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        setTitleText("门店管理");
        setStatusBarFontIsDark(this,true);
        adapter = new RvHouseShopManageListAdapter();
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Load-more fires once the list scrolls to within 3 items of its end, calling
        // loadNextPage.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(this::loadNextPage);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void afterInitView() {
        // Wraps the keyword LiveData in an Observable so debounce can apply: only a value left
        // unchanged for 500 ms triggers a search. For example, edits at 0, 200 and 400 ms produce
        // a single search near 900 ms. The emitted string is ignored; search() rereads the
        // LiveData at that moment.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                viewModel.keyword.observe(HouseShopManageListActivity.this, s->{
                    emitter.onNext(s);
                });
            }
        }).debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        viewModel.search();
                    }
                });
        
        binding.addShop.setOnClickListener(view ->{
            Bundle bundle = new Bundle();
            bundle.putString("companyId",companyId);
            // Only companyId is passed, with no shopId; the edit path in ShopMenuListener passes
            // both.
            openActivity(HouseEditOrAddShopActivity.class,bundle);
        });
        
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                HouseShopBean bean = (HouseShopBean) adapter.getData().get(position);
                // Clicks on any other child view of a row are ignored.
                if(view.getId() == R.id.iv_item_shop_manage_more)
                    showItemMenu(bean,position);
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    protected void onReload() {
        viewModel.tryToNextPage();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the list after returning from the add or edit screen.
        viewModel.tryToRefresh();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseShopBean> houseShopList) {
        adapter.setList(houseShopList);
    }

    @Override
    public HouseShopManageViewModel createViewModel() {
        // companyId must already be injected when this runs, since the model keeps the value it is
        // given here.
        viewModel = new ViewModelProvider(this).get(HouseShopManageViewModel.class);
        viewModel.initModel(companyId);
        return viewModel;
    }



    /**
     * 显示操作菜单
     */
    private void showItemMenu(HouseShopBean bean,int position){
        // The delete entry is wrapped in a font tag, so its text is not plain 删除; ShopMenuListener
        // treats every choice other than 编辑 as delete.
        DialogManager.getInstance().showListChoiceDialog(context, "取消", new String[]{"编辑","<font color=\"#FF4F4E\">删除</font>"},
                new ShopMenuListener(this,bean,position));
    }


}
