/*
 * Shows a realtor's shop: a collapsing header with the company name, share, collect, call and chat
 * actions, and four paged house lists. ARouter injection in preInit fills baselineId and
 * isUserSelf. initView then builds one list fragment per tab, and initData asks the view model to
 * load the company. The view model calls back onCompanyLoaded, which binds the action views, and
 * onCollectChanged once a collect request succeeds. Sharing reads the view model's companyInfo, so
 * it reflects whatever the last successful load stored there.
 */
package com.torvanex.module_house.mine.realtorshop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.listener.AppBarStateChangeListener;
import com.torvanex.library_common.widget.MyCollectCheckBox;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.url.HouseUrlProvider;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;
import com.torvanex.module_house.databinding.HouseActivityRealtorShopBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/house/realtorShop")
public class HouseRealtorShopActivity extends BaseActivity<HouseActivityRealtorShopBinding, HouseRealtorShopViewModel>
        implements HouseRealtorShopViewModel.CollectListener, HouseRealtorShopViewModel.DetailListener {

    /**
     * Kept as a field because createViewModel also registers this activity as both listeners on
     * this same instance.
     */
    private HouseRealtorShopViewModel viewModel;


    @Autowired(name = "detailBaselineId")
    String baselineId;

    @Autowired(name = "intent_key_is_user_self")
    boolean isUserSelf;
    private ShopPagerAdapter pagerAdapter;
    private MyCollectCheckBox collectCheckBox;

    /**
     * Tab order has to match the fragment order in initView, since a title's index selects the
     * pager page at the same position.
     */
    protected List<String> tabTitles = Arrays.asList("二手房", "租房", "商铺", "厂房");

    private List<Fragment> fragments = new ArrayList<>();


    @Override
    public int getBindingVariable() {
        return BR.realtorShopViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_realtor_shop;
    }


    @Override
    protected void preInit() {
        // Sets baselineId and isUserSelf from the intent extras; initView and initData pass
        // baselineId on to the fragments and the load request.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void afterInitView() {
        binding.shareImage.setOnClickListener(this::onShareIconClick);
        // Restyles the title bar as the header scrolls. Fully expanded gives a transparent bar
        // with white text and icons and light status bar text. Collapsed and every other state
        // give a white bar with black text and icons and dark status bar text.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    binding.normalTitleLayout.setBackgroundColor(getResources().getColor(R.color.common_color_transparent));
                    binding.titleText.setTextColor(Color.parseColor("#ffffff"));
                    binding.backImage.setImageDrawable(getDrawable(R.drawable.common_title_white_back));
                    binding.shareImage.setImageDrawable(getDrawable(R.drawable.common_title_share_white_icon));
                    ScreenUtils2.setTranslucentForView(HouseRealtorShopActivity.this, 0, binding.toolbar);
                    setStatusBarFontIsDark(HouseRealtorShopActivity.this, false);
                } else if (state == State.COLLAPSED) {
                    binding.normalTitleLayout.setBackgroundColor(getResources().getColor(R.color.common_color_white));
                    binding.titleText.setTextColor(Color.parseColor("#000000"));
                    binding.backImage.setImageDrawable(getDrawable(R.drawable.common_title_back));
                    binding.shareImage.setImageDrawable(getDrawable(R.drawable.common_title_share_icon));
                    ScreenUtils2.setColor(HouseRealtorShopActivity.this, Color.parseColor("#ffffff"));
                    setStatusBarFontIsDark(HouseRealtorShopActivity.this, true);
                } else {
                    binding.normalTitleLayout.setBackgroundColor(getResources().getColor(R.color.common_color_white));
                    binding.titleText.setTextColor(Color.parseColor("#000000"));
                    binding.backImage.setImageDrawable(getDrawable(R.drawable.common_title_back));
                    binding.shareImage.setImageDrawable(getDrawable(R.drawable.common_title_share_icon));
                    ScreenUtils2.setColor(HouseRealtorShopActivity.this, Color.parseColor("#ffffff"));
                    setStatusBarFontIsDark(HouseRealtorShopActivity.this, true);
                }
            }
        });

    }

    @Override
    public void onCollectChanged(boolean isCollected) {
        // Runs only after the server accepted the change, so the box is set to the confirmed state
        // and a toast says whether it is now collected.
        collectCheckBox.setChecked(isCollected);
        ToastUtils.showShort(isCollected ? "收藏成功" : "取消收藏");
    }

    @Override
    public void initData() {
        // The rest of the page is bound in onCompanyLoaded once this request succeeds.
        viewModel.loadCompany(baselineId);
    }

    @Override
    public void initView() {
        ScreenUtils2.setTranslucentForView(this, 0, binding.toolbar);
        initIndicator(binding.magicIndicator, binding.viewPager);
        // Each fragment gets the same baselineId plus a comma-separated list of codes. Order
        // follows tabTitles, so the third tab covers three codes and the fourth covers two.
        fragments.add(HouseShopBottomListFragment.newInstance(baselineId, "0211"));
        fragments.add(HouseShopBottomListFragment.newInstance(baselineId, "0212"));
        fragments.add(HouseShopBottomListFragment.newInstance(baselineId, "0213,0214,0219"));
        fragments.add(HouseShopBottomListFragment.newInstance(baselineId, "0215,0216"));
        pagerAdapter = new ShopPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // With four pages and a limit of 3 on each side, every page stays attached once it is
        // created, so switching tabs does not rebuild its list.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public HouseRealtorShopViewModel createViewModel() {
        // ViewModelProvider returns the same instance across configuration changes, and the
        // listeners are pointed at the current activity each time this runs.
        viewModel = new ViewModelProvider(this).get(HouseRealtorShopViewModel.class);
        viewModel.collectListener = this;
        viewModel.detailListener = this;
        return viewModel;
    }

    @Override
    public void onCompanyLoaded(HouseRealtorCompanyResponse response) {
        // Hides contentLayout when the loaded shop's userId matches the signed-in user's.
        if (response.userId.equals(UserInfoUtil.getUserId())) {
            binding.contentLayout.setVisibility(View.GONE);
        }
        // shopName was set with setValue just before this callback, so getValue already holds the
        // new name. The text becomes the name, a space and an arrow image, and an empty name
        // leaves the text as it was.
        if (!TextUtils.isEmpty(viewModel.shopName.getValue())) {
            TextView nameText = binding.companyNameText;
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(viewModel.shopName.getValue() + " ");
            spanUtils.appendImage(R.drawable.common_publish_item_end_arrow, 2);
            nameText.setText(spanUtils.create());
        }

        // These views are looked up after each load, so their click handlers capture the latest
        // response.
        TextView shareText = binding.getRoot().findViewById(R.id.tv_house_detail_share);
        collectCheckBox = binding.getRoot().findViewById(R.id.cb_collect_item);
        Button phoneText = binding.getRoot().findViewById(R.id.btn_check_telephone);
        TextView chatText = binding.getRoot().findViewById(R.id.tv_house_detail_chat);

        shareText.setOnClickListener(this::onShareTextClick);
        collectCheckBox.setOnClickListener(this::onCollectClick);
        // Starts from the server's isCollect value; later changes arrive only through
        // onCollectChanged.
        collectCheckBox.setChecked(response.isCollect);
        phoneText.setOnClickListener(v -> {
            onCallClick(response, v);
        });
        chatText.setOnClickListener(v -> {
            onChatClick(response, v);
        });
        binding.companyNameText.setOnClickListener(v -> {
            ARouter.getInstance().build("/house/realtorCompany")
                    .withString("detailBaselineId", response.companyId).navigation();
        });
    }

    /**
     * Builds a share request from companyInfo, which is an empty response until loadCompany
     * succeeds, and opens the poster share dialog. The store link is built from the owner's userId
     * with "0" as its first argument.
     */
    private void share() {
        ShareResultRequest shareResultRequest = new ShareResultRequest();
        shareResultRequest.title = "为您推荐" + viewModel.companyInfo.name + "的店铺";
        shareResultRequest.description = "租房、买房、卖房就上【聚E起】";
        shareResultRequest.shareImage = viewModel.companyInfo.avatar;
        shareResultRequest.isHideReport = true;
        shareResultRequest.hideBottomHome = true;
        shareResultRequest.url = HouseUrlProvider.getInstance().getStoreUrl("0",
                viewModel.companyInfo.userId);
        DialogManager.getInstance()
                .showPosterShareDialog(context, shareResultRequest);
    }

    /**
     * Builds a tab strip with one title per tabTitles entry, spread across the width by adjust
     * mode. Clicking a title moves the pager, and ViewPagerHelper moves the indicator when the
     * pager is swiped.
     */
    private void initIndicator(MagicIndicator magicIndicator, ViewPager viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is 3dp tall, offset 5dp, and drawn in the same colour as the
                // selected title.
                indicator.setLineHeight(DisplayUtils.dp2px(3));
                indicator.setMode(1);
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.e.b.a(context, 2.0));
                indicator.setYOffset(DisplayUtils.dp2px(5));
                indicator.setColors(Color.parseColor("#40C6BF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setTextSize(15);//设置字体大小
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setSelectedColor(Color.parseColor("#40C6BF"));
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setText(tabTitles.get(index));//设置标题
                // index is the tab position, which is also the fragment position in the pager.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    private void onShareIconClick(View v) {
        share();
    }

    private void onShareTextClick(View v) {
        share();
    }

    private void onCollectClick(View v) {
        // Passes the box's current checked state. toggleCollect sends its negation as the collect
        // parameter and reports that negation back through onCollectChanged, so true sends
        // collect=false.
        viewModel.toggleCollect(collectCheckBox.isChecked());
    }

    private void onCallClick(HouseRealtorCompanyResponse response, View v) {
        CallUtil.call(context, response.telephone);
    }

    /**
     * Checks run in order. If nobody is logged in, the login page opens. An empty userId does
     * nothing, and the user's own shop shows a toast. Only after all three does the chat open.
     */
    private void onChatClick(HouseRealtorCompanyResponse response, View v) {
        if (!UserInfoUtil.isLogin()) {
            UserInfoUtil.openLoginPage();
            return;
        }
        if (TextUtils.isEmpty(response.userId)) return;
        if (response.userId.equals(UserInfoUtil.getUserId())) {
            ToastUtils.showShort("不能与自己聊天");
            return;
        }
        // The realtor's userId fills to_user_id, baseline_id and sub_id alike, with type code
        // "02".
        Bundle bundle = new Bundle();
        bundle.putString("to_user_id", response.userId);
        bundle.putString("baseline_id", response.userId);
        bundle.putString("type_code", "02");
        bundle.putString("sub_id", response.userId);
        openActivity(MIMCChatActivity.class, bundle);
    }

    /**
     * Serves the fragments built in initView by position. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * keeps only the visible page resumed and holds the others at STARTED.
     */
    class ShopPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public ShopPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
}
