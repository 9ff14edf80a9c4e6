// Stand-in for Android-PickerView (not served on Maven Central): told the positions of all columns
// each time the user turns one of them.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
