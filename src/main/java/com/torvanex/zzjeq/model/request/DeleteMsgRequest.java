/*
 * Pairs a key id with a module code; the only constructor sets both fields.
 */
package com.torvanex.zzjeq.model.request;

/**
 * 描述: 删除消息列表数据
 */

public class DeleteMsgRequest {

    public String keyId;
    public String moduleCode;

    public DeleteMsgRequest(String keyId, String moduleCode) {
        this.keyId = keyId;
        this.moduleCode = moduleCode;
    }
}
