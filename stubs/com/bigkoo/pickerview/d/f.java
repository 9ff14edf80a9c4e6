// Stand-in for Android-PickerView (not served on Maven Central) under the shrunk name the callers
// use: told the time shown each time the user turns a column of a time picker.
package com.bigkoo.pickerview.d;

import java.util.Date;

public interface f {
    void a(Date date);
}
