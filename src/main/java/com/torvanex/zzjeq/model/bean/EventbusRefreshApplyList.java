/*
 * A marker with no fields; its type alone is the signal.
 */
package com.torvanex.zzjeq.model.bean;

public class EventbusRefreshApplyList {
}
