/*
 * Hosts real-name verification and car-owner verification as two pages of a ViewPager. The title
 * and a disabled check box show which step is active. It starts on the real-name page and jumps to
 * the car-owner page in two cases: the server reports a passed real-name check, or an EventBus
 * event with isIdAuto false arrives. The car-owner fragment posts isIdAuto true to go back. Name
 * and ID are pushed into the car-owner fragment before the switch. The activity puts itself on the
 * weak activity stack so the success screen can close it.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.auto.carauto;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_common.bean.UserCenterAutoMessageBean;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.databinding.ActivityUserCenterCarAutoBinding;
import com.torvanex.zzjeq.model.bean.UserCenterAutoEventBean;
import com.torvanex.zzjeq.ui.activity.usercenter.auto.idauto.UserCenterIdAutoFragment;
import com.torvanex.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/mine/authCar")
public class UserCenterCarAutoActivity extends BaseActivity<ActivityUserCenterCarAutoBinding,
        UserCenterCarAutoActivityViewModel>
        implements UserCenterCarAutoActivityViewModel.AuthResultListener {

    private UserCenterCarAutoFragment carFragment;
    private UserCenterIdAutoFragment idFragment;
    /**
     * Page order is set in initView: index 0 is the real-name fragment and index 1 the car-owner
     * fragment, which is what switchTab relies on.
     */
    List<Fragment> fragments = new ArrayList<>();
    CarAutoPagerAdapter pagerAdapter;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center_car_auto;
    }

    @Override
    public void initData() {
        viewModel.loadAuthInfo();
    }

    @Override
    public void initView() {
        //初始化ViewPager
        binding.checkBox.setEnabled(false);
        setTitleText("实名认证");
        setStatusBarFontIsDark(this, true);

        carFragment = UserCenterCarAutoFragment.newInstance();
        idFragment = UserCenterIdAutoFragment.newInstance(1);
        fragments.add(idFragment);
        fragments.add(carFragment);
        pagerAdapter = new CarAutoPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Lets UserCenterAutoSuccessActivity close this screen through finishWeakActivities after
        // a car-owner check.
        ActivityStack.getInstance().addWeakActivity(this);
    }

    /**
     * Keeps the title, the check box and the page in step; passing false skips the page-change
     * animation.
     */
    private void switchTab(boolean carOwner) {
        setTitleText(carOwner ? "车主认证" : "实名认证");
        binding.checkBox.setChecked(carOwner);
        binding.viewPager.setCurrentItem(carOwner ? 1 : 0, false);
    }

    @Override
    public void onAuthInfoLoaded(UserCenterAutoMessageBean result) {
        // Only a realNameCheckState ending in "2" counts as passed. onIdNumberChanged forwards to
        // updateRealName and onRealNameChanged to updateIdNumber, so the real name and the ID
        // reach their matching view model fields despite the method names.
        if (result.realNameAuthentication != null && result.realNameAuthentication.realNameCheckState.endsWith("2")) {
            carFragment.onIdNumberChanged(result.realNameAuthentication.realName);
            carFragment.onRealNameChanged(result.realNameAuthentication.idNumber);
            switchTab(true);
        }
    }

    @Override
    public void onAuthInfoFailed(int i, String message) {
        ToastUtils.showToastShort(message);
    }

    @Override
    public UserCenterCarAutoActivityViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(UserCenterCarAutoActivityViewModel.class);
        // Setting the listener here routes loadAuthInfo results back to this activity.
        viewModel.listener = this;
        return viewModel;
    }

    //提供适配器
    class CarAutoPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public CarAutoPagerAdapter(@NonNull FragmentManager fm) {
            // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page reaches the resumed state.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment instances created in initView rather than new ones.
            return fragments.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes views. isIdAuto false means the real-name step
     * finished, and its name and ID are carried to the car-owner page. isIdAuto true sends the
     * user back to the real-name page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(UserCenterAutoEventBean bus) {
        //实名认证跳转到车主认证
        if (bus != null && !bus.isIdAuto) {
           carFragment.onIdNumberChanged(bus.realName);
           carFragment.onRealNameChanged(bus.idNumber);
            switchTab(true);
        }

        //车主认证跳转到实名认证
        if (bus != null && bus.isIdAuto) {
            switchTab(false);
        }
    }

}
