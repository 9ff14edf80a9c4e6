// Stand-in for Android-PickerView (not served on Maven Central) under the shrunk name the callers
// use: the selection callback (OnOptionsSelectListener).
package com.bigkoo.pickerview.d;

import android.view.View;

public interface e_2 {
    void a(int options1, int options2, int options3, View v);
}
