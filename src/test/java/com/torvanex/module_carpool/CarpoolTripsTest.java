/*
 * Checks what the carpool screens show from the server's seeded trips, and what they record back
 * to it. Tests insert or change rows in the windmills, windmillRelations, carpoolRoutes and
 * carpoolRiskRegions tables. They then open a screen with the intent extras it reads, wait on the
 * main looper for answers, and compare adapters, views, toasts and dialogs with the store. The
 * paging tests add 22 rows against pages of 20 to reach a second page, and one handler fails a
 * page once to check that it is asked for again. Two tests undo their changes in finally blocks,
 * because later tests read the same store.
 */
package com.torvanex.module_carpool;

import static com.torvanex.module_carpool.CarpoolTestSupport.rowWith;
import static com.torvanex.module_carpool.CarpoolTestSupport.signIn;
import static com.torvanex.module_carpool.CarpoolTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.module_carpool.databinding.CarpoolActivitySelectCityBinding;
import com.torvanex.module_carpool.detail.car.CarpoolCarDetailActivity;
import com.torvanex.module_carpool.index.view.CarpoolIndexSelectCityView;
import com.torvanex.module_carpool.list.CarpoolListActivity;
import com.torvanex.module_carpool.main.CarpoolMainActivity;
import com.torvanex.module_carpool.mine.contactrecord.CarpoolContactRecordActivity;
import com.torvanex.module_carpool.mine.contactrecord.RvCarpoolContactRecordAdapter;
import com.torvanex.module_carpool.publicadapter.RvCarpoolListAdapter;
import com.torvanex.module_carpool.relation.CarpoolRelationRepository;
import com.torvanex.module_carpool.selectcity.CarpoolSelectCityActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.stubserver.Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Trips from the stand-in server: the index, the search list, a trip's detail, and the contact records calls leave. */
@RunWith(RobolectricTestRunner.class)
public class CarpoolTripsTest {

    private static CarpoolCarDetailActivity openCarDetail(String baselineId) {
        // detailBaselineId names the trip the detail screen loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarpoolCarDetailActivity.class)
                .putExtra("detailBaselineId", baselineId);
        return Robolectric.buildActivity(CarpoolCarDetailActivity.class, intent).setup().get();
    }

    private static Table relations() {
        // Contact records are rows of windmillRelations keyed by windmillRelationId; calls made
        // from the screens add rows here.
        return StubServer.current().store.table("windmillRelations", "windmillRelationId");
    }

