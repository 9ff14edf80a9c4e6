// Stand-in for MagicIndicator's CommonNavigatorAdapter (not served on Maven Central). The app
// overrides either the real names or the obfuscated ones (a = getCount, b = getIndicator,
// c = getTitleView); the navigator asks through the real names.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public int getCount() {
        return a();
    }

    public IPagerTitleView getTitleView(Context context, int index) {
        return c(context, index);
    }

    public IPagerIndicator getIndicator(Context context) {
        return b(context);
    }

    public int a() {
        return 0;
    }

    public IPagerIndicator b(Context context) {
        return null;
    }

    public IPagerTitleView c(Context context, int index) {
        return null;
    }
}
