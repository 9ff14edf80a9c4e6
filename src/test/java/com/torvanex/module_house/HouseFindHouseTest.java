package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.rows;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The three-step find-house wizard: a layout, a price and a district are saved as the user's intention. */
@RunWith(RobolectricTestRunner.class)
public class HouseFindHouseTest {

    @After
    public void removePublished() {
        new HousePublishTest().removePublished();
    }

    private static void pickFirst(HelpUserFindHouseActivity screen, Class<? extends Fragment> page, int listId) {
        pick(screen, page, listId, 0);
    }

    private static void pick(HelpUserFindHouseActivity screen, Class<? extends Fragment> page, int listId, int position) {
        Fragment fragment = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) fragment = f;
        }
        RecyclerView list = fragment.getView().findViewById(listId);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    private static HelpUserFindHouseActivity openWizard() throws Exception {
        signIn();
        return wizard();
    }

    private static HelpUserFindHouseActivity wizard() throws Exception {
        waitFor(() -> !HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.unitType).isEmpty());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpUserFindHouseActivity.class)
                .putExtra("intent_key_find_house_type", 0);
        return Robolectric.buildActivity(HelpUserFindHouseActivity.class, intent).setup().get();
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
        next.performClick();
        next.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择区域范围", ShadowToast.getTextOfLatestToast());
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
        TestServer.onScreen(next, "确定");
        next.performClick();

        waitFor(() -> rows("houseIntentions").size() > before);
        List<JsonObject> saved = rows("houseIntentions");
        JsonObject intention = saved.get(saved.size() - 1);
        assertEquals("1", intention.get("modelCode").getAsString());
        assertEquals("410102", intention.get("region").getAsString());
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(FindHouseResultListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** 帮我找房 → 买房 → 二室 → 不限 → 金水区 finds a published two-room flat there (the form keeps the city in region, the district in workRegion). */
    @Test
    public void aPublishedFlatShowsForItsLayoutAndDistrict() throws Exception {
        StubServer.credit(signIn(), "free_releasePost", 1);
        HousePublishTest.fillResoldFormAndPublish("金水花园两室出售");
        waitFor(() -> HousePublishTest.listing("金水花园两室出售") != null);
        // the screens the form opened are behind us
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        HelpUserFindHouseActivity screen = wizard();
        View next = screen.findViewById(R.id.next_button);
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
        FindHouseResultListActivity results = Robolectric.buildActivity(FindHouseResultListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = results.findViewById(R.id.recycler_view);
        waitFor(() -> HouseTestSupport.count(list) > 0);
        List<String> shown = HouseTestSupport.texts(list);
        assertTrue(shown.toString(), shown.contains("金水花园两室出售"));
        assertEquals("为您匹配到以下房源", ((TextView) results.findViewById(R.id.result_hint_text)).getText().toString());
        // the row shows the area with its unit once
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("89m²") && !t.contains("m²m²")));
        // 修改条件 of a sale keeps its budget, district and layout rows, under its preferences' heading, without the rent config grid
        results.findViewById(R.id.filter_button).performClick();
        ActivityController<FindHouseChangeFilterActivity> filter = Robolectric.buildActivity(FindHouseChangeFilterActivity.class,
                shadowOf(results).getNextStartedActivity()).setup();
        waitFor(() -> true);
        TestServer.onScreen(filter.get().findViewById(R.id.area_item_view).findViewById(R.id.ste_left_text), "购房预算");
        shown = HouseTestSupport.texts(filter.get().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("不限", "金水区", "二室", "您的买房喜好（可多选）")));
        assertFalse(filter.get().findViewById(R.id.tag_recycler_view).isShown());
        filter.pause().stop().destroy();
    }
}
