package com.torvanex.library_base.hotfix;

import android.app.Application;

import com.taobao.sophix.SophixManager;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;

/**
 * Asks the hot-fix service for a new patch at start, unless hot-fixing was turned off
 * (acache_hotfix_enable false, written when a loaded patch waits for a relaunch).
 */
public class AppHotfix {

    public static void init(Application application) {
        if (!Boolean.FALSE.equals(SharedPrefsStore.getInstance().get(application, "acache_hotfix_enable", Boolean.TRUE))) {
            SophixManager.getInstance().queryAndLoadNewPatch();
        }
    }
}
