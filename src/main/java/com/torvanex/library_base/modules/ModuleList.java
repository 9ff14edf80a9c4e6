package com.torvanex.library_base.modules;

/**
 * 注册各个模块的
 */
public class ModuleList {
    /**
     * Modules initialise in array order; each needs a no-arg constructor and must implement
     * ModuleLifecycle.
     */
    public static String[] moduleNames={
            "com.torvanex.library_base.base.BaseModuleInit"
            ,"com.torvanex.module_house.HouseModuleInit"
            ,"com.torvanex.module_pack.PackModuleInit"
            ,"com.torvanex.module_localp.LocalpModuleInit"
            ,"com.torvanex.library_im.IMModuleInit"
            ,"com.torvanex.module_carpool.CarpoolModuleInit"
    };

    /**
     * ARouter's route tables: one root per module plus the library's own root and provider
     * groups. Tables of parts left out of the build are skipped at registration.
     */
    public static String[] routeTables={
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi"
            ,"com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"
            ,"com.alibaba.android.arouter.routes.ARouter$$Root$$app"
            ,"com.alibaba.android.arouter.routes.ARouter$$Root$$library_common"
            ,"com.alibaba.android.arouter.routes.ARouter$$Root$$module_house"
            ,"com.alibaba.android.arouter.routes.ARouter$$Root$$module_pack"
            ,"com.alibaba.android.arouter.routes.ARouter$$Root$$module_localp"
            ,"com.alibaba.android.arouter.routes.ARouter$$Root$$module_carpool"
    };
}
