/*
 * Robolectric tests that drive the transfer screens against the StubServer: posts are made either
 * by direct TestServer.call requests or by filling PublishWithTransferActivity, then list screens,
 * their filter popups and the detail screen are checked. TestServer.mark taken before an action,
 * paired with receivedSince after it, proves the list was fetched again because of that action,
 * not left over from an earlier load. TestServer.await polls until the screen catches up with the
 * server, so assertions run only after the data has arrived. The listed helper answers whether a
 * given baselineId is among a list's adapter rows.
 */
package com.torvanex.zzjeq.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.LimitAreaMapBean;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.ShareAndCallTest;
import com.torvanex.library_common.dialog.ShareResultDialog;
import com.torvanex.module_house.map.HousePublishAmapActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.stubserver.Table;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishDetailTransferActivity;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishTransferIndexListActivity;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishTransferShengyiChildListActivity;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishTransferShopChildListActivity;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishWithTransferActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Transfers (转让): a published shop transfer is listed on the transfer screen and opens in its detail;
 *  the form checks another contact number by the code sent to it; the shop form's rows, and the contact it names on the
 *  detail and in 编辑. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /** A shop transfer opens from the transfer list in its detail; there its 分享二维码 mark opens the post's poster at once, and 生成海报 through
     *  分享's sheet: each poster reads the title and shows the picture and the QR code of the post's link. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPublishedShopTransferIsListedAndOpensInItsDetail() throws Exception {
        CircleJobs.signIn();
        // The 80x60 picture is sent as the post's images and is later expected as the poster's
        // image.
        String picture = TestServer.picture(80, 60);
        // The server's reply carries the new post's baselineId, which is used to find the row and
        // is expected inside the poster's QR code.
        String id = TestServer.call("POST", "v3/transfer/releaseTransferShopMsg",
                "{\"typeCode\":\"0701\",\"title\":\"临街奶茶店转让\",\"description\":\"临街奶茶店整体转让\",\"region\":\"410100\",\"standardPrice\":80000,\"images\":\"" + picture + "\"}")
                .getAsJsonObject().get("baselineId").getAsString();

        // The post is opened from the shop transfer list by its id; the activity that opens must
        // be the transfer detail.
        Activity detail = CircleJobs.openListedPost(PublishTransferIndexListActivity.class, R.id.rv_shop_transfer_list, id);
        assertTrue(detail instanceof PublishDetailTransferActivity);
        TextView info = detail.findViewById(R.id.etv_detail_item_info);
        // Waiting for the description ensures the detail has loaded from the server before any
        // poster is made.
        TestServer.await(() -> info.getText().toString().startsWith("临街奶茶店整体转让"));
        // One mark, taken before either poster is made, is handed to both poster checks.
        int mark = TestServer.mark();
        View qr = detail.findViewById(R.id.iv_create_share_poster);
        // The mark must be shown, laid out with a height and at least partly on the screen, and
        // carry the 分享二维码 description; the w360dp-h640dp qualifier fixes the screen it must fit
        // on.
        assertTrue(qr.isShown() && qr.getHeight() > 0 && qr.getGlobalVisibleRect(new Rect()) && "分享二维码".contentEquals(qr.getContentDescription()));
        TestServer.tapOn(qr);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof ShareResultDialog);
        // The expected poster title is the 【店铺转让】 prefix followed by the post's own title.
        String title = "【店铺转让】临街奶茶店转让";
        ShareAndCallTest.shows(ShadowDialog.getLatestDialog(), mark, R.id.tv_share_poster_used_goods_title, title,
                R.id.iv_share_poster_used_goods_img, picture, R.id.iv_share_poster_used_goods_qrcode, id);
        // The first poster dialog is closed before the second path through 分享 is tried.
        ShadowDialog.getLatestDialog().dismiss();
        TextView make = detail.findViewById(R.id.btn_create_share_poster);
        TestServer.onScreen(make, "生成海报");
        ShareAndCallTest.shows(ShareAndCallTest.poster(make), mark, R.id.tv_share_poster_used_goods_title, title,
                R.id.iv_share_poster_used_goods_img, picture, R.id.iv_share_poster_used_goods_qrcode, id);
    }

    @Test
    public void theTransferScreenScrollsToEachRowOfItsList() throws Exception {
        CircleJobs.signIn();
        String id = TestServer.call("POST", "v3/transfer/releaseTransferShopMsg",
                "{\"typeCode\":\"0701\",\"title\":\"社区早餐店转让\",\"region\":\"410100\",\"standardPrice\":60000}")
                .getAsJsonObject().get("baselineId").getAsString();
        ActivityController<PublishTransferIndexListActivity> screen = Robolectric.buildActivity(PublishTransferIndexListActivity.class).setup();
        RecyclerView rows = screen.get().findViewById(R.id.rv_shop_transfer_list);
        // The row is picked by the post's id, and its title must already be laid out with a
        // height.
        View row = CircleJobs.row(rows, id);
        View title = CircleJobs.find(row, "社区早餐店转让");
        assertTrue(title.getHeight() > 0);

        // the page scrolls as a whole: the row comes fully on the screen under the banner and entries
        ((NestedScrollView) screen.get().findViewById(R.id.nsv_home)).scrollTo(0, rows.getTop() + row.getTop());
        // Idling the main looper lets the scroll take effect before visibility is measured.
        ShadowLooper.idleMainLooper();
        Rect seen = new Rect();
        assertTrue(row.getGlobalVisibleRect(seen));
        // Equal heights mean no part of the row is clipped by the screen edge or the views above
        // it.
        assertEquals(row.getHeight(), seen.height());
        // The activity is taken through pause, stop and destroy, so it ends inside the test.
        screen.pause().stop().destroy();
    }

    /** A transfer with another contact number than the user's: the code sent to that number lets it through. */
    @Test
    public void anotherContactNumberPassesWithTheCodeSentToIt() throws Exception {
        CircleJobs.signIn();
        // the city, in the region list the main screen keeps from the server
        if (AddressRepository.findByRegionCode("410100") == null) {
            AddressBean city = new AddressBean();
            city.setRegioncode("410100");
            city.setRegionname("郑州市");
            city.save();
        }
        // typeCode 0702 with the title 生意转让 opens the form for a business transfer.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PublishWithTransferActivity.class)
                .putExtra("typeCode", "0702").putExtra("act_title", "生意转让");
        PublishWithTransferActivity form = Robolectric.buildActivity(PublishWithTransferActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.issue_top_title_edit)).setText("小吃店生意转让");
        ((EditText) form.findViewById(R.id.issue_auto_info_edit_view)).setText("客源稳定，设备齐全");
        // the photo grid's add cell opens the picker; the picker hands back one photo
        RecyclerView photos = form.findViewById(R.id.rv_seletePhotoView);
        // The photo grid is measured and laid out by hand at 1080x1000 so it has child views;
        // without this getChildAt(0) would return null.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 1000);
        // The gallery is prepared before the tap, because the tap starts the picker straight away.
        TestServer.galleryOpens();
        photos.getChildAt(0).findViewById(R.id.fiv).performClick();
        File shot = new File(form.getCacheDir(), "shop.jpg");
        // A small real file is written so the path handed back points at an existing file.
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getAbsolutePath());
        // The photo comes back as the result of the activity the tap started, with RESULT_OK and a
        // one-item list.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        ((EditText) form.findViewById(R.id.et_common_teg_edit_fragment_text_num)).setText("王先生");
        ((EditText) form.findViewById(R.id.et_common_teg_edit_fragment_text)).setText("13712345678");
        View send = form.findViewById(R.id.button_send_code);
        TextView codeBox = form.findViewById(R.id.ed_dialog_code);
        ShadowLooper.idleMainLooper();
        // The send-code button and the code box's 请输入验证码 hint are checked after the contact number
        // 13712345678 has been entered.
        assertTrue(send.isShown());
        TestServer.asks(codeBox, "请输入验证码");
        send.performClick();
        // the answer came when the button counts down
        TestServer.await(() -> !send.isClickable());

        EditText code = form.findViewById(R.id.ed_dialog_code);
        // The code typed is always wrong: if the server issued 000000 the test types 111111,
        // otherwise 000000, so the form must refuse it.
        code.setText("000000".equals(StubServer.issuedCode("13712345678")) ? "111111" : "000000");
        form.findViewById(R.id.btn_go_publsh).performClick();
        // The wrong code stops publishing with the 验证码不正确 toast.
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        // The code the server actually issued to the number is typed for the second attempt.
        code.setText(StubServer.issuedCode("13712345678"));
        form.findViewById(R.id.btn_go_publsh).performClick();
        // The stub's stored posts are read from the "posts" table keyed by baselineId.
        Table posts = StubServer.current().store.table("posts", "baselineId");
        // The new post is matched by its title, since its id is not known to the test.
        Predicate<JsonObject> mine = p -> p.has("title") && "小吃店生意转让".equals(p.get("title").getAsString());
        TestServer.await(() -> posts.first(mine) != null);
        // The saved telephone is the other number the code was sent to.
        assertEquals("13712345678", posts.first(mine).get("telephone").getAsString());
    }

    /** With no city known yet (no location), 发布 on a filled form asks for the area. */
    @Test
    public void aFormWithNoCityKnownAsksForTheArea() throws Exception {
        CircleJobs.signIn();
        // Removing the cached location key leaves the form with no city known.
        TestServer.locationCache().remove(LocationCache.requestLocationKey);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PublishWithTransferActivity.class)
                .putExtra("typeCode", "0702").putExtra("act_title", "生意转让");
        ActivityController<PublishWithTransferActivity> screen = Robolectric.buildActivity(PublishWithTransferActivity.class, open).setup();
        PublishWithTransferActivity form = screen.get();
        ((EditText) form.findViewById(R.id.issue_top_title_edit)).setText("水果店生意转让");
        ((EditText) form.findViewById(R.id.issue_auto_info_edit_view)).setText("位置好 客源稳定");
        CircleJobs.pickPhoto(form, R.id.rv_seletePhotoView);
        CircleJobs.tap(form.findViewById(R.id.btn_go_publsh));
        // With the form otherwise filled, 发布 stops with the toast asking for the area.
        assertEquals("请选择发布区域", ShadowToast.getTextOfLatestToast());
        screen.pause().stop().destroy();
    }

    @Test
    public void aBusinessTransferPublishedByTappingIsListedUnderItsPriceAndOpensInItsDetail() throws Exception {
        CircleJobs.signIn();
        CircleJobs.storeDicts();
        Intent open = CircleJobs.publishForm(PublishWithTransferActivity.class, "0702");
        PublishWithTransferActivity form = Robolectric.buildActivity(PublishWithTransferActivity.class, open).setup().get();
        // A fresh 0702 form must show the 价格 row.
        CircleJobs.assertFreshForm(form, "价格");
        TestServer.asks(form.findViewById(R.id.issue_top_title_edit), "请填选“标题”");
        ((EditText) form.findViewById(R.id.issue_top_title_edit)).setText("社区便利店生意转让");
        ((EditText) form.findViewById(R.id.issue_auto_info_edit_view)).setText("营业五年 货架冷柜全留");
        CircleJobs.pickPhoto(form, R.id.rv_seletePhotoView);
        // A price of 50000 is 5万, which falls inside the 3-8万 band picked on the list below.
        CircleJobs.typeNumber(form.findViewById(R.id.cv_edit_price), "50000");
        ((EditText) form.findViewById(R.id.et_common_teg_edit_fragment_text_num)).setText("赵先生");
        CircleJobs.publishFree(form);

        // the business-transfer list under the price band the 50000 falls in
        PublishTransferShengyiChildListActivity list = Robolectric.buildActivity(PublishTransferShengyiChildListActivity.class).setup().get();
        // no 取消 heads the list: nothing there would answer its tap
        assertNull(CircleJobs.find(list.getWindow().getDecorView(), "取消"));
        // cb_drop_three opens the price popup whose band is picked next.
        CircleJobs.tap(list.findViewById(R.id.cb_drop_three));
        // The mark is taken after the popup opens and before the band is picked, so only a request
        // caused by the pick counts.
        int filtered = TestServer.mark();
        CircleJobs.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "3-8万");
        RecyclerView rows = list.findViewById(R.id.rv_usedcar_list);
        // A new transferList request after the pick, plus non-empty rows, shows the list was
        // fetched again for the 3-8万 band.
        TestServer.await(() -> TestServer.receivedSince(filtered, "GET v1/transfer/transferList") && !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        // 筛选 offers the five tags of a business transfer
        CircleJobs.tapSeen(list.getWindow().getDecorView(), "筛选");
        CircleJobs.assertTagsShown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                "盈利中", "客源稳定", "手续齐全", "可带技术", "急转");
        // 确定 closes the filter and applies its tags (none picked: the same rows); 发布 opens the chooser of the kinds
        int closed = TestServer.mark();
        // The 确定 in the filter popup is the view with the cancel_tag id.
        assertEquals(R.id.cancel_tag, CircleJobs.tapSeen(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定").getId());
        // After 确定 the list must be requested again and still have rows, since no tag was picked.
        TestServer.await(() -> TestServer.receivedSince(closed, "GET v1/transfer/transferList") && !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        // 发布 on the list is the ll_clean_btn view and opens a dialog that offers 生意转让.
        assertEquals(R.id.ll_clean_btn, CircleJobs.tapSeen(list.getWindow().getDecorView(), "发布").getId());
        assertNotNull(CircleJobs.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "生意转让"));
        CircleJobs.tapRow(rows, "社区便利店生意转让");
        // The row tap must open the transfer detail.
        Activity detail = CircleJobs.opened(list);
        assertTrue(detail instanceof PublishDetailTransferActivity);
        TextView info = detail.findViewById(R.id.etv_detail_item_info);
        TestServer.await(() -> info.getText().toString().startsWith("营业五年 货架冷柜全留"));
        // 聊一聊 on one's own transfer
        assertEquals(R.id.ll_contact_service, CircleJobs.tapSeen(detail.getWindow().getDecorView(), "聊一聊").getId());
        // 聊一聊 on one's own post answers with 不能与自己聊天 instead of opening a chat.
        assertEquals("不能与自己聊天", ShadowToast.getTextOfLatestToast());
    }

    /** 店铺转让's 筛选 offers its five tags; 确定 applies the tags picked, and a second tag narrows the list. */
    @Test
    public void theShopListsTagFilterOffersItsTagsAndASecondTagNarrowsTheList() throws Exception {
        CircleJobs.signIn();
        CircleJobs.storeDicts();
        CircleJobs.publishForm(PublishWithTransferActivity.class, "0701");
        // Template shop with the single label 客流稳定; the next two posts are derived from it by
        // string replacement.
        String shop = "{\"typeCode\":\"0701\",\"title\":\"筛选用客流稳定店\",\"region\":\"410100\",\"shopRegion\":\"410105\",\"standardPrice\":60000,\"labels\":\"客流稳定\"}";
        String steady = TestServer.call("POST", "v3/transfer/releaseTransferShopMsg", shop).getAsJsonObject().get("baselineId").getAsString();
        // The "both" post gets the title …手续齐全店 and the labels 客流稳定,手续齐全.
        String both = TestServer.call("POST", "v3/transfer/releaseTransferShopMsg", shop.replace("客流稳定店", "手续齐全店").replace("\"客流稳定\"", "\"客流稳定,手续齐全\""))
                .getAsJsonObject().get("baselineId").getAsString();
        // The "other" post gets the title …临街旺铺店 and only the label 临街旺铺, so no tag chosen below
        // matches it.
        String other = TestServer.call("POST", "v3/transfer/releaseTransferShopMsg", shop.replace("客流稳定店", "临街旺铺店").replace("\"客流稳定\"", "\"临街旺铺\""))
                .getAsJsonObject().get("baselineId").getAsString();
        // The extras give the list its 店铺转让 title and the 0701 type.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PublishTransferShopChildListActivity.class)
                .putExtra("intent_key_publish_child_title_key", "店铺转让").putExtra("intent_key_publish_child_type", "0701");
        ActivityController<PublishTransferShopChildListActivity> screen = Robolectric.buildActivity(PublishTransferShopChildListActivity.class, open).setup();
        View list = screen.get().getWindow().getDecorView();
        RecyclerView rows = screen.get().findViewById(R.id.rv_usedcar_list);
        // The unfiltered list has loaded once "other" is listed, which is the baseline before
        // filtering.
        TestServer.await(() -> listed(rows, other));

        CircleJobs.tapSeen(list, "筛选");
        View tags = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The shop list's popup offers five tags, unlike the business list's five.
        CircleJobs.assertTagsShown(tags, "客流稳定", "手续齐全", "临街旺铺", "可空转", "带设备转让");
        CircleJobs.tapText(tags, "客流稳定");
        int first = TestServer.mark();
        // Here the 确定 tapped is the view with the tv_reset id.
        assertEquals(R.id.tv_reset, CircleJobs.tapSeen(tags, "确定").getId());
        // With 客流稳定 applied, steady and both stay listed and other drops out.
        TestServer.await(() -> TestServer.receivedSince(first, "GET v1/transfer/transferList") && listed(rows, steady) && listed(rows, both) && !listed(rows, other));

        CircleJobs.tapSeen(list, "筛选");
        // The same popup content is tapped again, so 客流稳定 stays chosen and 手续齐全 is added to it.
        CircleJobs.tapText(tags, "手续齐全");
        int second = TestServer.mark();
        CircleJobs.tapSeen(tags, "确定");
        // Both tags together leave only the post carrying both labels; steady, with 客流稳定 alone, is
        // dropped.
        TestServer.await(() -> TestServer.receivedSince(second, "GET v1/transfer/transferList") && listed(rows, both) && !listed(rows, steady));
        screen.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private static boolean listed(RecyclerView rows, String id) {
        // Each row's baselineId is compared with the id; an empty list gives false.
        return ((BaseQuickAdapter<IndexItemResponse, ?>) rows.getAdapter()).getData().stream().anyMatch(post -> id.equals(post.baselineId));
    }

    @Test
    public void theShopTransferFormsRowsOpenTheirChoicesAndItsContactShowsOnTheDetailAndInEdit() throws Exception {
        CircleJobs.signIn();
        CircleJobs.storeDicts();
        // The router is set up on this application before the form opens, so the routes started
        // from the form can be checked.
        TestServer.routerOnThisApplication();
        Intent open = CircleJobs.publishForm(PublishWithTransferActivity.class, "0701");
        ActivityController<PublishWithTransferActivity> screen = Robolectric.buildActivity(PublishWithTransferActivity.class, open).setup();
        PublishWithTransferActivity form = screen.get();
        // A fresh 0701 form shows the 租金, 面积 and 商铺地址 rows.
        CircleJobs.assertFreshForm(form, "租金", "面积", "商铺地址");
        View row = CircleJobs.tapSeen(form.getWindow().getDecorView(), "店铺类型");
        assertEquals(R.id.rl_publish_shop_chose_fabu_type, row.getId());
        CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "临街门面");
        // The chosen 临街门面 now shows inside the 店铺类型 row.
        assertNotNull(CircleJobs.find(row, "临街门面"));
        // 商铺地址 opens the map to pick the shop's place
        assertEquals(R.id.ste_publish_shop_location, CircleJobs.tapSeen(form.getWindow().getDecorView(), "商铺地址").getId());
        // 商铺地址 starts HousePublishAmapActivity.
        assertEquals(HousePublishAmapActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // the map hands back the spot the user moved it to (no map tiles on this host)
        LimitAreaMapBean place = new LimitAreaMapBean();
        // The place is 文化路 at latitude 34.78, longitude 113.66, with the area code 410105 set
        // next.
        place.poiItem = new PoiItem("", new LatLonPoint(34.78, 113.66), "文化路", "");
        place.poiItem.setAdCode("410105");
        // The test delivers the place as an event on the default EventBus; it hands no result back
        // for the map activity that was started.
        EventBus.getDefault().post(place);
        ((EditText) form.findViewById(R.id.issue_top_title_edit)).setText("文化路餐馆转让");
        ((EditText) form.findViewById(R.id.issue_auto_info_edit_view)).setText("六十平 厨房设备全留");
        CircleJobs.pickPhoto(form, R.id.rv_seletePhotoView);
        // The shop area is typed as 60.
        CircleJobs.typeNumber(form.findViewById(R.id.cv_edit_space), "60");
        ((EditText) form.findViewById(R.id.et_common_teg_edit_fragment_text_num)).setText("贺先生");
        // What publishFree returns is passed on with the title and the contact name 贺先生, which
        // must show on the detail and in 编辑.
        CircleJobs.contactShowsOnDetailAndInEdit(CircleJobs.publishFree(form), "文化路餐馆转让", "贺先生");
        screen.pause().stop().destroy();
    }
}
