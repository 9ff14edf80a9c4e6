/*
 * Wraps a single handling-fee value, kept as a string.
 */
package com.torvanex.module_localp.bean;

public class LocalpDrawalFeeBean {
    public String handlingFee; //手续费
}
