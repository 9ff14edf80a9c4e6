package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.count;
import static com.torvanex.module_house.HouseTestSupport.find;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.torvanex.module_house.mine.collect.HouseUserCollectListActivity;
import com.torvanex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My collections: a collected resold listing shows on the resold tab, a new house collected on its page on the 新房 tab; a tap on either opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HouseCollectTest {

    @Test
    public void aCollectionShowsInTheCollectList() throws Exception {
        String telephone = signIn();
        // the user collects the seeded resold listing, as its detail page's collect button does
        JsonObject collect = new JsonObject();
        collect.addProperty("userId", StubServer.current().store.userByPhone(telephone).get("userId").getAsString());
        collect.addProperty("parentId", "h0211");
        StubServer.current().store.table("collects").insert(collect);

        HouseUserCollectListActivity screen = Robolectric.buildActivity(HouseUserCollectListActivity.class).setup().get();
        Fragment resoldTab = tabWithARow(screen, 2);
        assertEquals(1, count(find(resoldTab.getView(), RecyclerView.class)));
        rowUnderTheTabs(screen, resoldTab);
        rowOpensItsDetail(resoldTab, com.torvanex.module_house.detailact.ResoldHouseDetailActivity.class, "中原小区");
    }

    /** 收藏 on the seeded new house's page keeps it: the button turns checked and the house shows on my collections' 新房 tab. */
    @Test
    public void aNewHouseCollectedOnItsPageShowsInTheCollectList() throws Exception {
        signIn();
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.torvanex.module_house.detailact.NewHouseDetailActivity.class).putExtra("detailBaselineId", "h0210");
        org.robolectric.android.controller.ActivityController<?> detail =
                Robolectric.buildActivity(com.torvanex.module_house.detailact.NewHouseDetailActivity.class, intent).setup();
        android.widget.TextView name = detail.get().findViewById(R.id.tv_house_title);
        waitFor(() -> "金水花园".contentEquals(name.getText()));
        android.widget.CompoundButton collect = detail.get().findViewById(R.id.iv_title_collection);
        collect.performClick();
        waitFor(collect::isChecked);
        assertTrue(collect.isChecked());
        detail.pause().stop().destroy();

        HouseUserCollectListActivity screen = Robolectric.buildActivity(HouseUserCollectListActivity.class).setup().get();
        Fragment newHouseTab = tabWithARow(screen, 1);
        assertEquals(1, count(find(newHouseTab.getView(), RecyclerView.class)));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(HouseTestSupport.texts(newHouseTab.getView()).contains("金水花园"));
        rowOpensItsDetail(newHouseTab, com.torvanex.module_house.detailact.NewHouseDetailActivity.class, "金水花园");
    }

    /** 浏览记录: a flat the user looked at shows as a row on its tab. */
    @Test
    public void aViewedFlatShowsInTheTrackList() throws Exception {
        signIn();
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.torvanex.module_house.detailact.ResoldHouseDetailActivity.class).putExtra("detailBaselineId", "h0211");
        org.robolectric.android.controller.ActivityController<?> detail =
                Robolectric.buildActivity(com.torvanex.module_house.detailact.ResoldHouseDetailActivity.class, intent).setup();
        waitFor(() -> org.litepal.LitePal.count(com.torvanex.module_house.bean.HouseNewListBean.class) > 0);
        detail.pause().stop().destroy();
        com.torvanex.module_house.mine.track.HouseUserTrackActivity screen =
                Robolectric.buildActivity(com.torvanex.module_house.mine.track.HouseUserTrackActivity.class).setup().get();
        Fragment resoldTab = tabWithARow(screen, 1);
        rowUnderTheTabs(screen, resoldTab);
    }

    /** 浏览记录 of exactly one page (20) on the 新房 and 二手房 tabs: scrolling to the end shows 没有更多了 under the rows, which stay. */
    @Test
    public void aFullPageOfViewedHousesEndsTheTrackList() throws Exception {
        signIn();
        for (int i = 0; i < 20; i++) {
            com.torvanex.module_house.bean.HouseNewListBean flat = new com.torvanex.module_house.bean.HouseNewListBean();
            flat.typeCode = "0211";
            flat.baselineId = "track" + i;
            flat.title = "看过的二手房" + i;
            com.torvanex.module_house.mine.track.HouseTrackRepository.getInstance().saveTrack(flat);
            com.torvanex.module_house.bean.HouseNewListBean building = new com.torvanex.module_house.bean.HouseNewListBean();
            building.typeCode = "0210";
            building.buildingId = "estate" + i;
            building.buildingName = "看过的新房" + i;
            com.torvanex.module_house.mine.track.HouseTrackRepository.getInstance().saveTrack(building);
        }
        com.torvanex.module_house.mine.track.HouseUserTrackActivity screen =
                Robolectric.buildActivity(com.torvanex.module_house.mine.track.HouseUserTrackActivity.class).setup().get();
        for (int tab : new int[] {0, 1}) {
            RecyclerView list = find(tabWithARow(screen, tab).getView(), RecyclerView.class);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            java.util.List<String> shown = HouseTestSupport.texts(list);
            assertTrue(shown.toString(), list.isShown() && shown.contains("没有更多了") && !shown.contains("加载中"));
            assertEquals(20, count(list));
        }
    }

    /** Turns the screen's pager to this tab and waits until its list shows a row. */
    private static Fragment tabWithARow(androidx.fragment.app.FragmentActivity screen, int index) throws Exception {
        find(screen.getWindow().getDecorView(), ViewPager.class).setCurrentItem(index);
        Fragment tab = screen.getSupportFragmentManager().getFragments().get(index);
        waitFor(() -> tab.getView() != null && count(find(tab.getView(), RecyclerView.class)) > 0);
        return tab;
    }

    /** A tap on the tab's first row opens the listing's detail, which shows word (a lapsed listing only toasts 信息已失效). */
    private static void rowOpensItsDetail(Fragment tab, Class<? extends android.app.Activity> detail, String word) throws Exception {
        com.torvanex.start.TestServer.routerOnThisApplication();
        find(tab.getView(), RecyclerView.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        android.app.Activity opened = HouseRealtorTest.routed(detail);
        waitFor(() -> HouseTestSupport.texts(opened.getWindow().getDecorView()).contains(word));
        assertTrue(HouseTestSupport.texts(opened.getWindow().getDecorView()).contains(word));
        opened.finish();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The tab's first row is shown with a height under the tab strip. */
    private static void rowUnderTheTabs(android.app.Activity screen, Fragment tab) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        RecyclerView list = find(tab.getView(), RecyclerView.class);
        HouseTestSupport.stackedDownwards(screen.findViewById(R.id.magic_indicator), list.getChildAt(0));
    }
}
