/*
 * Builds the membership screen inside a collapsing-header layout: the header fades from a
 * transparent, white-on-image look to a solid white bar with dark text as the page scrolls past
 * the card. Member data is requested from HouseVipViewModel when the fragment first shows or
 * reloads. It comes back through the MemberInfoCallback that getViewModel wires up, and
 * showMemberInfo then picks the gold or the normal card. scrollState is shared between the scroll
 * listener and the show/reload hooks, so the status bar is restored to match the last scroll
 * position. Benefit entries and header icons route to the prerogative pager with a page index.
 */
package com.torvanex.module_house.vip;

import android.animation.ArgbEvaluator;
import android.text.Html;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseMemberInfoResponse;
import com.torvanex.module_house.databinding.HouseFragmentVipBinding;
import com.torvanex.module_house.realtor.RealtorServiceIndexActivity;
import common.util.log.Logger;

public class HouseVipFragment extends BaseFragment<HouseFragmentVipBinding, HouseVipViewModel> implements
        HouseVipViewModel.MemberInfoCallback {

    private HouseVipViewModel viewModel;
    /**
     * 0 means the page has not been shown yet; lazyLoad and reload turn it into 1 before restyling
     * the status bar.
     */
    private int scrollState = 0;//1:顶部 2:中间 3:底部
    //卡片高度
    private int cardHeight;
    /**
     * These three hold the last interpolated colors, so applyStatusBarStyle can reuse toolbarColor
     * when restoring state 2.
     */
    int titleColor;
    int toolbarColor;
    int dividerColor;
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Sorts the scroll offset into one of three bands and restyles the header for it: top, fading
     * middle, past the card.
     */
    class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // At or above the top, the header goes back to white icons over transparent bars, and
            // the package shortcut and its separator are hidden.
            if (scrollY <= 0) {
                scrollState = 1;
                setStatusBarFontIsDark(getActivity(), false);
                DisplayUtils.setStatusBarStyle(getActivity(), 1, 0);
                viewDataBing.iconLeft.setColorFilter(getResources().getColor(R.color.common_color_white));
                viewDataBing.titleText.setTextColor(getResources().getColor(R.color.common_color_white));
                viewDataBing.relativeSecond.setBackgroundColor(getResources().getColor(R.color.common_color_transparent));
                viewDataBing.divider.setBackgroundColor(getResources().getColor(R.color.common_color_transparent));
                viewDataBing.textSeven.setVisibility(View.GONE);
                viewDataBing.separator.setVisibility(View.GONE);
            } else if (scrollY < cardHeight) {
                scrollState = 2;
                // The fraction runs from 0 at the top to just under 1 at the card's bottom edge;
                // with cardHeight 400 and scrollY 100 it is 0.25, so each color sits a quarter of
                // the way from its start to its end value.
                float fraction = (float) scrollY / cardHeight;
                titleColor = (int) argbEvaluator.evaluate(fraction,
                        getResources().getColor(R.color.common_color_white),
                        getResources().getColor(R.color.common_color_111111));
                toolbarColor = (int) argbEvaluator.evaluate(fraction, getResources().getColor(R.color.common_color_transparent),
                        getResources().getColor(R.color.common_color_white));
                dividerColor = (int) argbEvaluator.evaluate(fraction,
                        getResources().getColor(R.color.common_color_transparent),
                        getResources().getColor(R.color.common_color_d7d7d7));
                viewDataBing.iconLeft.setColorFilter(titleColor);
                viewDataBing.titleText.setTextColor(titleColor);
                viewDataBing.relativeSecond.setBackgroundColor(toolbarColor);
                viewDataBing.divider.setBackgroundColor(dividerColor);


                // The status bar is tinted with the same interpolated toolbar color so it blends
                // with the header while fading.
                ScreenUtils2.setStatusBarStyle(getActivity(), toolbarColor, 0);
                updateVipButtons();

            } else {
                // Past the card the header is fully opaque white with dark icons and text; the
                // divider keeps the color set while it was fading.
                scrollState = 3;
                setStatusBarFontIsDark(getActivity(), true);
                DisplayUtils.setStatusBarStyle(getActivity(), 3, R.color.common_color_white);
                viewDataBing.iconLeft.setColorFilter(getResources().getColor(R.color.common_color_111111));
                viewDataBing.titleText.setTextColor(getResources().getColor(R.color.common_color_111111));
                viewDataBing.relativeSecond.setBackgroundColor(getResources().getColor(R.color.common_color_white));

                updateVipButtons();
            }
        }
    }

    private void onRealtorServiceClick(View view) {
        openActivity(RealtorServiceIndexActivity.class);
    }

    private void onMemberPackageClick(View view) {
        openActivity(HouseVipPackageListActivity.class);
    }

    private void onPackageEntryClick(View view) {
        openActivity(HouseVipPackageListActivity.class);
    }

    private void onCloseClick(View view) {
        getActivity().finish();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }


    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_vip;
    }


    @Override
    protected void initView(View view) {
        // the house screen lays its pages out under its transparent status bar
        view.setPadding(0, ScreenUtils2.getStatusBarHeight(mContext), 0, 0);
        // Posting waits for layout, so that iconExtra has a real height; reading it right away
        // would give 0.
        viewDataBing.scrollView.post(new Runnable() {
            @Override
            public void run() {
                // The fade distance equals iconExtra's height, so the header is solid once that
                // view has scrolled away.
                cardHeight = viewDataBing.iconExtra.getHeight();
            }
        });
    }


    @Override
    public void initViewObservable() {
        viewDataBing.textEight.setOnClickListener(this::onRealtorServiceClick);
        //权益头部点击
        viewDataBing.iconRight.setOnClickListener(v -> {
            // The header's right icon always opens the first prerogative page.
            ARouter.getInstance().build("/house/vipPrerogative").withInt("pageIndex", 0).navigation();
        });
        viewDataBing.textSeven.setOnClickListener(this::onMemberPackageClick);
        viewDataBing.textFive.setOnClickListener(this::onPackageEntryClick);
        viewDataBing.iconLeft.setOnClickListener(this::onCloseClick);
        viewDataBing.scrollView.setOnScrollChangeListener(new ScrollChangeListener());
        // Walks both benefit rows as one sequence: indexes 0 to 3 come from layoutFooter and 4
        // onward from layoutBottom at i minus 4, so the fifth item overall opens page 4.
        for (int i = 0; i < viewDataBing.layoutFooter.getChildCount() + viewDataBing.layoutBottom.getChildCount(); i++) {
            // Copied to a final local so that each lambda keeps its own index and not the loop
            // variable.
            final int pageIndex = i;
            View view = i < 4 ? viewDataBing.layoutFooter.getChildAt(i) : viewDataBing.layoutBottom.getChildAt(i - 4);
            view.setOnClickListener(v -> {
                ARouter.getInstance().build("/house/vipPrerogative").withInt("pageIndex", pageIndex).navigation();
            });
        }
    }


    @Override
    protected void lazyLoad() {
        // On the first show no scroll has happened yet, so the page counts as being at the top.
        if (scrollState == 0) {
            scrollState = 1;
        }
        applyStatusBarStyle(scrollState);
        viewModel.loadMemberInfo();
        // The member info string is parsed as HTML so that its markup is rendered as styled text.
        viewDataBing.textSix.setText(Html.fromHtml(getResources().getString(R.string.house_vip_member_info)));
    }

    @Override
    public void reload() {
        // Refetches the member data and then restores the status bar for the current scroll band,
        // the same way lazyLoad does.
        viewModel.loadMemberInfo();
        Logger.log("HouseVipFragment==========reload");
        if (scrollState == 0) {
            scrollState = 1;
        }
        applyStatusBarStyle(scrollState);

    }



    /**
     * 设置状态栏
     */
    private void applyStatusBarStyle(int currentState) {
        switch (currentState) {
            case 1://顶部
                //字体为白色
                setStatusBarFontIsDark(getActivity(), false);
                DisplayUtils.setStatusBarStyle(getActivity(), 1, 0);
                break;
            case 2://中间
                // Reuses the last fade color that the scroll listener computed; it is 0 if no
                // middle-band scroll has happened.
                ScreenUtils2.setStatusBarStyle(getActivity(), toolbarColor, 0);
                break;
            case 3://底部
                setStatusBarFontIsDark(getActivity(), true);
                DisplayUtils.setStatusBarStyle(getActivity(), 3, R.color.common_color_white);
                break;
        }
    }

    /**
     * Status "1" selects the gold card and sets the button title to renew; any other value, null
     * included, selects the normal card.
     */
    public void showMemberInfo(HouseMemberInfoResponse memberInfoResponse) {
        GlideImageLoader.loadCropImageSized(mContext, memberInfoResponse.avatar, viewDataBing.iconCenter, R.drawable.common_head_default_img);
        if ("1".equals(memberInfoResponse.status)) {
            viewModel.title.postValue("续费");
        } else {
            viewModel.title.postValue("开通会员");
        }
        // The content block stays visible only when status is "1" and authState is not "3".
        if ("3".equals(memberInfoResponse.authState) || (!"1".equals(memberInfoResponse.status))) {
            viewDataBing.constraintContent.setVisibility(View.GONE);
        } else {
            viewDataBing.constraintContent.setVisibility(View.VISIBLE);
        }

        if ("1".equals(memberInfoResponse.status)) {
            //根布局背景
            viewDataBing.constraintRoot.setBackgroundResource(R.drawable.house_vip_card_glod_bg);
            //个人信息背景
            viewDataBing.relativeFirst.setBackgroundResource(R.drawable.house_vip_card_gold_headimg_bg);
            //非黄金会员显示
            viewDataBing.layoutMiddle.setVisibility(View.GONE);
            viewDataBing.layoutTop.setVisibility(View.VISIBLE);
            //黄金卡展示
            showGoldCardInfo(memberInfoResponse);
        } else {
            //根布局背景
            viewDataBing.constraintRoot.setBackgroundResource(R.drawable.house_vip_card_normal_bg);
            //个人信息背景
            viewDataBing.relativeFirst.setBackgroundResource(R.drawable.house_vip_card_normal_headimg_bg);
            //非黄金会员显示
            viewDataBing.layoutMiddle.setVisibility(View.VISIBLE);
            viewDataBing.layoutTop.setVisibility(View.GONE);
            //普通卡展示
            showNormalCardInfo(memberInfoResponse);

        }
        // All eight switches are checked for status "1" and cleared otherwise, before the four
        // counters get their remaining-use text.
        setAllSwitches("1".equals(memberInfoResponse.status));
        viewDataBing.checkBoxSix.setText(memberInfoResponse.releaseLeft);
        viewDataBing.checkBoxSeven.setText(memberInfoResponse.refreshLeft);
        viewDataBing.checkBoxEight.setText(memberInfoResponse.urgentLeft);
        viewDataBing.checkBoxFive.setText(memberInfoResponse.customerCardLeft);
    }

    /**
     * 显示普通卡
     */
    public void showNormalCardInfo(HouseMemberInfoResponse memberInfoResponse) {
        viewDataBing.textFour.setText(memberInfoResponse.nickName);
    }

    /**
     * 显示金卡
     */
    public void showGoldCardInfo(HouseMemberInfoResponse memberInfoResponse) {
        viewDataBing.textOne.setText(memberInfoResponse.nickName);
        viewDataBing.textThree.setText("套餐：" + memberInfoResponse.packageName);
        viewDataBing.textTwo.setText("到期：" + memberInfoResponse.expiredDate);
    }


    /**
     * 设置开关
     */
    private void setAllSwitches(boolean on) {
        viewDataBing.checkBoxSix.setChecked(on);
        viewDataBing.checkBoxSeven.setChecked(on);
        viewDataBing.checkBoxEight.setChecked(on);
        viewDataBing.checkBoxFive.setChecked(on);
        viewDataBing.checkBoxOne.setChecked(on);
        viewDataBing.checkBoxTwo.setChecked(on);
        viewDataBing.checkBoxThree.setChecked(on);
        viewDataBing.checkBoxFour.setChecked(on);

    }

    /**
     * Called through the ViewModel's listener that getViewModel sets, and hands the response
     * straight to showMemberInfo.
     */
    @Override
    public void onMemberInfoLoaded(HouseMemberInfoResponse response) {
        showMemberInfo(response);
    }


    @Override
    public HouseVipViewModel getViewModel() {
        // The fragment registers itself as the listener here, so the load callbacks reach this
        // instance.
        viewModel = new ViewModelProvider(this).get(HouseVipViewModel.class);
        viewModel.listener = this;
        return viewModel;
    }


    /**
     * Members who are not creators never see the package shortcut, and neither do other
     * non-creators. Creators see it when authState is "3"; for any other authState its visibility
     * is left as it was.
     */
    private void updateVipButtons() {
        if (viewModel.isMember.getValue() && !viewModel.isCreator) {
            viewDataBing.textSeven.setVisibility(View.GONE);
            viewDataBing.separator.setVisibility(View.GONE);
            return;
        }
        if (viewModel.isCreator) {
            if ("3".equals(viewModel.authState.getValue())) {
                viewDataBing.textSeven.setVisibility(View.VISIBLE);
                viewDataBing.separator.setVisibility(View.VISIBLE);
            }
        } else {
            viewDataBing.textSeven.setVisibility(View.GONE);
            viewDataBing.separator.setVisibility(View.GONE);
        }
    }
}
