/*
 * Declares the package-order request: createOrder posts the given body to
 * v1/order/recruit/createPacketOrder and emits the parsed CreateOrderAsPayTypeResponse.
 */
package com.torvanex.zzjeq.network.receiver;

import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.zzjeq.model.request.JobsSmartRefreshRequest;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderService {

    /**
     * 创建套餐订单
     */
    @POST("v1/order/recruit/createPacketOrder")
    Observable<CreateOrderAsPayTypeResponse> createOrder(@Body JobsSmartRefreshRequest api);
}
