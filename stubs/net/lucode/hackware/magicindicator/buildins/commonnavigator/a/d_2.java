// Stand-in for MagicIndicator's IPagerTitleView under its obfuscated name `a.d_2` (not served on
// Maven Central).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public interface d_2 extends IPagerTitleView {
}
