/*
 * Robolectric tests that drive the house module's search screens against the stub server that
 * HouseTestSupport.start() brings up, asserting on what the screens list after typing. Each test
 * builds its activity, types into the search box, then polls with waitFor until the list fills
 * before it asserts counts and texts. Tests that add rows to the seeded "houses" table copy an
 * existing row, insert it under a fresh baselineId and remove it again in a finally block, so
 * later tests find the table as seeded.
 */
package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.find;
import static com.torvanex.module_house.HouseTestSupport.start;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_house.databinding.HouseActivityNewSearchMainBinding;

import com.google.gson.JsonObject;
import com.torvanex.module_house.search.newhouse.HouseNewSearchMainActivity;
import com.torvanex.module_house.search.otherhouse.HouseOtherHouseSearchKeyActivity;
import com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuyListActivity;
import com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuySearchListActivity;
import com.torvanex.stubserver.Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.List;

/** The new-house search: hot words from the server, and a typed name completes to the stored buildings. */
@RunWith(RobolectricTestRunner.class)
public class HouseSearchTest {

    @Test
    public void hotWordsShowAndATypedNameCompletesToItsBuilding() throws Exception {
        // start() must come before the activity is built so its requests reach the running server.
        start();
        HouseNewSearchMainActivity screen = Robolectric.buildActivity(HouseNewSearchMainActivity.class).setup().get();
        ViewGroup hotWords = screen.findViewById(R.id.tag_hot_group);
        // Hot words arrive asynchronously, so the group is polled until it has children before the
        // assertion.
        waitFor(() -> hotWords.getChildCount() > 0);
        assertTrue(hotWords.getChildCount() > 0);

        EditText box = find(screen.getWindow().getDecorView(), EditText.class);
        // TestServer.asks is given the box and the prompt text it should carry.
        com.torvanex.start.TestServer.asks(box, "请输入楼盘名称");
        box.setText("金水");
        // The first child of the content frame is the inflated layout's root, and
        // DataBindingUtil.getBinding returns the binding attached to it, which exposes
        // searchLogList without an id lookup.
        HouseActivityNewSearchMainBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView buildings = binding.searchLogList;
        waitFor(() -> HouseTestSupport.count(buildings) > 0);
        // In the seeded data exactly one building matches the typed name, so a second hit or none
        // fails here.
        assertEquals(1, HouseTestSupport.count(buildings));
    }

    /** Before any search the resold search offers each estate's name once, however many listings it has. */
    @Test
    public void hotWordsNameEachEstateOnce() throws Exception {
        // The result of start() exposes the store; seed returns the houses table keyed by
        // baselineId.
        Table houses = start().store.seed("houses", "baselineId");
        // deepCopy keeps the seeded row h0211 untouched while the copy is edited.
        JsonObject row = houses.get("h0211").deepCopy();
        // Dropping the key makes the insert return a row with its own baselineId, which is read
        // back on the next lines and used for cleanup.
        row.remove("baselineId");
        // A second listing for the same estate is what could make a name appear twice in the hot
        // words.
        row.addProperty("title", "中原小区三室出售");
        String id = houses.insert(row).get("baselineId").getAsString();
        try {
            // The extra carries 0211, matching the suffix of the copied row's key.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseOtherHouseSearchKeyActivity.class)
                    .putExtra("intent_key_find_house_type", "0211");
            HouseOtherHouseSearchKeyActivity screen = Robolectric.buildActivity(HouseOtherHouseSearchKeyActivity.class, intent).setup().get();
            com.torvanex.start.TestServer.asks(find(screen.getWindow().getDecorView(), EditText.class), "请输入搜索内容");
            ViewGroup hotWords = screen.findViewById(R.id.tag_hot_group);
            waitFor(() -> hotWords.getChildCount() > 0);
            List<String> words = HouseTestSupport.texts(hotWords);
            assertTrue(words.size() > 0);
            // Words are unique only if the set is as large as the list: for [A, A, B] the set has
            // 2 entries against 3 words and the assertion fails, printing the list.
            assertEquals(words.toString(), new HashSet<>(words).size(), words.size());
        } finally {
            // Removing by the inserted id in finally restores the table even when an assertion
            // above fails.
            houses.remove(r -> id.equals(r.get("baselineId").getAsString()));
        }
    }

