/*
 * Runs this module's setup at the module lifecycle hooks: the early phase initializes two network
 * API clients, each given its own required-info provider, and both phases return false.
 */
package com.torvanex.library_im;

import android.app.Application;

import com.torvanex.library_base.base.ModuleLifecycle;
import com.torvanex.library_im.api.ImNetworkInfo;
import com.torvanex.library_network.IMNetworkApi;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.base.NetWorkRequiredInfo;

/**
 *
 * 组件化，模块初始化工作
 * 在模块初始化时，执行以下方法
 */

public class IMModuleInit implements ModuleLifecycle {


    @Override
    public boolean onInitAhead(Application application) {
        c.i.a.a.d("主业务模块初始化 -- onInitAhead");

        //初始化网络请求工具
        JeqNetworkApi.init(new NetWorkRequiredInfo());

        // ImNetworkInfo supplies this client's version, token and region values.
        IMNetworkApi.init(new ImNetworkInfo());

        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        c.i.a.a.d("主业务模块初始化 -- onInitLow");

        return false;
    }
}
