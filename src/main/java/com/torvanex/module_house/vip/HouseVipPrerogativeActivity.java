/*
 * Shows the eight membership privilege images in a swipeable pager, opened by route with an
 * optional starting page index. initView builds the pager with its margin, offscreen limit and
 * adapter. initData jumps to the requested page without animation. Each page change posts an "n/8"
 * label to the ViewModel for binding. A touch overlay forwards its events to the pager, so swipes
 * over the overlay still move the pages.
 */
package com.torvanex.module_house.vip;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityVipPrerogativeBinding;
import com.torvanex.module_house.vip.adapter.HouseVipPrerogativeAdapter;

import java.util.Arrays;
import java.util.List;

@Route(path = "/house/vipPrerogative")
public class HouseVipPrerogativeActivity extends BaseActivity<HouseActivityVipPrerogativeBinding,
        HouseVipPrerogativeViewModel> {

    private HouseVipPrerogativeViewModel viewModel;
    /**
     * Its eight entries match the fixed "/8" in the page label and the "1/8" start in the
     * ViewModel.
     */
    private List<Integer> imageResIds = Arrays.asList(R.drawable.house_vip_prerogative_img1, R.drawable.house_vip_prerogative_img2, R.drawable.house_vip_prerogative_img3, R.drawable.house_vip_prerogative_img4, R.drawable.house_vip_prerogative_img5, R.drawable.house_vip_prerogative_img6, R.drawable.house_vip_prerogative_img7, R.drawable.house_vip_prerogative_img8);


    @Override
    public int getBindingVariable() {
        return BR.vipPrerogative;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_vip_prerogative;
    }

    @Override
    public void afterInitView() {
        binding.backIcon.setOnClickListener(this::onBackClick);
        //触摸覆盖层，触摸事件分发给ViewPager
        binding.touchOverlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the pager's result makes the overlay consume only the touches that the
                // pager handled.
                return binding.viewPager.dispatchTouchEvent(event);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 0 shows "1/8" and page 7 shows "8/8".
                viewModel.pageIndicator.postValue((position + 1) + "/8");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    public HouseVipPrerogativeViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseVipPrerogativeViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing pageIndex key reads as 0, the first page.
            int pageIndex = bundle.getInt("pageIndex");
            binding.viewPager.setCurrentItem(pageIndex, false);
        }

    }

    @Override
    public void initView() {
        setTitleText("特权介绍");
        ScreenUtils2.setTranslucentForView(this, 0, null);
        setStatusBarFontIsDark(this, true);
        HouseVipPrerogativeAdapter pagerAdapter = new HouseVipPrerogativeAdapter(imageResIds);
        // Gives a 43dp gap between neighbouring pages.
        binding.viewPager.setPageMargin(DisplayUtils.dp2px(43));
        // Keeps up to three pages on each side of the current one loaded while the user swipes.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(pagerAdapter);
    }


}
