// Stand-in for Android-PickerView (not served on Maven Central) under the shrunk name the callers
// use: the custom-layout callback (CustomListener).
package com.bigkoo.pickerview.d;

import android.view.View;

public interface a {
    void a(View v);
}
