/*
 * Writes an int, a boolean and a string through one ACache instance, reads them back through a
 * second ACache.get call, then checks removal and the defaults for missing keys.
 */
package com.torvanex.library_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.torvanex.library_base.util.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    @Test
    public void keepsValuesOnDiskUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        ACache cache = ACache.get(context);
        cache.put("acache_dict_version", 3);
        cache.put("is_login", true);
        cache.put("acache_user_mobile", "13800000000");

        // A second get for the same context must see the values written through the first.
        ACache again = ACache.get(context);
        assertEquals(3, again.getAsInt("acache_dict_version"));
        assertTrue(again.getAsBoolean("is_login"));
        assertEquals("13800000000", again.getAsString("acache_user_mobile"));

        again.remove("acache_dict_version");
        // MainActivity reads -1 as "never synced"
        assertEquals(-1, cache.getAsInt("acache_dict_version"));
        // A key that was never stored reads as false for a boolean and null for an object.
        assertFalse(cache.getAsBoolean("never_set"));
        assertNull(cache.getAsObject("never_set"));
    }
}
