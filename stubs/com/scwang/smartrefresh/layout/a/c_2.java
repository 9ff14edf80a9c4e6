// Stand-in for SmartRefreshLayout's DefaultRefreshInitializer under its obfuscated name `a.c_2`
// (library not served on Maven Central).
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

import androidx.annotation.NonNull;

/** Sets up every SmartRefreshLayout when it is created. */
public interface c_2 {
    void a(@NonNull Context context, @NonNull j layout);
}
