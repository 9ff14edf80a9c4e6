// Stand-in for MagicIndicator's CommonNavigatorAdapter under its obfuscated name `a.a` (not served
// on Maven Central).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public abstract class a extends CommonNavigatorAdapter {

    /** Number of tabs. */
    @Override
    public abstract int a();

    /** The indicator drawn under the current tab. */
    @Override
    public abstract c_2 b(Context context);

    /** The title view of tab index. */
    @Override
    public abstract d_2 c(Context context, int index);
}
