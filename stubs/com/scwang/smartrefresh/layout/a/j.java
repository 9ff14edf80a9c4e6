// Stand-in for SmartRefreshLayout's RefreshLayout interface under its obfuscated name `a.j`
// (library not served on Maven Central). The one-letter members are the names the app calls.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.d_2;
import com.scwang.smartrefresh.layout.b.f;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface j extends RefreshLayout {

    /** Ends the refresh now (finishRefresh). */
    j B();

    /** Ends the refresh after the given milliseconds. */
    j d(int delayed);

    /** Ends the load-more (finishLoadMore). */
    j w();

    /** Starts a refresh as if pulled: shows the header and calls the refresh listener (autoRefresh). */
    boolean u();

    /** Turns pulling up to load more on or off (setEnableLoadMore). */
    j L(boolean enabled);

    /** Background and text colours of the header, as colour resource ids (setPrimaryColorsId). */
    j i(int... colorIds);

    /** Loads more by itself when the list is scrolled to its end (setEnableAutoLoadMore). */
    j j(boolean enabled);

    /** Lets the content be dragged past its ends (setEnableOverScrollDrag). */
    j g(boolean enabled);

    /** Lets the content bounce past its ends when flung (setEnableOverScrollBounce). */
    j b(boolean enabled);

    /** Allows load-more when the list does not fill the screen (setEnableLoadMoreWhenContentNotFull). */
    j a(boolean enabled);

    /** Scrolls the content to show new rows after a refresh (setEnableScrollContentWhenRefreshed). */
    j k(boolean enabled);

    /** Sets the refresh listener (setOnRefreshListener). */
    j O(d_2 listener);

    /** Sets the refresh listener, typed with the real-named interface. */
    j O(OnRefreshListener listener);

    /** Sets refresh, load-more and header-moving callbacks in one (setOnMultiPurposeListener). */
    j f(f listener);
}
