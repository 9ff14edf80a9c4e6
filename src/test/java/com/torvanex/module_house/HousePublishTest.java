package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.confirmPicker;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.typeNumber;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonObject;
import com.torvanex.library_common.bean.EventBusJobsPublishCompanyLocation;
import com.torvanex.module_house.databinding.HouseActivityAskRentOrBuyBinding;
import com.torvanex.module_house.databinding.HouseActivityNewRentoutHouseBinding;
import com.torvanex.module_house.databinding.HouseActivityNewShopFactoryHouseBinding;
import com.torvanex.module_house.databinding.HouseNewActivityResoldHouseBinding;
import com.torvanex.module_house.publish.HousePublishBaseActivity;
import com.torvanex.module_house.publish.newpublish.NewPublishRentOutHouseActivity;
import com.torvanex.module_house.publish.newpublish.NewPublishResoldHouseActivity;
import com.torvanex.module_house.publish.newpublish.NewPublishShopAndFactoryActivity;
import com.torvanex.module_house.publish.newpublish.PublishAskRentOrBuyHouseActivity;
import com.torvanex.module_pack.pushsuccess.PackPushSuccessActivity;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.stubserver.PackHandler;
import com.torvanex.stubserver.StubServer;
import com.torvanex.start.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Publishing from the house forms as a user fills them in: a publish count puts a listing online, without one it waits for its fee. */
@RunWith(RobolectricTestRunner.class)
public class HousePublishTest {

    /** Publishes a rent-out listing from its form, as a user fills it in; the stored listing, and whether the success page opened. */
    static JsonObject publish(String title) throws Exception {
        return publish(title, null);
    }

