/*
 * Hosts two tabs in a ViewPager, the buy message list and the buy custom list, and switches pages
 * from a RadioGroup. Its refresh button first calls the server through
 * HouseMineBuyCustomViewModel.fetchStatus and, when that succeeds, refreshes both fragments. The
 * fragment fields are kept in step with the instances the pager attaches, so a refresh reaches the
 * fragments actually on screen.
 */
package com.torvanex.module_house.mine.buyCustom;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityMineBuyCustomBinding;

import java.util.ArrayList;
import java.util.List;

public class HouseMineBuyCustomActivity extends BaseActivity<HouseActivityMineBuyCustomBinding, HouseMineBuyCustomViewModel> {

    private HouseMineBuyCustomViewModel viewModel;
    /**
     * The list order defines the page order: index 0 is the message list and index 1 is the custom
     * list, matching the radio mapping in afterInitView.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private HouseBuyMsgListFragment buyMsgFragment;
    private HouseBuyCustomListFragment buyCustomFragment;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_mine_buy_custom;
    }

    @Override
    public void afterInitView() {
        // Pages change without animation. Only the two known radio ids move the pager.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_buy_msg) {
                    binding.viewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_buy_custom) {
                    binding.viewPager.setCurrentItem(1, false);
                }
            }
        });

        binding.btnRefresh.setOnClickListener(view -> requestRefresh(view));
    }

    @Override
    public HouseMineBuyCustomViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseMineBuyCustomViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        // Checking the first radio fires the listener, which selects page 0.
        binding.rbBuyMsg.setChecked(true);
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        // This instance lists the type codes "0217,0218" and gets the tag
        // "HouseAskRentBuyListFragment0217,0218".
        buyMsgFragment = HouseBuyMsgListFragment.newInstance("0217,0218");
        fragments.add(buyMsgFragment);

        buyCustomFragment = new HouseBuyCustomListFragment();
        fragments.add(buyCustomFragment);
        // Fragments are created once and kept in the list. getItem hands back these instances, and
        // instantiateItem points the fields requestRefresh calls at the fragments the pager attaches.
        FragmentsAdapter pagerAdapter = new FragmentsAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
    }

    private void requestRefresh(View view) {
        viewModel.fetchStatus(new HouseMineBuyCustomViewModel.RefreshCallback() {
            @Override
            public void onRefresh() {
                // Both fields must be non-null here. They are set in initView and updated by
                // instantiateItem.
                buyMsgFragment.refresh();
                buyCustomFragment.refreshData();
            }
        });
    }

    class FragmentsAdapter extends FragmentPagerAdapter {
        @SuppressLint("WrongConstant")
        public FragmentsAdapter(@NonNull FragmentManager fm) {
            // With this behavior, only the visible page is moved to the resumed state, and other
            // pages stay at most started.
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

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass returns a fragment the FragmentManager already holds for this
            // position when there is one, and calls getItem only otherwise. The fields are updated
            // from whichever instance comes back.
            Object item = super.instantiateItem(container, position);
            if (item instanceof HouseBuyMsgListFragment) {
                buyMsgFragment = (HouseBuyMsgListFragment) item;
            } else if (item instanceof HouseBuyCustomListFragment) {
                buyCustomFragment = (HouseBuyCustomListFragment) item;
            }
            return item;
        }
    }
}
