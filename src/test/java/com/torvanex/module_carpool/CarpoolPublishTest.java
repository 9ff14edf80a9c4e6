/*
 * Fills and submits the carpool publish forms in Robolectric, then reads the outcome from the
 * server's windmills table, the list screen, toasts and dialogs. fillRoute picks both cities by
 * posting the city event after a tap, types a place, and turns the time and seat pickers. It then
 * checks that the form's view model request holds those values; the tests get that request from
 * ViewModelProvider on the form. Passenger tests cover a trip that reaches the search list, a
 * missing time, and a code sent to a different number. Driver tests cover a user sent to auth, a
 * trip paid from the user's balance going from state 0 to 1, and unpaid trips waiting on 待上线.
 */
package com.torvanex.module_carpool;

import static com.torvanex.module_carpool.CarpoolTestSupport.rowWith;
import static com.torvanex.module_carpool.CarpoolTestSupport.signIn;
import static com.torvanex.module_carpool.CarpoolTestSupport.waitFor;
import static com.torvanex.module_carpool.CarpoolTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.TitleTipsDialog;
import com.torvanex.library_common.widget.PublishCommonContentView;
import com.torvanex.library_common.widget.PublishCommonItemViewNoDivider;
import com.torvanex.module_carpool.bean.CarpoolPushRequest;
import com.torvanex.module_carpool.bean.CarpoolSelectCityBusBean;
import com.torvanex.module_carpool.list.CarpoolListActivity;
import com.torvanex.module_carpool.main.CarpoolMainActivity;
import com.torvanex.module_carpool.mine.routemanager.CarpoolRouteManagerActivity;
import com.torvanex.module_carpool.publicadapter.RvCarpoolListAdapter;
import com.torvanex.module_carpool.push.CarpoolDriverPushActivity;
import com.torvanex.module_carpool.push.CarpoolDriverPushViewModel;
import com.torvanex.module_carpool.push.CarpoolPassengerPushActivity;
import com.torvanex.module_carpool.push.CarpoolPassengerPushViewModel;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Publishing a trip: as a passenger it goes online at once; a driver needs the auth and pays for it, else it waits on 待上线. */
@RunWith(RobolectricTestRunner.class)
public class CarpoolPublishTest {

    /** Picks a city the way the city screen hands it back, after a tap on the form's city row. */
    private static void pickCity(Activity form, int row, String code, String name) {
        // The row is tapped before the event is posted, so the form knows whether the city it
        // receives is the start or the end.
        form.findViewById(row).performClick();
        AddressBean city = new AddressBean();
        city.setRegioncode(code);
        city.setRegionname(name);
        CarpoolSelectCityBusBean event = new CarpoolSelectCityBusBean();
        event.addressBean = city;
        EventBus.getDefault().post(event);
    }

    /** Fills the route: cities, place, then the time picker's first time and the seat picker's second row (2). */
    private static void fillRoute(Activity form, CarpoolPushRequest request) throws InterruptedException {
        // Start 410100 and end 410300 are the same codes the first test later searches the list
        // with.
        pickCity(form, R.id.pciv_driver_start_city, "410100", "郑州市");
        pickCity(form, R.id.pciv_driver_end_city, "410300", "洛阳市");
        ((PublishCommonItemViewNoDivider) form.findViewById(R.id.pciv_driver_address)).setEditText("郑州东站");
        form.findViewById(R.id.pciv_driver_time).performClick();
        // The first 完成 accepts the time wheel as it opens, which sets a departureTime above 0.
        form.findViewById(R.id.tv_finish).performClick();
        // 完成 takes the time picker off the form, so the wheel and 完成 found next are the seat picker's
        TestServer.await(() -> form.findViewById(R.id.tv_finish) == null);
        form.findViewById(R.id.pciv_driver_number).performClick();
        // Turning the wheel by 1 moves the seat picker from its first row to its second, which the
        // assertion below reads as 2 seats.
        TestServer.turnWheel(((ViewGroup) form.findViewById(R.id.optionspicker)).getChildAt(0), 1);
        form.findViewById(R.id.tv_finish).performClick();
        // Both checks read the view model's request, which proves the pickers wrote into what the
        // form submits and not only onto its views.
        assertTrue(request.departureTime > 0);
        assertEquals(2, request.peopleCounts);
    }

    /** A signed-in user whose real name and driver verification have passed. */
    private static JsonObject signInDriver() throws Exception {
        JsonObject user = signIn();
        user.addProperty("driverStatus", "2");
        user.addProperty("realName", "张三");
        // The changed user is stored so that later requests see the driver status; the same object
        // is returned.
        return TestServer.remember(user);
    }

    private static JsonObject tripOf(JsonObject user) {
        // Returns the user's first trip in the windmills table, matched by userId, or null when
        // none is stored yet.
        return StubServer.current().store.table("windmills", "baselineId").first(t -> user.get("userId").equals(t.get("userId")));
    }

