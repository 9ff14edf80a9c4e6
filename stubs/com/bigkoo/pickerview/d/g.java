// Stand-in for Android-PickerView (not served on Maven Central) under the shrunk name the callers
// use: receives the time chosen on a time picker.
package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

public interface g {
    void a(Date date, View v);
}
