// Stand-in for MagicIndicator's UIUtil under its obfuscated name `e.b` (not served on Maven
// Central).
package net.lucode.hackware.magicindicator.e;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public final class b {

    private b() {
    }

    /** UIUtil.dip2px. */
    public static int a(Context context, double dpValue) {
        return UIUtil.dip2px(context, dpValue);
    }
}
