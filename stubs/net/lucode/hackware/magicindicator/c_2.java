// Stand-in for MagicIndicator's ViewPagerHelper under its obfuscated name `c_2` (not served on
// Maven Central).
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class c_2 {

    /** ViewPagerHelper.bind. */
    public static void a(MagicIndicator magicIndicator, ViewPager viewPager) {
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
