/*
 * Callback that receives a created order response together with a URL string.
 */
package com.torvanex.module_localp.callback;

import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;

public interface CreateOrderCallback {
    public void onOrderCreated(CreateOrderAsPayTypeResponse response, String url);
}
