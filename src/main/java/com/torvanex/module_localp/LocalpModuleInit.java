/*
 * Implements the module lifecycle hooks. onInitAhead logs a debug message and initializes the
 * network API with a new NetWorkRequiredInfo, onInitLow only logs, and both return false.
 */
package com.torvanex.module_localp;

import android.app.Application;

import common.util.log.Logger;

import com.torvanex.library_base.base.ModuleLifecycle;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.base.NetWorkRequiredInfo;

public class LocalpModuleInit implements ModuleLifecycle {

    @Override
    public boolean onInitAhead(Application application) {
        Logger.d("本地推广模块初始化 -- onInitAhead");
        //初始化网络访问的基本参数
        JeqNetworkApi.init(new NetWorkRequiredInfo());
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        Logger.d("本地推广模块初始化 -- onInitLow");
        return false;
    }
}
