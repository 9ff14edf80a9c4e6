/*
 * Robolectric tests that drive the used-car screens: the index, the lists for family cars, trucks,
 * buses and construction machines, the publish forms, the price filters, the number keyboard and
 * the detail screens. Each test signs in first. It seeds posts through TestServer.call or fills a
 * form and publishes it. It then builds activities with Robolectric, taps views, and waits with
 * TestServer.await on the list adapter's data or on requests the stub server has received.
 * Robolectric only records an activity start, so each test reads the recorded Intent from the
 * shadow and builds the target activity from it itself. The data and listed helpers read rows
 * straight from the BaseQuickAdapter behind each RecyclerView.
 */
package com.torvanex.zzjeq.publish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.start.TestServer;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.PublishItemActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.CarBrandListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.JiaYongCheAdvancedFilterActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishBuyUserCarListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishDetailSellUsedCarActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishUsedCarIndexListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithUsedCarActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithJiaYongCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildJiaYongCheListActivity;
import com.torvanex.zzjeq.widget.SuperTextEditItem;

import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithGongChengCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithHuoCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithKeCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildGongChengCheListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildHuoCheListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildKeCheListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Used cars: a price band picked on the main screen narrows the family-car list; a price typed on the number keyboard. */
@RunWith(RobolectricTestRunner.class)
public class UsedCarTest {

    /**
     * Checks the intent that the index's second icon produces, not the screen it would open.
     */
    @Test
    public void theSecondIconPageOpensTheListOfItsVehicleType() throws Exception {
        CircleJobs.signIn();
        PublishUsedCarIndexListActivity index = Robolectric.buildActivity(PublishUsedCarIndexListActivity.class).setup().get();
        // Runs the tasks that setup left queued on the main looper before the icon is clicked, so
        // the click finds the screen in its settled state.
        ShadowLooper.idleMainLooper();
        index.findViewById(R.id.cb_car_state_icon_2).performClick();
        // getNextStartedActivity pops the intent that the click recorded, because Robolectric does
        // not launch it.
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(UsedCarChildJiaYongCheListActivity.class.getName(), next.getComponent().getClassName());
        // The target class is the family-car list while the extra carries 皮卡, so the vehicle type
        // travels in the extra, not in the class.
        assertEquals("皮卡", next.getStringExtra("vehicleType"));
    }

    /**
     * Taps 发布 on four used-car screens and pins the view that carries that text on each. The ids
     * differ on every screen: category, car_filter_view, tv_reset and
     * reset_tv_activity_used_car_list_0604.
     */
    @Test
    public void theUsedCarScreensSayPublishWhereTheyOfferTheKindsToPublish() throws Exception {
        CircleJobs.signIn();
        // The Intent that publishForm returns is not used here; the call is made before the index
        // is built.
        CircleJobs.publishForm(PublishWithJiaYongCheActivity.class, "0601");
        ActivityController<PublishUsedCarIndexListActivity> index = Robolectric.buildActivity(PublishUsedCarIndexListActivity.class).setup();
        // the operator's hot brands and series fill the header's selectors
        View screen = index.get().getWindow().getDecorView();
        // find is called twice because its first result may be null; a height above zero means the
        // brand was laid out, not only added to the tree.
        TestServer.await(() -> CircleJobs.find(screen, "大众") != null && CircleJobs.find(screen, "大众").getHeight() > 0);
        assertTrue(CircleJobs.find(screen, "朗逸").getHeight() > 0);
        // tapSeen returns the view it tapped, so getId tells which view took the tap.
        assertEquals(R.id.category, CircleJobs.tapSeen(index.get().getWindow().getDecorView(), "发布").getId());
        assertNotNull(CircleJobs.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "家用车转让"));
        // The chooser is closed before the index is torn down, so the next getLatestDialog reading
        // comes from the list's own chooser.
        ShadowDialog.getLatestDialog().dismiss();
        // The controller is wound down in lifecycle order: pause, stop, destroy.
        index.pause().stop().destroy();

