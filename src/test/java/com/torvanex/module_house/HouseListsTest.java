/*
 * Checks the house module's listing screens under Robolectric against a stub server's houses
 * table. Rows are added as online listings, a list activity is built, and its rows are counted or
 * read while filters are tapped. Each screen's data-binding object is taken from the first child
 * of its content view, and the tests wait on row counts or texts before asserting, because the
 * lists fill from requests. Rows a test adds are removed in a finally block, so later tests see
 * the seeded table again. tapText, shows and totalPrice drive the popup filters, and online builds
 * the stored rows.
 */
package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.count;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.start;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.torvanex.module_house.databinding.HouseActivityNewListBinding;
import com.torvanex.module_house.databinding.HouseActivityRentListBinding;
import com.torvanex.module_house.databinding.HouseActivityShopListBinding;
import com.torvanex.module_house.databinding.HouseActivityResoldHouseListBinding;
import com.torvanex.module_house.sublist.newhouse.HouseNewListActivity;
import com.torvanex.module_house.sublist.renthouse.HouseRentListActivity;
import com.torvanex.module_house.sublist.shophouse.HouseShopListActivity;
import com.torvanex.stubserver.StubServer;
import com.torvanex.stubserver.Table;
import com.torvanex.module_house.sublist.resoldhouse.HouseResoldListActivity;
import com.torvanex.module_house.sublist.resoldhouse.HouseResoldListViewModel;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The listing lists: the stored listings of their kind, narrowed by the filters the screen sends. */
@RunWith(RobolectricTestRunner.class)
public class HouseListsTest {

