// Stand-in for MagicIndicator's IPagerIndicator under its obfuscated name `a.c_2` (not served on
// Maven Central).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public interface c_2 extends IPagerIndicator {
}
