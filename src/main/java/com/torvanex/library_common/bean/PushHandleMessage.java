/*
 * An empty class: an instance carries no data, only its type.
 */
package com.torvanex.library_common.bean;

public class PushHandleMessage {
}
