// Stand-in for MagicIndicator's FragmentContainerHelper under its obfuscated name `a` (not served
// on Maven Central).
package net.lucode.hackware.magicindicator;

public class a extends FragmentContainerHelper {

    /** attachMagicIndicator. */
    public void d(MagicIndicator magicIndicator) {
        attachMagicIndicator(magicIndicator);
    }
}