    @Test
    public void searchListsTheDriverTripsBetweenTheCities() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarpoolListActivity.class)
                .putExtra("from", "410100").putExtra("to", "410300").putExtra("typeCode", "0303");
        CarpoolListActivity activity = Robolectric.buildActivity(CarpoolListActivity.class, intent).setup().get();
        RvCarpoolListAdapter adapter = (RvCarpoolListAdapter) ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter();
        waitFor(() -> !adapter.getData().isEmpty());
        // the seed's driver trip from 郑州 to 洛阳, and no trip of another type or route
        assertTrue(adapter.getData().stream().anyMatch(t -> "windmill-1".equals(t.baselineId)));
        // Every row must match the searched type and both city codes, which shows the search
        // filters the trips rather than listing all of them.
        assertTrue(adapter.getData().stream().allMatch(t -> "0303".equals(t.typeCode)
                && "410100".equals(t.departureCode) && "410300".equals(t.destinationCode)));
        TestServer.readsDark(CarpoolTestSupport.withText(activity.findViewById(R.id.rv_list), "打电话"));
    }

    /** 郑州 to 新乡 has 22 driver trips, 20 a page: the second page fails once, and pulling up again brings its 2. */
    @Test
    public void aFailedNextPageIsAskedAgainOnTheNextPullUp() throws Exception {
        signIn();
        Table trips = StubServer.current().store.table("windmills", "baselineId");
        // 22 copies are given destination 410700, so the pages for this route come out at exactly
        // 20 and 2.
        for (int i = 0; i < 22; i++) {
            JsonObject trip = trips.get("windmill-1").deepCopy();
            trip.addProperty("baselineId", "paged-" + i);
            trip.addProperty("destinationCode", "410700");
            trips.insert(trip);
        }
        java.util.concurrent.atomic.AtomicBoolean failed = new java.util.concurrent.atomic.AtomicBoolean();
        StubServer.current().get("v3/windmillV2/windmillList", c -> {
            // Only the first request for page 2 of this route fails. compareAndSet makes that
            // happen once and records it in failed for the waits below.
            if ("410700".equals(c.param("destinationCode")) && "2".equals(c.param("currentPage")) && failed.compareAndSet(false, true)) {
                throw com.torvanex.stubserver.ApiError.fail("服务器繁忙");
            }
            throw new com.torvanex.stubserver.ApiError(com.torvanex.stubserver.ApiError.GONE, "");
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarpoolListActivity.class)
                    .putExtra("from", "410100").putExtra("to", "410700").putExtra("typeCode", "0303");
            CarpoolListActivity activity = Robolectric.buildActivity(CarpoolListActivity.class, intent).setup().get();
            RvCarpoolListAdapter adapter = (RvCarpoolListAdapter) ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter();
            waitFor(() -> adapter.getData().size() == 20);
            // loadMoreToLoading starts a load just as a pull-up would.
            adapter.getLoadMoreModule().loadMoreToLoading();
            // The wait ends once the failure has been served and the load has left Loading, so the
            // size is read after the failure was handled.
            waitFor(() -> failed.get() && adapter.getLoadMoreModule().getLoadMoreStatus() != com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading);
            // The failed page adds no rows.
            assertEquals(20, adapter.getData().size());
            // The second pull-up asks for page 2 again, not page 3, so its 2 trips arrive.
            adapter.getLoadMoreModule().loadMoreToLoading();
            waitFor(() -> adapter.getData().size() == 22);
            // 22 distinct ids show that no trip from page 1 came in twice.
            assertEquals(22, adapter.getData().stream().map(t -> t.baselineId).distinct().count());
        } finally {
            // The copies are removed even when a check fails, so later searches on the store do
            // not find them.
            trips.remove(t -> t.get("baselineId").getAsString().startsWith("paged-"));
        }
    }

    @Test
    public void theIndexListsDriverTripsAndASearchIsKeptAsARoute() throws Exception {
        signIn();
        CarpoolMainActivity main = Robolectric.buildActivity(CarpoolMainActivity.class).setup().get();
        RvCarpoolListAdapter adapter = (RvCarpoolListAdapter) ((RecyclerView) main.findViewById(R.id.rv_index_list)).getAdapter();
        waitFor(() -> !adapter.getData().isEmpty());
        // driver trips only (other tests may have published newer ones before the seed's)
        assertTrue(adapter.getData().stream().allMatch(t -> "0303".equals(t.typeCode)));

        CarpoolIndexSelectCityView cities = main.findViewById(R.id.select_city_view);
        // The search runs from 410300 to 410100, the reverse of the seeded route, so the kept
        // route can be found by its departureCode.
        cities.setStartCity("410300");
        cities.setEndCity("410100");
        cities.findViewById(R.id.tv_search_route).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CarpoolListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("410300", next.getStringExtra("from"));
        // The search is kept as a route in carpoolRoutes and is stored asynchronously, so the test
        // waits for the row.
        Table routes = StubServer.current().store.table("carpoolRoutes");
        waitFor(() -> routes.first(r -> "410300".equals(r.get("departureCode").getAsString())) != null);
        // The kept route carries the index's driver type, 0303.
        assertEquals("0303", routes.first(r -> "410300".equals(r.get("departureCode").getAsString())).get("typeCode").getAsString());
    }

    @Test
    public void detailShowsTheTripAndItsCallIsRecorded() throws Exception {
        JsonObject user = signIn();
        CarpoolCarDetailActivity activity = openCarDetail("windmill-1");
        TextView carNumber = activity.findViewById(R.id.tv_car_number);
        // The fields fill once the detail is answered, so the test waits on the car number.
        waitFor(() -> carNumber.getText().length() > 0);
        assertEquals("豫A12345", carNumber.getText().toString());
        assertEquals("郑州市", ((TextView) activity.findViewById(R.id.tv_start_city)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_view).getVisibility());

        TestServer.readsDark(activity.findViewById(R.id.v_phone));
        // Tapping the phone records a relation for this user and this trip.
        activity.findViewById(R.id.v_phone).performClick();
        waitFor(() -> relations().first(r -> r.get("userId").equals(user.get("userId"))) != null);
        assertEquals("windmill-1", relations().first(r -> r.get("userId").equals(user.get("userId"))).get("baselineId").getAsString());
    }

    @Test
    public void anOfflineTripShowsAsInvalidAndCannotBeCalled() throws Exception {
        JsonObject user = signIn();
        JsonObject trip = StubServer.current().store.table("windmills", "baselineId").get("windmill-3");
        // windmill-3 is marked offline before the detail screen loads it.
        trip.addProperty("releaseState", "2");
        try {
            CarpoolCarDetailActivity activity = openCarDetail("windmill-3");
            View outMark = activity.findViewById(R.id.img_out);
            // img_out shows once the detail of an offline trip has loaded.
            waitFor(() -> outMark.getVisibility() == View.VISIBLE);
            activity.findViewById(R.id.v_phone).performClick();
            // The call is refused with a toast, and no relation is recorded for the user.
            assertEquals("信息已失效", ShadowToast.getTextOfLatestToast());
            assertTrue(relations().find(r -> r.get("userId").equals(user.get("userId"))).isEmpty());
        } finally {
            // Puts windmill-3 back online whether or not the checks passed.
            trip.addProperty("releaseState", "1");
        }
    }

    @Test
    public void contactRecordsListTheCalledTrips() throws Exception {
        signIn();
        // Records a call to the passenger trip windmill-2, type 0304, straight through the
        // repository without opening the detail screen.
        CarpoolRelationRepository.getInstance().addRelation("windmill-2", "0304");
        waitFor(() -> relations().size() > 0 && !relations().find(r -> "windmill-2".equals(r.get("baselineId").getAsString())).isEmpty());
        CarpoolContactRecordActivity activity = Robolectric.buildActivity(CarpoolContactRecordActivity.class).setup().get();
        RvCarpoolContactRecordAdapter adapter = (RvCarpoolContactRecordAdapter)
                ((RecyclerView) activity.findViewById(R.id.rv_house_mine_manager_list)).getAdapter();
        waitFor(() -> !adapter.getData().isEmpty());
        // the passengers tab: the passenger trip called, with its publisher
        assertEquals("windmill-2", adapter.getData().get(0).baselineId);
        assertEquals("李女士", adapter.getData().get(0).targetNickName);
        TestServer.readsDark(CarpoolTestSupport.withText(activity.findViewById(R.id.rv_house_mine_manager_list), "打电话"));
    }

    /** 22 passenger records, 20 a page: a row's 更多 → 删除 takes it away, and it stays away when the next page comes. */
    @Test
    public void aDeletedContactRecordStaysAwayWhenTheNextPageLoads() throws Exception {
        JsonObject user = signIn();
        // 22 records of calls to one trip, 2 more than a page of 20.
        for (int i = 0; i < 22; i++) {
            JsonObject relation = new JsonObject();
            relation.add("userId", user.get("userId"));
            relation.addProperty("baselineId", "windmill-2");
            relation.addProperty("typeCode", "0304");
            relations().insert(relation);
        }
        CarpoolContactRecordActivity activity = Robolectric.buildActivity(CarpoolContactRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_house_mine_manager_list);
        RvCarpoolContactRecordAdapter adapter = (RvCarpoolContactRecordAdapter) list.getAdapter();
        // The first row must also be bound, because its more button is clicked below.
        waitFor(() -> adapter.getData().size() == 20 && list.findViewHolderForAdapterPosition(0) != null);
        String deleted = adapter.getData().get(0).windmillRelationId;
        View more = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_more);
        // The button must be shown, laid out, and described as 更多.
        assertTrue(more.isShown() && more.getWidth() > 0 && "更多".contentEquals(more.getContentDescription()));
        more.performClick();
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottom_pop_list);
        waitFor(() -> choices.getChildCount() > 0);
        // Finds the row of the 删除 choice in the bottom pop list and clicks it.
        CarpoolTestSupport.rowWith(choices, "删除").performClick();
        // The deleted record leaves the adapter at once, leaving 19 rows.
        waitFor(() -> adapter.getData().size() == 19);
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> adapter.getData().size() > 19);
        // After the delete, 21 records remain, so the server's page 2 holds only the 21st: 19 + 1
        // = 20. The next check shows the deleted id did not come back.
        assertEquals(20, adapter.getData().size());
        assertTrue(adapter.getData().stream().noneMatch(r -> deleted.equals(r.windmillRelationId)));
    }

    /** A city on the risk list, searched for and tapped on the index's city screen, brings the safety warning, whose 我知道了 reads on its teal and closes it: the screen stays for another city. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRiskCityChosenOnTheIndexBringsTheSafetyWarning() throws Exception {
        signIn();
        // as the start leaves them: the user's place (Zhengzhou) and the region table, here with 许昌市, a city on the risk list
        LocationInfoBean here = new LocationInfoBean();
        // Setting both currentAdCode and realAdCode to 410100 places the user in 郑州市.
        here.currentAdCode = here.realAdCode = "410100";
        TestServer.locationCache().put(LocationCache.requestLocationKey, here);
        TestServer.locationCache().put(LocationCache.publishLocationKey, here);
        for (String[] city : new String[][]{{"410100", "郑州市"}, {"411000", "许昌市"}}) {
            // Each region is saved only when it is missing, so repeated runs on the same local
            // table add no duplicates.
            if (LitePal.where("regionCode=?", city[0]).find(AddressBean.class).isEmpty()) {
                AddressBean region = new AddressBean();
                region.setRegioncode(city[0]);
                region.setRegionname(city[1]);
                region.setParentcode("410000");
                region.setIsSite("1");
                region.save();
            }
        }
        JsonObject risk = new JsonObject();
        risk.addProperty("regionCode", "411000");
        // Puts 411000 on the risk list that the server answers.
        StubServer.current().store.table("carpoolRiskRegions", "regionCode").insert(risk);
        CarpoolMainActivity main = Robolectric.buildActivity(CarpoolMainActivity.class).setup().get();
        TextView start = main.findViewById(R.id.tv_select_start_city);
        // The start city field must be visible, laid out and hinted before it is tapped.
        assertTrue(start.isShown() && start.getHeight() > 0 && start.getHint().length() > 0);
        TestServer.tapOn(start);
        // The city screen is built from the intent that the tap started.
        CarpoolSelectCityActivity picker = Robolectric.buildActivity(CarpoolSelectCityActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // the screen keeps the risk list the server answered where the carpool area keeps it
        TestServer.await(() -> CarpoolMainActivity.tabs.contains("411000"));
        // The data binding is fetched from a view inside the layout to reach searchInput and
        // recyclerView.
        CarpoolActivitySelectCityBinding screen = DataBindingUtil.findBinding(picker.findViewById(R.id.ll_back));
        screen.searchInput.setText("许昌");
        // The typed 许昌 filters the list until the 许昌市 row appears.
        TestServer.await(() -> rowWith(screen.recyclerView, "许昌市") != null);
        TestServer.tapOn(rowWith(screen.recyclerView, "许昌市"));
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog warning = ShadowDialog.getLatestDialog();
        TextView ok = warning.findViewById(R.id.tv_confirm);
        TestServer.onScreen(ok, "我知道了");
        TestServer.readsDark(ok);
        TestServer.tapOn(ok);
        // The warning closes, yet the picker stays open so another city can be chosen.
        assertFalse(warning.isShowing());
        assertFalse(picker.isFinishing());
    }
}
