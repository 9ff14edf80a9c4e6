package com.torvanex.module_pack.bean;

/**
 * Two fixed values and the request header JSON, logged as JSON when the web page asks for the
 * request header.
 */
public class TestBean {
    public String param1;
    public String param2;
    public String requestHeader;

    public TestBean(String param1, String param2, String requestHeader) {
        this.param1 = param1;
        this.param2 = param2;
        this.requestHeader = requestHeader;
    }
}
