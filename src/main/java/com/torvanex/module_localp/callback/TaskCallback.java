/*
 * Callback for task screens: a LocalpTaskBean list, a LocalUserInfo, and a finish signal that
 * carries no data.
 */
package com.torvanex.module_localp.callback;

import com.torvanex.module_localp.bean.LocalUserInfo;
import com.torvanex.module_localp.bean.LocalpTaskBean;

import java.util.List;

public interface TaskCallback {
    public void onTaskListLoaded(List<LocalpTaskBean> list);

    public void onUserInfoLoaded(LocalUserInfo info);

    public void onFinish();
}
