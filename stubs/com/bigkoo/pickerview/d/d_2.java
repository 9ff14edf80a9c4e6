// Stand-in for Android-PickerView (not served on Maven Central) under the shrunk name the callers
// use: the column-turned callback (OnOptionsSelectChangeListener).
package com.bigkoo.pickerview.d;

public interface d_2 {
    void a(int options1, int options2, int options3);
}
