/*
 * Drives the find-house wizard under Robolectric against a stub server. Each test signs in, starts
 * HelpUserFindHouseActivity for a purchase or a rent, taps items on its three fragment pages
 * through their adapters' item-click listeners, and presses the shared next button. The saved
 * intention is checked in the server's houseIntentions rows, and the results screen is built from
 * the intent the wizard started. Two tests then go on into the change-filter screen, which is
 * started for a result: openFilter peeks the request, pickBudget changes a row, and confirm
 * consumes the request and feeds the result back, so these three must be called in that order.
 */
package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.rows;
import static com.torvanex.module_house.HouseTestSupport.shownText;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.module_house.findhouse.FindHouseFragmentOne;
import com.torvanex.module_house.findhouse.FindHouseFragmentThree;
import com.torvanex.module_house.findhouse.FindHouseFragmentTwo;
import com.torvanex.module_house.findhouse.FindHouseChangeFilterActivity;
import com.torvanex.module_house.findhouse.FindHouseResultListActivity;
import com.torvanex.module_house.findhouse.HelpUserFindHouseActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The three-step find-house wizard: a layout, a price and a district are saved as the user's intention. */
@RunWith(RobolectricTestRunner.class)
public class HouseFindHouseTest {

    /**
     * Runs after every test, including tests that publish nothing, and reuses HousePublishTest's
     * cleanup on a fresh instance of that class.
     */
    @After
    public void removePublished() {
        new HousePublishTest().removePublished();
    }

    private static void pickFirst(HelpUserFindHouseActivity screen, Class<? extends Fragment> page, int listId) {
        pick(screen, page, listId, 0);
    }

