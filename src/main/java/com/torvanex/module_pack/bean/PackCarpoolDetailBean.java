/*
 * Holds only a carpool departure time, decoded as a long.
 */
package com.torvanex.module_pack.bean;

public class PackCarpoolDetailBean {

    public long departureTime;


}
