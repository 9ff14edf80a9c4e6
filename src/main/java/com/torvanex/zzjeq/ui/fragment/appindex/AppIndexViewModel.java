/*
 * Loads the data behind the app's index screen for one city code and pushes each result to the
 * AppIndexListener held in listener: banners, the marquee, a popup ad, a notice string and the
 * page sections. Banners and sections are cached in SharedPrefsStore as JSON under a key built
 * from a prefix plus the city code. A call that is not network-only first replays that cache
 * synchronously and then delivers the fresh network result, so the listener can receive two calls
 * for one request. buildSectionTitles turns a loaded section list into tab titles. Every callback
 * is skipped while listener is null.
 */
package com.torvanex.zzjeq.ui.fragment.appindex;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.torvanex.library_base.util.GsonUtils;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.zzjeq.api.AdService;
import com.torvanex.zzjeq.api.ApiService;
import com.torvanex.zzjeq.model.response.AppAdResponse;
import com.torvanex.zzjeq.model.response.IndexSectionResponse;
import com.torvanex.zzjeq.model.response.MarqueeResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppIndexViewModel extends BaseViewModel {

    /**
     * Set by the owning screen and may be null or replaced at any time, so each callback copies it
     * into a local before the null check and the call.
     */
    public AppIndexListener listener;
    public MutableLiveData<Boolean> loading;

    public AppIndexViewModel(@NonNull Application application) {
        super(application);
        loading = new MutableLiveData<>();
        loading.postValue(false);
    }

    /**
     * With isOnlyNetwork false and a cached list, onBannersLoaded fires once from the cache and
     * again when the request succeeds; with true, only the network result is delivered.
     */
    public void loadBanners(String cityCode, boolean isOnlyNetwork) {
        // 如果不只是请求网络，那么就先查询本地缓存
        if (!isOnlyNetwork) {
            // Example: city code "A1" reads the key "homeBannerCacheKeyA1", so each city has its
            // own cache entry.
            String cacheStr = (String) SharedPrefsStore.getInstance().get(getApplication(), "homeBannerCacheKey" + cityCode, "");
            if (!TextUtils.isEmpty(cacheStr)) {
                Type type = new TypeToken<List<AppAdResponse>>() {
                }.getType();
                List<AppAdResponse> result = GsonUtils.fromJson(cacheStr, type);
                // A cached empty list, or text Gson could not turn into a list (null), is not
                // delivered; the request below still runs.
                if (result != null && result.size() > 0) {
                    AppIndexListener listener0 = listener;
                    if (listener0 != null) {
                        listener0.onBannersLoaded(result);
                    }
                }
            }
        }
        // The request asks for a single ad position, passed as a one-element list.
        List<String> positions = Arrays.asList("12");
        // Passing this view model to doOnSubscribe hands each subscription's Disposable to
        // BaseViewModel, which therefore serves as a Consumer of Disposable.
        JeqNetworkApi.getService(AdService.class)
                .getBannerAdvertisingByModules(cityCode, positions)
                .doOnSubscribe(AppIndexViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<AppAdResponse>>() {
                    @Override
                    public void onSuccess(List<AppAdResponse> result) {
                        AppIndexListener listener0 = listener;
                        if (listener0 != null) {
                            listener0.onBannersLoaded(result);
                        }
                        // The cache is written after the listener call and overwrites the previous
                        // entry with whatever the server returned, including an empty list, which
                        // the cache read above then ignores.
                        SharedPrefsStore.getInstance().put(AppIndexViewModel.this.getApplication(), "homeBannerCacheKey" + cityCode, GsonUtils.toJson(result));
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Failures only get DefaultObserver's default handling; banners already
                        // shown from the cache stay in place.
                        super.onFail(code, message);
                    }
                });
    }

    public void loadMarquee(String cityCode) {
        JeqNetworkApi.getService(ApiService.class)
                .getHornList(1, cityCode)
                .doOnSubscribe(AppIndexViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<MarqueeResponse>>() {
                    @Override
                    public void onSuccess(List<MarqueeResponse> result) {
                        AppIndexListener listener0 = listener;
                        if (listener0 != null) {
                            listener0.onMarqueeLoaded(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }
                });
    }

    /**
     * There is no cache here: the callback fires only on success with a non-empty list and
     * receives just its first element, so an empty or null list produces no call.
     */
    public void loadPopupAd(String cityCode) {
        JeqNetworkApi.getService(AdService.class)
                .getBannerAdvertising(cityCode, "1201")
                .doOnSubscribe(AppIndexViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<AppAdResponse>>() {
                    @Override
                    public void onSuccess(List<AppAdResponse> result) {
                        if (result != null && result.size() > 0) {
                            AppIndexListener listener0 = listener;
                            if (listener0 != null) {
                                listener0.onPopupAdLoaded(result.get(0));
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }
                });
    }

    /**
     * No onFail override, so a failure gets DefaultObserver's default handling and the listener is
     * not called.
     */
    public void loadNotice(String cityCode) {
        JeqNetworkApi.getService(ApiService.class)
                .getOpenUp(cityCode)
                .doOnSubscribe(AppIndexViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        AppIndexListener listener0 = listener;
                        if (listener0 != null) {
                            listener0.onNoticeLoaded(result);
                        }
                    }
                });
    }

    /**
     * Same cache-then-network flow as loadBanners under the homeDataCacheKey prefix; unlike
     * banners, a failed request also reports onSectionsFailed, which can follow an
     * onSectionsLoaded already delivered from the cache.
     */
    public void loadSections(String cityCode, boolean isOnlyNetwork) {
        // 如果不只是请求网络，那么就先查询本地缓存
        if (!isOnlyNetwork) {
            String cacheStr = (String) SharedPrefsStore.getInstance().get(getApplication(), "homeDataCacheKey" + cityCode, "");
            if (!TextUtils.isEmpty(cacheStr)) {
                Type type = new TypeToken<List<IndexSectionResponse>>() {
                }.getType();
                List<IndexSectionResponse> result = GsonUtils.fromJson(cacheStr, type);
                if (result != null && result.size() > 0) {
                    AppIndexListener listener0 = listener;
                    if (listener0 != null) {
                        listener0.onSectionsLoaded(result);
                    }
                }
            }
        }
        JeqNetworkApi.getService(ApiService.class)
                .getIndexList(cityCode)
                .doOnSubscribe(AppIndexViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<IndexSectionResponse>>() {
                    @Override
                    public void onSuccess(List<IndexSectionResponse> result) {
                        AppIndexListener listener0 = listener;
                        if (listener0 != null) {
                            listener0.onSectionsLoaded(result);
                        }
                        // Cached only after success, so the next call for this city that is not
                        // network-only replays the latest server list.
                        SharedPrefsStore.getInstance().put(AppIndexViewModel.this.getApplication(), "homeDataCacheKey" + cityCode, GsonUtils.toJson(result));
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        // Reports the message after the base handling; with no listener set the
                        // failure is dropped.
                        AppIndexListener listener0 = listener;
                        if (listener0 != null) {
                            listener0.onSectionsFailed(message);
                        }
                    }
                });
    }

    /**
     * Maps sections to tab titles in input order; a code qualifies only when its list is longer
     * than its threshold (0102 and the three house codes more than 3, 1502 more than 2, 06, 07 and
     * 04 more than 1, 11 at least 1), and other codes are skipped. sections, each typeCode and
     * each list must be non-null. Example: 0211 with 5 items, 0212 with 4 and 06 with 1 give
     * ["房产"] only.
     */
    public List<String> buildSectionTitles(List<IndexSectionResponse> sections) {
        List<String> titles = new ArrayList<>();
        for (IndexSectionResponse response : sections) {
            // 添加招聘板块
            if (response.typeCode.equals("0102")) {
                if (response.list.size() > 3) {
                    titles.add("招聘");
                }
            } else if (response.typeCode.equals("0211")/**二手房*/ ||
                    response.typeCode.equals("0212")/**租房*/ ||
                    response.typeCode.equals("0210")/**楼盘*/) {
                // The three house codes share one title, so the contains check adds "房产" at most
                // once even when several house sections qualify.
                if (response.list.size() > 3 && !titles.contains("房产")/*重复板块*/) {
                    titles.add("房产");
                }
                // 添加推广板块
            } else if (response.typeCode.equals("1502")) {
                if (response.list.size() > 2) {
                    titles.add("推广");
                }
                // 添加二手车板块
            } else if (response.typeCode.equals("06")) {
                if (response.list.size() > 1) {
                    titles.add("二手车");
                }
                // 添加生活服务板块
            } else if (response.typeCode.equals("11")) {
                if (response.list.size() > 0) {
                    titles.add("生活服务");
                }
                // 添加本地转让板块
            } else if (response.typeCode.equals("07")) {
                if (response.list.size() > 1) {
                    titles.add("本地转让");
                }
                // 添加二手交易板块
            } else if (response.typeCode.equals("04")) {
                if (response.list.size() > 1) {
                    titles.add("二手交易");
                }
            }
        }
        return titles;
    }

    /**
     * Cache replays call these on the calling thread inside loadBanners or loadSections; network
     * results arrive through DefaultObserver after the RxUtil scheduler transform.
     */
    public interface AppIndexListener {
        void onMarqueeLoaded(List<MarqueeResponse> result);

        void onBannersLoaded(List<AppAdResponse> result);

        void onNoticeLoaded(String result);

        void onPopupAdLoaded(AppAdResponse result);

        void onSectionsLoaded(List<IndexSectionResponse> result);

        void onSectionsFailed(String message);
    }

}
