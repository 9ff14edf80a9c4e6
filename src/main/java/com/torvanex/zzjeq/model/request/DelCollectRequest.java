/*
 * The constructor stores the given list reference as it is, without copying it.
 */
package com.torvanex.zzjeq.model.request;

import java.util.List;

/**
 * 描述: 批量删除列表数据
 */

public class DelCollectRequest {

    public List<String> keyId;

    public DelCollectRequest(List<String> keyId) {
        this.keyId = keyId;
    }
}
