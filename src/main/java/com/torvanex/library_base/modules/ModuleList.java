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
}
