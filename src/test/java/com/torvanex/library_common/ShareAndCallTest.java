/*
 * Robolectric tests of the app's share and call features, run against the test server that
 * TestServer sets up. The short tests build a share request with ShareHelper and pass it to the
 * share and poster sheets that DialogManager opens; CallUtil reaches the dialer. The two
 * end-to-end tests publish or open real posts, tap each detail page's share mark and then the
 * poster entry, and check the poster's title, picture and QR code. poster and shows are public
 * static helpers that take any page's share view or poster dialog. setUp points the app at the
 * server first, then builds a bare FragmentActivity to host the dialogs and the dial intent.
 */
package com.torvanex.library_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.PosterShareDialog;
import com.torvanex.library_common.dialog.ShareDialog;
import com.torvanex.library_common.dialog.ShareResultDialog;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.module_house.detailact.ResoldHouseDetailActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.ui.activity.jobs.JobsDetailActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishDetailUsedSellActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishDetailSellUsedCarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Sharing a post (WeChat, copy, poster) and calling its publisher. */
@RunWith(RobolectricTestRunner.class)
public class ShareAndCallTest {

    /**
     * Host for the dialogs and the dial intent, created again before each test.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Done before the host activity is built, so that every request a test makes goes to the
        // test server.
        TestServer.pointAppAtServer();
        activity = Robolectric.setupActivity(FragmentActivity.class);
    }

    /**
     * Builds the request the short tests share: id 42 in region 410100, a title prefixed for type
     * code 0211, and a URL that buildShareUrl derives from the request. The id is already set when
     * the URL is built.
     */
    private static ShareResultRequest post() {
        ShareResultRequest request = new ShareResultRequest();
        request.id = "42";
        request.regionCode = "410100";
        // For type 0211 the prefix is 【二手房】, so the title becomes 【二手房】三室两厅, as the first test
        // checks.
        request.title = ShareHelper.getInstance().getTitlePrefix("0211", "") + "三室两厅";
        request.url = ShareHelper.getInstance().buildShareUrl(request, "0211");
        return request;
    }

    @Test
    public void shareLinkAndTitleNameThePost() {
        ShareResultRequest request = post();
        assertEquals("【二手房】三室两厅", request.title);
        // The URL is also the assertion message, so a failure prints the whole link. It must carry
        // both typeCode=0211 and id=42.
        assertTrue(request.url, request.url.contains("typeCode=0211") && request.url.contains("id=42"));
    }

    @Test
    public void shareSheetSharesToWechatOrCopiesAndCloses() {
        final List<String> taps = new ArrayList<>();
        // Each showShareDialog call opens a new sheet. The copy listener is attached after the
        // sheet shows and before the tap.
        ShareDialog dialog = DialogManager.getInstance().showShareDialog(activity, post());
        dialog.setCopyListener(() -> taps.add("copy"));
        // performClick runs the view's click handler at once, so the listener and the sheet's own
        // handling have both run before the checks below.
        dialog.findViewById(R.id.tv_share_dialog_copy).performClick();
        assertEquals("copy", taps.get(0));
        // Copying also closes the sheet.
        assertFalse(dialog.isShowing());

        ShareDialog wechat = DialogManager.getInstance().showShareDialog(activity, post());
        wechat.findViewById(R.id.tv_share_dialog_wechat).performClick();
        // Robolectric has no WeChat app installed, so the WeChat entry ends in this toast and
        // still closes the sheet.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(wechat.isShowing());
    }

    @Test
    public void posterButtonHandsOverToTheCaller() {
        final List<String> taps = new ArrayList<>();
        PosterShareDialog dialog = DialogManager.getInstance().showPosterShareDialog(activity, post());
        dialog.setOnShareClickListener(() -> taps.add("poster"));
        // The poster entry hands control to the listener registered with setOnShareClickListener.
        // The recorded tap shows that the listener was called.
        dialog.findViewById(R.id.tv_share_dialog_poster).performClick();
        assertEquals("poster", taps.get(0));
    }

