/*
 * Returns a string for each runtime environment; the test variant takes a port number.
 */
package com.torvanex.library_network.environment;

/**
 * 运行环境
 */
public interface IEnvironment {

    /**
     * 预发布环境
     */
    String getDev();

    /**
     * 正式环境
     */
    String getFormal();

    /**
     * 测试环境
     */
    String getTest(int port);

    String getWithPort(String str);
}
