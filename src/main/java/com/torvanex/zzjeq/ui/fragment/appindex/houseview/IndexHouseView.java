/*
 * Renders the house block of the index page as a LinearLayout built from R.layout.com_body.
 * setHouseData keeps the 0211, 0212 and 0210 sections that have more than three items, makes one
 * title and one IndexHouseChildFragment per kept section, and binds them to the pager and the
 * MagicIndicator tab strip. When no section is kept, the view hides itself. The more button reads
 * the same titles list and picks a list screen from the current page's title, and the find-house
 * area opens a dialog whose chosen position goes to the help-find-house screen. setHouseData needs
 * the view's context to be a BaseActivity.
 */
package com.torvanex.zzjeq.ui.fragment.appindex.houseview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.util.GsonUtils;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.SelectPublishTypeDialog;
import com.torvanex.library_common.dialog.adapter.CenterTextAdapter;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.IndexSectionResponse;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.ui.fragment.appindex.transverse.CustomerTransverseViewPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 房产
 */
public class IndexHouseView extends LinearLayout {

    private MagicIndicator indicator;
    private TextView moreView;
    private RelativeLayout findHouseLayout;
    private CustomerTransverseViewPage viewPager;
    /**
     * titles and fragments are parallel lists: entry i of titles labels pager page i, and both are
     * rebuilt on every setHouseData call.
     */
    protected List<String> titles;
    protected List<Fragment> fragments;
    private HouseFragmentAdapter pagerAdapter;
    /**
     * Kept from the constructor; setHouseData casts it to BaseActivity to get the support
     * FragmentManager for the pager.
     */
    private Context context;
    /**
     * Held so the item click listener can dismiss the same dialog it belongs to.
     */
    private SelectPublishTypeDialog findHouseDialog;

    public IndexHouseView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public IndexHouseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public IndexHouseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.com_body, this, true);
        indicator = findViewById(R.id.indicator);
        moreView = findViewById(R.id.moreView);
        findHouseLayout = findViewById(R.id.rl_find_house);
        viewPager = findViewById(R.id.viewPager);

        /**更多按钮*/
        moreView.setOnClickListener(view -> onMoreClick(view));
        /**帮助用户找房*/
        findHouseLayout.setOnClickListener(view -> onFindHouseClick(view));
    }

    /**
     * 帮我找房
     */
    private void onFindHouseClick(View view) {
        showFindHouseDialog();
    }

    private void showFindHouseDialog() {
        findHouseDialog = DialogManager.getInstance().showNumberInputDialog(context, R.drawable.icon_find_home_top, "帮我找房");
        // Position 0 is 买房 and 1 is 租房; the tapped position is sent as intent_key_find_house_type.
        List<String> titles = Arrays.asList("买房", "租房");
        findHouseDialog.setAdapter(new CenterTextAdapter(context, titles));
        findHouseDialog.setSubText("定制您的专属找房方案");
        findHouseDialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ARouter.getInstance().build("/house/helpUserFindHouse")
                        .withInt("intent_key_find_house_type", position)
                        .navigation();
                // The dialog is dismissed after navigation has been started.
                DialogManager.getInstance().dismissDialog(findHouseDialog);
            }
        });
        findHouseDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
    }

    /**
     * “查看更多”点击
     */
    private void onMoreClick(View view) {
        // Before setHouseData has run, titles is null, so the click does nothing.
        if (titles != null && titles.size() > 0) {
            // The choice rests on the title text, which is the section's typeName from the server;
            // any title other than "二手房" or "租房" goes to the new-building list and records "0210".
            if (titles.get(viewPager.getCurrentItem()).equals("二手房")) {
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_more", "0211", ""));
                ARouter.getInstance().build("/house/resoldList")
                        .navigation();
            } else if (titles.get(viewPager.getCurrentItem()).equals("租房")) {
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_more", "0212", ""));
                ARouter.getInstance().build("/house/rentOutList")
                        .navigation();
            } else {
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_more", "0210", ""));
                ARouter.getInstance().build("/house/newList")
                        .navigation();
            }
        }
    }

    /**
     * 绑定二级目录控制器
     */
    protected void bindIndicator(MagicIndicator indicator, ViewPager viewPager, List<String> mTitles) {
        // 创建并设置CommonNavigator
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // With adjust mode off, each tab keeps its own width instead of sharing the indicator's
        // width equally.
        commonNavigator.setAdjustMode(false);
        // 设置CommonNavigator的Adapter
        commonNavigator.setAdapter(new TabNavigatorAdapter(this, mTitles, viewPager));
        indicator.setNavigator(commonNavigator);
        // ViewPager和MagicIndicator绑定
        ViewPagerHelper.bind(indicator, viewPager);
    }


    public void setHouseData(List<IndexSectionResponse> houses) {
        // Null or empty input hides the whole block.
        if (houses == null || houses.size() < 1) {
            setVisibility(GONE);
            return;
        }

        // Clears the pager's current child views before the new adapter is installed below.
        viewPager.removeAllViewsInLayout();

        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (IndexSectionResponse response : houses) {
            // Example: 0211 with 4 items, 0210 with 3 and 0212 with 5 give two pages, for 0211 and
            // 0212, titled by typeName in input order; other codes never add a page.
            if (response.typeCode.equals("0211") & response.list.size() > 3) {
                /**将二手房加入*/
                titles.add(response.typeName);
                // The child fragment receives the section's items serialized as JSON in its
                // arguments.
                IndexHouseChildFragment fragment = IndexHouseChildFragment.newInstance(GsonUtils.toJson(response.list));
                fragments.add(fragment);

            } else if (response.typeCode.equals("0212") & response.list.size() > 3) {
                /**将租房加入*/
                titles.add(response.typeName);
                IndexHouseChildFragment fragment = IndexHouseChildFragment.newInstance(GsonUtils.toJson(response.list));
                fragments.add(fragment);
            } else if (response.typeCode.equals("0210") & response.list.size() > 3) {
                /**将楼盘加入*/
                titles.add(response.typeName);
                IndexHouseChildFragment fragment = IndexHouseChildFragment.newInstance(GsonUtils.toJson(response.list));
                fragments.add(fragment);
            }

        }

        // If no section qualifies, the view is hidden, even if earlier data had shown it.
        if (titles.size() < 1) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
            /**绑定房产数据*/
            pagerAdapter = new HouseFragmentAdapter(((BaseActivity) context).getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
            // The first tab is selected again after new data.
            viewPager.setCurrentItem(0);
            bindIndicator(indicator, viewPager, titles);
        }
    }

    /**
     * FragmentStatePagerAdapter over a fixed copy of the fragments. Only the current page's
     * fragment is resumed, and POSITION_NONE makes the pager treat every page as changed whenever
     * the data set changes, so pages are recreated rather than reused.
     */
    class HouseFragmentAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments = new ArrayList<>();
        private List<Integer> positions;
        private int counter;

        @SuppressLint("WrongConstant")
        public HouseFragmentAdapter(FragmentManager fm, @NonNull List<Fragment> fragments) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.positions = new ArrayList<>();
            counter = 0;
            for (Fragment fragment : fragments) {
                // Copied one element at a time, so later changes to the caller's list do not alter
                // the pager's pages.
                this.fragments.add(fragment);
                this.positions.add(counter++);
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
