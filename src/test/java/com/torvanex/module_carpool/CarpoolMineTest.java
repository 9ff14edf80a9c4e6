/*
 * Drives the carpool mine screens in Robolectric against the test server's store. Trips are
 * inserted straight into the windmills table, the route manager is opened on its offline list, and
 * each row's buttons are tapped; the tests then check what the forms and the store show.
 * offlineCopy and offlineTrip build the signed-in user's own offline trips from seeded ones, and
 * scrolledToRow brings a row into view before it is tapped. Each test signs in first, because the
 * copies take that user's id and phone. The tests wait on the main looper for answers that come
 * back on other threads.
 */
package com.torvanex.module_carpool;

import static com.torvanex.module_carpool.CarpoolTestSupport.rowWith;
import static com.torvanex.module_carpool.CarpoolTestSupport.signIn;
import static com.torvanex.module_carpool.CarpoolTestSupport.waitFor;
import static com.torvanex.module_carpool.CarpoolTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvanex.library_common.widget.PublishCommonItemViewNoDivider;
import com.torvanex.module_carpool.mine.carmanager.CarpoolCarManagerActivity;
import com.torvanex.module_carpool.mine.routemanager.CarpoolRouteManagerActivity;
import com.torvanex.module_carpool.push.CarpoolDriverPushActivity;
import com.torvanex.module_carpool.push.CarpoolPassengerPushActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.stubserver.Table;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The mine pages: my trips by status, and my car. */
@RunWith(RobolectricTestRunner.class)
public class CarpoolMineTest {

    /** A copy of a seeded trip, the user's own and offline, starting from this place; not yet stored. */
    private static JsonObject offlineCopy(Table trips, JsonObject user, String seeded, String from) {
        // deepCopy leaves the seeded row unchanged. Removing baselineId lets the table assign the
        // copy an id of its own on insert.
        JsonObject trip = trips.get(seeded).deepCopy();
        trip.remove("baselineId");
        trip.add("userId", user.get("userId"));
        trip.add("telephone", user.get("telephone"));
        // releaseState 2 matches the releaseStatus 2 extra the route manager is opened with. The
        // republish checks below look for 1 on the new copy.
        trip.addProperty("releaseState", "2");
        trip.addProperty("passengerLocation", from);
        return trip;
    }

    /** A copy of the seeded passenger trip, the user's own and offline, from and to these places; returns its id. */
    private static String offlineTrip(Table trips, JsonObject user, String from, String to) {
        JsonObject trip = offlineCopy(trips, user, "windmill-2", from);
        trip.addProperty("getOffLocation", to);
        // insert returns the row with the id it assigned, which the delete check later looks up.
        return trips.insert(trip).get("baselineId").getAsString();
    }

    /** The row that shows this text, once listed and brought up into the list's window, as a finger scrolls it. */
    private static View scrolledToRow(View screen, String text) throws InterruptedException {
        // rowWith only finds shown views, so the row is first awaited until the list has bound it.
        waitFor(() -> rowWith(screen, text) != null);
        RecyclerView list = (RecyclerView) rowWith(screen, text).getParent();
        // getChildAdapterPosition turns the row view into its adapter index for scrollToPosition.
        // The next wait holds until the row's bottom fits within the list's height, so a click
        // lands on a fully visible view.
        list.scrollToPosition(list.getChildAdapterPosition(rowWith(screen, text)));
        waitFor(() -> rowWith(screen, text) != null && rowWith(screen, text).getBottom() <= list.getHeight());
        return rowWith(screen, text);
    }

    @Test
    public void anOfflineTripIsPublishedAgainOrDeleted() throws Exception {
        JsonObject user = signIn();
        Table trips = StubServer.current().store.table("windmills", "baselineId");
        // Only the first trip's id is kept, because that trip is the one deleted at the end.
        String id = offlineTrip(trips, user, "洛阳龙门站北广场", "郑州东站西出口");
        offlineTrip(trips, user, "洛阳老城十字街", "郑州二七广场");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarpoolRouteManagerActivity.class)
                .putExtra("releaseStatus", "2");
        CarpoolRouteManagerActivity activity = Robolectric.buildActivity(CarpoolRouteManagerActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        // 再发一条 on each passenger trip opens the form holding that trip's places, and publishes it as a new trip
        for (String[] places : new String[][]{{"洛阳龙门站北广场", "郑州东站西出口"}, {"洛阳老城十字街", "郑州二七广场"}}) {
            String start = "出发城市：洛阳市·" + places[0];
            TextView again = withText(scrolledToRow(screen, start), "再发一条");
            // The button must be actually on screen, so the click below is one a user could make.
            TestServer.onScreen(again, "再发一条");
            again.performClick();
            // The click starts the form through an intent; getNextStartedActivity takes that
            // intent so the form can be built from it.
            Intent next = shadowOf(activity).getNextStartedActivity();
            ActivityController<CarpoolPassengerPushActivity> opened = Robolectric.buildActivity(CarpoolPassengerPushActivity.class, next).setup();
            CarpoolPassengerPushActivity form = opened.get();
            PublishCommonItemViewNoDivider from = form.findViewById(R.id.pciv_driver_address);
            PublishCommonItemViewNoDivider to = form.findViewById(R.id.pciv_driver_down_car);
            // The form fills its places only after an answer arrives, so the test waits until the
            // start place shows before reading both fields.
            waitFor(() -> places[0].equals(from.getEditStr()));
            assertEquals(places[0], from.getEditStr());
            assertEquals(places[1], to.getEditStr());
            // The new trip is matched by user, releaseState 1 and both places. This tells it apart
            // from the offline original, which still holds 2.
            Predicate<JsonObject> copy = t -> user.get("userId").equals(t.get("userId")) && "1".equals(t.get("releaseState").getAsString())
                    && places[0].equals(t.get("passengerLocation").getAsString()) && places[1].equals(t.get("getOffLocation").getAsString());
            form.findViewById(R.id.tv_push_submit).performClick();
            waitFor(() -> trips.first(copy) != null);
            assertNotNull(trips.first(copy));
            opened.pause().stop().destroy();
        }

        // 删除 takes the first trip away
        withText(rowWith(screen, "出发城市：洛阳市·洛阳龙门站北广场"), "删除").performClick();
        // 删除 opens a confirm dialog whose tv_tips_submit sends the delete. The wait then holds
        // until the kept id is gone from the table.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit).performClick();
        waitFor(() -> trips.get(id) == null);
        assertNull(trips.get(id));
    }

