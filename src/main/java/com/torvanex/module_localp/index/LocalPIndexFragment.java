/*
 * Hosts a three-page pager of recommend, make-money and task child fragments, driven by four
 * checkable tab buttons that act as one exclusive group. Checking a tab bolds it, shows its
 * indicator, records its index in currentTab, unchecks the other buttons and turns the pager; each
 * uncheck fired by that step styles its own button back to normal. The task tab needs a login, and
 * without one restoreCheckedTab puts the buttons back from currentTab. EventBus jump events and
 * the public methods select tabs by checking buttons, so they go through the same listeners.
 */
package com.torvanex.module_localp.index;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalEventbusJumpBean;
import com.torvanex.module_localp.databinding.LocalpFragmentIndexBinding;
import com.torvanex.module_localp.index.makemoney.LocalpChildMakeMoneyFragment;
import com.torvanex.module_localp.index.recommendlist.LocalpChildRecommendFragment;
import com.torvanex.module_localp.index.task.LocalpChildTaskFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalPIndexFragment extends BaseFragment<LocalpFragmentIndexBinding, LocalPIndexFragmentViewModel> {

    /**
     * Filled in initView in pager order, and the adapter returns these same instances, so index i
     * here is page i.
     */
    private List<Fragment> childFragments = new ArrayList<>();
    private LocalPIndexFragmentViewModel indexViewModel;
    /**
     * Index of the last checked tab, from 0 to 3; restoreCheckedTab reads it to undo a refused
     * task tab.
     */
    private int currentTab = 0;
    @Override
    public LocalPIndexFragmentViewModel getViewModel() {
        indexViewModel = new ViewModelProvider(this).get(LocalPIndexFragmentViewModel.class);
        return indexViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_fragment_index;
    }

    /**
     * setTextAppearance(int) needs API 23, which is why this method and initViewObservable carry
     * this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(View view) {
        //如果没注册
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        childFragments.add(new LocalpChildRecommendFragment());
        childFragments.add(new LocalpChildMakeMoneyFragment());
        childFragments.add(new LocalpChildTaskFragment());
        IndexPagerAdapter adapter = new IndexPagerAdapter(getChildFragmentManager());

        viewDataBing.viewPager.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive once created, so switching tabs does not
        // rebuild the child fragments.
        viewDataBing.viewPager.setOffscreenPageLimit(3 );

        // Gives recommend the bold style a checked tab gets from its listener; currentTab starts
        // at 0 to match.
        viewDataBing.rbRecommend.setTextAppearance(R.style.common_text_bold);

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViewObservable() {
        viewDataBing.ivBack.setOnClickListener(this::onBackClicked);
        viewDataBing.rbRecommend.setOnCheckedChangeListener(this::onRecommendTabChecked);
        viewDataBing.rbMakeMoney.setOnCheckedChangeListener(this::onMakeMoneyTabChecked);
        viewDataBing.rbTask.setOnCheckedChangeListener(this::onTaskTabChecked);
        viewDataBing.rbFourth.setOnCheckedChangeListener(this::onFourthTabChecked);

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    class IndexPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public IndexPagerAdapter(@NonNull FragmentManager fm) {
            // Only the visible child fragment is resumed; the others kept alive by the offscreen
            // limit stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return childFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return childFragments.get(position);
        }
    }

    private void onBackClicked(View view){
        getActivity().finish();
    }

    /**
     * Example: tapping recommend while make-money is checked sets currentTab to 0 and moves the
     * pager to page 0. Unchecking make-money fires its listener with false, which reverts its
     * style and hides its indicator. Unchecking a button that is already unchecked fires nothing.
     */
    private void onRecommendTabChecked(CompoundButton button,boolean isChecked){
        viewDataBing.rbRecommend.setTextAppearance(isChecked ? R.style.common_text_bold : R.style.common_text_normal);
        if (isChecked){
            currentTab =0;
            viewDataBing.rbMakeMoney.setChecked(false);
            viewDataBing.rbTask.setChecked(false);
            viewDataBing.rbFourth.setChecked(false);
            viewDataBing.viewPager.setCurrentItem(0);
        }
        viewDataBing.recommendIndicator.setVisibility(isChecked ? View.VISIBLE : View.GONE );
    }

    private void onMakeMoneyTabChecked(CompoundButton button,boolean isChecked){
        viewDataBing.rbMakeMoney.setTextAppearance(isChecked ? R.style.common_text_bold : R.style.common_text_normal);
        if (isChecked){
            currentTab =1;
            viewDataBing.rbRecommend.setChecked(false);
            viewDataBing.rbTask.setChecked(false);
            viewDataBing.rbFourth.setChecked(false);
            viewDataBing.viewPager.setCurrentItem(1);
        }
        viewDataBing.makeMoneyIndicator.setVisibility(isChecked ? View.VISIBLE : View.GONE );
    }

    private void onTaskTabChecked(CompoundButton button,boolean isChecked){
        // Without a login, the task tab cannot be taken. Checking it opens the login page and
        // checks the tab held in currentTab again; unchecking it does nothing more. No styling or
        // paging happens.
        if (!UserInfoUtil.isLogin()){
            if (isChecked){
                UserInfoUtil.openLoginPage();
                restoreCheckedTab();
            }
            return;
        }
        viewDataBing.rbTask.setTextAppearance(isChecked ? R.style.common_text_bold : R.style.common_text_normal);
        if (isChecked){
            currentTab =2;
            viewDataBing.rbRecommend.setChecked(false);
            viewDataBing.rbMakeMoney.setChecked(false);
            viewDataBing.rbFourth.setChecked(false);
            viewDataBing.viewPager.setCurrentItem(2);
        }
        viewDataBing.taskIndicator.setVisibility(isChecked ? View.VISIBLE : View.GONE );
    }

    /**
     * childFragments holds no fourth page, so checking this tab leaves the pager where it is; it
     * only restyles the buttons and records 3 in currentTab.
     */
    private void onFourthTabChecked(CompoundButton button,boolean isChecked){
        viewDataBing.rbFourth.setTextAppearance(isChecked ? R.style.common_text_bold : R.style.common_text_normal);
        if (isChecked){
            currentTab =3;
            viewDataBing.rbRecommend.setChecked(false);
            viewDataBing.rbMakeMoney.setChecked(false);
            viewDataBing.rbTask.setChecked(false);
        }
        viewDataBing.fourthIndicator.setVisibility(isChecked ? View.VISIBLE : View.GONE );


    }

    /**
     * Example: currentTab is 0, recommend is checked, and the user taps task without a login.
     * rbRecommend.setChecked(true) fires nothing because it is already checked.
     * rbTask.setChecked(false) fires the task listener with false, which returns at once. Case 3
     * touches only the fourth and task buttons; any other value changes nothing.
     */
    private void restoreCheckedTab(){
        c.i.a.a.b("setDefaultCurrentItem======"+currentTab);
        switch (currentTab){
            case 0:
                viewDataBing.rbRecommend.setChecked(true);
                viewDataBing.rbMakeMoney.setChecked(false);
                viewDataBing.rbTask.setChecked(false);
                break;
            case 1:
                viewDataBing.rbRecommend.setChecked(false);
                viewDataBing.rbMakeMoney.setChecked(true);
                viewDataBing.rbTask.setChecked(false);
                break;
            case 2:
                viewDataBing.rbRecommend.setChecked(false);
                viewDataBing.rbMakeMoney.setChecked(false);
                viewDataBing.rbTask.setChecked(true);
                break;
            case 3:
                viewDataBing.rbFourth.setChecked(true);
                viewDataBing.rbTask.setChecked(false);
                break;
        }
    }

    /**
     * Checking make-money runs onMakeMoneyTabChecked, which also moves the pager to page 1 and
     * unchecks the other tabs.
     */
    public void checkMakeMoneyTab(){
        viewDataBing.rbMakeMoney.setChecked(true);
    }

    public void showMakeMoneyTab(){
        viewDataBing.rbMakeMoney.setChecked(true);
    }

    /**
     * Pairs with the registration in initView, which checks isRegistered first because EventBus
     * rejects registering the same subscriber twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the listeners it triggers touch views. An indexPosition
     * from 0 to 2 checks the matching tab, position 2 still goes through the login check, and any
     * other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(LocalEventbusJumpBean bean){
        int position = bean.indexPosition;
        switch (position){
            case 0:
                viewDataBing.rbRecommend.setChecked(true);
                break;
            case 1:
                viewDataBing.rbMakeMoney.setChecked(true);
                break;
            case 2:
                viewDataBing.rbTask.setChecked(true);
                break;
        }
    }
}
