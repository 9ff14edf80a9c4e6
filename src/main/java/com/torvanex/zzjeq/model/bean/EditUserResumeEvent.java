/*
 * A marker type with no fields; only its class carries meaning.
 */
package com.torvanex.zzjeq.model.bean;

public class EditUserResumeEvent {
}
