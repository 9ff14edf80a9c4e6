/*
 * Shows a two-page pager, with the job-seeking page at index 0 and the recruiting page at index 1,
 * and the title radio group picks which page is shown. On refresh, the stored user's
 * recruitIdentity decides which button is checked, and checking a button routes through
 * onCheckedChanged to set the title text and the page. The right-hand label always names the other
 * side, and its text is what the click handler reads to decide which way to toggle. A toggle
 * changes the screen at once, then sends the new identity to the server and, on success, writes it
 * into the stored user info.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.torvanex.zzjeq.widget.CustomViewPager;
import com.torvanex.app.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobsHomeCenterFragment extends LazyLoadFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * The pages are created once and kept in this field, which outlives the view, and
     * CenterPagerAdapter reads its count and items from here.
     */
    List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.vp_main)
    CustomViewPager vpMain;
    @BindView(R.id.tv_user_center_title_text)
    TextView tv_user_center_title_text;
    @BindView(R.id.tv_jobs_center_right_icon)
    TextView tv_jobs_center_right_icon;
    @BindView(R.id.rb_resume)
    RadioButton rbResume;
    @BindView(R.id.rb_recruit)
    RadioButton rbRecruit;
    @BindView(R.id.rg_jobs_center_title_controller)
    RadioGroup rgJobsCenterTitleController;
    CenterPagerAdapter pagerAdapter;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both branches pass false to setCurrentItem, so the page switches without a scroll
        // animation. Each index must match the order in which initView adds the pages to
        // fragments.
        switch (checkedId) {
            case R.id.rb_resume:
                tv_user_center_title_text.setText("求职");
                vpMain.setCurrentItem(0, false);
                break;
            case R.id.rb_recruit:
                tv_user_center_title_text.setText("招聘");
                vpMain.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void initView(View view) {
        // the jobs area lays its pages out under its transparent status bar
        view.setPadding(0, ScreenUtils2.getStatusBarHeight(mContext), 0, 0);
        // The list outlives the view, so without this guard a second initView would add two more
        // pages and the count would grow to four.
        if (fragments.isEmpty()) {
            fragments.add(new JobsResumeCenterFragment());
            fragments.add(new JobsRecruitCenterFragment());
        }
        // The child fragment manager nests the pages under this fragment rather than the activity.
        pagerAdapter = new CenterPagerAdapter(getChildFragmentManager());
        vpMain.setAdapter(pagerAdapter);
        // Once this listener is set, the check() calls in updateTitleForIdentity reach
        // onCheckedChanged and move the pager too.
        rgJobsCenterTitleController.setOnCheckedChangeListener(this);
    }

    /**
     * 根据身份切换页面
     */
    private void updateTitleForIdentity(int identity) {
        // Only 2 selects the recruiting side, and any other value, including 0, falls to the
        // job-seeking side. The right label is set to offer the opposite side, which is the state
        // onInnerClick compares against.
        if (identity == 2) {
            rgJobsCenterTitleController.check(R.id.rb_recruit);
            tv_user_center_title_text.setText("招聘");
            tv_jobs_center_right_icon.setText("切换求职");
        } else {
            rgJobsCenterTitleController.check(R.id.rb_resume);
            tv_user_center_title_text.setText("求职");
            tv_jobs_center_right_icon.setText("切换招聘");
        }
    }

    @Override
    public void onRefreshData() {
        // A missing user is treated as identity 1, so the job-seeking page is shown.
        if (UserInfoUtil.getUserInfo() != null) {
            updateTitleForIdentity(UserInfoUtil.getUserInfo().recruitIdentity);
        } else {
            updateTitleForIdentity(1);
        }
    }

    @Override
    @OnClick({R.id.tv_jobs_center_right_icon, R.id.back})
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_jobs_center_right_icon:
                // The label text decides the toggle direction. For example, with identity 1 the
                // label reads 切换招聘, so a click selects page 1 and sends 2. If the request fails,
                // the screen stays switched but the stored identity keeps its old value.
                if (tv_jobs_center_right_icon.getText().toString().equals("切换招聘")) {
                    updateTitleForIdentity(2);
                    updateRecruitIdentity(2);
                } else {
                    updateTitleForIdentity(1);
                    updateRecruitIdentity(1);
                }
                break;
            default:
                break;
        }
    }

    class CenterPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public CenterPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches RESUMED, and the other page is
            // capped at STARTED.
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
     * 根据用户之前选择的身份做切换
     * recruitIdentity 1=求职；2=招聘
     */
    private void updateRecruitIdentity(int recruitIdentity) {
        // The label stays disabled while the request is in flight, so repeated taps cannot send
        // overlapping updates. Both onSuccess and onError enable it again.
        tv_jobs_center_right_icon.setEnabled(false);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("recruitIdentity", recruitIdentity);
        // bindToLifecycle ties the subscription to this fragment's lifecycle before the schedulers
        // are applied.
        ApiFactory.getRecruitApi().updateRecruitIdentity(recruitIdentity)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        tv_jobs_center_right_icon.setEnabled(true);
                        // The identity is stored only after the server accepts it, so the next
                        // onRefreshData restores the page that was confirmed.
                        UserInfoResponse userInfo = UserInfoUtil.getUserInfo();
                        userInfo.recruitIdentity = recruitIdentity;
                        UserInfoUtil.saveUserInfo(userInfo);
                    }


                    @Override
                    public void onError(Throwable e) {
                        tv_jobs_center_right_icon.setEnabled(true);
                    }
                });
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_center_follow_rs;
    }
}
