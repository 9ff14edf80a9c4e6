/*
 * Runs the shop page: a list of six category tabs beside a NestedScrollView that holds one section
 * per category, with the two kept in step in both directions. Tapping a tab smooth-scrolls to its
 * section and selects it. Scrolling selects the tab whose section band contains the scroll offset,
 * unless a tap has set scrolling and no touch has cleared it yet. Each product card opens
 * PackShopListActivity with a pack type and a type code. initView must run before initData and
 * afterInitView, because both use adapter and only initView creates it.
 */
package com.torvanex.module_pack.shoppack;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.bean.ShopMainBean;
import com.torvanex.module_pack.databinding.PackActivityMainBinding;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopMainActivity extends BaseActivity<PackActivityMainBinding, PackShopViewModel> {

    /**
     * Created in initView over items; null before that.
     */
    private RvShopMainAdapter adapter;
    /**
     * Tab models shared with adapter and changed in place; index i is tab i and follows the
     * section order used by onScrolledSelectTab and scrollToSection, from 0 recruit through 5
     * carpool.
     */
    private List<ShopMainBean> items = new ArrayList<>();
    // Set when a tab is tapped; scroll-based tab selection is skipped until the page is touched again.
    private boolean scrolling;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_main;
    }

    @Override
    public void afterInitView() {
        // scrollToSection runs first so scrolling is already true when the smooth scroll starts
        // firing scroll callbacks; otherwise those callbacks would select each section passed on
        // the way.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                scrollToSection(position);
                selectItem(position);
            }
        });
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires on every scroll step, whether from a drag or from smoothScrollTo.
                onScrolledSelectTab(scrollY);
            }
        });
        // A drag begun on a card reaches the page only from its first move, so any touch the page
        // gets hands the tabs back to the scroll.
        binding.nestedScrollView.setOnTouchListener((v, event) -> {
            scrolling = false;
            // Returning false leaves the event unconsumed, so the NestedScrollView still handles
            // it and scrolls.
            return false;
        });
        // Each card id's suffix is the type code its handler sends, e.g. itemRefreshPost06 opens
        // with pack type refreshPost and code 06.
        binding.itemRefreshPost01.setOnClickListener(view -> openPackShopRefreshPost01(view));
        binding.itemUrgentCard01.setOnClickListener(view -> openPackShopUrgentCard01(view));
        binding.itemSuperUrgentCard01.setOnClickListener(view -> openPackShopSuperUrgentCard01(view));
        binding.itemDownloadResume01.setOnClickListener(view -> openPackShopDownloadResume01(view));
        binding.itemRefreshPost02.setOnClickListener(view -> openPackShopRefreshPost02(view));
        binding.itemUrgentCard02.setOnClickListener(view -> openPackShopUrgentCard02(view));
        binding.itemCustomerCard02.setOnClickListener(view -> openPackShopCustomerCard02(view));
        binding.itemRefreshPost06.setOnClickListener(view -> openPackShopRefreshPost06(view));
        binding.itemUrgentCard06.setOnClickListener(view -> openPackShopUrgentCard06(view));
        binding.itemRefreshPost11.setOnClickListener(view -> openPackShopRefreshPost11(view));
        binding.itemUrgentCard11.setOnClickListener(view -> openPackShopUrgentCard11(view));
        binding.itemRefreshPost04.setOnClickListener(view -> openPackShopRefreshPost04(view));
        binding.itemUrgentCard04.setOnClickListener(view -> openPackShopUrgentCard04(view));
        binding.itemUrgentCard03.setOnClickListener(view -> openPackShopUrgentCard03(view));
    }

    /**
     * Selects the first section band, tested in order, that contains y. Each band runs from the
     * section's getY(), its top within its parent, up to but not including its bottom. Example:
     * sectionHouse at 800 with height 600 covers 800 to 1399, so a scrollY of 1000 selects tab 1.
     * An offset in no band, such as a gap between sections, leaves the current tab unchanged.
     */
    private void onScrolledSelectTab(int y){
        if(scrolling){
            return;
        }
        // The first band starts at 0 rather than at sectionRecruit's top, so anything above the
        // recruit section also counts as tab 0, matching scrollToSection sending tab 0 to offset
        // 0.
        if(y >= 0 && y < (int) (binding.sectionRecruit.getY() + binding.sectionRecruit.getHeight())){
            selectItem(0);
            return;
        }
        if(y >= (int) binding.sectionHouse.getY() && y < (int) (binding.sectionHouse.getY() + binding.sectionHouse.getHeight())){
            selectItem(1);
            return;
        }
        if(y >= (int) binding.sectionUsedCar.getY() && y < (int) (binding.sectionUsedCar.getY() + binding.sectionUsedCar.getHeight())){
            selectItem(2);
            return;
        }
        if(y >= (int) binding.sectionLifeService.getY() && y < (int) (binding.sectionLifeService.getY() + binding.sectionLifeService.getHeight())){
            selectItem(3);
            return;
        }
        if(y >= (int) binding.sectionSecondHand.getY() && y < (int) (binding.sectionSecondHand.getY() + binding.sectionSecondHand.getHeight())){
            selectItem(4);
            return;
        }
        if(y >= (int) binding.sectionCarpool.getY() && y < (int) (binding.sectionCarpool.getY() + binding.sectionCarpool.getHeight())){
            selectItem(5);
        }
    }

    /**
     * Marks only the given position as selected and clears every other tab; a position outside 0
     * to items.size()-1 leaves no tab selected. notifyDataSetChanged rebinds every row on each
     * call, including repeated calls for the same tab while scrolling within one section.
     */
    private void selectItem(int position){
        for (int i = 0; i < items.size(); i++) {
            items.get(i).isSelect = (i == position);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Each openPackShop method puts a pack type under intent_key_pack_type and a two-digit code
     * under intentTypeCode, then starts PackShopListActivity through BaseActivity.openActivity.
     */
    private void openPackShopRefreshPost01(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "refreshPost");
        bundle.putString("intentTypeCode", "01");
        openActivity(PackShopListActivity.class, bundle);
    }


    private void openPackShopUrgentCard01(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "urgentCard");
        bundle.putString("intentTypeCode", "01");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void openPackShopUrgentCard11(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "urgentCard");
        bundle.putString("intentTypeCode", "11");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void openPackShopRefreshPost04(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "refreshPost");
        bundle.putString("intentTypeCode", "04");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void openPackShopUrgentCard04(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "urgentCard");
        bundle.putString("intentTypeCode", "04");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void openPackShopUrgentCard03(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "urgentCard");
        bundle.putString("intentTypeCode", "03");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void openPackShopSuperUrgentCard01(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "superUrgentCard");
        bundle.putString("intentTypeCode", "01");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void openPackShopDownloadResume01(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "downloadResume");
        bundle.putString("intentTypeCode", "01");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void openPackShopRefreshPost02(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "refreshPost");
        bundle.putString("intentTypeCode", "02");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void openPackShopUrgentCard02(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "urgentCard");
        bundle.putString("intentTypeCode", "02");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void openPackShopCustomerCard02(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "customerCard");
        bundle.putString("intentTypeCode", "02");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void openPackShopRefreshPost06(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "refreshPost");
        bundle.putString("intentTypeCode", "06");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void openPackShopUrgentCard06(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "urgentCard");
        bundle.putString("intentTypeCode", "06");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void openPackShopRefreshPost11(View view){
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "refreshPost");
        bundle.putString("intentTypeCode", "11");
        openActivity(PackShopListActivity.class, bundle);
    }

    /**
     * Sets scrolling before the smooth scroll so the callbacks it causes leave the tab alone; the
     * flag stays true after the scroll ends, until the next touch on the page. Tab 0 goes to
     * offset 0 and the other tabs go to their section's getY(), which is where that section's band
     * starts in onScrolledSelectTab. Any position outside 0 to 5 only sets the flag.
     */
    private void scrollToSection(int position) {
        scrolling = true;
        if(position == 0){
            binding.nestedScrollView.smoothScrollTo(0, 0);
            return;
        }
        if(position == 1){
            binding.nestedScrollView.smoothScrollTo(0, (int) binding.sectionHouse.getY());
            return;
        }
        if(position == 2){
            binding.nestedScrollView.smoothScrollTo(0, (int) binding.sectionUsedCar.getY());
            return;
        }
        if(position == 3){
            binding.nestedScrollView.smoothScrollTo(0, (int) binding.sectionLifeService.getY());
            return;
        }
        if(position == 4){
            binding.nestedScrollView.smoothScrollTo(0, (int) binding.sectionSecondHand.getY());
            return;
        }
        if(position == 5){
            binding.nestedScrollView.smoothScrollTo(0, (int) binding.sectionCarpool.getY());
        }
    }

    /**
     * Clears first so that a repeated call rebuilds the six tabs instead of appending six more.
     */
    @Override
    public void initData() {
        items.clear();
        String[] names = {"招聘", "房产", "二手车", "生活服务", "二手交易",
                "拼车出行"};
        // The bound of 6 must equal names.length and the number of sections that
        // onScrolledSelectTab and scrollToSection handle.
        for (int i = 0; i < 6; i++) {
            ShopMainBean shopMainBean = new ShopMainBean();
            // Tab 0 starts selected, matching an unscrolled page, where offset 0 falls in tab 0's
            // band.
            shopMainBean.isSelect = (i == 0);
            shopMainBean.name = names[i];
            items.add(shopMainBean);
        }
        // The adapter already holds items, so only a refresh is needed to show the new tabs.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setTitleText("商城套餐");
        // The adapter is built over items while the list is still empty; initData fills it later.
        adapter = new RvShopMainAdapter(items);
        binding.rvShopMain.setAdapter(adapter);
    }

    private PackShopViewModel viewModel;
    @Override
    public PackShopViewModel createViewModel() {
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(PackShopViewModel.class);
        return viewModel;
    }
}
