// Stand-in for StickyDecoration (com.gavin.com.library, not served on Maven Central): the caller
// names each position's group and gives the header view of a group; the decoration reads both
// through the shrunk interface c_2 (c.a's group name plus b(int), the view).
package com.gavin.com.library.listener;

import android.view.View;

import com.gavin.com.library.c.c_2;

public abstract class PowerfulStickyListener implements c_2 {

    public abstract String getGroupName(int position);

    public abstract View getGroupView(int position);

    @Override
    public String a(int position) {
        return getGroupName(position);
    }

    @Override
    public View b(int position) {
        return getGroupView(position);
    }
}
