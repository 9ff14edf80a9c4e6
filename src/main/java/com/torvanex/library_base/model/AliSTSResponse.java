/*
 * Data holder for an upload credentials response: success flag, message, status and temporary
 * access keys with an expiry.
 */
package com.torvanex.library_base.model;

/**
 * 阿里云上传接口的返回数据
 */

public class AliSTSResponse {
    public boolean success;
    public String message;
    public int status;
    public DataBean data;

    public static class DataBean {

        public String accessKeyId;
        public String accessKeySecret;
        public String securityToken;
        public String expireTime;
    }
}