    @Test
    public void theRentListLoadsTheNextPage() throws Exception {
        StubServer server = start();
        Table houses = server.store.seed("houses", "baselineId");
        // Together with the one rent listing already stored, these 22 rows make the 23 the list is
        // expected to reach.
        for (int i = 0; i < 22; i++) {
            online(houses, "typeCode", "0212", "title", "整租" + i, "region", "410105");
        }
        try {
            HouseRentListActivity screen = Robolectric.buildActivity(HouseRentListActivity.class).setup().get();
            // The activity's layout root is the content view's first child.
            // DataBindingUtil.getBinding returns the binding made for that root, which gives typed
            // access to the list.
            HouseActivityRentListBinding binding = DataBindingUtil.getBinding(
                    ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
            // 23 stored rent listings, 20 a page
            waitFor(() -> count(binding.rvHouseList) == 20);
            assertEquals(20, count(binding.rvHouseList));
            ((BaseQuickAdapter<?, ?>) binding.rvHouseList.getAdapter()).getLoadMoreModule().loadMoreToLoading();
            waitFor(() -> count(binding.rvHouseList) == 23);
            assertEquals(23, count(binding.rvHouseList));
        } finally {
            // Removes every row whose title starts with 整租, which covers all 22 added here (整租0 to
            // 整租21), even when an assertion above has failed.
            houses.remove(row -> row.get("title").getAsString().startsWith("整租"));
        }
    }

    @Test
    public void sourceFilterNarrowsTheResoldList() throws Exception {
        start();
        HouseResoldListActivity screen = Robolectric.buildActivity(HouseResoldListActivity.class).setup().get();
        HouseActivityResoldHouseListBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> count(binding.recyclerView) == 1);
        assertEquals(1, count(binding.recyclerView));
        // its area with the unit once
        waitFor(() -> HouseTestSupport.texts(binding.recyclerView).stream().anyMatch(t -> t.contains("95m²")));
        assertTrue(HouseTestSupport.texts(binding.recyclerView).stream().anyMatch(t -> t.contains("95m²") && !t.contains("m²m²")));
        // its price with the unit
        assertTrue(HouseTestSupport.texts(binding.recyclerView).contains("98万"));
        // the one stored resold listing is an owner's: the realtors' list comes back empty
        HouseResoldListViewModel viewModel = new ViewModelProvider(screen).get(HouseResoldListViewModel.class);
        // The realtor button's empty result is waited for in the view model. The owner button then
        // brings the one row back.
        binding.rbRealtor.setChecked(true);
        waitFor(() -> viewModel.dataList.getValue().isEmpty());
        assertEquals(0, viewModel.dataList.getValue().size());
        binding.rbOwner.setChecked(true);
        waitFor(() -> viewModel.dataList.getValue().size() == 1);
        assertEquals(1, count(binding.recyclerView));
    }
    /** 更多's 满五唯一 keeps the seeded flat, whose chip reads the word, and drops a flat near the metro. */
    @Test
    public void theSaleLabelFilterFindsTheSeededFlat() throws Exception {
        Table houses = start().store.seed("houses", "baselineId");
        HouseTestSupport.dictionary();
        // Copies the seeded h0211 row without its baselineId and with labels set to 近地铁, so the
        // list starts with two flats that differ in their label.
        JsonObject other = houses.get("h0211").deepCopy();
        other.remove("baselineId");
        other.addProperty("labels", "近地铁");
        houses.insert(other);
        try {
            HouseResoldListActivity screen = Robolectric.buildActivity(HouseResoldListActivity.class).setup().get();
            HouseActivityResoldHouseListBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
            waitFor(() -> count(binding.recyclerView) == 2);
            binding.moreFilterView.performClick();
            com.torvanex.module_house.sublist.resoldhouse.more.HouseResoldMoreActivity more =
                    HouseTestSupport.opened(screen, com.torvanex.module_house.sublist.resoldhouse.more.HouseResoldMoreActivity.class);
            // The label chips are the RecyclerView inside labels_grid, and its first child is
            // expected to be the 满五唯一 chip.
            RecyclerView labels = HouseTestSupport.find(more.findViewById(R.id.labels_grid), RecyclerView.class);
            View chip = labels.getChildAt(0);
            assertTrue(HouseTestSupport.texts(chip).contains("满五唯一"));
            chip.performClick();
            more.findViewById(R.id.submit_view).performClick();
            // After submit, returned passes the more screen's outcome back to the list screen
            // before the narrowed list is waited for.
            HouseTestSupport.returned(screen, more);
            waitFor(() -> count(binding.recyclerView) == 1 && HouseTestSupport.texts(binding.recyclerView).contains("满五唯一"));
            assertEquals(1, count(binding.recyclerView));
            assertTrue(HouseTestSupport.texts(binding.recyclerView).contains("满五唯一"));
            assertFalse(HouseTestSupport.texts(binding.recyclerView).contains("近地铁"));
        } finally {
            // Removes rows labelled exactly 近地铁, that is, the copy added above. The has check
            // skips rows that carry no labels field.
            houses.remove(r -> r.has("labels") && "近地铁".equals(r.get("labels").getAsString()));
        }
    }

    /** A flat with no unit price shows none; the seeded flat's shows with its unit. */
    @Test
    public void aResoldRowReadsItsUnitPriceOrNone() throws Exception {
        StubServer server = start();
        Table houses = server.store.seed("houses", "baselineId");
        // The added row has no unit-price field, so its list row should show no unit price at all.
        online(houses, "typeCode", "0211", "title", "无单价小区", "region", "410105");
        try {
            HouseResoldListActivity screen = Robolectric.buildActivity(HouseResoldListActivity.class).setup().get();
            HouseActivityResoldHouseListBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
            waitFor(() -> count(binding.recyclerView) == 2);
            // the list laid out at a phone's size, both rows on it
            binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            binding.recyclerView.layout(0, 0, 1080, 1920);
            java.util.List<String> texts = HouseTestSupport.texts(binding.recyclerView);
            // Exactly one text ends with 元/m², the seeded flat's. The added flat yields neither a
            // text starting with null nor the bare unit.
            assertEquals(1, texts.stream().filter(t -> t.endsWith("元/m²")).count());
            assertTrue(texts.stream().noneMatch(t -> t.startsWith("null") || t.equals("元/m²")));
        } finally {
            houses.remove(r -> "无单价小区".equals(r.get("title").getAsString()));
        }
    }

