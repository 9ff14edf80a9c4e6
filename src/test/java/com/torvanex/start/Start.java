/*
 * Runs the app's start screen under Robolectric from a plain main method and prints what the user
 * would see. main passes its first argument on through a system property, runs the single test
 * Screen.open through JUnitCore, prints every failure's trace and exits with the run's outcome.
 * Screen.open first points the app at the test server and fixes the device's location and
 * permissions. It then opens the launcher or the named activity, follows each activity that
 * finishes itself by starting another, taps through the main screen's overlay, and prints the
 * server's requests and the screen's visible view tree.
 */
package com.torvanex.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The program's start under Robolectric, its host here: starts the stand-in server, points the
 * app's server setting at it, boots the application the manifest names, opens the launcher activity
 * (or the activity class given as the first argument), and prints the screen's view tree.
 * With -Drobolectric.graphicsMode=NATIVE it also saves the screen as target/start-screen.png.
 */
public class Start {

    public static void main(String[] args) {
        // JUnitCore creates and runs Screen itself, so the argument cannot be handed over
        // directly; an empty value tells the test to resolve the launcher.
        System.setProperty("start.target", args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exits with 1 when any test failed, so a script calling main can check the status code.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void open() throws Exception {
            // Must run before any activity is built, so every request the app makes goes to the
            // test server; the returned server is fetched again when the log is printed.
            TestServer.pointAppAtServer();
            android.content.Context app = RuntimeEnvironment.getApplication();
            // the device: located in Zhengzhou's Jinshui district, and the user grants the
            // permissions the app asks for
            AMapLocation here = new AMapLocation("gps");
            here.setLatitude(34.80);
            here.setLongitude(113.66);
            here.setProvince("河南省");
            here.setCity("郑州市");
            here.setDistrict("金水区");
            here.setAdCode("410105");
            AMapLocationClient.setTestLocation(here);
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION");
            System.out.println("application: " + app.getClass().getName());
            String target = System.getProperty("start.target", "");
            Intent intent;
            if (target.isEmpty()) {
                Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
                List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
                if (found.isEmpty()) {
                    System.out.println("the manifest names no launcher activity");
                    return;
                }
                // The first matching activity is taken; setClassName fills the component that the
                // Class.forName line below reads.
                intent = launcher.setClassName(app, found.get(0).activityInfo.name);
            } else {
                intent = new Intent().setClassName(app, target);
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup drives the activity through creation up to resumed and visible, so its layout
            // exists before settle lets the answers arrive.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            // a launcher that hands over at once (to the guide or the main screen): show where it went;
            // on the first run the guide's enter button goes on to the main screen
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // Follows each handover: for example, a launcher that finishes after starting the
            // guide is replaced by the guide; pressing the guide's enter button starts the main
            // screen, which does not finish, so the loop stops there.
            while (true) {
                // The guide button is looked for only when no target was given, so a named
                // activity is never clicked through.
                View enter = target.isEmpty() ? activity.findViewById(com.torvanex.zzjeq.R.id.bt_guide_go) : null;
                if (next == null && enter != null) {
                    System.out.println("guide: pressing its enter button");
                    enter.performClick();
                    next = Shadows.shadowOf(activity).getNextStartedActivity();
                }
                // Stops once the current activity stays open or started nothing, so an activity
                // that finishes without a successor stays the one printed.
                if (!activity.isFinishing() || next == null) break;
                System.out.println("launched: " + activity.getClass().getName());
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextType = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(nextType, next).setup().get();
                settle();
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            // the main screen's first-run overlay: the user taps through its two pages
            View overlay = activity.findViewById(com.torvanex.zzjeq.R.id.ll_guideview_home);
            // At most two taps, one per overlay page; the loop ends early once the overlay is
            // hidden or absent.
            for (int tap = 0; overlay != null && overlay.getVisibility() == View.VISIBLE && tap < 2; tap++) {
                System.out.println("main screen: tapping its first-run overlay");
                overlay.performClick();
                settle();
            }
            System.out.println("the stand-in server answered: " + TestServer.pointAppAtServer().received());
            View root = activity.getWindow().getDecorView();
            System.out.println("screen: " + activity.getClass().getName());
            print(root, "");
            // Drawing needs native graphics and a laid-out window; a zero width would make
            // createBitmap throw.
            if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) && root.getWidth() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File("target/start-screen.png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + png.getAbsolutePath());
            }
        }

        /** Lets the screen's requests to the stand-in server come back and be shown. */
        private static void settle() throws InterruptedException {
            // Sixty rounds of 50 ms of looper time plus 50 ms of real sleep give worker threads
            // about three seconds for answers to be posted and handled.
            for (int i = 0; i < 60; i++) {
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
        }

        private static void print(View view, String indent) {
            // A hidden view is skipped together with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) return;
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (Exception ignored) {
                    // ids made in code have no name
                }
            }
            // Only non-empty text is added, quoted, after the class name and id.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Each level of nesting adds two spaces of indent.
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
