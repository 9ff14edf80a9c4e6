/*
 * Module startup hook that sets up the shared network API early and logs each init stage; both
 * stages return false.
 */
package com.torvanex.module_pack;

import android.app.Application;

import com.torvanex.library_base.base.ModuleLifecycle;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.base.NetWorkRequiredInfo;

import common.util.log.Logger;

public class PackModuleInit implements ModuleLifecycle {
    @Override
    public boolean onInitAhead(Application application) {
        Logger.d("房产模块初始化" + " -- onInitAhead");
        // The network API is initialized in the early stage, before onInitLow runs.
        JeqNetworkApi.init(new NetWorkRequiredInfo());
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        Logger.d("房产模块初始化" + " -- onInitLow");
        return false;
    }
}