    @Test
    public void aPassengerTripShowsInTheListForItsCities() throws Exception {
        JsonObject user = signIn();
        CarpoolPassengerPushActivity form = Robolectric.buildActivity(CarpoolPassengerPushActivity.class).setup().get();
        // A ViewModelProvider on the form returns the form's own view model, so pushRequest is the
        // request that submit sends.
        CarpoolPassengerPushViewModel model = new ViewModelProvider(form).get(CarpoolPassengerPushViewModel.class);
        // Idling the main looper lets the form finish its start-up work before the route is
        // filled.
        ShadowLooper.idleMainLooper();
        fillRoute(form, model.pushRequest);
        // the name box: under its 联系人 label, as wide as the form, saying what it asks for
        android.widget.EditText name = form.findViewById(R.id.nickname_input);
        ViewGroup contact = (ViewGroup) name.getParent();
        assertEquals("联系人", ((TextView) contact.getChildAt(0)).getText().toString());
        // The name box must be more than half as wide as its row, laid out with a height, and
        // showing its hint.
        assertTrue(name.getWidth() > contact.getWidth() / 2 && name.getHeight() > 0 && "请填写您的姓名".contentEquals(name.getHint()));
        name.setText("张女士");
        TestServer.readsDark(form.findViewById(R.id.tv_push_submit));
        form.findViewById(R.id.tv_push_submit).performClick();
        // The trip is stored only after the submit is answered, so the test waits for it to
        // appear.
        waitFor(() -> tripOf(user) != null);
        assertEquals("张女士", tripOf(user).get("nickName").getAsString());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarpoolListActivity.class)
                .putExtra("from", "410100").putExtra("to", "410300").putExtra("typeCode", "0304");
        CarpoolListActivity list = Robolectric.buildActivity(CarpoolListActivity.class, intent).setup().get();
        RvCarpoolListAdapter adapter = (RvCarpoolListAdapter) ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter();
        waitFor(() -> !adapter.getData().isEmpty());
        // The new trip is the first row and carries the place typed in fillRoute.
        assertEquals(tripOf(user).get("baselineId").getAsString(), adapter.getData().get(0).baselineId);
        assertEquals("郑州东站", adapter.getData().get(0).passengerLocation);
    }

    @Test
    public void aPassengerTripNeedsItsTime() throws Exception {
        JsonObject user = signIn();
        CarpoolPassengerPushActivity form = Robolectric.buildActivity(CarpoolPassengerPushActivity.class).setup().get();
        CarpoolPassengerPushViewModel model = new ViewModelProvider(form).get(CarpoolPassengerPushViewModel.class);
        fillRoute(form, model.pushRequest);
        // The time is cleared after fillRoute, so every other field stays valid and the only thing
        // missing is the time.
        model.pushRequest.departureTime = 0;
        form.findViewById(R.id.tv_push_submit).performClick();
        // With a condition that never holds, waitFor runs all 250 rounds of 20 ms, about five
        // seconds of sleep. This gives any request time to answer before the toast and the store
        // are read.
        waitFor(() -> false);
        assertEquals("请选择出发时间", ShadowToast.getTextOfLatestToast());
        assertNull(tripOf(user));
    }

    @Test
    public void aCodeSentToOneNumberDoesNotPublishTheTripUnderAnother() throws Exception {
        JsonObject user = signIn();
        CarpoolPassengerPushActivity form = Robolectric.buildActivity(CarpoolPassengerPushActivity.class).setup().get();
        CarpoolPassengerPushViewModel model = new ViewModelProvider(form).get(CarpoolPassengerPushViewModel.class);
        ShadowLooper.idleMainLooper();
        fillRoute(form, model.pushRequest);
        ((TextView) form.findViewById(R.id.nickname_input)).setText("张女士");
        TextView phone = form.findViewById(R.id.et_publish_telephone);
        phone.setText("13900000001");
        View getCode = form.findViewById(R.id.btn_get_auth_code);
        // The code button is awaited until it enables, which happens after the number is entered.
        waitFor(getCode::isEnabled);
        getCode.performClick();
        // The button disabling marks that the code was sent.
        waitFor(() -> !getCode.isEnabled());
        // Reads the code the server issued to the first number.
        String code = StubServer.issuedCode("13900000001");
        // the number is changed after its code came, then the code is typed
        phone.setText("13900000002");
        ((TextView) form.findViewById(R.id.code_input)).setText(code);
        form.findViewById(R.id.tv_push_submit).performClick();
        waitFor(() -> false);
        // The form still asks for a code: a code only counts for the number it was sent to, so
        // nothing is stored.
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        assertNull(tripOf(user));
    }

    @Test
    public void aDriverWithoutAuthIsSentToAuth() throws Exception {
        signIn();
        CarpoolMainActivity main = Robolectric.buildActivity(CarpoolMainActivity.class).setup().get();
        ((android.view.ViewGroup) main.findViewById(R.id.bbl_tab_home)).getChildAt(1).performClick();
        // The bottom bar's second tab was tapped just before this, opening a dialog whose
        // tv_dialog_driver chooses the driver side.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_driver).performClick();
        // A plain signed-in user has no driver status, so choosing the driver side brings up the
        // auth prompt instead of the form.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TitleTipsDialog);
        Dialog auth = ShadowDialog.getLatestDialog();
        assertTrue(auth instanceof TitleTipsDialog);
        assertEquals("去认证", ((TextView) auth.findViewById(R.id.tv_tips_submit)).getText().toString());
    }

    @Test
    public void aDriverTripGoesOnlineOncePaidInEBei() throws Exception {
        JsonObject user = signInDriver();
        // Credits 30 conch, exactly what this payment takes, since the user has 0 left at the end.
        StubServer.credit(user.get("telephone").getAsString(), "conch", 30);
        CarpoolDriverPushActivity form = Robolectric.buildActivity(CarpoolDriverPushActivity.class).setup().get();
        CarpoolDriverPushViewModel model = new ViewModelProvider(form).get(CarpoolDriverPushViewModel.class);
        ShadowLooper.idleMainLooper();
        fillRoute(form, model.pushRequest);
        ((PublishCommonContentView) form.findViewById(R.id.tv_path_way)).setEditText("经连霍高速");
        ((PublishCommonItemViewNoDivider) form.findViewById(R.id.pciv_driver_car_hand)).setEditText("大众朗逸");
        TestServer.readsDark(form.findViewById(R.id.tv_push_submit));
        form.findViewById(R.id.tv_push_submit).performClick();
        // Submitting stores the trip first and then shows the pay dialog; the next check reads the
        // stored trip before any payment.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayDialog);
        // stored, but not online before it is paid
        assertEquals("0", tripOf(user).get("releaseState").getAsString());

        Dialog pay = ShadowDialog.getLatestDialog();
        // The dialog fills in the balance after it shows, so the test waits until 30 is displayed
        // before choosing.
        waitFor(() -> ((TextView) pay.findViewById(R.id.tv_pay_user_e_number)).getText().toString().contains("30"));
        // cl_pay_e chooses paying from the balance shown in tv_pay_user_e_number, then
        // tv_pay_submit pays.
        pay.findViewById(R.id.cl_pay_e).performClick();
        pay.findViewById(R.id.tv_pay_submit).performClick();
        // Once the payment is answered, the trip's releaseState goes from 0 to 1.
        waitFor(() -> "1".equals(tripOf(user).get("releaseState").getAsString()));
        assertEquals("1", tripOf(user).get("releaseState").getAsString());
        assertEquals(0, user.get("conch").getAsInt());
    }

    @Test
    public void aDriversUnpaidTripsWaitUnderReviewOnTheUnpaidTab() throws Exception {
        JsonObject user = signInDriver();
        // with no free or member publish, each trip's pay dialog is closed unpaid
        String[] places = {"郑州东站", "郑州火车站"};
        for (String place : places) {
            ActivityController<CarpoolDriverPushActivity> opened = Robolectric.buildActivity(CarpoolDriverPushActivity.class).setup();
            CarpoolDriverPushActivity form = opened.get();
            ShadowLooper.idleMainLooper();
            // the next form fills itself with the driver's last trip once that is answered, in a new request: fill it after that
            if (!place.equals(places[0])) TestServer.await(() -> places[0].equals(((PublishCommonItemViewNoDivider) form.findViewById(R.id.pciv_driver_address)).getEditStr()));
            // The route is filled only after the form has prefilled itself, so that prefill cannot
            // overwrite it; the place is then set again to this round's own place.
            fillRoute(form, new ViewModelProvider(form).get(CarpoolDriverPushViewModel.class).pushRequest);
            ((PublishCommonItemViewNoDivider) form.findViewById(R.id.pciv_driver_address)).setEditText(place);
            ((PublishCommonContentView) form.findViewById(R.id.tv_path_way)).setEditText("经连霍高速");
            ((PublishCommonItemViewNoDivider) form.findViewById(R.id.pciv_driver_car_hand)).setEditText("大众朗逸");
            form.findViewById(R.id.tv_push_submit).performClick();
            // isShowing is checked too, because the latest dialog can still be the previous
            // round's PayDialog, which is already closed.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayDialog && ShadowDialog.getLatestDialog().isShowing());
            // ll_pay_cancel closes the dialog without paying, which leaves the trip stored but not
            // online.
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_pay_cancel).performClick();
            opened.pause().stop().destroy();
        }

        // 路线管理 → 待上线 lists both, under review, to be deleted or edited
        ActivityController<CarpoolRouteManagerActivity> manager = Robolectric.buildActivity(CarpoolRouteManagerActivity.class).setup();
        View screen = manager.get().getWindow().getDecorView();
        // No releaseStatus extra is given to the manager here, so the unpaid tab is chosen by
        // tapping 待上线.
        withText(screen, "待上线").performClick();
        for (String place : places) {
            waitFor(() -> rowWith(screen, "出发城市：郑州市·" + place) != null);
            View row = rowWith(screen, "出发城市：郑州市·" + place);
            // A width above 0 shows each label is laid out on the row, not only present in it.
            for (String word : new String[]{"审核中", "删除", "编辑"}) assertTrue(word, withText(row, word).getWidth() > 0);
            assertEquals("no pin mark on a trip not pinned", View.GONE, row.findViewById(R.id.img_top).getVisibility());
        }
        manager.pause().stop().destroy();
    }
}
