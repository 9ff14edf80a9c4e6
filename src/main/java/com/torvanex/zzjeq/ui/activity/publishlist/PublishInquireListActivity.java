/*
 * Shows inquiry posts as tabbed pages with a region filter and an entry to publish a new post.
 * initView reads the cached location, loads the child regions and the tab list from the local
 * LitePal database, then builds the tab indicator, one InquireListFragment per tab, the region
 * popup and the notice dialog. initData relies on loadingDialog and requestLocationInfo set there,
 * so it must run after initView; it fills the location label, selects the start tab and may show
 * the notice once. Picking a region in the popup calls onAddressSelected, which hands the region
 * code to the fragment on the visible page and makes it reload.
 */
package com.torvanex.zzjeq.ui.activity.publishlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.UserCircleDialog;
import com.torvanex.zzjeq.model.bean.PublishBaseListTabBean;
import com.torvanex.zzjeq.ui.activity.publish.PublishWithInquireActivity;
import com.torvanex.zzjeq.ui.adapter.MyMarriageDropMenuAdapter;
import com.torvanex.zzjeq.ui.fragment.publishlistfragment.InquireListFragment;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.AddressSelectListener;
import com.torvanex.library_common.indicator.ScaleTransitionPagerTitleView;
import com.torvanex.zzjeq.widget.ninegridview.ImageWatcherLoader;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.litepal.LitePal;

public class PublishInquireListActivity extends PublishBaseListAct implements ImageWatcherHelper.Provider, AddressSelectListener {

