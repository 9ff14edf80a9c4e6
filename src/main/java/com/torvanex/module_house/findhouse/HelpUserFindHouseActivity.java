/*
 * Drives a three-page find-house wizard in a ViewPager: layouts on page 0, budget on page 1, and a
 * final page whose next button submits. The on-screen next and back buttons and the system back
 * key pass the current page index to goToNextStep or navigateBack. Those methods copy view-model
 * values into the shared request, set whether next is enabled and move the pager. The view model
 * holds every selection and calls back submitFindHouse on success, which caches the request and
 * opens the result list. findHouseType is set only by the injection in preInit, and both initData
 * and initView read it.
 */
package com.torvanex.module_house.findhouse;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.ACache;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.FindHouseRequest;
import com.torvanex.module_house.databinding.HouseActivityHelpUserFindHouseBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/house/helpUserFindHouse")
public class HelpUserFindHouseActivity extends BaseActivity<HouseActivityHelpUserFindHouseBinding, HelpUserFindHouseViewModel> implements FindHouseSubmitListener {

    /**
     * The adapter reads this list, so the order of the adds in initView fixes page indices 0 to 2.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private FindHousePagerAdapter pagerAdapter;
    private HelpUserFindHouseViewModel viewModel;


    /**
     * A missing extra leaves this at 0, which selects the purchase flow.
     */
    @Autowired(name = "intent_key_find_house_type")
    int findHouseType; //0为购房，其他为租房

    private void onNextClick(View view) {
        goToNextStep(binding.viewPager.getCurrentItem());
    }

    private void onBackClick(View view) {
        navigateBack(binding.viewPager.getCurrentItem());
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_help_user_find_house;
    }

    @Override
    protected void preInit() {
        ARouter.getInstance().inject(this);
    }



    @Override
    public void afterInitView() {
        binding.nextButton.setOnClickListener((view -> onNextClick(view)));
        binding.backButton.setOnClickListener((view -> onBackClick(view)));
    }




    @Override
    public HelpUserFindHouseViewModel createViewModel() {
        // Registers this activity as the listener, so a successful submitRequest lands in
        // submitFindHouse.
        viewModel= new ViewModelProvider(this).get(HelpUserFindHouseViewModel.class);
        viewModel.listener=this;
        return viewModel;
    }



    /**
     * 返回上一步
     */
    public void navigateBack(int currentStep) {
        c.i.a.a.b("onBackClick=======" + currentStep);
        // Page 0 has no earlier step, so back leaves the wizard.
        if (currentStep == 0) {
            finish(); //若找房页面是第一页，则回到之前页面
        } else if (currentStep == 1) {
            //显示户型页面
            if(viewModel.modelSelections.getValue().size()>0) {
                viewModel.nextEnabled.postValue(true);
            }else{
                viewModel.nextEnabled.postValue(false);
            }

            binding.viewPager.setCurrentItem(0);
            viewModel.buttonText.postValue("下一步");
            binding.titleText.setText("帮我找房(1/3)");
        } else if (currentStep == 2) {
            //显示预算页面
            if(TextUtils.isEmpty(viewModel.price.getValue())){
                viewModel.nextEnabled.postValue(false);
            }else{
                viewModel.nextEnabled.postValue(true);
            }

            binding.viewPager.setCurrentItem(1);
            viewModel.buttonText.postValue("下一步");
            binding.titleText.setText("帮我找房(2/3)");
        }
    }


    /**
     * 跳到下一步
     * @param currentStep 当前页序号
     */
    public void goToNextStep(int currentStep) {
        // Index 0 and index 1 advance the pager. Any other index submits through the view model.
        if (currentStep == 0) {
            // Joins the selections comma-separated, e.g. ["a","b"] becomes "a,b". An empty list
            // gives "", which submitRequest later rejects.
            viewModel.request.modelCode = TextUtils.join(",", viewModel.modelSelections.getValue());
            viewModel.request.modelText = TextUtils.join(",", viewModel.modelTexts.getValue());

            // Entering the budget page checks price so that a price chosen earlier keeps next
            // enabled when the page is revisited.
            if(!TextUtils.isEmpty(viewModel.price.getValue())) {
                viewModel.nextEnabled.postValue(true);
            }else{
                viewModel.nextEnabled.postValue(false);
            }
            //显示预算部分
            binding.viewPager.setCurrentItem(1);
            viewModel.buttonText.postValue("下一步");
            binding.titleText.setText("帮我找房(2/3)");
        } else if (currentStep == 1) {
            // The budget values are written into the request only when the user leaves page 1.
            viewModel.request.minPrice = viewModel.minPrice.getValue();
            viewModel.request.maxPrice = viewModel.maxPrice.getValue();
            viewModel.request.price = viewModel.price.getValue();

            // Next on the last page is disabled while price is empty.
            if(TextUtils.isEmpty(viewModel.price.getValue())){
                viewModel.nextEnabled.postValue(false);
            }else{
                viewModel.nextEnabled.postValue(true);
            }

            binding.viewPager.setCurrentItem(2);
            viewModel.buttonText.postValue("下一步");
            binding.titleText.setText("帮我找房(3/3)");
            // Posted after the next-step text, so the confirm text is the value left showing on
            // the last page.
            viewModel.buttonText.postValue("确定");
        } else {
            //提交数据
            viewModel.submitRequest();
        }
    }

    /**
     * Type 0 maps to "0211" (purchase) and any other value maps to "0212" (rent). loadPriceOptions
     * and updatePriceTexts in the view model branch on "0212".
     */
    @Override
    public void initData() {
        //根据找房类型设置typeCode
        viewModel.request.typeCode = (findHouseType == 0) ? "0211" : "0212";
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);

        // Each page gets the same type, so every step sees the same buy or rent choice.
        fragments.add(FindHouseFragmentOne.newInstance(findHouseType));
        fragments.add(FindHouseFragmentTwo.newInstance(findHouseType));
        fragments.add(FindHouseFragmentThree.newInstance(findHouseType));

        pagerAdapter = new FindHousePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps the other two pages alive from any position. Their
        // state therefore survives moves between steps.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.titleText.setText("帮我找房(1/3)");
        viewModel.buttonText.postValue("下一步");




    }

    /**
     * Serves the prebuilt fragments rather than creating new ones. This resume behaviour lets only
     * the visible page reach the resumed state.
     */
    class FindHousePagerAdapter extends FragmentPagerAdapter{

        @SuppressLint("WrongConstant")
        public FindHousePagerAdapter(@NonNull FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


    /**
     * The cache key has the type code appended, e.g. "acache_find_house_key0212" for rent, so
     * purchase and rent requests are stored separately. The activity finishes after starting the
     * result list, so back from there skips the wizard.
     */
    @Override
    public void submitFindHouse(FindHouseRequest request) {
        //提交找房需求成功，存储起来以便下次使用
        ACache.get(getApplication()).put("acache_find_house_key" + request.typeCode, new Gson().toJson(request));
        //跳转到找房结果列表
        Intent intent = new Intent(this, FindHouseResultListActivity.class);
        intent.putExtra("intent_key_find_house_requrst",request);
        startActivity(intent);
        finish();
    }

    /**
     * System back follows the same step logic as the back button, so only page 0 closes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        navigateBack(binding.viewPager.getCurrentItem());
    }
}