    @Test
    public void aTotalPriceRangeListsTheNewHousesPricedInIt() throws Exception {
        start();
        org.robolectric.android.controller.ActivityController<HouseNewListActivity> controller = Robolectric.buildActivity(HouseNewListActivity.class).setup();
        HouseActivityNewListBinding binding = DataBindingUtil.getBinding(((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> count(binding.houseList) > 0);
        // the building's area with the unit once
        assertTrue(HouseTestSupport.texts(binding.houseList).stream().anyMatch(t -> t.contains("建筑面积89-140m²") && !t.contains("m²m²")));
        // its price with its unit
        assertTrue(HouseTestSupport.texts(binding.houseList).contains("12000元/m²"));
        // 金水花园 from 120万: not in 200-300万, in 100-150万
        totalPrice(binding, "200", "300");
        waitFor(() -> count(binding.houseList) == 0);
        assertEquals(0, count(binding.houseList));
        totalPrice(binding, "100", "150");
        waitFor(() -> count(binding.houseList) > 0);
        assertTrue(HouseTestSupport.texts(binding.houseList).contains("金水花园"));
        // The controller is kept so that the activity can be taken through pause, stop and destroy
        // at the end.
        controller.pause().stop().destroy();
    }

    /** 价格 → 总价, the range typed into its two boxes (each saying which end it takes), then 确定. */
    private static void totalPrice(HouseActivityNewListBinding binding, String min, String max) {
        // The price tab opens a popup window, and its content is read as the application's latest
        // popup.
        binding.dropTwoCheck.performClick();
        android.view.View prices = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Runs work posted while the popup opened, before its views are looked up and tapped.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.widget.TextView total = prices.findViewById(R.id.tv_house_new_total_price);
        com.torvanex.start.TestServer.onScreen(total, "总价");
        total.performClick();
        android.widget.EditText low = prices.findViewById(R.id.et_house_new_price_min);
        android.widget.EditText high = prices.findViewById(R.id.et_house_new_price_max);
        // Checks each box's prompt: the low box must read 最低金额 and the high box 最高金额, so boxes
        // that had swapped ends would fail here.
        com.torvanex.start.TestServer.asks(low, "最低金额");
        com.torvanex.start.TestServer.asks(high, "最高金额");
        // typeNumber is given no view, so each box is tapped just before its number is typed.
        low.performClick();
        HouseTestSupport.typeNumber(min);
        high.performClick();
        HouseTestSupport.typeNumber(max);
        android.widget.TextView submit = prices.findViewById(R.id.tv_house_new_price_submit);
        com.torvanex.start.TestServer.onScreen(submit, "确定");
        submit.performClick();
    }

    @Test
    public void aPublishedShopShowsUnderItsQuickSearchTab() throws Exception {
        StubServer server = start();
        Table houses = server.store.seed("houses", "baselineId");
        // as the shop form stores it: its kind's text in houseType, the code in houseCode, no quick-search code
        online(houses, "typeCode", "0214", "title", "二七路临街门面出租", "region", "410100", "workRegion", "410105",
                "houseType", "临街门面", "houseCode", "01");
        try {
            HouseShopListActivity screen = Robolectric.buildActivity(HouseShopListActivity.class).setup().get();
            HouseActivityShopListBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
            waitFor(() -> count(binding.recyclerView) == 3);
            // The rent tab is tapped only after all three rows have loaded, so the drop to one row
            // comes from the filter.
            binding.rbRentShop.performClick();
            waitFor(() -> count(binding.recyclerView) == 1);
            assertEquals(1, count(binding.recyclerView));
        } finally {
            houses.remove(r -> "二七路临街门面出租".equals(r.get("title").getAsString()));
        }
    }

    @Test
    public void theShopListsRowsStackEachAtItsOwnHeight() throws Exception {
        start();
        HouseShopListActivity screen = Robolectric.buildActivity(HouseShopListActivity.class).setup().get();
        HouseActivityShopListBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView list = binding.recyclerView;
        waitFor(() -> count(list) == 3);
        // the list laid out at a phone's size
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // BaseQuickAdapter counts header views as adapter positions, so the first data row sits at
        // position headers. For example, with one header the rows are at positions 1 and 2.
        int headers = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(headers);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(headers + 1);
        // both rows on the one screen, the second below the first
        assertTrue(first.itemView.getHeight() > 0 && first.itemView.getHeight() < 1920 / 2);
        assertNotNull(second);
        assertTrue(second.itemView.getTop() >= first.itemView.getBottom());
    }

    /** The shop list's 面积 → 100m²以上 keeps the 200m² office to rent and drops the 80m² shop for sale. */
    @Test
    public void aShopAreaPickedListsTheShopsOfThatSize() throws Exception {
        start();
        HouseTestSupport.dictionary();
        HouseShopListActivity screen = Robolectric.buildActivity(HouseShopListActivity.class).setup().get();
        HouseActivityShopListBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> HouseTestSupport.texts(binding.recyclerView).contains("临街商铺出售"));
        com.torvanex.start.TestServer.onScreen(binding.cbArea, "面积");
        binding.cbArea.performClick();
        // The area popup's 100m²以上 entry is tapped through tapText, which lays the popup out
        // before searching it.
        tapText(org.robolectric.Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView(), "100m²以上");
        // The shop for sale disappearing marks that the filtered list has arrived, before the
        // shown texts are read.
        waitFor(() -> !HouseTestSupport.texts(binding.recyclerView).contains("临街商铺出售"));
        java.util.List<String> shown = HouseTestSupport.texts(binding.recyclerView);
        assertTrue(shown.toString(), shown.contains("写字楼出租") && !shown.contains("临街商铺出售"));
    }

    /** The factory list's 价格 offers rents: 5000元以上 keeps the 8000元/月 warehouse and drops the plant for sale. */
    @Test
    public void aFactoryPricePickedListsThoseInIt() throws Exception {
        start();
        HouseTestSupport.dictionary();
        com.torvanex.module_house.sublist.factoryhouse.HouseFactoryListActivity screen =
                Robolectric.buildActivity(com.torvanex.module_house.sublist.factoryhouse.HouseFactoryListActivity.class).setup().get();
        com.torvanex.module_house.databinding.HouseActivityFactoryListBinding binding =
                DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> HouseTestSupport.texts(binding.recyclerView).contains("标准厂房出售"));
        com.torvanex.start.TestServer.onScreen(binding.cbPrice, "价格");
        binding.cbPrice.performClick();
        tapText(org.robolectric.Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView(), "5000元以上");
        waitFor(() -> !HouseTestSupport.texts(binding.recyclerView).contains("标准厂房出售"));
        java.util.List<String> shown = HouseTestSupport.texts(binding.recyclerView);
        assertTrue(shown.toString(), shown.contains("仓库出租") && !shown.contains("标准厂房出售"));
    }

