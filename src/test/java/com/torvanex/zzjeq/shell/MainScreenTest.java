package com.torvanex.zzjeq.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.torvanex.zzjeq.ui.activity.login.DefaultLoginActivity;
import com.torvanex.zzjeq.widget.BottomBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void theMainScreenShowsItsTabsAndSyncsWithTheServer() throws Exception {
        StubServer server = TestServer.pointAppAtServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomBarLayout tabs = main.findViewById(R.id.bbl_tab_home);
        assertEquals(5, tabs.getChildCount());

        ShellJobs.await(() -> server.received().contains("GET v2/manager/version/getVersion")
                && server.received().contains("GET v1/advertising/findOpenAdvertising"));
    }

    @Test
    public void theMessagesTabOpensTheLoginFirst() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomBarLayout tabs = main.findViewById(R.id.bbl_tab_home);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen opened at start is not this job's
        }
        tabs.getBottomItem(3).performClick();
        assertEquals(DefaultLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
