// Stand-in for Android-PickerView (not served on Maven Central): receives the chosen position of
// each column when the picker returns its data.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