    /** Each list the house screen's entries open fills the screen below its filters. */
    @Test
    public void eachHouseListTakesTheRestOfTheScreen() throws Exception {
        signIn();
        com.torvanex.start.TestServer.routerOnThisApplication();
        android.app.Activity house = Robolectric.buildActivity(com.torvanex.module_house.main.HouseMainActivity.class).setup().get();
        // the entry tapped, the filter bar over the list, the list (for 求租求购, its pager of lists), what lies under it (0: the screen's foot)
        int[][] lists = {{R.id.tv_house_index_item_resold, R.id.filter_bar, R.id.refresh_layout, 0},
                {R.id.tv_house_index_item_rentout, R.id.rg_controller, R.id.refreshLayout, 0},
                {R.id.tv_house_index_item_shop, R.id.ll_filter, R.id.refresh_layout, 0},
                {R.id.tv_house_index_item_factory, R.id.layout_filter, R.id.refresh_layout, 0},
                {R.id.tv_house_index_item_new, R.id.ll_popdown_home, R.id.refreshLayout, 0},
                {R.id.tv_house_index_item_ask_rent_buy, R.id.magic_indicator, R.id.vp_home, R.id.iv_go_publish_rent}};
        // For each table row, the entry is tapped and the intent the house screen started is
        // taken, which removes it from the queue. The activity named in that intent is then built
        // with it.
        for (int[] list : lists) {
            house.findViewById(list[0]).performClick();
            android.content.Intent opened = org.robolectric.Shadows.shadowOf(house).getNextStartedActivity();
            org.robolectric.android.controller.ActivityController<?> controller = Robolectric.buildActivity(
                    Class.forName(opened.getComponent().getClassName()).asSubclass(android.app.Activity.class), opened).setup();
            android.app.Activity screen = (android.app.Activity) controller.get();
            View content = screen.findViewById(android.R.id.content);
            View rows = screen.findViewById(list[2]);
            HouseTestSupport.stackedDownwards(screen.findViewById(list[1]), rows);
            int[] at = new int[2];
            rows.getLocationInWindow(at);
            // By default the lower limit is the content view's height. A non-zero fourth column
            // replaces it with that view's top in the window, as with the publish button under the
            // 求租求购 pager.
            int[] under = {0, content.getHeight()};
            if (list[3] != 0) screen.findViewById(list[3]).getLocationInWindow(under);
            // down to what lies under it (a 1dp mask at most between)
            assertTrue(screen + " list " + at[1] + "+" + rows.getHeight(), at[1] + rows.getHeight() >= under[1] - 2 && rows.getHeight() > content.getHeight() / 3);
            // the list inside fills it (each page of 求租求购's pager)
            for (View page : HouseTestSupport.all(screen.getWindow().getDecorView(), R.id.recycler_view)) {
                assertEquals(rows.getHeight(), page.getHeight());
            }
            // Each list activity is destroyed before the next entry is tapped.
            controller.pause().stop().destroy();
        }
    }