    /** 求租求购's 搜索 opens its search, where a typed word lists only the asks whose titles hold it. */
    @Test
    public void aTypedAskSearchListsOnlyTheMatchingAsks() throws Exception {
        Table houses = start().store.seed("houses", "baselineId");
        List<String> ids = new java.util.ArrayList<>();
        // The 求租 title copies row h0217 and the 求购 one copies h0218; both get region 410105 so
        // they fall in the same area.
        for (String title : new String[] {"求租经三路一室", "求购农业路三室"}) {
            JsonObject row = houses.get(title.startsWith("求租") ? "h0217" : "h0218").deepCopy();
            row.remove("baselineId");
            row.addProperty("title", title);
            row.addProperty("region", "410105");
            ids.add(houses.insert(row).get("baselineId").getAsString());
        }
        try {
            ActivityController<HouseAskRentBuyListActivity> asks = Robolectric.buildActivity(HouseAskRentBuyListActivity.class).setup();
            View search = asks.get().findViewById(R.id.img_house_select_search);
            // The search control must both read 搜索 somewhere in its subtree and be laid out with a
            // height.
            assertTrue(HouseTestSupport.texts(search).contains("搜索") && search.getHeight() > 0);
            search.performClick();
            // The search screen is built from the intent the list screen itself started, so it
            // gets whatever extras that tap supplied.
            ActivityController<HouseAskRentBuySearchListActivity> screen = Robolectric.buildActivity(HouseAskRentBuySearchListActivity.class,
                    shadowOf(asks.get()).getNextStartedActivity()).setup();
            EditText box = screen.get().findViewById(R.id.search_edit);
            com.torvanex.start.TestServer.asks(box, "请输入搜索内容");
            box.setText("经三路");
            RecyclerView results = screen.get().findViewById(R.id.recycler_view);
            waitFor(() -> HouseTestSupport.count(results) > 0);
            // measure(0, 0) passes UNSPECIFIED specs; the layout at 1080 by 1920 then binds view
            // holders so their texts can be read.
            results.measure(0, 0);
            results.layout(0, 0, 1080, 1920);
            assertEquals(1, HouseTestSupport.count(results));
            List<String> shown = HouseTestSupport.texts(results);
            // The matching row shows its title with a [求租] prefix, and the other ask's word must
            // appear nowhere in the shown texts.
            assertTrue(shown.toString(), shown.contains("[求租]求租经三路一室") && !shown.toString().contains("农业路"));
            // Both screens are destroyed, the search first, so the next test starts without them.
            screen.pause().stop().destroy();
            asks.pause().stop().destroy();
        } finally {
            houses.remove(r -> ids.contains(r.get("baselineId").getAsString()));
        }
    }

    /** On the asks' search, a history word deleted by its 删除 stays gone when the next word is searched. */
    @Test
    public void aDeletedAskSearchWordStaysGoneAfterTheNextSearch() throws Exception {
        start();
        // No rows are seeded: the history list fills only from words typed here.
        ActivityController<HouseAskRentBuySearchListActivity> screen = Robolectric.buildActivity(HouseAskRentBuySearchListActivity.class).setup();
        EditText box = screen.get().findViewById(R.id.search_edit);
        RecyclerView history = screen.get().findViewById(R.id.history_recycler);
        box.setText("东风路");
        // Typing a word is enough to add it to the history list.
        waitFor(() -> HouseTestSupport.texts(history).contains("东风路"));
        // The width is exact and the height at most 1920; laying out at the measured height then
        // gives position 0 a view holder.
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        history.layout(0, 0, 1080, history.getMeasuredHeight());
        // the newest word stands first
        View delete = history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_search_log_del);
        // The delete icon must be visible, sized and labelled 删除 for accessibility before it is
        // tapped.
        assertTrue(delete.isShown() && delete.getHeight() > 0 && "删除".contentEquals(delete.getContentDescription()));
        delete.performClick();
        box.setText("文化路");
        waitFor(() -> HouseTestSupport.texts(history).contains("文化路"));
        // The failure message lists the history as shown, so a resurfaced deleted word can be
        // seen.
        assertTrue(HouseTestSupport.texts(history).toString(), !HouseTestSupport.texts(history).contains("东风路"));
        screen.pause().stop().destroy();
    }
}
