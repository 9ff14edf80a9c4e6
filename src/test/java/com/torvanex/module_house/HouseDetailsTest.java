/*
 * Drives the house detail screens under Robolectric against the test server's tables and checks
 * both what the pages show and what they write back. Each test signs in or starts the server,
 * opens a detail activity with an Intent carrying detailBaselineId, and waits for the asynchronous
 * load to fill a known field. It then asserts texts, the order of views on screen, or rows read
 * back from the store. Tests that add a row, such as a copied house or a published flat, remove it
 * in finally so later tests find only the seeded data.
 */
package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.rows;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvanex.module_house.detailact.NewHouseDetailActivity;
import com.torvanex.module_house.detailact.ResoldHouseDetailActivity;
import com.torvanex.module_house.detailact.ShopOrFactoryDetailActivity;
import com.torvanex.module_house.map.HouseDetailMapActivity;
import com.torvanex.stubserver.StubServer;
import com.torvanex.stubserver.Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The detail pages: a listing's facts from the server, collecting it, and booking a viewing. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailsTest {

    @Test
    public void collectingTogglesOnTheServer() throws Exception {
        // Signing in comes first so the collect request runs for a user; h0211 is the seeded
        // resold listing that the collect-list test also uses.
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResoldHouseDetailActivity.class)
                .putExtra("detailBaselineId", "h0211");
        ResoldHouseDetailActivity screen = Robolectric.buildActivity(ResoldHouseDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.tv_common_title_text);
        // The title is filled only after the detail request answers, so the test waits for it;
        // asserting straight after setup would read the layout's initial text.
        waitFor(() -> "中原小区".contentEquals(title.getText()));
        assertEquals("中原小区", title.getText().toString());
        // the title bar (back, 收藏, 举报, 分享), the page and its 在线咨询 lie one under another
        HouseTestSupport.stackedDownwards(screen.findViewById(R.id.ll_title_home), screen.findViewById(R.id.sv_home),
                screen.findViewById(R.id.tv_house_detail_chat));
        assertEquals("举报", screen.findViewById(R.id.iv_title_report).getContentDescription().toString());

        CheckBox collect = screen.findViewById(R.id.iv_title_collection);
        // The baseline is the row count before the click, not zero, so the check holds whatever
        // collects already exist; the new row is then expected at index before.
        int before = rows("collects").size();
        collect.performClick();
        waitFor(() -> collect.isChecked());
        assertTrue(collect.isChecked());
        assertEquals(before + 1, rows("collects").size());
        assertEquals("h0211", rows("collects").get(before).get("parentId").getAsString());
        // A second click must undo the first: the box unchecks and the count drops back to the
        // baseline, so collecting toggles rather than adding a second row.
        collect.performClick();
        waitFor(() -> !collect.isChecked());
        assertEquals(before, rows("collects").size());
    }

    @Test
    public void aViewingReservationIsStored() throws Exception {
        // The signed-in phone number is kept because the stored reservation must carry it.
        String telephone = signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailActivity.class)
                .putExtra("detailBaselineId", "h0210");
        NewHouseDetailActivity screen = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_house_title);
        waitFor(() -> "金水花园".contentEquals(name.getText()));
        // the seeded house is on sale: its 在售 mark alone shows, under its name
        TextView selling = screen.findViewById(R.id.tv_house_selling_marker);
        assertEquals("在售", selling.getText().toString());
        HouseTestSupport.stackedDownwards(name, selling);
        // Of the three sale markers only 在售 may show; the waiting and sold-out markers must be
        // GONE, not just empty.
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.tv_house_waitsell_marker).getVisibility());
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.tv_house_sellout_marker).getVisibility());
        // the property type by its name
        assertEquals("物业类型  住宅", ((TextView) screen.findViewById(R.id.tv_house_manager_category)).getText().toString());
        // its two floor plans' cards stand side by side on the screen
        androidx.recyclerview.widget.RecyclerView plans = screen.findViewById(R.id.rv_horizontal_floor_img_list);
        // The header's count of 2 has to match the two floor plans that the list holds.
        assertEquals("户型介绍(2)", ((TextView) screen.findViewById(R.id.tv_house_floor_area_count)).getText().toString());
        androidx.recyclerview.widget.RecyclerView.ViewHolder second = plans.findViewHolderForAdapterPosition(1);
        // second is null-checked first because a holder that isn't laid out is null; its left edge
        // at or right of the first card's right edge, and its right edge within the window, means
        // the cards sit side by side and are not clipped.
        assertTrue(second != null && plans.findViewHolderForAdapterPosition(0).itemView.getRight() <= second.itemView.getLeft()
                && second.itemView.getRight() <= screen.getWindow().getDecorView().getWidth());
        // each card reads its area and its price with their units
        HouseTestSupport.scrolledUpTo(screen.findViewById(R.id.sv_home), plans);
        // Expected texts by adapter position; they agree with the 12000元/m² average that a copy of
        // this house shows: 120 × 12000 = 1,440,000 → 约144万, and 89 × 12000 = 1,068,000 → about
        // 107万.
        String[][] words = {{"建筑面积 120m²", "约144万"}, {"建筑面积 89m²", "约107万"}};
        for (int i = 0; i < words.length; i++) {
            android.view.View card = plans.findViewHolderForAdapterPosition(i).itemView;
            com.torvanex.start.TestServer.onScreen(card.findViewById(R.id.tv_house_floor_space), words[i][0]);
            com.torvanex.start.TestServer.onScreen(card.findViewById(R.id.tv_house_count_price), words[i][1]);
        }
        // the title bar, the page and its 电话咨询 lie one under another; the bar's 分享 shows
        HouseTestSupport.stackedDownwards(screen.findViewById(R.id.ll_title_home), screen.findViewById(R.id.sv_home),
                screen.findViewById(R.id.cl_check_telephone));
        assertEquals("电话咨询", ((TextView) screen.findViewById(R.id.cl_check_telephone)).getText().toString());
        assertEquals("分享", screen.findViewById(R.id.iv_title_share).getContentDescription().toString());
        assertTrue(screen.findViewById(R.id.iv_title_share).getHeight() > 0);

        screen.findViewById(R.id.btn_house_title_do_look).performClick();
        // The dialog is read straight after the click, with no wait, so it must open on the click
        // itself.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // its two boxes say what they take, and an empty name is refused in the name box's words
        EditText person = dialog.findViewById(R.id.editTextTextPersonName);
        EditText phone = dialog.findViewById(R.id.editTextTextTelephone);
        // Runs posted main-thread work before the boxes' hints are checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        com.torvanex.start.TestServer.asks(person, "请输入您的姓名");
        com.torvanex.start.TestServer.asks(phone, "请输入手机号");
        // Submitting with both boxes empty must be refused, and the toast must use the name box's
        // own hint text.
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入您的姓名", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        person.setText("张三");
        phone.setText(telephone);
        dialog.findViewById(R.id.tv_submit).performClick();
        // The table may already hold reservations, so the last row is taken as the one this submit
        // made.
        waitFor(() -> !rows("houseReservations").isEmpty());
        List<JsonObject> stored = rows("houseReservations");
        JsonObject reservation = stored.get(stored.size() - 1);
        assertEquals("h0210", reservation.get("buildingId").getAsString());
        assertEquals(telephone, reservation.get("telephone").getAsString());
        assertEquals("张三", reservation.get("nickName").getAsString());
    }

    /** At 360×640 预约看房's dialog reads dark words on white. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theViewingDialogReadsDarkOnWhite() throws Exception {
        signIn();
        // The w360dp-h640dp qualifier gives a small screen, so the 预约看房 button is scrolled into
        // view before onScreen and tapOn are used on it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailActivity.class).putExtra("detailBaselineId", "h0210");
        org.robolectric.android.controller.ActivityController<NewHouseDetailActivity> screen = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup();
        TextView name = screen.get().findViewById(R.id.tv_house_title);
        waitFor(() -> "金水花园".contentEquals(name.getText()));
        TextView look = screen.get().findViewById(R.id.btn_house_title_do_look);
        HouseTestSupport.scrolledUpTo(screen.get().findViewById(R.id.sv_home), look);
        com.torvanex.start.TestServer.onScreen(look, "预约看房");
        com.torvanex.start.TestServer.tapOn(look);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        com.torvanex.start.TestServer.readsDark(dialog.findViewById(R.id.tv_cancel));
        com.torvanex.start.TestServer.readsDark(dialog.findViewById(R.id.tv_submit));
        // The dialog is dismissed before the activity is paused, stopped and destroyed.
        dialog.dismiss();
        screen.pause().stop().destroy();
    }

    /** A new house with no consultants opens (empty lists of them), its area with the unit once, its price with its unit; the other new house recommends it. */
    @Test
    public void aNewHouseWithoutConsultantsOpens() throws Exception {
        Table houses = HouseTestSupport.start().store.seed("houses", "baselineId");
        // The copy drops baselineId, buildingId and houseConsultantDTOS, so the insert assigns a
        // new id and the house has no consultants at all.
        JsonObject row = houses.get("h0210").deepCopy();
        for (String field : new String[] {"baselineId", "buildingId", "houseConsultantDTOS"}) row.remove(field);
        row.addProperty("buildingName", "二七新城");
        // insert returns the stored row with its new baselineId; that id opens the page and is
        // removed in finally.
        String id = houses.insert(row).get("baselineId").getAsString();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailActivity.class).putExtra("detailBaselineId", id);
            NewHouseDetailActivity screen = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
            TextView name = screen.findViewById(R.id.tv_house_title);
            waitFor(() -> "二七新城".contentEquals(name.getText()));
            assertEquals("二七新城", name.getText().toString());
            // the consultants' block is filled, with no rows
            androidx.recyclerview.widget.RecyclerView consultants = screen.findViewById(R.id.rv_realtor_list);
            // A house with no consultant list must still get an adapter, one with zero rows.
            assertEquals(0, consultants.getAdapter().getItemCount());
            // The exact text proves the m² unit appears once after the area range.
            assertEquals("建筑面积 89-140m²", ((TextView) screen.findViewById(R.id.tv_house_floor_area)).getText().toString());
            assertEquals("均价  12000元/m²", ((TextView) screen.findViewById(R.id.tv_house_average_price)).getText().toString());
            // the first new house's page recommends this one on a card: its picture, then its name and what lies under it
            NewHouseDetailActivity first = Robolectric.buildActivity(NewHouseDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailActivity.class).putExtra("detailBaselineId", "h0210")).setup().get();
            androidx.recyclerview.widget.RecyclerView recommended = first.findViewById(R.id.rv_recommend_house);
            // The recommendation list fills asynchronously, so the test waits for a holder at
            // position 0 before it reads the card.
            waitFor(() -> recommended.findViewHolderForAdapterPosition(0) != null);
            android.view.View card = recommended.findViewHolderForAdapterPosition(0).itemView;
            HouseTestSupport.stackedDownwards(card.findViewById(R.id.house_recommend_image), card.findViewById(R.id.house_recommend_name),
                    card.findViewById(R.id.house_recommend_sub));
            assertEquals("二七新城", ((TextView) card.findViewById(R.id.house_recommend_name)).getText().toString());
        } finally {
            // Removal runs in finally, so the copied house stays out of other tests even when an
            // assertion fails.
            houses.remove(r -> id.equals(r.get("baselineId").getAsString()));
        }
    }

    /** A published flat's detail shows the area the form sent with its unit once, and (detail and row) its unit price. */
    @Test
    public void aPublishedFlatShowsItsAreaOnceAndItsUnitPrice() throws Exception {
        // The signed-in user gets one free_releasePost credit before the resold form is filled and
        // published.
        StubServer.credit(signIn(), "free_releasePost", 1);
        HousePublishTest.fillResoldFormAndPublish("金水花园三室出售");
        waitFor(() -> HousePublishTest.listing("金水花园三室出售") != null);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResoldHouseDetailActivity.class)
                    .putExtra("detailBaselineId", HousePublishTest.listing("金水花园三室出售").get("baselineId").getAsString());
            ResoldHouseDetailActivity screen = Robolectric.buildActivity(ResoldHouseDetailActivity.class, intent).setup().get();
            TextView space = screen.findViewById(R.id.tv_house_detail_common_space);
            // The area arrives asynchronously; waiting on "89" first lets the exact check then
            // prove the unit is not doubled.
            waitFor(() -> space.getText().toString().contains("89"));
            assertEquals("89m²", space.getText().toString());
            // 120万 over 89 m²
            assertEquals("单价  13483元/m²", ((TextView) screen.findViewById(R.id.house_basic_param_unit_price)).getText().toString());
            // The resold list row must show the same unit price as the detail page: 1,200,000 / 89
            // ≈ 13483.1, shown as 13483元/m².
            com.torvanex.module_house.sublist.resoldhouse.HouseResoldListActivity list =
                    Robolectric.buildActivity(com.torvanex.module_house.sublist.resoldhouse.HouseResoldListActivity.class).setup().get();
            waitFor(() -> HouseTestSupport.texts(list.getWindow().getDecorView()).contains("13483元/m²"));
            assertTrue(HouseTestSupport.texts(list.getWindow().getDecorView()).contains("13483元/m²"));
        } finally {
            // Removing the published listing in finally keeps the flat out of later list tests.
            new HousePublishTest().removePublished();
        }
    }

    /** A flat's edited price gives it the unit price of the new price over its area. */
    @Test
    public void anEditedFlatPriceChangesItsUnitPrice() throws Exception {
        StubServer.credit(signIn(), "free_releasePost", 1);
        HousePublishTest.fillResoldFormAndPublish("金水花园三室急售");
        waitFor(() -> HousePublishTest.listing("金水花园三室急售") != null);
        try {
            String id = HousePublishTest.listing("金水花园三室急售").get("baselineId").getAsString();
            Intent edit = new Intent(RuntimeEnvironment.getApplication(),
                    com.torvanex.module_house.publish.newpublish.NewPublishResoldHouseActivity.class).putExtra("detailBaselineId", id);
            android.app.Activity form = Robolectric.buildActivity(com.torvanex.module_house.publish.newpublish.NewPublishResoldHouseActivity.class, edit).setup().get();
            com.torvanex.module_house.databinding.HouseNewActivityResoldHouseBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                    ((android.view.ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
            // The edit form is filled from the loaded listing; once binding.w shows 120 the price
            // dialog can be opened on it.
            waitFor(() -> HouseTestSupport.texts(binding.w).contains("120"));
            binding.w.performClick();
            // the price dialog opens on 120: backspace it away, then type the new price
            for (int i = 0; i < 3; i++) ShadowDialog.getLatestDialog().findViewById(R.id.tv_num_input_back).performClick();
            HouseTestSupport.typeNumber("178");
            binding.a_4.performClick();
            // the save's answer (信息已提交审核): the stand-in has stored the whole change
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.torvanex.library_common.dialog.TipsDialog);
            Table houses = StubServer.current().store.seed("houses", "baselineId");
            assertEquals("178万", houses.get(id).get("price").getAsString());
            // 178万 over 89 m²
            assertEquals("20000", houses.get(id).get("unitPrice").getAsString());
        } finally {
            new HousePublishTest().removePublished();
        }
    }

    /** A seeded office to rent shows its kind by name, its area once and its rent with the unit. */
    @Test
    public void aSeededOfficeShowsItsKindAreaAndRent() throws Exception {
        HouseTestSupport.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrFactoryDetailActivity.class).putExtra("detailBaselineId", "h0214");
        ShopOrFactoryDetailActivity screen = Robolectric.buildActivity(ShopOrFactoryDetailActivity.class, intent).setup().get();
        TextView kind = screen.findViewById(R.id.house_type_text);
        // The label carries its 商铺类型 prefix once the data has arrived, so the test waits on the
        // prefix and then checks the full text.
        waitFor(() -> kind.getText().toString().startsWith("商铺类型"));
        assertEquals("商铺类型  写字楼", kind.getText().toString());
        assertEquals("200m²", ((TextView) screen.findViewById(R.id.tv_house_detail_common_space)).getText().toString());
        assertEquals("6000元/月", ((TextView) screen.findViewById(R.id.tv_house_detail_common_price)).getText().toString());
    }

    /** A shop for sale with another like it: the page heads its recommendations with 商铺出售推荐. */
    @Test
    public void aShopForSaleHeadsItsRecommendationsWithItsKind() throws Exception {
        Table houses = HouseTestSupport.start().store.seed("houses", "baselineId");
        // The copy keeps h0213's fields under a new title and a fresh id, so the shop has a
        // similar listing to recommend; the page itself opens on h0213.
        JsonObject row = houses.get("h0213").deepCopy();
        row.remove("baselineId");
        row.addProperty("title", "二七路商铺出售");
        String id = houses.insert(row).get("baselineId").getAsString();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrFactoryDetailActivity.class).putExtra("detailBaselineId", "h0213");
            ShopOrFactoryDetailActivity screen = Robolectric.buildActivity(ShopOrFactoryDetailActivity.class, intent).setup().get();
            waitFor(() -> HouseTestSupport.count(screen.findViewById(R.id.recommend_recycler_view)) > 0);
            TextView header = screen.findViewById(R.id.recommend_header);
            // With immediate set to true, the header is scrolled into view at once, before
            // onScreen checks it.
            header.requestRectangleOnScreen(new android.graphics.Rect(0, 0, header.getWidth(), header.getHeight()), true);
            com.torvanex.start.TestServer.onScreen(header, "商铺出售推荐");
        } finally {
            houses.remove(r -> id.equals(r.get("baselineId").getAsString()));
        }
    }

    /** 周边配套 from a detail's map block: the bar, the map and the categories lie one under another; a category's
     *  places slide up over the map's foot, each with its name, its address under it and its distance beside them. */
    @Test
    public void theNearbyMapListsACategorysPlacesUnderTheMap() throws Exception {
        HouseTestSupport.start();
        // Routing on this application lets the map key's navigation open an activity that
        // HouseRealtorTest.routed can return.
        com.torvanex.start.TestServer.routerOnThisApplication();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailActivity.class).putExtra("detailBaselineId", "h0210");
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        waitFor(() -> "金水花园".contentEquals(((TextView) detail.findViewById(R.id.tv_house_title)).getText()));
        detail.findViewById(R.id.tv_house_detail_map_key_traffic).performClick();
        HouseDetailMapActivity map = HouseRealtorTest.routed(HouseDetailMapActivity.class);
        androidx.recyclerview.widget.RecyclerView categories = map.findViewById(R.id.rv_map_title);
        android.view.View metro = categories.findViewHolderForAdapterPosition(0).itemView;
        HouseTestSupport.stackedDownwards(map.findViewById(R.id.tv_common_title_text), map.findViewById(R.id.map_house_detail), metro);
        // The second category starts at or right of the first one's right edge, so the categories
        // run across the screen and are not stacked.
        assertTrue(categories.findViewHolderForAdapterPosition(1).itemView.getLeft() >= metro.getRight());
        assertEquals("地铁", ((TextView) metro.findViewById(R.id.tv_map_title)).getText().toString());
        metro.performClick();
        androidx.recyclerview.widget.RecyclerView places = map.findViewById(R.id.rv_map_search_result);
        waitFor(() -> HouseTestSupport.count(places) > 0);
        // Advancing the looper by one second lets the list finish sliding up over the map before
        // the row's visible area is measured.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        android.view.View row = places.findViewHolderForAdapterPosition(0).itemView;
        android.graphics.Rect seen = new android.graphics.Rect();
        // A visible rectangle as tall as the row means the whole first row is on screen and is not
        // cut off by the map.
        assertTrue(row.getGlobalVisibleRect(seen) && seen.height() == row.getHeight());
        TextView name = row.findViewById(R.id.house_map_result_name);
        assertEquals("紫荆山地铁站", name.getText().toString());
        HouseTestSupport.stackedDownwards(name, row.findViewById(R.id.house_map_result_sub));
        // The distance must start at or right of the name's right edge, beside the name and its
        // address rather than under them.
        assertTrue(row.findViewById(R.id.house_map_result_distance).getLeft() >= name.getRight());
    }
}
