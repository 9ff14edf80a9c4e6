/*
 * Startup hook for the house module. The early phase logs and initializes the shared network API
 * with a new NetWorkRequiredInfo. The late phase only logs. Both phases return false.
 */
package com.torvanex.module_house;

import android.app.Application;

import c.i.a.a;

import com.torvanex.library_base.base.ModuleLifecycle;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.base.NetWorkRequiredInfo;

public class HouseModuleInit implements ModuleLifecycle {

    @Override
    public boolean onInitAhead(Application application) {
        a.d("房产模块初始化 -- onInitAhead");
        JeqNetworkApi.init(new NetWorkRequiredInfo());

        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        a.d("房产模块初始化 -- onInitLow");
        return false;
    }
}