    @BindView(R.id.vp_baselist_home)
    ViewPager vpBaselistHome;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.rl_title_home)
    RelativeLayout rl_title_home;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Created at the end of initView and null before that, so initData must not run earlier.
     */
    private UserCircleDialog loadingDialog;

    /**
     * Drop-down holding the region grid; toggled by the location label and dismissed on a
     * selection and in onDestroy.
     */
    private PopupWindow regionPopup;

    private ImageWatcherHelper imageWatcherHelper;

    /**
     * Fragment the region filter targets: tab 0 after setupFragments, then updated on title
     * clicks, and re-read from the pager in onAddressSelected because swiping alone does not
     * update it.
     */
    private InquireListFragment currentFragment;
    /**
     * One fragment per tab in tab order, shared with the pager adapter and the title click
     * handlers, so index i must match titleList index i.
     */
    private List<Fragment> fragments;

    private MyMarriageDropMenuAdapter dropMenuAdapter;
    /**
     * Popup regions: index 0 is the 全部 entry added in initView, followed by the database rows.
     */
    private List<AddressBean> addressList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_inquire_list;
    }

    @Override
    public void initData() {
        // Missing extras read as false and 0, so by default no notice is shown and the first tab
        // is selected.
        Bundle bundle = getIntent().getExtras();
        boolean isPublishJump = bundle.getBoolean("intent_key_publish_jump");
        final int showIndex = getIntent().getExtras().getInt("intent_key_inquire_index");
        // The key is absent only until it is written below, so the notice appears at most once,
        // and only when the screen was reached from publishing.
        boolean isFirst = aCache.getAsObject("acache_inquire_is_first_time") == null;
        if (isPublishJump && isFirst) {
            loadingDialog.show();
            aCache.put("acache_inquire_is_first_time", false);
        }
        //默认选中
        tv_location.setText(requestLocationInfo.district);
        // Needs the adapter attached in setupFragments; ViewPager clamps an index past the last
        // tab to the last one.
        vpBaselistHome.setCurrentItem(showIndex);
    }

    /**
     * Serves pages straight from the fragments list; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * only the visible page is resumed while the others stay merely started.
     */
    class InquireListPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public InquireListPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private InquireListPagerAdapter pagerAdapter;

    @Override
    protected void onDestroy() {
        // The popup is dismissed before the activity is destroyed so its window is not left
        // attached to a dead activity.
        if (regionPopup != null) {
            regionPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        requestLocationInfo = LocationCache.getRequestLocation();
        imageWatcherHelper = ImageWatcherHelper.with(this, new ImageWatcherLoader())
                .setTranslucentStatus(ScreenUtils2.getStatusBarHeight(this));
        // An empty area code falls back to 410100; otherwise the parent is the first four digits
        // plus 00, e.g. 410105 becomes 410100, and the query returns every region whose parentCode
        // equals that value.
        String currentAdCodeStr = "".equals(requestLocationInfo.currentAdCode) ? "410100" : requestLocationInfo.currentAdCode;
        addressList = LitePal.where("parentCode=?", currentAdCodeStr.substring(0, 4) + "00").find(AddressBean.class);
        // Extra first entry labelled 全部, whose regionCodeList is created if null and given the
        // same parent code computed the same way.
        AddressBean allAddress = new AddressBean();
        allAddress.setRegionname("全部");
        if (allAddress.regionCodeList == null) {
            allAddress.regionCodeList = new ArrayList<>();
        }
        allAddress.regionCodeList.add("".equals(requestLocationInfo.currentAdCode) ? "410100"
                : requestLocationInfo.currentAdCode.substring(0, 4) + "00");
        addressList.add(0, allAddress);
        // Tabs are the stored rows with parentCode 05, the same parent type the publish screen is
        // given.
        List<PublishBaseListTabBean> titleList = LitePal.where("parentCode=?", "05").
                find(PublishBaseListTabBean.class);
        // Both the indicator and the pages are built from titleList, which keeps tab i paired with
        // fragment i.
        initMagicIndicator(titleList, true);
        setupFragments(titleList);
        // The popup grid is built from dropMenuAdapter with this activity as listener, so the
        // adapter and the full addressList must exist before initPopupWindow.
        dropMenuAdapter = new MyMarriageDropMenuAdapter<>(mContext, this);
        initPopupWindow();
        loadingDialog = DialogHelper.getInstance().showNoticeDialog(mContext);
    }

    private void initPopupWindow() {
        regionPopup = new PopupWindow();
        View view = dropMenuAdapter.createSingleGridView(addressList);
        regionPopup.setContentView(view);
        regionPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        regionPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
    }

    private void setupFragments(List<PublishBaseListTabBean> tabBeanList) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        for (int i = 0; i < tabBeanList.size(); i++) {
            // This tag matches the one FragmentPagerAdapter gives its pages, so after recreation
            // the fragments the FragmentManager restored are reused; new copies would never be
            // shown, because the adapter reattaches the restored ones.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(
                    "android:switcher:" + vpBaselistHome.getId() + ":" + i);
            InquireListFragment fragment = restored instanceof InquireListFragment
                    ? (InquireListFragment) restored
                    : InquireListFragment.newInstance(tabBeanList.get(i));
            fragments.add(fragment);
        }
        // Index 0 is read unconditionally, so an empty tab list throws IndexOutOfBoundsException
        // here.
        currentFragment = (InquireListFragment) fragments.get(0);
        if (pagerAdapter == null) {
            pagerAdapter = new InquireListPagerAdapter(getSupportFragmentManager());
        }
        vpBaselistHome.setAdapter(pagerAdapter);
    }

    /**
     * 初始化MagicIndicator
     */
    private void initMagicIndicator(List<PublishBaseListTabBean> titleList, boolean isAdjustMode) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(isAdjustMode);

        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No underline indicator; selection shows only through the title colour and scale.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
                commonPagerTitleView.setTextSize(20);        //设置文字大小
                commonPagerTitleView.setNormalColor(Color.parseColor("#9E9E9E"));    //设置未选中的颜色
                commonPagerTitleView.setSelectedColor(Color.parseColor("#FF2D45"));  //设置选中的颜色
                commonPagerTitleView.setMinScale(0.68f);
                commonPagerTitleView.setPadding(0, 0, 0, 0);
                commonPagerTitleView.setText(titleList.get(index).tabTitleStr);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Switches the page and records its fragment as the filter target in one
                        // step.
                        vpBaselistHome.setCurrentItem(index);
                        currentFragment = (InquireListFragment) fragments.get(index);
                    }
                });
                return commonPagerTitleView;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15d));
        // Binding makes page swipes move the indicator selection as well.
        ViewPagerHelper.bind(magicIndicator, vpBaselistHome);
    }

    @Override
    public void initListener() {
    }

    @Override
    public ImageWatcherHelper iwHelper() {
        return imageWatcherHelper;
    }

    @Override
    public void onBackPressed() {
        // The image viewer consumes Back while it is open; only otherwise does the activity handle
        // it.
        if (!imageWatcherHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    @OnClick({R.id.tv_location, R.id.iv_title_right})
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.tv_location://定位
                if (regionPopup.isShowing()) {
                    regionPopup.dismiss();
                } else {
                    regionPopup.showAsDropDown(rl_title_home);
                }
                break;
            case R.id.iv_title_mid://发布
                // Without a logged-in user the screen logs out and closes instead of opening the
                // publish form.
                if (userInfo == null) {
                    logout(true);
                    finish();
                    return;
                }
                // The activity is registered with the application before the publish screen is
                // started.
                MyApplication.getInstance().addPendingActivity(this);
                Intent publishInquire = new Intent(mContext, PublishWithInquireActivity.class);
                publishInquire.putExtra("act_title",
                        mContext.getResources().getString(R.string.inquire_publish_title));
                // These extras set the publish form to sub-type 0501 under parent 05, the parent
                // used for the tab query.
                publishInquire.putExtra("typeCode", "0501");
                publishInquire.putExtra("intent_key_from_inquire_list", 1);
                publishInquire.putExtra("intent_key_dict_name", "inquire_type");
                publishInquire.putExtra("publish_parent_type", "05");
                mContext.startActivity(publishInquire);
                break;
        }
    }

    @Override
    public void onAddressSelected(int position, AddressBean addressBean) {
        regionPopup.dismiss();
        tv_location.setText(addressBean.getRegionname());
        // The page is read from the pager rather than from currentFragment, so a page reached by
        // swiping gets the filter; its adCode is replaced and loadData(true) reloads with it.
        currentFragment = (InquireListFragment) fragments.get(vpBaselistHome.getCurrentItem());
        currentFragment.adCode = addressBean.getRegioncode();
        currentFragment.loadData(true);
    }
}