    /** As above, with another contact telephone, whose code the user asks for (获取验证码) and types. */
    static JsonObject publish(String title, String otherTelephone) throws Exception {
        HouseTestSupport.dictionary();
        NewPublishRentOutHouseActivity form = Robolectric.buildActivity(NewPublishRentOutHouseActivity.class).setup().get();
        HouseActivityNewRentoutHouseBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> binding.tvTextDesc.getText().length() > 0);
        String tip = binding.tvTextDesc.getText().toString();
        // a fresh form names its rows
        android.view.View[] rows = {binding.bidTenholeSingleLineView5, binding.bidTenholeSingleLineView4, binding.bidTenholeSingleLineView3,
                binding.bidTenholeSingleLineView2, binding.houseFaceingLine, binding.houseDecorationLine, binding.tvHouseFloor};
        String[] titles = {"小区名称", "户型", "建筑面积", "月租金", "朝向", "装修", "楼层"};
        for (int i = 0; i < rows.length; i++) {
            assertNotNull(titles[i], HouseTestSupport.shownText(rows[i], titles[i]));
        }
        binding.bidTenholeSingleLineView5.performClick();
        HouseTestSupport.pickEstate(form, "金水");
        binding.bidTenholeSingleLineView4.performClick();
        confirmPicker(form);
        binding.bidTenholeSingleLineView3.performClick();
        typeNumber("60");
        binding.bidTenholeSingleLineView2.performClick();
        typeNumber("1800");
        // 配置 is folded under 展开 until 朝向 is picked, which unfolds it
        assertTrue("展开".contentEquals(binding.bidTenholeSingleLineView6.getText()) && binding.newRentoutPeizhi.getHeight() == 0);
        // 朝向, and the 装修 and 楼层 pickers its 完成 leads on to, each wheel turned a row
        binding.houseFaceingLine.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue("收起".contentEquals(binding.bidTenholeSingleLineView6.getText()) && binding.newRentoutPeizhi.getHeight() > 0);
        for (int i = 0; i < 3; i++) {
            HouseTestSupport.turnAndConfirmPicker(form);
        }
        assertNotNull(HouseTestSupport.shownText(binding.houseFaceingLine, "北"));
        assertNotNull(HouseTestSupport.shownText(binding.houseDecorationLine, "简装"));
        assertNotNull(HouseTestSupport.shownText(binding.tvHouseFloor, "2层/共2层"));
        HouseTestSupport.tapFirstTag(binding.newRentoutBiaoqian);
        binding.titleInclude.titleEdit.setText(title);
        binding.descriptionInclude.contentEdit.setText("家电齐全，拎包入住，近地铁");
        binding.nicknameInclude.nicknameEdit.setText("李女士");
        if (otherTelephone != null) {
            binding.phoneInclude.phoneEdit.setText(otherTelephone);
            waitFor(binding.authCodeInclude.authCodeButton::isEnabled);
            binding.authCodeInclude.authCodeButton.performClick();
            // the answer starts the button's countdown
            waitFor(() -> !binding.authCodeInclude.authCodeButton.isEnabled());
            binding.authCodeInclude.codeInput.setText(StubServer.issuedCode(otherTelephone));
            // 联系电话 beside its field, the hint under it, the code field under that with 获取验证码 beside it
            HouseTestSupport.stackedDownwards(binding.phoneInclude.phoneEdit, binding.phoneInclude.phoneHint, binding.authCodeInclude.codeInput);
            assertEquals("联系电话", binding.phoneInclude.phoneLabel.getText().toString());
            assertTrue(binding.phoneInclude.phoneLabel.getRight() <= binding.phoneInclude.phoneEdit.getLeft());
            assertTrue(binding.authCodeInclude.codeInput.getRight() <= binding.authCodeInclude.authCodeButton.getLeft());
        }
        binding.btnDoPublish.performClick();
        waitFor(() -> ShadowToast.showedToast("请选择房源图片"));
        assertTrue(ShadowToast.showedToast("请选择房源图片"));
        // the picture box, sized, showing the pick placeholder, with 发布 below it
        HouseTestSupport.stackedDownwards(binding.tvHouseFloor, binding.housePictureLine, binding.btnDoPublish);
        assertNotNull(binding.newRentoutImg.getDrawable());
        binding.housePictureLine.performClick();
        HouseTestSupport.attachPhoto(form);
        binding.btnDoPublish.performClick();
        // the app's answer, which comes after the stand-in stored the listing: the form leaves for the success page, or the fee's pay dialog shows
        waitFor(() -> form.isFinishing() || ShadowDialog.getLatestDialog() instanceof PayDialog);
        Intent next = shadowOf(form).getNextStartedActivity();
        JsonObject stored = listing(title).deepCopy();
        stored.addProperty("openedSuccessPage", next != null && PackPushSuccessActivity.class.getName().equals(next.getComponent().getClassName()));
        stored.addProperty("tip", tip);
        return stored;
    }

    /** Takes the listings these tests published off the shared stand-in, so the other tests see only the seeded ones. */
    @After
    public void removePublished() {
        StubServer.current().store.seed("houses", "baselineId").remove(r -> !r.get("baselineId").getAsString().startsWith("h"));
    }

    /** The stored listing with this title, or null (the stand-in keeps listings in its "houses" table). */
    static JsonObject listing(String title) {
        return StubServer.current().store.seed("houses", "baselineId").all().stream().filter(r -> title.equals(r.has("title") ? r.get("title").getAsString() : "")).findFirst().orElse(null);
    }

    @Test
    public void aPublishWithAFreeCountGoesOnlineAndOpensTheSuccessPage() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_releasePost", 1);
        JsonObject stored = publish("整租一室近地铁");
        assertEquals("本月还可免费发布1条", stored.get("tip").getAsString());
        assertEquals("北", stored.get("forwardText").getAsString());
        assertEquals("简装", stored.get("decorationText").getAsString());
        assertEquals("2", stored.get("currentFloor").getAsString());
        assertEquals(1, stored.get("releaseState").getAsInt());
        assertTrue(stored.get("openedSuccessPage").getAsBoolean());
    }

    @Test
    public void anotherContactTelephoneIsAcceptedWithTheCodeSentToIt() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_releasePost", 1);
        JsonObject stored = publish("整租两室南北通透", "13700000041");
        assertEquals("13700000041", stored.get("telephone").getAsString());
        assertEquals(1, stored.get("releaseState").getAsInt());
    }

    @Test
    public void aPublishWithoutACountWaitsForItsFee() throws Exception {
        signIn();
        JsonObject stored = publish("合租次卧");
        assertEquals("本月免费条数已用完，本次发布需支付3元（30 e贝）", stored.get("tip").getAsString());
        assertEquals(3, stored.get("releaseState").getAsInt());
        assertFalse(stored.get("openedSuccessPage").getAsBoolean());
    }
    /** Fills the resold form as a user does (estate, layout, area, price, the seven more rows, a tag, a photo, title, description, name) and taps publish; once before the photo. */
    static NewPublishResoldHouseActivity fillResoldFormAndPublish(String title) throws Exception {
        HouseTestSupport.dictionary();
        NewPublishResoldHouseActivity form = Robolectric.buildActivity(NewPublishResoldHouseActivity.class).setup().get();
        HouseNewActivityResoldHouseBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        // a fresh form: the rows read their titles
        assertTrue(HouseTestSupport.shownText(binding.s, "小区名称") != null && HouseTestSupport.shownText(binding.v, "户型") != null
                && HouseTestSupport.shownText(binding.u, "建筑面积") != null && HouseTestSupport.shownText(binding.w, "售价") != null);
        // the estate: searched by name and picked from the list
        binding.s.performClick();
        HouseTestSupport.pickEstate(form, "金水");
        // layout from its picker, then the area and price it leads on to
        binding.v.performClick();
        confirmPicker(form);
        typeNumber("89");
        typeNumber("120");
        // 朝向 to 有无电梯: each row scrolled to and seen with a height, tapped, its wheel turned a row and 完成; 取消 on the picker that follows
        android.view.View decor = form.getWindow().getDecorView();
        // 展开 unfolds the four rows it hides (建筑类型 to 有无电梯) and reads 收起, which folds them away again
        android.view.View[] more = {binding.m, binding.q, binding.r, binding.l};
        for (String word : new String[]{"展开", "收起", "展开"}) {
            seen(binding.b);
            assertEquals(word, binding.b.getText().toString());
            for (android.view.View row : more) {
                assertEquals(word, word.equals("展开"), row.getHeight() == 0);
            }
            binding.b.performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        for (android.view.View row : new android.view.View[]{binding.p, binding.n, binding.o, binding.m, binding.q, binding.r, binding.l}) {
            seen(row);
            row.performClick();
            HouseTestSupport.turnAndConfirmPicker(form);
            HouseTestSupport.all(decor, R.id.tv_cancel).forEach(android.view.View::performClick);
        }
        HouseTestSupport.tapFirstTag(binding.x);
        com.torvanex.start.TestServer.asks(binding.inTitle.titleEdit, "请填写标题");
        binding.inTitle.titleEdit.setText(title);
        binding.inDescription.contentEdit.setText("南北通透，随时看房，满五唯一");
        binding.inNicname.nicknameEdit.setText("王先生");
        binding.a_4.performClick();
        assertEquals("请选择房源图片", ShadowToast.getTextOfLatestToast());
        seen(binding.c);
        binding.c.performClick();
        HouseTestSupport.attachPhoto(form);
        binding.a_4.performClick();
        return form;
    }

    /** Scrolls the form to the view, as a finger does, and sees it shown whole with a height. */
    private static void seen(android.view.View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
    }

    @Test
    public void theResoldFormPublishesWhatTheUserEntered() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_releasePost", 1);
        NewPublishResoldHouseActivity form = fillResoldFormAndPublish("金水小区三室出售");
        waitFor(() -> listing("金水小区三室出售") != null);
        JsonObject stored = listing("金水小区三室出售");
        assertEquals("0211", stored.get("typeCode").getAsString());
        // the seven rows read their titles and what the wheels gave, and the listing holds it
        HouseNewActivityResoldHouseBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (android.view.View row : new android.view.View[]{binding.p, binding.n, binding.o, binding.m, binding.q, binding.r, binding.l}) {
            rows.addAll(HouseTestSupport.texts(row));
        }
        assertEquals(java.util.Arrays.asList("朝向", "北", "装修", "简装", "楼层", "2层/共2层", "建筑类型", "塔楼",
                "产权性质", "经济适用房", "产权年限", "70", "有无电梯", "无电梯"), rows);
        assertEquals("北", stored.get("forwardText").getAsString());
        assertEquals("2", stored.get("totalFloor").getAsString());
        assertEquals("经济适用房", stored.get("rightNatureText").getAsString());
        assertEquals("2", stored.get("isElevator").getAsString());
        assertEquals("金水花园", stored.get("districtName").getAsString());
        assertEquals("120万", stored.get("price").getAsString());
        assertEquals("王先生", stored.get("nickName").getAsString());
        assertFalse(stored.get("images").getAsString().isEmpty());
        assertEquals(1, stored.get("releaseState").getAsInt());
    }
    @Test
    public void anAskToRentGoesOnlineWithWhatTheUserEntered() throws Exception {
        String telephone = signIn();
        HouseTestSupport.dictionary();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PublishAskRentOrBuyHouseActivity.class)
                .putExtra("intent_key_publish_type", "0217").putExtra("intent_key_act_title", "求租");
        PublishAskRentOrBuyHouseActivity form = Robolectric.buildActivity(PublishAskRentOrBuyHouseActivity.class, intent).setup().get();
        HouseActivityAskRentOrBuyBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("求租", ((android.widget.TextView) form.findViewById(R.id.tv_common_title_text)).getText().toString());
        // 类型 names its row; 发布 sits below the 预算 and 区域 rows it publishes
        assertNotNull(HouseTestSupport.shownText(binding.h, "类型"));
        HouseTestSupport.stackedDownwards(binding.h, binding.i, binding.areaView, binding.a_4);
        binding.h.performClick();
        confirmPicker(form);
        binding.i.getStartTextView().performClick();
        typeNumber("1500");
        binding.i.getEndTextView().performClick();
        typeNumber("2500");
        binding.titleBinding.titleEdit.setText("求租金水区一室");
        binding.descriptionBinding.descriptionEdit.setText("上班族，爱干净");
        // the description's heading, its field and its count one under another
        HouseTestSupport.stackedDownwards(binding.descriptionBinding.subtitleView, binding.descriptionBinding.descriptionEdit,
                binding.descriptionBinding.remarkView);
        binding.nicknameBinding.nicknameEdit.setText("赵先生");
        binding.a_4.performClick();
        waitFor(() -> listing("求租金水区一室") != null);
        JsonObject stored = listing("求租金水区一室");
        assertEquals("0217", stored.get("typeCode").getAsString());
        assertEquals("上班族，爱干净", stored.get("description").getAsString());
        assertEquals("2500", stored.get("maxPrice").getAsString());
        assertEquals(1, stored.get("releaseState").getAsInt());
        // 类型 is the kind of property asked for; the ask list names it after 求租
        assertEquals("住宅", stored.get("houseType").getAsString());
        com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuyListActivity list =
                Robolectric.buildActivity(com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuyListActivity.class).setup().get();
        waitFor(() -> HouseTestSupport.texts(list.getWindow().getDecorView()).contains("[求租住宅] 求租金水区一室"));
        assertTrue(HouseTestSupport.texts(list.getWindow().getDecorView()).contains("[求租住宅] 求租金水区一室"));

        // a flat for sale beside it (three more fill the home's 二手房 tab): the city's home shows its sections, the flat among them
        StubServer.credit(telephone, "free_releasePost", 4);
        for (int i = 0; i < 3; i++) {
            com.torvanex.start.TestServer.call("POST", "v1/estate/sell/releaseSellMsg", "{\"typeCode\":\"0211\",\"region\":\"410100\",\"title\":\"求租旁二手房\"}");
        }
        fillResoldFormAndPublish("求租旁三室出售");
        waitFor(() -> listing("求租旁三室出售") != null);
        try {
            org.robolectric.android.controller.ActivityController<com.torvanex.zzjeq.ui.activity.MainActivity> home =
                    Robolectric.buildActivity(com.torvanex.zzjeq.ui.activity.MainActivity.class).setup();
            android.view.View houses = home.get().findViewById(com.torvanex.zzjeq.R.id.houseView);
            waitFor(() -> HouseTestSupport.texts(houses).contains("求租旁三室出售"));
            assertTrue(home.get().findViewById(com.torvanex.zzjeq.R.id.jobView).isShown() && !ShadowToast.showedToast("数据解析失败"));
            home.pause().stop().destroy();
        } finally {
            StubServer.current().store.seed("houses", "baselineId").remove(r -> r.get("title").getAsString().startsWith("求租旁"));
        }
    }
    /** A tall screen: the uploader is the form's last block. */
    @Test
    @Config(qualifiers = "h2400dp")
    public void theFactoryFormPublishesWhatTheUserEntered() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_releasePost", 1);
        HouseTestSupport.dictionary();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewPublishShopAndFactoryActivity.class)
                .putExtra("intent_key_publish_type", "0216").putExtra("intent_key_act_title", "厂房出租");
        NewPublishShopAndFactoryActivity form = Robolectric.buildActivity(NewPublishShopAndFactoryActivity.class, intent).setup().get();
        HouseActivityNewShopFactoryHouseBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        // a fresh form names its rows: 类型, 位置, 面积 and the price this kind asks for
        waitFor(() -> HouseTestSupport.shownText(binding.yearItem, "租金") != null);
        android.view.View[] rows = {binding.areaItem, binding.priceItem, binding.floorItem, binding.yearItem};
        String[] titles = {"类型", "位置", "面积", "租金"};
        for (int i = 0; i < rows.length; i++) {
            assertNotNull(titles[i], HouseTestSupport.shownText(rows[i], titles[i]));
        }
        // the detailed address box says what it takes
        android.widget.EditText address = binding.detailAddressView.addressEdit;
        com.torvanex.start.TestServer.asks(address, "请输入详细地址");
        address.setText("文化路88号");
        binding.areaItem.performClick();
        confirmPicker(form);
        // the place: the map screen hands back the spot the user moved it to (no map tiles on this host)
        binding.priceItem.performClick();
        ShadowActivity.IntentForResult map = shadowOf(form).getNextStartedActivityForResult();
        EventBusJobsPublishCompanyLocation place = new EventBusJobsPublishCompanyLocation();
        place.editLocationStr = "金水区文化路";
        place.poiItem = new PoiItem("", new LatLonPoint(34.78, 113.66), "文化路", "");
        place.poiItem.setAdCode("410105");
        shadowOf(form).receiveResult(map.intent, 1302, new Intent().putExtra("intent_key_amap_result_data", place));
        binding.floorItem.performClick();
        typeNumber("500");
        typeNumber("8000");
        // each row shows what was picked or typed for it
        String[] values = {"厂房", "金水区文化路", "500", "8000"};
        for (int i = 0; i < rows.length; i++) {
            assertNotNull(values[i], HouseTestSupport.shownText(rows[i], values[i]));
        }
        HouseTestSupport.tapFirstTag(binding.tagGridView);
        HouseTestSupport.uploadPhoto(binding.updateView);
        binding.titleView.titleEdit.setText("文化路单层厂房出租");
        binding.descriptionView.contentEdit.setText("层高八米，可进大车");
        binding.nicknameView.nicknameEdit.setText("孙经理");
        form.findViewById(com.torvanex.module_house.R.id.btn_do_publish).performClick();
        waitFor(() -> listing("文化路单层厂房出租") != null);
        JsonObject stored = listing("文化路单层厂房出租");
        assertEquals("0216", stored.get("typeCode").getAsString());
        assertEquals("01", stored.get("houseCode").getAsString());
        assertEquals("8000元/月", stored.get("price").getAsString());
        assertEquals("410105", stored.get("workRegion").getAsString());
        assertEquals(1, stored.get("releaseState").getAsInt());
        // its detail reads the typed address
        Intent toDetail = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.torvanex.module_house.detailact.ShopOrFactoryDetailActivity.class)
                .putExtra("detailBaselineId", stored.get("baselineId").getAsString());
        org.robolectric.android.controller.ActivityController<com.torvanex.module_house.detailact.ShopOrFactoryDetailActivity> detail =
                Robolectric.buildActivity(com.torvanex.module_house.detailact.ShopOrFactoryDetailActivity.class, toDetail).setup();
        TextView shown = detail.get().findViewById(R.id.address_text);
        waitFor(() -> shown.getText().toString().startsWith("详细地址"));
        assertEquals("详细地址  文化路88号", shown.getText().toString());
        detail.pause().stop().destroy();
    }

    /** A factory listing opened for editing shows its detailed address in the box, and 提交 keeps it. */
    @Test
    public void anEditedFactoryListingShowsAndKeepsItsDetailedAddress() throws Exception {
        String telephone = signIn();
        HouseTestSupport.dictionary();
        JsonObject row = StubServer.current().store.seed("houses", "baselineId").get("h0216").deepCopy();
        row.remove("baselineId");
        row.addProperty("userId", StubServer.current().store.userByPhone(telephone).get("userId").getAsString());
        row.addProperty("telephone", telephone);
        row.addProperty("title", "北三环仓库出租");
        row.addProperty("labels", "可分租");
        row.addProperty("districtDes", "北三环7号院内");
        String id = StubServer.current().store.seed("houses", "baselineId").insert(row).get("baselineId").getAsString();
        // frames come one at a time as the clock moves, as on a device, so a form that rebinds on every frame can't hold the test
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewPublishShopAndFactoryActivity.class)
                .putExtra("detailBaselineId", id).putExtra("intent_key_publish_type", "0216").putExtra("intent_key_act_title", "出租厂房");
        org.robolectric.android.controller.ActivityController<NewPublishShopAndFactoryActivity> form =
                Robolectric.buildActivity(NewPublishShopAndFactoryActivity.class, intent).setup();
        HouseActivityNewShopFactoryHouseBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.get().findViewById(android.R.id.content)).getChildAt(0));
        for (int i = 0; i < 250 && !"北三环仓库出租".contentEquals(binding.titleView.titleEdit.getText()); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            Thread.sleep(20);
        }
        assertEquals("北三环7号院内", binding.detailAddressView.addressEdit.getText().toString());
        form.get().findViewById(R.id.btn_do_publish).performClick();
        // the update is stored before the app's answer: the review notice
        for (int i = 0; i < 250 && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            Thread.sleep(20);
        }
        assertTrue(HouseTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("信息已提交审核，请耐心等待"));
        assertEquals("北三环7号院内", listing("北三环仓库出租").get("districtDes").getAsString());
        form.pause().stop().destroy();
    }

    @Test
    public void aPublishPaidWithEBeiOpensTheSuccessPageWhereAnOwnedCardIsUsed() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "conch", 50);
        PackHandler.grantPack(telephone, "urgentCard", "02", "410105", 5);
        NewPublishResoldHouseActivity form = fillResoldFormAndPublish("郑东新区两室出售");
        // no publish count: the pay dialog offers e贝 once it has the balance
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayDialog
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_user_e_number)).getText().toString().contains("50"));
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_pay_e).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_submit).performClick();
        // the success page, after the screens the form opened before (the photo picker)
        Intent[] opened = new Intent[1];
        waitFor(() -> {
            for (Intent i = shadowOf(form).getNextStartedActivity(); i != null; i = shadowOf(form).getNextStartedActivity()) {
                if (PackPushSuccessActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        Intent next = opened[0];
        assertEquals(PackPushSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, listing("郑东新区两室出售").get("releaseState").getAsInt());
        assertEquals(20, StubServer.current().store.userByPhone(telephone).get("conch").getAsInt());

        // the success page: the owned urgent card pays for the days chosen
        PackPushSuccessActivity success = Robolectric.buildActivity(PackPushSuccessActivity.class, next).setup().get();
        TextView pay = ((com.torvanex.module_pack.databinding.PackActivityPushSuccessBinding) DataBindingUtil.getBinding(
                ((ViewGroup) success.findViewById(android.R.id.content)).getChildAt(0))).packTvFooter;
        waitFor(() -> "需支付￥0".contentEquals(pay.getText()));
        pay.performClick();
        waitFor(() -> "使用成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        String userId = StubServer.current().store.userByPhone(telephone).get("userId").getAsString();
        JsonObject card = StubServer.current().store.table("packEquities").first(e -> "urgentCard".equals(e.get("equityCode").getAsString())
                && userId.equals(e.get("userId").getAsString()));
        assertEquals(2, card.get("remainingCount").getAsInt());
    }

    /** The publish hub names its five kinds one under another on the screen; 出租房屋 opens the rent form, whose description asks for 房源描述. */
    @Test
    public void theHubShowsItsKindsAndOpensTheRentForm() throws Exception {
        signIn();
        HouseTestSupport.dictionary();
        com.torvanex.start.TestServer.routerOnThisApplication();
        org.robolectric.android.controller.ActivityController<HousePublishBaseActivity> hub = Robolectric.buildActivity(HousePublishBaseActivity.class).setup();
        int[] ids = {R.id.cl_publish_resold, R.id.cl_publish_rentout, R.id.cl_publish_ask_buy, R.id.cl_publish_shop, R.id.cl_publish_factory};
        String[] words = {"出售房屋", "出租房屋", "求租求购", "商铺", "厂房"};
        android.view.View[] entries = new android.view.View[ids.length];
        int screen = hub.get().getWindow().getDecorView().getHeight();
        for (int i = 0; i < ids.length; i++) {
            entries[i] = hub.get().findViewById(ids[i]);
            assertEquals(words[i], HouseTestSupport.find(entries[i], TextView.class).getText().toString());
            int[] at = new int[2];
            entries[i].getLocationInWindow(at);
            assertTrue(words[i] + " lies on the screen", at[1] + entries[i].getHeight() <= screen);
        }
        HouseTestSupport.stackedDownwards(entries);
        entries[1].performClick();
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewPublishRentOutHouseActivity.class.getName(), next.getComponent().getClassName());
        hub.pause().stop().destroy();
        NewPublishRentOutHouseActivity form = Robolectric.buildActivity(NewPublishRentOutHouseActivity.class, next).setup().get();
        HouseActivityNewRentoutHouseBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> "房源描述".equals(String.valueOf(binding.descriptionInclude.contentEdit.getHint())));
        assertEquals("房源描述", String.valueOf(binding.descriptionInclude.contentEdit.getHint()));
    }

    /** At 360×640 the 求租求购, 商铺 and 厂房 choosers read dark words on white, and a finger on each one's close mark closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eachChooserReadsDarkOnWhiteAndClosesByItsMark() throws Exception {
        signIn();
        org.robolectric.android.controller.ActivityController<HousePublishBaseActivity> hub = Robolectric.buildActivity(HousePublishBaseActivity.class).setup();
        int[][] choosers = {{R.id.cl_publish_ask_buy, R.id.tv_house_publish_ask_rent, R.id.tv_house_publish_ask_buy},
                {R.id.cl_publish_shop, R.id.tv_house_publish_shop_rent, R.id.tv_house_publish_shop_sell, R.id.tv_house_publish_business_sell},
                {R.id.cl_publish_factory, R.id.tv_house_publish_factory_rent, R.id.tv_house_publish_factory_sell}};
        for (int[] chooser : choosers) {
            TestServer.tapOn(hub.get().findViewById(chooser[0]));
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            for (int i = 1; i < chooser.length; i++) TestServer.readsDark(dialog.findViewById(chooser[i]));
            android.view.View mark = dialog.findViewById(R.id.iv_dialog_cancel);
            assertTrue("the close mark shows", mark.getHeight() > 0 && "关闭".contentEquals(mark.getContentDescription()));
            TestServer.tapOn(mark);
            assertFalse(dialog.isShowing());
        }
        hub.pause().stop().destroy();
    }

    /** At 360×640 上传须知 on the picture page reads dark words on white. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theUploadTipsReadDarkOnWhite() throws Exception {
        signIn();
        HouseTestSupport.dictionary();
        org.robolectric.android.controller.ActivityController<NewPublishResoldHouseActivity> form = Robolectric.buildActivity(NewPublishResoldHouseActivity.class).setup();
        HouseNewActivityResoldHouseBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.get().findViewById(android.R.id.content)).getChildAt(0));
        binding.c.performClick();
        org.robolectric.android.controller.ActivityController<com.torvanex.module_house.publish.newpublish.PublishHouseSelectPictureActivity> pictures = Robolectric.buildActivity(
                com.torvanex.module_house.publish.newpublish.PublishHouseSelectPictureActivity.class, shadowOf(form.get()).getNextStartedActivityForResult().intent).setup();
        TestServer.tapOn(pictures.get().findViewById(R.id.tv_upload_img_tips));
        android.app.Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        ViewGroup words = (ViewGroup) tips.findViewById(R.id.tv_upload_tips_confirm).getParent();
        for (int i = 0; i < words.getChildCount(); i++) TestServer.readsDark((TextView) words.getChildAt(i));
        tips.dismiss();
        pictures.pause().stop().destroy();
        form.pause().stop().destroy();
    }

    /** 出售房屋's video box: a video whose frame cannot be read as a cover is kept as the video, and no cover is taken from it. */
    @Test
    public void anUploadedVideoWithoutACoverIsKeptAsTheVideo() throws Exception {
        signIn();
        HouseTestSupport.dictionary();
        org.robolectric.android.controller.ActivityController<NewPublishResoldHouseActivity> form = Robolectric.buildActivity(NewPublishResoldHouseActivity.class).setup();
        HouseNewActivityResoldHouseBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.get().findViewById(android.R.id.content)).getChildAt(0));
        binding.c.performClick();
        org.robolectric.android.controller.ActivityController<com.torvanex.module_house.publish.newpublish.PublishHouseSelectPictureActivity> pictures = Robolectric.buildActivity(
                com.torvanex.module_house.publish.newpublish.PublishHouseSelectPictureActivity.class, shadowOf(form.get()).getNextStartedActivityForResult().intent).setup();
        com.torvanex.module_house.databinding.HouseActivityPublishSelectPictureBinding page = DataBindingUtil.getBinding(
                ((ViewGroup) pictures.get().findViewById(android.R.id.content)).getChildAt(0));
        com.torvanex.library_common.widget.updateview.CommonUpdateView video = page.houseVideoUpdateView;
        androidx.recyclerview.widget.RecyclerView grid = HouseTestSupport.find(video, androidx.recyclerview.widget.RecyclerView.class);
        ShadowLooper.idleMainLooper();
        TestServer.galleryOpens();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        java.io.File file = java.io.File.createTempFile("house", ".mp4");
        java.nio.file.Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("video/mp4");
        // the gallery hands back the picked video
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(java.util.Collections.singletonList(media));
        waitFor(() -> !video.hasLoadingItem() && !video.getVideoPath().isEmpty());
        assertTrue(video.getVideoPath(), video.getVideoPath().endsWith(".mp4"));
        assertFalse(video.getVideoImagePath(), video.getVideoImagePath().endsWith(".mp4"));
        pictures.pause().stop().destroy();
        form.pause().stop().destroy();
    }

    /** 出售房屋's picture box: a finger on an uploaded picture opens the gallery to replace it and the picture stays; its small 删除 mark in the cell's corner takes it away. */
    @Test
    public void aTapOnAnUploadedPictureKeepsItAndItsDeleteMarkTakesItAway() throws Exception {
        signIn();
        HouseTestSupport.dictionary();
        org.robolectric.android.controller.ActivityController<NewPublishResoldHouseActivity> form = Robolectric.buildActivity(NewPublishResoldHouseActivity.class).setup();
        HouseNewActivityResoldHouseBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.get().findViewById(android.R.id.content)).getChildAt(0));
        seen(binding.c);
        binding.c.performClick();
        org.robolectric.android.controller.ActivityController<com.torvanex.module_house.publish.newpublish.PublishHouseSelectPictureActivity> pictures = Robolectric.buildActivity(
                com.torvanex.module_house.publish.newpublish.PublishHouseSelectPictureActivity.class, shadowOf(form.get()).getNextStartedActivityForResult().intent).setup();
        com.torvanex.library_common.widget.updateview.CommonUpdateView images = pictures.get().findViewById(R.id.update_view_images);
        HouseTestSupport.uploadPhoto(images);
        androidx.recyclerview.widget.RecyclerView grid = HouseTestSupport.find(images, androidx.recyclerview.widget.RecyclerView.class);
        ShadowLooper.idleMainLooper();
        ViewGroup cell = (ViewGroup) grid.findViewHolderForAdapterPosition(0).itemView;
        TextView mark = cell.findViewById(R.id.common_update_delete);
        // the cell 96dp tall, its 删除 mark at most 24dp, inside the cell's top right corner
        float dp = form.get().getResources().getDisplayMetrics().density;
        assertEquals(Math.round(96 * dp), cell.getHeight());
        assertTrue("删除".contentEquals(mark.getText()) && mark.isShown() && mark.getWidth() > 0 && mark.getWidth() <= 24 * dp && mark.getHeight() <= 24 * dp);
        assertTrue(mark.getTop() == 0 && mark.getRight() == cell.getWidth());
        // a finger on the picture's middle opens the gallery to replace it; the picture stays
        while (shadowOf(pictures.get()).getNextStartedActivityForResult() != null) {
            // the gallery the add cell opened
        }
        TestServer.galleryOpens();
        TestServer.tapAt(cell, cell.getWidth() / 2f, cell.getHeight() / 2f);
        assertEquals(com.luck.picture.lib.PictureSelectorActivity.class.getName(), shadowOf(pictures.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertTrue(!images.getImagesPath().isEmpty() && grid.getAdapter().getItemCount() == 2);
        // a finger on the mark takes the picture away, leaving the add cell
        TestServer.tapAt(cell, mark.getLeft() + mark.getWidth() / 2f, mark.getTop() + mark.getHeight() / 2f);
        assertTrue(images.getImagesPath().isEmpty() && grid.getAdapter().getItemCount() == 1);
        pictures.pause().stop().destroy();
        form.pause().stop().destroy();
    }

    /** The resold form's 户型 picker shows over the form: a wheel turned by touch and 完成 put the chosen layout in the row. */
    @Test
    public void theResoldLayoutPickerTurnsOverTheFormAndFillsItsRow() throws Exception {
        signIn();
        HouseTestSupport.dictionary();
        NewPublishResoldHouseActivity form = Robolectric.buildActivity(NewPublishResoldHouseActivity.class).setup().get();
        HouseNewActivityResoldHouseBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        binding.v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ViewGroup wheels = form.findViewById(R.id.optionspicker);
        assertTrue(wheels.isShown() && wheels.getGlobalVisibleRect(new android.graphics.Rect()));
        com.torvanex.start.TestServer.turnWheel(wheels.getChildAt(0), 1);
        confirmPicker(form);
        assertEquals("3室1厅1卫", binding.v.getCenterTextStr());
    }
}
