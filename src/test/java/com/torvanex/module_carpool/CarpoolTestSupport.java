package com.torvanex.module_carpool;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonObject;
import com.torvanex.library_base.base.BaseModuleInit;
import com.torvanex.start.TestServer;

import java.util.function.BooleanSupplier;

/** Starts the stand-in server, runs the start's inits for the carpool screens, and signs a fresh user in. */
final class CarpoolTestSupport {
    private CarpoolTestSupport() {
    }

    /** Runs the start's inits for these screens and signs a new user in; returns the stored user. */
    static JsonObject signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        new BaseModuleInit().onInitAhead(app);
        new CarpoolModuleInit().onInitAhead(app);
        return TestServer.signIn();
    }

    /** The first shown text view under view with exactly this text. */
    static TextView withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the list that shows this text. */
    static View rowWith(View list, String text) {
        View view = withText(list, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