    @Test
    public void aDriversOfflineTripIsPublishedAgainWithItsOwnCar() throws Exception {
        // a driver who saved no car, then one who saved another car: 再发一条 holds each trip's own car
        for (String saved : new String[]{"", "丰田卡罗拉"}) {
            JsonObject user = signIn();
            // driverStatus 2 and a real name make this user a verified driver; remember stores the
            // changed user.
            user.addProperty("driverStatus", "2");
            user.addProperty("realName", "张三");
            user.addProperty("car_brand", saved);
            // An empty brand also gets an empty plate, so in the first round the user has no saved
            // car at all.
            user.addProperty("car_carNumber", saved.isEmpty() ? "" : "豫A88888");
            TestServer.remember(user);
            // Credits two free publishes, one for each of the two trips republished in this round.
            StubServer.credit(user.get("telephone").getAsString(), "free_releasePost", 2);
            Table trips = StubServer.current().store.table("windmills", "baselineId");
            // Each entry holds a start place, a brand and a plate. The start place finds both the
            // row and the new copy.
            String[][] cars = {{"郑州东站南广场", "大众朗逸", "豫A12345"}, {"郑州二七广场", "本田雅阁", "豫B54321"}};
            for (String[] car : cars) {
                JsonObject trip = offlineCopy(trips, user, "windmill-1", car[0]);
                trip.addProperty("brand", car[1]);
                trip.addProperty("carNumber", car[2]);
                trips.insert(trip);
            }
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarpoolRouteManagerActivity.class)
                    .putExtra("releaseStatus", "2");
            ActivityController<CarpoolRouteManagerActivity> manager = Robolectric.buildActivity(CarpoolRouteManagerActivity.class, intent).setup();
            View screen = manager.get().getWindow().getDecorView();
            for (String[] car : cars) {
                withText(scrolledToRow(screen, "出发城市：郑州市·" + car[0]), "再发一条").performClick();
                Intent next = shadowOf(manager.get()).getNextStartedActivity();
                ActivityController<CarpoolDriverPushActivity> opened = Robolectric.buildActivity(CarpoolDriverPushActivity.class, next).setup();
                CarpoolDriverPushActivity form = opened.get();
                PublishCommonItemViewNoDivider brand = form.findViewById(R.id.pciv_driver_car_hand);
                PublishCommonItemViewNoDivider number = form.findViewById(R.id.pciv_driver_car_number);
                // Waiting on the brand checks that the form took the trip's own car. In the second
                // round that car differs from the user's saved one.
                waitFor(() -> car[1].equals(brand.getEditStr()));
                assertEquals(car[2], number.getEditStr());
                form.findViewById(R.id.tv_push_submit).performClick();
                Predicate<JsonObject> copy = t -> user.get("userId").equals(t.get("userId"))
                        && "1".equals(t.get("releaseState").getAsString()) && car[0].equals(t.get("passengerLocation").getAsString());
                waitFor(() -> trips.first(copy) != null);
                // The stored copy keeps the trip's brand and plate, not the ones saved on the
                // user.
                assertEquals(car[1], trips.first(copy).get("brand").getAsString());
                assertEquals(car[2], trips.first(copy).get("carNumber").getAsString());
                opened.pause().stop().destroy();
            }
            // Each round's manager is destroyed before the next round signs in a new user.
            manager.pause().stop().destroy();
        }
    }

    @Test
    public void myCarIsSavedAndShownAgain() throws Exception {
        JsonObject user = signIn();
        CarpoolCarManagerActivity activity = Robolectric.buildActivity(CarpoolCarManagerActivity.class).setup().get();
        ((PublishCommonItemViewNoDivider) activity.findViewById(R.id.pciv_car_bank)).setEditText("丰田卡罗拉");
        ((PublishCommonItemViewNoDivider) activity.findViewById(R.id.pciv_car_number)).setEditText("豫A88888");
        // The title's right button saves the two fields.
        activity.findViewById(R.id.tv_title_right).performClick();
        // The screen finishes once the save is answered, so isFinishing marks that the save went
        // through.
        waitFor(activity::isFinishing);
        // The saved brand shows up on the signed-in user object returned by signIn.
        assertEquals("丰田卡罗拉", user.get("car_brand").getAsString());

        // A second, new screen has to load the car on its own, rather than reuse the first
        // screen's fields.
        CarpoolCarManagerActivity again = Robolectric.buildActivity(CarpoolCarManagerActivity.class).setup().get();
        PublishCommonItemViewNoDivider number = again.findViewById(R.id.pciv_car_number);
        waitFor(() -> "豫A88888".equals(number.getEditStr()));
        assertEquals("豫A88888", number.getEditStr());
    }
}