        // Built without extras, so the list opens on its default type and price.
        ActivityController<UsedCarChildJiaYongCheListActivity> list = Robolectric.buildActivity(UsedCarChildJiaYongCheListActivity.class).setup();
        assertEquals(R.id.car_filter_view, CircleJobs.tapSeen(list.get().getWindow().getDecorView(), "发布").getId());
        CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "家用车转让");
        // Picking a kind in the chooser records the start of that kind's publish form.
        assertEquals(PublishWithJiaYongCheActivity.class.getName(), shadowOf(list.get()).getNextStartedActivity().getComponent().getClassName());
        list.pause().stop().destroy();

        // the construction-machine and the bus lists: 发布 opens the same chooser
        ActivityController<UsedCarChildGongChengCheListActivity> machines = Robolectric.buildActivity(UsedCarChildGongChengCheListActivity.class).setup();
        // The construction-machine list carries 发布 on tv_reset; its chooser leads to that
        // machine's form.
        assertEquals(R.id.tv_reset, CircleJobs.tapSeen(machines.get().getWindow().getDecorView(), "发布").getId());
        CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "工程车转让");
        assertEquals(PublishWithGongChengCheActivity.class.getName(), shadowOf(machines.get()).getNextStartedActivity().getComponent().getClassName());
        machines.pause().stop().destroy();
        ActivityController<UsedCarChildKeCheListActivity> buses = Robolectric.buildActivity(UsedCarChildKeCheListActivity.class).setup();
        // The bus list carries 发布 on yet another view; its chooser leads to the bus form.
        assertEquals(R.id.reset_tv_activity_used_car_list_0604, CircleJobs.tapSeen(buses.get().getWindow().getDecorView(), "发布").getId());
        CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "客车转让");
        assertEquals(PublishWithKeCheActivity.class.getName(), shadowOf(buses.get()).getNextStartedActivity().getComponent().getClassName());
        buses.pause().stop().destroy();
    }

    /**
     * Two cars are seeded at 40000 and 80000, and the list opens with minPrice 30000 and maxPrice
     * 50000 as string extras. Only 40000 falls inside 30000–50000, so exactly one row is expected,
     * the 一手轿车.
     */
    @Test
    public void aPriceBandNarrowsTheFamilyCarList() throws Exception {
        StubServer server = CircleJobs.signIn();
        TestServer.call("POST", "v3/usedcar/releaseFamilyCarMsg", "{\"typeCode\":\"0601\",\"description\":\"一手轿车\",\"region\":\"410100\",\"standardPrice\":40000}");
        TestServer.call("POST", "v3/usedcar/releaseFamilyCarMsg", "{\"typeCode\":\"0601\",\"description\":\"七座商务\",\"region\":\"410100\",\"standardPrice\":80000}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UsedCarChildJiaYongCheListActivity.class)
                .putExtra("minPrice", "30000").putExtra("maxPrice", "50000").putExtra("priceStr", "3-5万");
        UsedCarChildJiaYongCheListActivity list = Robolectric.buildActivity(UsedCarChildJiaYongCheListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_usedcar_list);

        // The list request must have reached the server and the rows must be filled. Without the
        // second check, the size assertion could read an empty list.
        TestServer.await(() -> server.received().contains("GET v1/usedcar/usedCarList") && !data(rows).isEmpty());
        assertEquals(1, data(rows).size());
        assertEquals("一手轿车", data(rows).get(0).description);
    }

    @Test
    public void theFiltersPickedPriceNarrowsTheFamilyCarListAndResetClearsIt() throws Exception {
        CircleJobs.signIn();
        String car = "{\"typeCode\":\"0601\",\"description\":\"筛选用七座车\",\"region\":\"410100\",\"standardPrice\":70000}";
        // The baselineId in the publish answer identifies the post, so listed matches on it and
        // not on text that another test's car could share.
        String dear = TestServer.call("POST", "v3/usedcar/releaseFamilyCarMsg", car).getAsJsonObject().get("baselineId").getAsString();
        // The copy changes only the price, from 70000 to 30000, and the end of the description.
        String cheap = TestServer.call("POST", "v3/usedcar/releaseFamilyCarMsg", car.replace("70000", "30000").replace("七座车", "代步车"))
                .getAsJsonObject().get("baselineId").getAsString();
        // The withdrawal in finally runs even when an assertion or await fails partway.
        try {
            ActivityController<UsedCarChildJiaYongCheListActivity> screen = Robolectric.buildActivity(UsedCarChildJiaYongCheListActivity.class).setup();
            UsedCarChildJiaYongCheListActivity list = screen.get();
            RecyclerView rows = list.findViewById(R.id.rv_usedcar_list);
            // Both cars must be listed before any filter is applied, so a later absence of the
            // cheap one can only come from the filter.
            TestServer.await(() -> listed(rows, dear) && listed(rows, cheap));

            // 筛选 → the price chips (they carry no words, so by position): the fourth, 6-8万, then 确定
            CircleJobs.tapSeen(list.getWindow().getDecorView(), "筛选");
            ActivityController<JiaYongCheAdvancedFilterActivity> first = Robolectric.buildActivity(JiaYongCheAdvancedFilterActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup();
            Activity filter = first.get();
            RecyclerView prices = filter.findViewById(R.id.rvCarPrice);
            // The 6-8万 chip covers 60000–80000. The car at 70000 is inside that band and the one
            // at 30000 is below it.
            CircleJobs.tap(prices.findViewHolderForAdapterPosition(3).itemView);
            // The mark is taken after the chip tap and before 确定, so receivedSince counts only the
            // list request that 确定 causes.
            int picked = TestServer.mark();
            CircleJobs.tapSeen(filter.getWindow().getDecorView(), "确定");
            // 确定 finishes the filter screen itself; the list is refreshed without a new start
            // being recorded.
            assertTrue(filter.isFinishing());
            first.pause().stop().destroy();
            // The refreshed list must keep the car at 70000 and drop the one at 30000.
            TestServer.await(() -> TestServer.receivedSince(picked, "GET v1/usedcar/usedCarList") && listed(rows, dear) && !listed(rows, cheap));

            // 筛选 again shows 6-8万 still picked: 确定 as it stands keeps the list to it
            CircleJobs.tapSeen(list.getWindow().getDecorView(), "筛选");
            ActivityController<JiaYongCheAdvancedFilterActivity> reopened = Robolectric.buildActivity(JiaYongCheAdvancedFilterActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup();
            // The mark is taken before 确定, so an older request cannot satisfy the wait.
            int kept = TestServer.mark();
            CircleJobs.tapSeen(reopened.get().getWindow().getDecorView(), "确定");
            reopened.pause().stop().destroy();
            TestServer.await(() -> TestServer.receivedSince(kept, "GET v1/usedcar/usedCarList"));
            // The check below runs once and is not awaited, so the server's answer and the
            // main-looper work it posts are flushed first.
            TestServer.settled();
            ShadowLooper.idleMainLooper();
            // Confirming the unchanged filter must keep the same narrowed result.
            assertTrue(listed(rows, dear) && !listed(rows, cheap));

            // a price picked, then 重置: 确定 lists both again
            CircleJobs.tapSeen(list.getWindow().getDecorView(), "筛选");
            ActivityController<JiaYongCheAdvancedFilterActivity> second = Robolectric.buildActivity(JiaYongCheAdvancedFilterActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup();
            Activity again = second.get();
            // The chip is picked again only so that 重置 has something to clear.
            CircleJobs.tap(((RecyclerView) again.findViewById(R.id.rvCarPrice)).findViewHolderForAdapterPosition(3).itemView);
            CircleJobs.tapSeen(again.getWindow().getDecorView(), "重置");
            // The mark is taken after 重置, so only the request made by 确定 counts.
            int reset = TestServer.mark();
            CircleJobs.tapSeen(again.getWindow().getDecorView(), "确定");
            // With the band cleared, both cars at 30000 and 70000 must be listed again.
            TestServer.await(() -> TestServer.receivedSince(reset, "GET v1/usedcar/usedCarList") && listed(rows, dear) && listed(rows, cheap));
            second.pause().stop().destroy();
            screen.pause().stop().destroy();
        } finally {
            // the family-car list is shared: other tests count its cars in a price band
            for (String id : new String[]{dear, cheap}) {
                // Each seeded id is sent in turn to updateStatus with type "2".
                TestServer.call("POST", "v1/usercenter/myRelease/updateStatus", "{\"keyId\":\"" + id + "\",\"type\":\"2\"}");
            }
        }
    }

    /**
     * Calling equals on id and not on the row's field means a row with no baselineId simply does
     * not match.
     */
    private static boolean listed(RecyclerView rows, String id) {
        return data(rows).stream().anyMatch(car -> id.equals(car.baselineId));
    }

    /**
     * Publishes a family car through the hub dialog, fills every row, then finds it in the price
     * band and on the detail screen. The expected title joins brand, series, gearbox, the current
     * year, and the mileage in 万公里. The current year holds because the registration-date picker is
     * confirmed without changing its value.
     */
    @Test
    public void aFamilyCarPublishedFromTheHubIsListedUnderItsPriceAndItsDetailShowsItsTag() throws Exception {
        CircleJobs.signIn();
        // the publish tab's hub, its 二手车 and the kind the user picks in the dialog it opens
        PublishItemActivity hub = CircleJobs.openHub();
        CircleJobs.tapSeen(hub.getWindow().getDecorView(), "二手车");
        CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "家用车转让");
        // opened returns the activity started from the hub; it must be the family-car form for
        // this cast to succeed.
        PublishWithJiaYongCheActivity form = (PublishWithJiaYongCheActivity) CircleJobs.opened(hub);
        // The form must start empty on the labelled rows before anything is typed.
        CircleJobs.assertFreshForm(form, "车辆品牌", "表显里程", "期望价格");

        ((EditText) form.findViewById(R.id.et_fabu_info_text)).setText("一手车主 原版原漆");
        // The photo is picked into the form's photo grid, named by its view id.
        CircleJobs.pickPhoto(form, R.id.rv_seleteable_photo_view);
        CircleJobs.tap(form.findViewById(R.id.ste_publish_car_brand));
        // The brand row starts CarBrandListActivity, which is built from the recorded Intent.
        CarBrandListActivity brands = Robolectric.buildActivity(CarBrandListActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ListView all = brands.findViewById(R.id.lv_brand_list);
        CircleJobs.tapRow(all, "大众");
        // the drawer the tap opened slides in on frames this host doesn't draw: let it end open
        ((DrawerLayout) brands.findViewById(R.id.drawer_layout)).openDrawer(Gravity.END, false);
        RecyclerView series = brands.findViewById(R.id.rv_right);
        // The series is picked from the drawer's RecyclerView once the drawer is open.
        CircleJobs.tapRow(series, "朗逸");
        CircleJobs.tap(form.findViewById(R.id.rl_publish_car_chose_shangpai_time));
        // 确定 accepts the picker's initial date, which later shows in the title as the current
        // year.
        CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The mileage of 5 appears in the title as 5万公里.
        CircleJobs.typeNumber(form.findViewById(R.id.ste_publish_car_mileage), "5");
        // A price of 7 places the car in the 6-8万元 band picked below.
        CircleJobs.typeNumber(form.findViewById(R.id.ste_publish_car_price), "7");
        CircleJobs.tap(form.findViewById(R.id.rl_publish_car_chose_atormt));
        Dialog gearbox = ShadowDialog.getLatestDialog();
        // The gearbox choice becomes the 自动挡 part of the title.
        CircleJobs.tapText(gearbox.getWindow().getDecorView(), "自动挡");
        // the tag box offers the operator's family-car tags
        CircleJobs.tapSeen(form.findViewById(R.id.tagGridview), "无事故");
        ((EditText) form.findViewById(R.id.et_common_teg_edit_fragment_text_num)).setText("王先生");
        // free for this kind: the post goes online and the success page opens
        CircleJobs.publishFree(form);

        // the family-car list under the price band the car falls in
        UsedCarChildJiaYongCheListActivity list = Robolectric.buildActivity(UsedCarChildJiaYongCheListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_usedcar_list);
        // cb_drop_three opens the price popup; its bands are read from the application's latest
        // PopupWindow.
        CircleJobs.tap(list.findViewById(R.id.cb_drop_three));
        // The mark is taken before the band tap, so the wait needs the request that the band
        // causes.
        int filtered = TestServer.mark();
        CircleJobs.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "6-8万元");
        TestServer.await(() -> TestServer.receivedSince(filtered, "GET v1/usedcar/usedCarList") && !data(rows).isEmpty());
        String title = "大众 朗逸 自动挡 " + Calendar.getInstance().get(Calendar.YEAR) + "上牌 5万公里";
        // The new car must be the first row in the band, with the title built above.
        assertEquals(title, data(rows).get(0).title);
        CircleJobs.tapRow(rows, title);
        // Tapping the row records the detail start, and the detail is built from that Intent.
        Intent next = shadowOf(list).getNextStartedActivity();
        PublishDetailSellUsedCarActivity detail = Robolectric.buildActivity(PublishDetailSellUsedCarActivity.class, next).setup().get();
        TextView info = detail.findViewById(R.id.etv_detail_item_info);
        // The detail text begins with the description typed into the form.
        TestServer.await(() -> info.getText().toString().startsWith("一手车主 原版原漆"));
        // the picked tag shows among the detail's tags
        View tags = detail.findViewById(R.id.rv_detail_tag_view);
        TestServer.await(() -> CircleJobs.find(tags, "无事故") != null && CircleJobs.find(tags, "无事故").getHeight() > 0);
    }

    @Test
    public void aPriceTypedOnTheNumberKeyboardFillsThePriceRow() throws Exception {
        CircleJobs.signIn();
        PublishWithJiaYongCheActivity form = Robolectric.buildActivity(PublishWithJiaYongCheActivity.class).setup().get();
        // The price row is a SuperTextEditItem; clicking it opens the number keyboard as a Dialog.
        SuperTextEditItem price = form.findViewById(R.id.ste_publish_car_price);
        price.performClick();
        Dialog keyboard = ShadowDialog.getLatestDialog();
        GridView keys = keyboard.findViewById(R.id.gv_keyboard);
        // The GridView lays out its key children only after the looper runs, and getChildAt needs
        // those children.
        ShadowLooper.idleMainLooper();

        // the keys as the adapter lays them out: 1-9, ".", 0 and the delete key
        assertEquals("5", ((TextView) keys.getChildAt(4).findViewById(R.id.btn_msg)).getText().toString());
        // Child 4 is the fifth key, "5", and child 10 is "0". Pressing them in that order gives
        // 50, which confirm writes into the row.
        keys.performItemClick(keys.getChildAt(4), 4, 4);
        keys.performItemClick(keys.getChildAt(10), 10, 10);
        keyboard.findViewById(R.id.tv_confirm).performClick();
        assertEquals("50", price.getCenterTextStr());
    }

    /**
     * Typing "." first gives "0.", and two zeros make it "0.00". Confirm must refuse that value
     * with a toast, leave the price row empty, and keep the keyboard open.
     */
    @Test
    public void aZeroPriceWithAPointIsRefusedByTheNumberKeyboard() throws Exception {
        CircleJobs.signIn();
        PublishWithJiaYongCheActivity form = Robolectric.buildActivity(PublishWithJiaYongCheActivity.class).setup().get();
        SuperTextEditItem price = form.findViewById(R.id.ste_publish_car_price);
        price.performClick();
        Dialog keyboard = ShadowDialog.getLatestDialog();
        GridView keys = keyboard.findViewById(R.id.gv_keyboard);
        ShadowLooper.idleMainLooper();

        // "." (the key after 9) reads 0., then 0 and 0 make it 0.00
        keys.performItemClick(keys.getChildAt(9), 9, 9);
        keys.performItemClick(keys.getChildAt(10), 10, 10);
        keys.performItemClick(keys.getChildAt(10), 10, 10);
        assertEquals("0.00", ((TextView) keyboard.findViewById(R.id.et_input)).getText().toString());
        keyboard.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入大于0的数据", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The refused value never reaches the row.
        assertEquals("", price.getCenterTextStr());
        assertTrue(keyboard.isShowing());
    }

    @Test
    public void aWantToBuyPublishedByTappingIsListedAndOpensInItsDetail() throws Exception {
        CircleJobs.signIn();
        // The Intent from publishForm carries what the want-to-buy form needs, so the form is
        // built from it.
        Intent open = CircleJobs.publishForm(PublishWithUsedCarActivity.class, "0605");
        PublishWithUsedCarActivity form = Robolectric.buildActivity(PublishWithUsedCarActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.issue_top_title_edit)).setText("求购五万以内代步车");
        ((EditText) form.findViewById(R.id.issue_auto_info_edit_view)).setText("手动挡 车况好即可");
        ((EditText) form.findViewById(R.id.et_common_teg_edit_fragment_text_num)).setText("孙先生");
        // publishFree completes the post without payment, so it can be listed.
        CircleJobs.publishFree(form);

        PublishBuyUserCarListActivity list = Robolectric.buildActivity(PublishBuyUserCarListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvUserCollectNewsList);
        // Waits until the list's first answer has filled rows before the row is looked up by
        // title.
        TestServer.await(() -> !data(rows).isEmpty());
        CircleJobs.tapRow(rows, "求购五万以内代步车");
        // opened returns the detail started by the row tap.
        Activity detail = CircleJobs.opened(list);
        TextView info = detail.findViewById(R.id.tv_item_buyInfo);
        TestServer.await(() -> info.getText().toString().startsWith("手动挡 车况好即可"));
        // 返回 on the list must be the back view, and tapping it finishes the list.
        assertEquals(R.id.back, CircleJobs.tapSeen(list.getWindow().getDecorView(), "返回").getId());
        assertTrue(list.isFinishing());
    }

    /**
     * Seeds two trucks that differ only in boarding year, then filters the truck list by the later
     * year.
     */
    @Test
    public void aYearPickedOnTheTruckListKeepsTheTrucksOfThatYear() throws Exception {
        CircleJobs.signIn();
        // storeDicts runs before the truck list is built, as in the other truck and goods tests.
        CircleJobs.storeDicts();
        String older = "{\"typeCode\":\"0603\",\"description\":\"老款货车\",\"region\":\"410100\",\"boardingTime\":\"2016\"}";
        TestServer.call("POST", "v3/usedcar/releaseTruckCarCarMsg", older);
        // Only the newer truck's id is kept; it is the one the year filter must keep.
        String wanted = TestServer.call("POST", "v3/usedcar/releaseTruckCarCarMsg", older.replace("2016", "2019").replace("老款", "新款"))
                .getAsJsonObject().get("baselineId").getAsString();
        UsedCarChildHuoCheListActivity list = Robolectric.buildActivity(UsedCarChildHuoCheListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvUsedcarList);
        // More than one row means both seeded trucks, or other trucks, have arrived before
        // filtering starts.
        TestServer.await(() -> data(rows).size() > 1);

        // cbDropFour opens the year popup; its entries are tapped by their text.
        CircleJobs.tap(list.findViewById(R.id.cbDropFour));
        int filtered = TestServer.mark();
        CircleJobs.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "2019年");
        // allMatch alone would pass on an empty list, so anyMatch on the wanted id also requires
        // the newer truck to be present.
        TestServer.await(() -> TestServer.receivedSince(filtered, "GET v1/usedcar/usedCarList")
                && data(rows).stream().anyMatch(car -> wanted.equals(car.baselineId))
                && data(rows).stream().allMatch(car -> "2019".equals(car.boardingTime)));
    }

    /**
     * Casts the adapter to BaseQuickAdapter of IndexItemResponse; a list backed by any other
     * adapter would throw here.
     */
    @SuppressWarnings("unchecked")
    private static List<IndexItemResponse> data(RecyclerView rows) {
        return ((BaseQuickAdapter<IndexItemResponse, ?>) rows.getAdapter()).getData();
    }
    /**
     * Publishes a truck by tapping through its form, then finds it in the truck list and opens its
     * detail.
     */
    @Test
    public void aTruckPublishedByTappingIsListedInTheTruckList() throws Exception {
        CircleJobs.signIn();
        CircleJobs.storeDicts();
        Intent open = CircleJobs.publishForm(PublishWithHuoCheActivity.class, "0603");
        PublishWithHuoCheActivity form = Robolectric.buildActivity(PublishWithHuoCheActivity.class, open).setup().get();
        View formView = form.getWindow().getDecorView();
        // Every row label and both unit suffixes must appear on the form before it is filled.
        for (String label : new String[]{"车辆类型", "车辆品牌", "上牌时间", "行驶里程", "万公里", "售价", "万元"}) {
            assertNotNull(label, CircleJobs.find(formView, label));
        }
        ((EditText) form.findViewById(R.id.et_fabu_info_text)).setText("厢式货车 手续齐全");
        CircleJobs.pickPhoto(form, R.id.rv_seletePhotoView);
        // The vehicle-type row opens a dialog of types, and 轻型货车 is picked from it.
        CircleJobs.tap(form.findViewById(R.id.ste_publish_car_type));
        CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "轻型货车");
        ((EditText) form.findViewById(R.id.ste_publish_car_brand).findViewById(R.id.issue_common_edit_view)).setText("江淮");
        CircleJobs.tap(form.findViewById(R.id.ste_publish_car_binding_time));
        CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Mileage and price go through typeNumber, like the family-car form.
        CircleJobs.typeNumber(form.findViewById(R.id.ste_publish_car_mileage), "8");
        CircleJobs.typeNumber(form.findViewById(R.id.ste_publish_car_price), "6");
        ((EditText) form.findViewById(R.id.et_common_teg_edit_fragment_text_num)).setText("刘师傅");
        CircleJobs.publishFree(form);

        UsedCarChildHuoCheListActivity list = Robolectric.buildActivity(UsedCarChildHuoCheListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvUsedcarList);
        TestServer.await(() -> !data(rows).isEmpty());
        // Taps whichever row comes first; that row's title is read from the data at that moment.
        CircleJobs.tapRow(rows, data(rows).get(0).title);
        // The price of 6 must show in the list as 6万元.
        assertNotNull(CircleJobs.find(rows, "6万元"));
        Intent next = shadowOf(list).getNextStartedActivity();
        PublishDetailSellUsedCarActivity detail = Robolectric.buildActivity(PublishDetailSellUsedCarActivity.class, next).setup().get();
        TextView info = detail.findViewById(R.id.etv_detail_item_info);
        TestServer.await(() -> info.getText().toString().startsWith("厢式货车 手续齐全"));
    }

    /**
     * Only checks the labels of the bus and construction-machine forms; each form is built from
     * its publishForm Intent.
     */
    @Test
    public void theBusAndConstructionFormsSayWhatEachRowAsks() throws Exception {
        CircleJobs.signIn();
        Activity bus = Robolectric.buildActivity(PublishWithKeCheActivity.class, CircleJobs.publishForm(PublishWithKeCheActivity.class, "0604")).setup().get();
        for (String label : new String[]{"车辆品牌", "上牌时间", "里程", "万公里", "价格", "万元"}) {
            assertNotNull(label, CircleJobs.find(bus.getWindow().getDecorView(), label));
        }
        Activity machine = Robolectric.buildActivity(PublishWithGongChengCheActivity.class, CircleJobs.publishForm(PublishWithGongChengCheActivity.class, "0602")).setup().get();
        for (String label : new String[]{"工程车转让", "车辆类型", "车辆品牌", "上牌时间", "价格", "万元"}) {
            assertNotNull(label, CircleJobs.find(machine.getWindow().getDecorView(), label));
        }
    }
}
