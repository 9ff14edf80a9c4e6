package com.torvanex.module_carpool;

import static com.torvanex.module_carpool.CarpoolTestSupport.signIn;
import static com.torvanex.module_carpool.CarpoolTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvanex.module_carpool.detail.car.CarpoolCarDetailActivity;
import com.torvanex.module_carpool.index.view.CarpoolIndexSelectCityView;
import com.torvanex.module_carpool.list.CarpoolListActivity;
import com.torvanex.module_carpool.main.CarpoolMainActivity;
import com.torvanex.module_carpool.mine.contactrecord.CarpoolContactRecordActivity;
import com.torvanex.module_carpool.mine.contactrecord.RvCarpoolContactRecordAdapter;
import com.torvanex.module_carpool.publicadapter.RvCarpoolListAdapter;
import com.torvanex.module_carpool.relation.CarpoolRelationRepository;
import com.torvanex.stubserver.StubServer;
import com.torvanex.stubserver.Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Trips from the stand-in server: the index, the search list, a trip's detail, and the contact records calls leave. */
@RunWith(RobolectricTestRunner.class)
public class CarpoolTripsTest {

    private static CarpoolCarDetailActivity openCarDetail(String baselineId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarpoolCarDetailActivity.class)
                .putExtra("detailBaselineId", baselineId);
        return Robolectric.buildActivity(CarpoolCarDetailActivity.class, intent).setup().get();
    }

    private static Table relations() {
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
        assertTrue(adapter.getData().stream().allMatch(t -> "0303".equals(t.typeCode)
                && "410100".equals(t.departureCode) && "410300".equals(t.destinationCode)));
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
        cities.setStartCity("410300");
        cities.setEndCity("410100");
        cities.findViewById(R.id.tv_search_route).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CarpoolListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("410300", next.getStringExtra("from"));
        Table routes = StubServer.current().store.table("carpoolRoutes");
        waitFor(() -> routes.first(r -> "410300".equals(r.get("departureCode").getAsString())) != null);
        assertEquals("0303", routes.first(r -> "410300".equals(r.get("departureCode").getAsString())).get("typeCode").getAsString());
    }

    @Test
    public void detailShowsTheTripAndItsCallIsRecorded() throws Exception {
        JsonObject user = signIn();
        CarpoolCarDetailActivity activity = openCarDetail("windmill-1");
        TextView carNumber = activity.findViewById(R.id.tv_car_number);
        waitFor(() -> carNumber.getText().length() > 0);
        assertEquals("豫A12345", carNumber.getText().toString());
        assertEquals("郑州市", ((TextView) activity.findViewById(R.id.tv_start_city)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_view).getVisibility());

        activity.findViewById(R.id.v_phone).performClick();
        waitFor(() -> relations().first(r -> r.get("userId").equals(user.get("userId"))) != null);
        assertEquals("windmill-1", relations().first(r -> r.get("userId").equals(user.get("userId"))).get("baselineId").getAsString());
    }

    @Test
    public void anOfflineTripShowsAsInvalidAndCannotBeCalled() throws Exception {
        JsonObject user = signIn();
        JsonObject trip = StubServer.current().store.table("windmills", "baselineId").get("windmill-3");
        trip.addProperty("releaseState", "2");
        try {
            CarpoolCarDetailActivity activity = openCarDetail("windmill-3");
            View outMark = activity.findViewById(R.id.img_out);
            waitFor(() -> outMark.getVisibility() == View.VISIBLE);
            activity.findViewById(R.id.v_phone).performClick();
            assertEquals("信息已失效", ShadowToast.getTextOfLatestToast());
            assertTrue(relations().find(r -> r.get("userId").equals(user.get("userId"))).isEmpty());
        } finally {
            trip.addProperty("releaseState", "1");
        }
    }

    @Test
    public void contactRecordsListTheCalledTrips() throws Exception {
        signIn();
        CarpoolRelationRepository.getInstance().addRelation("windmill-2", "0304");
        waitFor(() -> relations().size() > 0 && !relations().find(r -> "windmill-2".equals(r.get("baselineId").getAsString())).isEmpty());
        CarpoolContactRecordActivity activity = Robolectric.buildActivity(CarpoolContactRecordActivity.class).setup().get();
        RvCarpoolContactRecordAdapter adapter = (RvCarpoolContactRecordAdapter)
                ((RecyclerView) activity.findViewById(R.id.rv_house_mine_manager_list)).getAdapter();
        waitFor(() -> !adapter.getData().isEmpty());
        // the passengers tab: the passenger trip called, with its publisher
        assertEquals("windmill-2", adapter.getData().get(0).baselineId);
        assertEquals("李女士", adapter.getData().get(0).targetNickName);
    }
}
