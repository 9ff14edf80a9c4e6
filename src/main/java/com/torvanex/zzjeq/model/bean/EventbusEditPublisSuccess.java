/*
 * An empty marker type; it carries no data beyond its class.
 */
package com.torvanex.zzjeq.model.bean;

public class EventbusEditPublisSuccess {
}
