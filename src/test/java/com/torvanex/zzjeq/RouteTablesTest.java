/*
 * Checks that the app's module lifecycle chain registers ARouter's route tables. It clears
 * ARouter's init flag, runs initModuleAhead on this test's application, then navigates five route
 * paths with the application as context. Each route must start the screen class at the same index
 * of the paired array.
 */
package com.torvanex.zzjeq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.modules.ModuleLifecycleConfig;
import com.torvanex.library_common.activity.selectcity.CommonSelectCityActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.ReportActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserAuthActivity;
import com.torvanex.zzjeq.ui.activity.webactivity.WebCommonActivity;
import com.torvanex.zzjeq.ui.activity.webactivity.WebUserSignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @Test
    public void theModuleChainRegistersTheRouteTablesSoARouteOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter's statics outlive an earlier test's application: let the chain initialise it anew
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.set(null, false);

        // The route tables are registered only here; navigating without this step would start no
        // activity.
        ModuleLifecycleConfig.getInstance().initModuleAhead(app);
        String[] routes = {"/commonCity/selectCity", "/mine/auth", "/common/reportAct", "/common/commonWebAct", "/webNative/userSign"};
        Class<?>[] screens = {CommonSelectCityActivity.class, UserAuthActivity.class, ReportActivity.class,
                WebCommonActivity.class, WebUserSignActivity.class};
        for (int i = 0; i < routes.length; i++) {
            // Robolectric records an activity started from the application on the application's
            // shadow, where the next line reads it.
            ARouter.getInstance().build(routes[i]).navigation(app);
            Intent started = shadowOf(app).getNextStartedActivity();
            // A route that starts nothing fails with "nothing" in place of a NullPointerException.
            assertEquals(screens[i].getName(), started == null ? "nothing" : started.getComponent().getClassName());
        }
    }
}