    /**
     * Takes the fragment of the given class from those the activity's fragment manager holds. When
     * several match, the last one listed wins. The page must be among them, or fragment stays null
     * and reading its view throws.
     */
    private static void pick(HelpUserFindHouseActivity screen, Class<? extends Fragment> page, int listId, int position) {
        Fragment fragment = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) fragment = f;
        }
        RecyclerView list = fragment.getView().findViewById(listId);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Calls the adapter's item-click listener directly with the position, so the item need not
        // be laid out or visible for the pick to happen.
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    private static HelpUserFindHouseActivity openWizard() throws Exception {
        signIn();
        return wizard(0);
    }

    /** The wizard for a purchase (0) or a rent (1). */
    private static HelpUserFindHouseActivity wizard(int type) throws Exception {
        // The activity is created only after the unit-type dictionary list has entries, so the
        // wizard starts with that dictionary already loaded.
        waitFor(() -> !HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.unitType).isEmpty());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpUserFindHouseActivity.class)
                .putExtra("intent_key_find_house_type", type);
        // setup() takes the activity through create, start and resume, so its fragments and views
        // exist when this returns.
        return Robolectric.buildActivity(HelpUserFindHouseActivity.class, intent).setup().get();
    }

    /** Each word shows whole on the screen, with a height, above its foot. */
    private static void showsWhole(android.app.Activity screen, String... words) {
        for (String w : words) {
            TextView view = shownText(screen.getWindow().getDecorView(), w);
            // The null check comes first, so a missing word fails with its own name before
            // onScreen is handed no view.
            assertTrue(w + " is on the screen", view != null);
            TestServer.onScreen(view, w);
        }
    }

    /** Taps 修改条件 on the results and opens the screen it starts. */
    private static ActivityController<FindHouseChangeFilterActivity> openFilter(FindHouseResultListActivity results) throws Exception {
        results.findViewById(R.id.filter_button).performClick();
        // peekNextStartedActivityForResult leaves the request queued. confirm later takes it with
        // getNextStartedActivityForResult, so the result is delivered against that same request.
        ActivityController<FindHouseChangeFilterActivity> filter = Robolectric.buildActivity(FindHouseChangeFilterActivity.class,
                shadowOf(results).peekNextStartedActivityForResult().intent).setup();
        // The condition is already true, so the step relies only on what waitFor does around its
        // check.
        waitFor(() -> true);
        return filter;
    }

    /** Taps the budget row, then the budget in the list it opens; the row reads it, whole on the screen. */
    private static void pickBudget(FindHouseChangeFilterActivity filter, String budget) throws Exception {
        View row = filter.findViewById(R.id.area_item_view);
        row.performClick();
        // Runs the main looper's pending work, so the budget dialog the row opened is the latest
        // dialog when it is read.
        ShadowLooper.idleMainLooper();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_lv);
        TextView entry = shownText(list, budget);
        // The found text view's position in the list gives performItemClick the position and id a
        // real tap would. For example, the third entry gets position 2 and that row's item id.
        int at = list.getPositionForView(entry);
        list.performItemClick(entry, at, list.getItemIdAtPosition(at));
        TextView shown = row.findViewById(R.id.ste_center_textView);
        // The row's text changes once the pick is handled, so it is waited for before it is
        // checked on the screen.
        waitFor(() -> budget.contentEquals(shown.getText()));
        TestServer.onScreen(shown, budget);
    }

    /** Taps 确定 on 修改条件, hands its answer back to the results and closes it. */
    private static void confirm(FindHouseResultListActivity results, ActivityController<FindHouseChangeFilterActivity> filter) throws Exception {
        filter.get().findViewById(R.id.submit_button).performClick();
        // The result is read only after the filter has finished, so its result code and result
        // intent are final.
        waitFor(() -> filter.get().isFinishing());
        // getNextStartedActivityForResult consumes the request that openFilter peeked. Its intent,
        // with the filter's result code and intent, is handed to the results screen, as a
        // returning activity's result would be.
        shadowOf(results).receiveResult(shadowOf(results).getNextStartedActivityForResult().intent,
                shadowOf(filter.get()).getResultCode(), shadowOf(filter.get()).getResultIntent());
        // The filter is taken down only after its result has been passed on.
        filter.pause().stop().destroy();
    }

    @Test
    public void withoutADistrictNothingIsSaved() throws Exception {
        HelpUserFindHouseActivity screen = openWizard();
        View next = screen.findViewById(R.id.next_button);
        int before = rows("houseIntentions").size();
        pickFirst(screen, FindHouseFragmentOne.class, R.id.recycler_view);
        waitFor(() -> true);
        next.performClick();
        pickFirst(screen, FindHouseFragmentTwo.class, R.id.recycler_view);
        waitFor(() -> true);
        // The first next moves to the district page. The second tries to finish with no district
        // picked, which brings the toast instead of saving.
        next.performClick();
        next.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择区域范围", ShadowToast.getTextOfLatestToast());
        // The houseIntentions count taken before the first pick is unchanged.
        assertEquals(before, rows("houseIntentions").size());
    }

    @Test
    public void theThreeStepsSaveAnIntention() throws Exception {
        HelpUserFindHouseActivity screen = openWizard();
        TextView next = screen.findViewById(R.id.next_button);
        int before = rows("houseIntentions").size();
        // 下一步 is off till a layout is picked
        waitFor(() -> "下一步".equals(next.getText().toString()));
        assertFalse(next.isEnabled());

        pickFirst(screen, FindHouseFragmentOne.class, R.id.recycler_view);
        waitFor(() -> true);
        assertTrue(next.isEnabled());
        next.performClick();
        pickFirst(screen, FindHouseFragmentTwo.class, R.id.recycler_view);
        waitFor(() -> true);
        next.performClick();
        pickFirst(screen, FindHouseFragmentThree.class, R.id.area_recycler_view);
        waitFor(() -> true);
        // On the last page the next button reads 确定, and it is checked on the screen before it is
        // tapped.
        TestServer.onScreen(next, "确定");
        next.performClick();

        // Waits for a row beyond the count taken at the start. The last row is read as the
        // intention just saved, and the first item of each page yields modelCode "1" and region
        // "410102".
        waitFor(() -> rows("houseIntentions").size() > before);
        List<JsonObject> saved = rows("houseIntentions");
        JsonObject intention = saved.get(saved.size() - 1);
        assertEquals("1", intention.get("modelCode").getAsString());
        assertEquals("410102", intention.get("region").getAsString());
        // Saving then starts the results list, identified by the class name of the next started
        // activity.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(FindHouseResultListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** 帮我找房 → 买房 → 二室 → 不限 → 金水区 finds a published two-room flat there (the form keeps the city in region, the district in workRegion). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aPublishedFlatShowsForItsLayoutAndDistrict() throws Exception {
        // Gives the signed-in user one free_releasePost credit before the resold form is filled
        // and published. The listing is then waited for in storage.
        StubServer.credit(signIn(), "free_releasePost", 1);
        HousePublishTest.fillResoldFormAndPublish("金水花园两室出售");
        waitFor(() -> HousePublishTest.listing("金水花园两室出售") != null);
        // the screens the form opened are behind us
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // getNextStartedActivity removes each intent it returns, so the empty body is enough:
            // the condition drains the queue, and only the wizard's own starts are read
            // afterwards.
            continue;
        }
        HelpUserFindHouseActivity screen = wizard(0);
        View next = screen.findViewById(R.id.next_button);
        // Positions 1, 0 and 1 pick the layout, the price and the district that the published
        // listing matches.
        pick(screen, FindHouseFragmentOne.class, R.id.recycler_view, 1);
        waitFor(() -> true);
        next.performClick();
        pickFirst(screen, FindHouseFragmentTwo.class, R.id.recycler_view);
        waitFor(() -> true);
        next.performClick();
        pick(screen, FindHouseFragmentThree.class, R.id.area_recycler_view, 1);
        waitFor(() -> true);
        next.performClick();

        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The results screen is built from the exact intent the wizard started, so it receives
        // whatever extras the wizard put in.
        FindHouseResultListActivity results = Robolectric.buildActivity(FindHouseResultListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = results.findViewById(R.id.recycler_view);
        // Rows are waited for before their texts are read, since the list fills only after its
        // request answers.
        waitFor(() -> HouseTestSupport.count(list) > 0);
        List<String> shown = HouseTestSupport.texts(list);
        assertTrue(shown.toString(), shown.contains("金水花园两室出售"));
        assertEquals("为您匹配到以下房源", ((TextView) results.findViewById(R.id.result_hint_text)).getText().toString());
        // the row shows the area with its unit once
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("89m²") && !t.contains("m²m²")));
        // 修改条件 of a sale shows its budget, district and layout rows (each under its title) and its preferences' heading and choices whole
        // on a 1080×1920 screen, without the rent config grid; 100-200万 picked in its budget list reads in its row
        ActivityController<FindHouseChangeFilterActivity> filter = openFilter(results);
        showsWhole(filter.get(), "确定", "购房预算", "不限", "区域", "金水区", "户型", "二室", "您的买房喜好（可多选）", "满五唯一", "近地铁");
        // The config grid is present in the layout, but it is not shown for a sale.
        assertFalse(filter.get().findViewById(R.id.tag_recycler_view).isShown());
        pickBudget(filter.get(), "100-200万");
        // The mark is taken after the budget pick and before confirm, so receivedSince counts only
        // the helpList request that confirming brings.
        int asked = TestServer.mark();
        confirm(results, filter);
        // the results are asked again for it, and the 120万 flat stays
        waitFor(() -> TestServer.receivedSince(asked, "helpList"));
        waitFor(() -> HouseTestSupport.texts(list).contains("金水花园两室出售"));
        assertTrue(HouseTestSupport.texts(list).contains("金水花园两室出售"));
        assertEquals("为您匹配到以下房源", ((TextView) results.findViewById(R.id.result_hint_text)).getText().toString());
    }

    /** 帮我找房 → 租房 → 一室 → 3000元以上 → 金水区 matches nothing; 修改条件 shows its rows, preferences and config grid whole, and 1500-3000元 picked there brings the 1500元 flat. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aRentBudgetPickedInTheFilterReadsInItsRowAndBringsItsFlats() throws Exception {
        signIn();
        // Type 1 opens the wizard for a rent. Position 3 on the price page picks the budget the
        // test's heading names.
        HelpUserFindHouseActivity screen = wizard(1);
        View next = screen.findViewById(R.id.next_button);
        pickFirst(screen, FindHouseFragmentOne.class, R.id.recycler_view);
        waitFor(() -> true);
        next.performClick();
        pick(screen, FindHouseFragmentTwo.class, R.id.recycler_view, 3);
        waitFor(() -> true);
        next.performClick();
        pick(screen, FindHouseFragmentThree.class, R.id.area_recycler_view, 1);
        waitFor(() -> true);
        next.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        FindHouseResultListActivity results = Robolectric.buildActivity(FindHouseResultListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView hint = results.findViewById(R.id.result_hint_text);
        // The hint is empty until the results request answers, so it is waited for before the
        // no-match text is compared.
        waitFor(() -> hint.getText().length() > 0);
        // nothing matches (the region's rent listings show as suggestions)
        assertEquals("暂无匹配到房源", hint.getText().toString());

        ActivityController<FindHouseChangeFilterActivity> filter = openFilter(results);
        showsWhole(filter.get(), "确定", "租金预算", "3000元以上", "金水区", "一室", "其他租房要求（可多选）", "拎包入住", "近地铁", "空调", "洗衣机", "宽带");
        pickBudget(filter.get(), "1500-3000元");
        int asked = TestServer.mark();
        confirm(results, filter);
        // the results are asked again for it, and the 1500元 flat now matches
        waitFor(() -> TestServer.receivedSince(asked, "helpList"));
        waitFor(() -> "为您匹配到以下房源".contentEquals(hint.getText()));
        assertEquals("为您匹配到以下房源", hint.getText().toString());
        assertTrue(HouseTestSupport.texts(results.findViewById(R.id.recycler_view)).contains("金水区一室整租"));
    }
}
