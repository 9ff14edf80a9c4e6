/*
 * Startup hook for the carpool module. The early phase initializes JeqNetworkApi with a new
 * NetWorkRequiredInfo, and the late phase only logs; both phases return false.
 */
package com.torvanex.module_carpool;

import android.app.Application;

import c.i.a.a;

import com.torvanex.library_base.base.ModuleLifecycle;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.base.NetWorkRequiredInfo;

public class CarpoolModuleInit implements ModuleLifecycle {
    @Override
    public boolean onInitAhead(Application application) {
        a.d("拼车出行模块初始化 -- onInitAhead");
        JeqNetworkApi.init(new NetWorkRequiredInfo());
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        a.d("拼车出行模块初始化 -- onInitLow");
        return false;
    }
}
