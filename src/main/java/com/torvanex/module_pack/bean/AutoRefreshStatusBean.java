/*
 * Holds the auto-refresh status string returned by getAutoRefreshStatus.
 */
package com.torvanex.module_pack.bean;

public class AutoRefreshStatusBean {

    public String status;

}
