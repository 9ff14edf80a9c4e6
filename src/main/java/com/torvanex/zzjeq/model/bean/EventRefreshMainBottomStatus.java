/*
 * Has no state at all; posting an instance is the whole message.
 */
package com.torvanex.zzjeq.model.bean;

public class EventRefreshMainBottomStatus {
}
