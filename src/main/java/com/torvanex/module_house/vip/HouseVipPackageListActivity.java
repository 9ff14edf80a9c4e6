/*
 * Lists the membership packages available for the current location and lets the user pick one and
 * go on to purchase it. initView creates the adapter and initData asks the ViewModel to load. The
 * ViewModel calls back onSuccess, which fills the list and preselects the first package. Taps on
 * rows update selectedPackage and the highlighted row; the buy button passes the selection on as a
 * serializable extra. Benefit icons open the prerogative pager at their index.
 */
package com.torvanex.module_house.vip;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityVipPackageListBinding;
import com.torvanex.module_house.vip.adapter.HouseVipPackageListAdapter;

import java.util.List;

public class HouseVipPackageListActivity extends BaseActivity<HouseActivityVipPackageListBinding,
        HouseVipPackageViewModel> implements PackListCallback {
    private HouseVipPackageListAdapter adapter;
    /**
     * Holds the package the buy button will pass on; it starts as the first loaded item and
     * changes on each row tap.
     */
    private HousePackBean selectedPackage;
    private HouseVipPackageViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return BR.vipPackageList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_vip_package_list;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void afterInitView() {

        // The adapter is created in initView, so this listener setup depends on initView having
        // run first.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedPackage = (HousePackBean) adapter.getData().get(position);
                HouseVipPackageListActivity.this.adapter.setSelectedPosition(position);
            }
        });

        binding.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any package has loaded or been tapped, a buy tap does nothing.
                if (selectedPackage == null) return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("intent_key_buy_vip_package", selectedPackage);
                openActivity(HouseVipBuyMemberPackageActivity.class, bundle);
            }
        });

        binding.helpButton.setOnClickListener(
                (view -> ARouter.getInstance().build("/house/vipPrerogative").withInt("pageIndex", 0).navigation()));

        // Indexes 0 to 3 map to layoutTop and the rest to layoutBottom at i minus 4, so that each
        // icon opens the prerogative page with the same position.
        for (int i = 0; i < binding.layoutTop.getChildCount() + binding.layoutBottom.getChildCount(); i++) {
            final int pageIndex = i;
            View view = i < 4 ? binding.layoutTop.getChildAt(i) : binding.layoutBottom.getChildAt(i - 4);
            view.setOnClickListener(v -> {
                ARouter.getInstance().build("/house/vipPrerogative").withInt("pageIndex", pageIndex).navigation();
            });
        }
    }

    @Override
    protected void onReload() {
        viewModel.loadPackages();
    }


    @Override
    public HouseVipPackageViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseVipPackageViewModel.class);
        // Registering as listView is what lets the ViewModel deliver the converted package list to
        // onSuccess.
        viewModel.listView = this;
        return viewModel;
    }

    @Override
    public void initData() {
        viewModel.loadPackages();
    }

    @Override
    public void initView() {
        ActivityStack.getInstance().addWeakActivity(this);
        setTitleText("会员服务");
        setStatusBarFontIsDark(this, true);
        binding.descriptionText.setText(Html.fromHtml(getResources().getString(R.string.house_vip_member_info)));
        adapter = new HouseVipPackageListAdapter();
        binding.recyclerView.setAdapter(adapter);
        ActivityStack.getInstance().addWeakActivity(this);

    }


    @Override
    public void onSuccess(List<HousePackBean> packageResponse) {
        // An empty result leaves both the list and the current selection unchanged.
        if (packageResponse.size() > 0) {
            selectedPackage = packageResponse.get(0);
            adapter.setList(packageResponse);
        }
    }
}
