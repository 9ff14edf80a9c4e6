/*
 * An empty base type with no fields or behavior; LoginRequest extends it.
 */
package com.torvanex.zzjeq.model.request;

public class BaseRequest {
}
