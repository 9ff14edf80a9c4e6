/*
 * Carries a single identifier, delId, and nothing else.
 */
package com.torvanex.zzjeq.model.bean;

public class DeleteCommentOrReplyEvent {
    public String delId;
}