    /** 附近's 1000米 picked after a district searches around the user: the district no longer narrows the list. */
    @Test
    public void aDistancePickedAfterADistrictListsTheFlatsAround() throws Exception {
        start();
        HouseResoldListActivity screen = Robolectric.buildActivity(HouseResoldListActivity.class).setup().get();
        HouseActivityResoldHouseListBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> count(binding.recyclerView) == 1);
        // the one stored resold flat lies in 中原区, so 金水区 lists none
        binding.areaFilter.setChecked(true);
        tapText(org.robolectric.Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView(), "金水区");
        waitFor(() -> count(binding.recyclerView) == 0);
        assertEquals(0, count(binding.recyclerView));
        // The filter is checked again to reopen the popup. 附近 is tapped and then 1000米, both
        // within the same content view.
        binding.areaFilter.setChecked(true);
        View area = org.robolectric.Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        tapText(area, "附近");
        tapText(area, "1000米");
        waitFor(() -> count(binding.recyclerView) == 1);
        assertEquals(1, count(binding.recyclerView));
    }

    /** Taps the view under root that shows text, or the clickable view holding it. */
    private static void tapText(View root, String text) {
        // Lays root out 1080 wide and at most 1920 tall first, so any RecyclerView inside creates
        // its item views and the text can be found among them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        View shown = shows(root, text);
        assertNotNull(text, shown);
        while (!shown.isClickable() && shown.getParent() instanceof View) shown = (View) shown.getParent();
        shown.performClick();
        // Runs the work the tap posted to the main looper before the caller checks the list.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Searches depth first in child order and returns the first TextView whose whole text equals
     * text. A partial match does not count, and null means no view matched.
     */
    private static View shows(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shows(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Stores an online listing with these fields (name, value, ...), as a published one stands. */
    private static void online(Table houses, String... fields) {
        JsonObject row = new JsonObject();
        // Fields come as name and value pairs, each stored as a string. An odd count fails when
        // fields[i + 1] is read.
        for (int i = 0; i < fields.length; i += 2) row.addProperty(fields[i], fields[i + 1]);
        // releaseState 1 is added to every row, stored as a number rather than a string.
        row.addProperty("releaseState", 1);
        houses.insert(row);
    }
}
