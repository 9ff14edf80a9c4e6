// Stand-in for SmartRefreshLayout's RefreshHeader interface under its obfuscated name `a.g`
// (library not served on Maven Central).
package com.scwang.smartrefresh.layout.a;

import android.view.View;

/** A header that SmartRefreshLayout shows above its content while pulled or refreshing. */
public interface g {

    View getView();

    /** Shows how far the pull has gone: percent 1 means releasing now starts a refresh. */
    void onPulling(float percent);

    void onRefreshing();

    void onFinish();

    /** Background and text colours. */
    void setPrimaryColors(int... colors);
}
