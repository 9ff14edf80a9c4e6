/*
 * Describes a navigation target as an in-app route path, an Android-specific route path or a web
 * path, plus a map of extra string parameters. toString leaves innerParams out.
 */
package com.torvanex.library_common.bean;

import java.util.HashMap;

public class RouterBean {

    //应用内路由
    public String routerPath;
    //应用内路由
    public String androidRouterPath;
    //web路由
    public String webPath;
    /**
     * 参数里面还有参数, 需要解析
     */
    public HashMap<String,String> innerParams;

    @Override
    public String toString() {
        return "RouterBean{" +
                "routerPath='" + routerPath + '\'' +
                ", webPath='" + webPath + '\'' +
                ", baselineId='" + androidRouterPath + '\'' +
                '}';
    }
}
