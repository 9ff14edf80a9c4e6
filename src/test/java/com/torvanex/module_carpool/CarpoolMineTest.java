package com.torvanex.module_carpool;

import static com.torvanex.module_carpool.CarpoolTestSupport.signIn;
import static com.torvanex.module_carpool.CarpoolTestSupport.waitFor;
import static com.torvanex.module_carpool.CarpoolTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torvanex.library_common.widget.PublishCommonItemViewNoDivider;
import com.torvanex.module_carpool.mine.carmanager.CarpoolCarManagerActivity;
import com.torvanex.module_carpool.mine.routemanager.CarpoolRouteManagerActivity;
import com.torvanex.stubserver.StubServer;
import com.torvanex.stubserver.Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The mine pages: my trips by status, and my car. */
@RunWith(RobolectricTestRunner.class)
public class CarpoolMineTest {

    @Test
    public void deletingAnOfflineTripRemovesIt() throws Exception {
        JsonObject user = signIn();
        Table trips = StubServer.current().store.table("windmills", "baselineId");
        JsonObject trip = trips.get("windmill-2").deepCopy();
        trip.remove("baselineId");
        trip.add("userId", user.get("userId"));
        trip.addProperty("releaseState", "2");
        String id = trips.insert(trip).get("baselineId").getAsString();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarpoolRouteManagerActivity.class)
                .putExtra("releaseStatus", "2");
        CarpoolRouteManagerActivity activity = Robolectric.buildActivity(CarpoolRouteManagerActivity.class, intent).setup().get();
        // the offline tab's row offers 删除 and 再发一条
        waitFor(() -> withText(activity.getWindow().getDecorView(), "删除") != null);
        withText(activity.getWindow().getDecorView(), "删除").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit).performClick();
        waitFor(() -> trips.get(id) == null);
        assertNull(trips.get(id));
    }

    @Test
    public void myCarIsSavedAndShownAgain() throws Exception {
        JsonObject user = signIn();
        CarpoolCarManagerActivity activity = Robolectric.buildActivity(CarpoolCarManagerActivity.class).setup().get();
        ((PublishCommonItemViewNoDivider) activity.findViewById(R.id.pciv_car_bank)).setEditText("丰田卡罗拉");
        ((PublishCommonItemViewNoDivider) activity.findViewById(R.id.pciv_car_number)).setEditText("豫A88888");
        activity.findViewById(R.id.tv_title_right).performClick();
        waitFor(activity::isFinishing);
        assertEquals("丰田卡罗拉", user.get("car_brand").getAsString());

        CarpoolCarManagerActivity again = Robolectric.buildActivity(CarpoolCarManagerActivity.class).setup().get();
        PublishCommonItemViewNoDivider number = again.findViewById(R.id.pciv_car_number);
        waitFor(() -> "豫A88888".equals(number.getEditStr()));
        assertEquals("豫A88888", number.getEditStr());
    }
}
