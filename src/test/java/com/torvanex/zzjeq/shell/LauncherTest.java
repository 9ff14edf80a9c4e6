/*
 * Drives the launcher, first-run guide and server-address setting screens under Robolectric and
 * checks which screen each start hands off to. The first test shows that the launcher routes a
 * first run to the guide and, after the guide's go button has been tapped, routes to the main
 * screen. The second test shows that a malformed address is refused with a toast and keeps the
 * setting screen open, while the stored base URL stays the test server's. Each check reads the
 * next started intent from a shadow, which takes it off the queue, so every check must follow its
 * own launch.
 */
package com.torvanex.zzjeq.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import com.torvanex.library_base.config.ServerConfig;

import com.torvanex.start.TestServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.GuideActivity;
import com.torvanex.zzjeq.ui.activity.LauncherActivity;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.torvanex.zzjeq.ui.activity.URLSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void theFirstRunShowsTheGuideAndLaterRunsTheMainScreen() throws Exception {
        TestServer.pointAppAtServer();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // On this first run no guide has been completed yet, so the launcher hands off to the
        // guide.
        assertEquals(GuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Tapping go opens the main screen and also changes where the launcher sends later starts.
        guide.findViewById(R.id.bt_guide_go).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // This second start in the same test sees what the guide tap left behind, so it goes
        // straight to the main screen.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMistypedServerAddressIsRefusedAndTheAppStillStarts() throws Exception {
        // The base URL is kept so the end of the test can show that the refused entry never
        // replaced it.
        String server = TestServer.pointAppAtServer().getBaseUrl();
        TestServer.clicksOn();
        Application app = RuntimeEnvironment.getApplication();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // A long press on skip, not a plain click, opens the setting screen; the guide starts it,
        // so its intent is read from the guide's shadow.
        guide.findViewById(R.id.tv_guide_skip).performLongClick();
        // the setting shows the server's addresses; confirmed, they are the stored setting
        URLSettingActivity stored = Robolectric.buildActivity(URLSettingActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        assertEquals(server, ((EditText) stored.findViewById(R.id.et_8801_url)).getText().toString());
        // Confirming the unchanged address finishes the screen, which marks it as an accepted
        // entry.
        stored.findViewById(R.id.btn_confirm_change).performClick();
        assertTrue(stored.isFinishing());
        TestServer.clicksOn();
        guide.findViewById(R.id.tv_guide_skip).performLongClick();
        URLSettingActivity setting = Robolectric.buildActivity(URLSettingActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        ((EditText) setting.findViewById(R.id.et_8801_url)).setText("htp:/localhost:8600");
        // The entry has a one-letter scheme typo and a single slash.
        setting.findViewById(R.id.btn_confirm_change).performClick();

        // The refusal toast quotes the entered text back after its message.
        assertEquals("请输入正确的服务器地址：htp:/localhost:8600", ShadowToast.getTextOfLatestToast());
        // A refused entry leaves the screen open for correction.
        assertFalse(setting.isFinishing());
        // the next start restores the stored setting: still the server's address
        URLSettingActivity.restore(app);
        // The restored base URL is still the server's, so the malformed entry was never stored.
        assertEquals(server, ServerConfig.getBaseUrl());
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // This test never tapped go, so the launcher still counts this as a first run.
        assertEquals(GuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
