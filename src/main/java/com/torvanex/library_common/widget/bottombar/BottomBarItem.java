package com.torvanex.library_common.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One tab of a BottomBarLayout: its icon and label children follow its selected state.
 */
public class BottomBarItem extends LinearLayout {

    public BottomBarItem(Context context) {
        super(context);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
