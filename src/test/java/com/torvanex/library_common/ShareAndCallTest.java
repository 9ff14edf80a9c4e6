package com.torvanex.library_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.PosterShareDialog;
import com.torvanex.library_common.dialog.ShareDialog;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.start.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Sharing a post (WeChat, copy, poster) and calling its publisher. */
@RunWith(RobolectricTestRunner.class)
public class ShareAndCallTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.pointAppAtServer();
        activity = Robolectric.setupActivity(FragmentActivity.class);
    }

    private static ShareResultRequest post() {
        ShareResultRequest request = new ShareResultRequest();
        request.id = "42";
        request.regionCode = "410100";
        request.title = ShareHelper.getInstance().getTitlePrefix("0211", "") + "三室两厅";
        request.url = ShareHelper.getInstance().buildShareUrl(request, "0211");
        return request;
    }

    @Test
    public void shareLinkAndTitleNameThePost() {
        ShareResultRequest request = post();
        assertEquals("【二手房】三室两厅", request.title);
        assertTrue(request.url, request.url.contains("typeCode=0211") && request.url.contains("id=42"));
    }

    @Test
    public void shareSheetSharesToWechatOrCopiesAndCloses() {
        final List<String> taps = new ArrayList<>();
        ShareDialog dialog = DialogManager.getInstance().showShareDialog(activity, post());
        dialog.setCopyListener(() -> taps.add("copy"));
        dialog.findViewById(R.id.tv_share_dialog_copy).performClick();
        assertEquals("copy", taps.get(0));
        assertFalse(dialog.isShowing());

        ShareDialog wechat = DialogManager.getInstance().showShareDialog(activity, post());
        wechat.findViewById(R.id.tv_share_dialog_wechat).performClick();
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(wechat.isShowing());
    }

    @Test
    public void posterButtonHandsOverToTheCaller() {
        final List<String> taps = new ArrayList<>();
        PosterShareDialog dialog = DialogManager.getInstance().showPosterShareDialog(activity, post());
        dialog.setOnShareClickListener(() -> taps.add("poster"));
        dialog.findViewById(R.id.tv_share_dialog_poster).performClick();
        assertEquals("poster", taps.get(0));
    }

    @Test
    public void callOpensTheDialerWithTheNumber() {
        CallUtil.callPhone(activity, "13800000000");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        CallUtil.callPhone(activity, "");
        assertEquals("暂无联系电话", ShadowToast.getTextOfLatestToast());
    }
}
