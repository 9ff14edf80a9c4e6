package com.torvanex.zzjeq.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torvanex.library_base.util.ACache;

/**
 * The launcher: the guide on the first run (until GuideActivity writes is_first_in = false), then
 * the main screen.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean firstIn = !Boolean.FALSE.equals(ACache.get(this).getAsObject("is_first_in"));
        startActivity(new Intent(this, firstIn ? GuideActivity.class : MainActivity.class));
        finish();
    }
}
