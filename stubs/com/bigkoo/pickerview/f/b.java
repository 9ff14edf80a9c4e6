// Stand-in for Android-PickerView's option picker (not served on Maven Central) under the shrunk
// name com.bigkoo.pickerview.f.b that some callers use; the work is OptionsPickerView's.
package com.bigkoo.pickerview.f;

import android.content.Context;

import com.bigkoo.pickerview.view.OptionsPickerView;

public class b extends OptionsPickerView {

    public b(Context context, OptionsConfig config) {
        super(context, config);
    }
}
