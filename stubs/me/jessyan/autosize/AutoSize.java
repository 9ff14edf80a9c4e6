// Stand-in for AutoSize (me.jessyan:autosize, not served on Maven Central), which rescales the
// display density of every screen to the design width. Screen adaptation of a device display: the
// start call is accepted and screens keep the density the host gives them.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
    }
}
