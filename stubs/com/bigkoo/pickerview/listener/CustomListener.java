// Stand-in for Android-PickerView (not served on Maven Central): hands a picker's custom layout
// to the caller, which wires its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
