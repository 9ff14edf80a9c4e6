// Stand-in for LoadSir's Transport (com.kingja.loadsir, not served on Maven Central): changes the
// view of one status page.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
