/*
 * Integer counters for free, member and team equity, plus a status code.
 */
package com.torvanex.module_house.bean;

public class HouseEquityCountBean {

    public int freeCount;
    public int memberEquityCount;
    public int teamCount;
    public int status;
}
