/*
 * An empty marker type that carries no data.
 */
package com.torvanex.zzjeq.model.bean;

public class InquirePublishEventbus {
}
