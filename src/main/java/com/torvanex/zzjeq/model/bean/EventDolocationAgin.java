/*
 * An empty marker class; receivers act on its type alone.
 */
package com.torvanex.zzjeq.model.bean;

public class EventDolocationAgin {
}
