/*
 * A field-free marker whose class alone is the signal.
 */
package com.torvanex.zzjeq.model.bean;

public class EventKeyBuyResume {
}
