/*
 * Receives a created pack purchase order on success, or only an error message on failure.
 */
package com.torvanex.module_pack.callback2;

import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;

public interface PayOrderCallback {
    void onSuccess(CreateOrderAsPayTypeResponse orderInfo);
    void onFail(String error);
}
