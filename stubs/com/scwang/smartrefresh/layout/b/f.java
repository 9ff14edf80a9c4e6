// Stand-in for SmartRefreshLayout's OnMultiPurposeListener under its obfuscated name `b.f`
// (library not served on Maven Central).
package com.scwang.smartrefresh.layout.b;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.j;

/** Refresh (F0), load-more (e) and header-moving (H1) callbacks in one listener. */
public interface f extends d_2 {

    void e(@NonNull j refreshLayout);

    /** offset: how far the header is pulled out, in pixels; percent: offset / headerHeight. */
    void H1(g header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);
}
