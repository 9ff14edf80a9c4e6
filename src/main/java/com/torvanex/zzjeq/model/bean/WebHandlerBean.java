/*
 * Maps a request from a web page naming a method to call, its parameters and the callback to
 * answer through.
 */
package com.torvanex.zzjeq.model.bean;

/**
 * {
 * methodsName:""//接口名称
 * params:{
 * type:""
 * id:""
 * }//对应参数
 * callbackName:""
 * }
 */
public class WebHandlerBean {
    public String methodsName;
    public ParamsBean params;
    public String callBackName;

    @Override
    public String toString() {
        return "WebHandlerBean{" +
                "methodsName='" + methodsName + '\'' +
                ", params=" + params +
                ", callbackName=" + callBackName +
                '}';
    }

    /**
     * Holds parameters for every method in one flat class, so most fields stay unset for any
     * single call; the int fields default to 0.
     */
    public static class ParamsBean {
        public String type;
        public String id;
        public String ePrice;

        public String name;
        public String path;
        public String url;
        public String price;

        public int shareWay;
        public String targetUrl;
        public int index; //bridge添加后桥接号
        public String packetId;
        public int targetUrlType;
        public int coin; //分享积分
        /**
         * Reports only type and id.
         */
        @Override
        public String toString() {
            return "ParamsBean{" +
                    "type='" + type + '\'' +
                    ", id='" + id + '\'' +
                    '}';
        }
    }
}
