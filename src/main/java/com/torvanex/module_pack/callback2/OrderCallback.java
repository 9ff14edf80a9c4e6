/*
 * Receives a created refresh order on success, or a numeric fail code with its message.
 */
package com.torvanex.module_pack.callback2;

import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;

public interface OrderCallback {
    void onSuccess(CreateOrderAsPayTypeResponse orderInfo);
    void onFail(int failCode, String message);
}
