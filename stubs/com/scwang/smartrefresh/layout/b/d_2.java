// Stand-in for SmartRefreshLayout's OnRefreshListener under its obfuscated name `b.d_2`
// (library not served on Maven Central).
package com.scwang.smartrefresh.layout.b;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** The refresh callback as F0(j); it also serves where the real-named listener is asked for. */
public interface d_2 extends OnRefreshListener {

    void F0(@NonNull j refreshLayout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        F0((j) refreshLayout);
    }
}
