/*
 * Callback with three separate hooks: one LocalpDetailBean, its DetailTaskInfoBean, and a list of
 * LocalpDetailBean items.
 */
package com.torvanex.module_localp.callback;

import com.torvanex.module_localp.bean.DetailTaskInfoBean;
import com.torvanex.module_localp.bean.LocalpDetailBean;

import java.util.List;

public interface DetailCallback {
    public void onDetailLoaded(LocalpDetailBean bean);

    public void onTaskInfoLoaded(DetailTaskInfoBean info);

    public void onListLoaded(List<LocalpDetailBean> list);
}