    @Test
    public void callOpensTheDialerWithTheNumber() {
        // A non-empty number starts an ACTION_DIAL intent with a tel: URI. This opens the dialer
        // with the number filled in. shadowOf records the intent instead of launching it.
        CallUtil.callPhone(activity, "13800000000");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        // An empty number produces the 暂无联系电话 toast instead.
        CallUtil.callPhone(activity, "");
        assertEquals("暂无联系电话", ShadowToast.getTextOfLatestToast());
    }

    /** A sale's and a car's 生成海报 (and the car's 海报): each poster reads the post's title and price and shows its picture and a QR code of its share link; 微信好友 under it says WeChat is missing. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSaleAndCarPostersShowTitlePictureAndTheQrCodeOfTheirLink() throws Exception {
        // Signs in so that the two publish calls are made as a signed-in user. The later signIn
        // signs in again before the pages open.
        TestServer.signIn();
        // Two separate 80 by 60 pictures, one per post. shows matches each poster's image against
        // its own post's picture request in the server log.
        String picture = TestServer.picture(80, 60), photo = TestServer.picture(80, 60);
        // Publishes a sale of type 0401 with the first picture. Its baselineId opens the detail
        // page and is the id the poster's QR link must carry.
        String sale = TestServer.call("POST", "v3/trading/releaseTradingSellMsg", "{\"typeCode\":\"0401\",\"title\":\"海报旧钢琴\",\"description\":\"琴键完好\",\"region\":\"410100\",\"price\":\"800元\",\"images\":\"" + picture + "\"}")
                .getAsJsonObject().get("baselineId").getAsString();
        // Publishes a car of type 0601 with the second picture. Its baselineId plays the same role
        // for the car's page and poster.
        String car = TestServer.call("POST", "v3/usedcar/releaseFamilyCarMsg", "{\"typeCode\":\"0601\",\"title\":\"海报白色轿车\",\"boardingTime\":\"2020\",\"description\":\"一手车主\",\"region\":\"410100\",\"price\":\"6万\",\"images\":\"" + photo + "\"}")
                .getAsJsonObject().get("baselineId").getAsString();
        TestServer.signIn();
        // setup() runs create, start and resume, so the page begins loading its detail at once.
        ActivityController<PublishDetailUsedSellActivity> goods = Robolectric.buildActivity(PublishDetailUsedSellActivity.class, new Intent().putExtra("detailBaselineId", sale)).setup();
        TextView info = goods.get().findViewById(com.torvanex.zzjeq.R.id.etv_detail_item_info);
        // Waits until the description text is filled in, which means the detail answer has arrived
        // and been bound.
        TestServer.await(() -> info.length() > 0);
        // The server's request count at this point. shows only looks at requests made after it.
        int mark = TestServer.mark();
        // the sale's 生成海报, which no listener serves, doesn't show: 分享's sheet offers it
        assertFalse(goods.get().findViewById(com.torvanex.zzjeq.R.id.btn_create_share_poster).isShown());
        // Opens the share sheet from the page's share mark and picks the poster entry on it.
        Dialog poster = poster(goods.get().findViewById(com.torvanex.zzjeq.R.id.iv_detail_share));
        // The title is the type prefix 【二手交易】 followed by the posted title, and the picture and QR
        // code must belong to this sale.
        shows(poster, mark, R.id.tv_share_poster_used_goods_title, "【二手交易】海报旧钢琴", R.id.iv_share_poster_used_goods_img, picture, R.id.iv_share_poster_used_goods_qrcode, sale);
        // The price line is 价格： followed by the price exactly as posted, 800元.
        TestServer.onScreen(poster.findViewById(R.id.tv_share_poster_used_goods_price), "价格：800元");
        TestServer.tapOn(poster.findViewById(R.id.tv_share_dialog_wechat));
        // The poster's own WeChat entry gives the same missing-WeChat toast as the share sheet's.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        goods.pause().stop().destroy();

        ActivityController<PublishDetailSellUsedCarActivity> cars = Robolectric.buildActivity(PublishDetailSellUsedCarActivity.class, new Intent().putExtra("detailBaselineId", car)).setup();
        TextView about = cars.get().findViewById(com.torvanex.zzjeq.R.id.etv_detail_item_info);
        TestServer.await(() -> about.length() > 0);
        // A fresh mark, so the car's picture and QR code are looked for only among requests made
        // after its page loaded.
        mark = TestServer.mark();
        // 海报 on the car's page opens its poster at once
        TextView posterMark = cars.get().findViewById(com.torvanex.zzjeq.R.id.iv_detail_poster);
        // Requests the whole view's rectangle with immediate set, so a scrolling parent brings the
        // view on screen before the visibility check.
        posterMark.requestRectangleOnScreen(new android.graphics.Rect(0, 0, posterMark.getWidth(), posterMark.getHeight()), true);
        TestServer.onScreen(posterMark, "海报");
        // Keeps the latest dialog, so that the wait below can tell a newly opened poster from any
        // earlier dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        TestServer.tapOn(posterMark);
        // Waits for a different latest dialog that is a ShareResultDialog, the poster, because it
        // may open some time after the tap.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof ShareResultDialog);
        shows(ShadowDialog.getLatestDialog(), mark, R.id.tv_share_poster_used_car_title, "【家用车转让】海报白色轿车", R.id.iv_share_poster_used_car_img, photo, R.id.iv_share_poster_used_car_qrcode, car);
        // Closes this poster so that the same car's poster can be opened again through the share
        // sheet.
        ShadowDialog.getLatestDialog().dismiss();
        poster = poster(cars.get().findViewById(com.torvanex.zzjeq.R.id.iv_detail_share));
        // mark is unchanged, so the QR request found may still be the first poster's. Both carry
        // the same car's link, so the check holds either way.
        shows(poster, mark, R.id.tv_share_poster_used_car_title, "【家用车转让】海报白色轿车", R.id.iv_share_poster_used_car_img, photo, R.id.iv_share_poster_used_car_qrcode, car);
        TestServer.onScreen(poster.findViewById(R.id.tv_share_poster_used_car_price), "价格：6万");
        cars.pause().stop().destroy();
    }

    /** Scrolls the share mark onto the screen and taps it, then 生成海报 on the share sheet it opens: the poster that opens once the server drew the QR code. */
    public static Dialog poster(android.view.View share) throws InterruptedException {
        // Asks the view's parents to scroll its whole rectangle into view immediately, so the tap
        // lands on a shown view.
        share.requestRectangleOnScreen(new android.graphics.Rect(0, 0, share.getWidth(), share.getHeight()), true);
        TestServer.tapOn(share);
        // After the tap the sheet must be the latest dialog. The wait below can therefore only
        // pass when a newer ShareResultDialog, the poster, opens.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PosterShareDialog);
        TestServer.tapOn(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_dialog_poster));
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof ShareResultDialog);
        return ShadowDialog.getLatestDialog();
    }

    /** The poster reads the title on screen and shows the picture and the QR code the server served since the mark; the code reads the post's link. */
    public static void shows(Dialog poster, int mark, int titleId, String title, int pictureId, String picture, int codeId, String id) throws Exception {
        // Checks the title first. The wait below covers the two images.
        TestServer.onScreen(poster.findViewById(titleId), title);
        ImageView image = poster.findViewById(pictureId), code = poster.findViewById(codeId);
        // All three must hold together: both ImageViews carry a drawable that did not come from a
        // resource, and the post's picture appears in the server log after mark.
        TestServer.await(() -> loaded(image) && loaded(code) && TestServer.servedSince(mark, picture));
        List<String> received = StubServer.current().received();
        // Takes the first qrcode GET after mark. substring(4) drops the "GET " prefix and leaves
        // the path to fetch again, and get() fails the test if no such request was made.
        String served = received.subList(mark, received.size()).stream().filter(r -> r.startsWith("GET files/qrcode/")).findFirst().get().substring(4);
        java.awt.image.BufferedImage drawn;
        // Fetches that PNG again straight from the server with OkHttp. try-with-resources closes
        // the response.
        try (okhttp3.Response png = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(StubServer.current().getBaseUrl() + served).build()).execute()) {
            drawn = javax.imageio.ImageIO.read(png.body().byteStream());
        }
        // Reads every pixel as a packed ARGB int, row by row, with the scan width equal to the
        // image width, which is the layout RGBLuminanceSource expects.
        int[] pixels = drawn.getRGB(0, 0, drawn.getWidth(), drawn.getHeight(), null, 0, drawn.getWidth());
        // the served PNG is the code alone: read it as such (the finder search misses a few links' codes, as the port and id vary)
        String link = new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(drawn.getWidth(), drawn.getHeight(), pixels))),
                java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, true)).getText();
        // The link must point at /share/detail and carry id= followed by the baselineId and then
        // &. An id that only starts with the expected one therefore cannot match.
        assertTrue(link, link.contains("/share/detail?") && link.contains("id=" + id + "&"));
    }

    /** The image shows, with a size, a picture loaded into it (not a placeholder of the app's). */
    private static boolean loaded(ImageView image) {
        // getCreatedFromResId is -1 for a drawable that was not created from a resource, so any
        // drawable set from the app's resources counts as not loaded. A hidden view or a zero
        // height also fails.
        return image.isShown() && image.getHeight() > 0 && image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == -1;
    }

    /** A job's and a flat's 生成海报 (on the share sheet of their title bars) show their posters, titled with their posts. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aJobsAndAFlatsPostersShowTheirTitles() throws Exception {
        // Signs in and calls routerOnThisApplication before either page is built. mark is taken
        // before the job page, so its first requests are counted.
        TestServer.signIn();
        TestServer.routerOnThisApplication();
        int mark = TestServer.mark();
        // The job page is opened with the post id p0102, which it requests from the server as it
        // stands.
        ActivityController<JobsDetailActivity> job = Robolectric.buildActivity(JobsDetailActivity.class, new Intent().putExtra("detailBaselineId", "p0102")).setup();
        // The recommend-list request is taken as the sign that the job page has loaded.
        TestServer.await(() -> TestServer.receivedSince(mark, "GET v1/recruit/recruit/recommendList"));
        Dialog poster = poster(job.get().findViewById(com.torvanex.zzjeq.R.id.iv_title_share));
        // The job's poster uses the used-goods title and price views.
        TestServer.onScreen(poster.findViewById(R.id.tv_share_poster_used_goods_title), "招聘前台文员");
        // The salary range fills the price line as 价格：4000-6000元.
        TestServer.onScreen(poster.findViewById(R.id.tv_share_poster_used_goods_price), "价格：4000-6000元");
        job.pause().stop().destroy();

        // The flat's share mark lives in module_house's layout, so that module's R class is used
        // to find it.
        ActivityController<ResoldHouseDetailActivity> flat = Robolectric.buildActivity(ResoldHouseDetailActivity.class, new Intent().putExtra("detailBaselineId", "h0211")).setup();
        android.view.View share = flat.get().findViewById(com.torvanex.module_house.R.id.iv_title_share);
        // Waits until the share mark is shown before poster taps it.
        TestServer.await(share::isShown);
        // The flat's poster is also checked through the used-goods title view, which must read
        // 中原小区.
        TestServer.onScreen(poster(share).findViewById(R.id.tv_share_poster_used_goods_title), "中原小区");
        flat.pause().stop().destroy();
    }
}
