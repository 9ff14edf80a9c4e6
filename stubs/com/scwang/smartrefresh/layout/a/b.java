// Stand-in for SmartRefreshLayout's DefaultRefreshHeaderCreator under its obfuscated name `a.b`
// (library not served on Maven Central).
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

import androidx.annotation.NonNull;

/** Makes the header of each SmartRefreshLayout whose layout gives none. */
public interface b {
    @NonNull
    g a(@NonNull Context context, @NonNull j layout);
}
