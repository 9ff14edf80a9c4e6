package com.torvanex.library_base.customview;

import android.view.View;

/**
 * 自定义action
 */
public interface ActionListener {
    /**
     * 处理action
     */
    void onAction(String actionName, View view, BaseCustomViewModel baseCustomViewModel);
}
