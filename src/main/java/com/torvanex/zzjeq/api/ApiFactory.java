/*
 * Builds Retrofit clients for four service interfaces, each by passing the interface class and
 * ServerConfig.getBaseUrl() to RetrofitClient.create, so all of them target one server base URL,
 * read again on every call.
 */
package com.torvanex.zzjeq.api;

import com.torvanex.library_base.config.ServerConfig;
import com.torvanex.zzjeq.network.common.RetrofitClient;

public class ApiFactory {

    public static ApiService getBaseApi() {
        return RetrofitClient.create(ApiService.class, ServerConfig.getBaseUrl());
    }

    public static RecruitApi getRecruitApi() {
        return RetrofitClient.create(RecruitApi.class, ServerConfig.getBaseUrl());
    }

    public static LocalPromotionApi getLocalPromotionApi() {
        return RetrofitClient.create(LocalPromotionApi.class, ServerConfig.getBaseUrl());
    }

    public static AdService getOtherApi() {
        return RetrofitClient.create(AdService.class, ServerConfig.getBaseUrl());
    }
}
