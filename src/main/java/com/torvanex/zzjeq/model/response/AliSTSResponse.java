/*
 * Response envelope holding status, success flag and message, with DataBean carrying the temporary
 * access key id, secret, security token and expiry time.
 */
package com.torvanex.zzjeq.model.response;

public class AliSTSResponse {

    public DataBean data;
    public String message;
    public int status;
    public boolean success;

    public static class DataBean {
        public String expireTime;
        public String accessKeyId;
        public String accessKeySecret;
        public String securityToken;
    }
}
