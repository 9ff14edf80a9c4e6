/*
 * Declares no fields or methods, so only its type tells instances apart.
 */
package com.torvanex.zzjeq.model.bean;

public class RefreshOrPushEvent {
}
