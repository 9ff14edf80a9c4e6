/*
 * Turns links into ARouter navigations using a route table read from the asset routerPath.json,
 * and sends ad-count requests whose results are ignored. init has to run first: until then
 * routerList is null and navigate returns without doing anything. navigate completes relative
 * links with the web view base URL, then either matches them against the table through
 * parseRouterPath or opens them in a web page route. parseRouterPath strips the query and host
 * prefixes, matches table entries exactly or by ":" placeholder segments, checks the needLoginIn
 * flag, and fills each Postcard from inner params, path segments and query parameters.
 */
package com.torvanex.library_common.router;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.config.ServerConfig;
import com.torvanex.library_base.util.StorageUtils;
import com.torvanex.library_common.bean.RecordAdRequest;
import com.torvanex.library_common.bean.RouterBean;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.json.JsonUtil;
import com.torvanex.library_common.network.ApiService;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.util.log.Logger;

public class RouterManager {

    private static RouterManager instance;
    /**
     * Shared route table, filled by init and null until then.
     */
    public static List<RouterBean> routerList;

    private RouterManager() {
    }

    public static RouterManager getInstance() {

        if (instance == null) {
            instance = new RouterManager();
        }
        return instance;
    }

    public static void init(Context context) {

        // Each call rereads the asset and replaces the whole table.
        routerList = parseRouterFile(StorageUtils.getInstance().readAssetText(context, "routerPath.json"));
    }

    private static List<RouterBean> parseRouterFile(String json) {

        List<RouterBean> list = new ArrayList<>();

        // A JSONException is printed and swallowed, so an unparsable file gives an empty table
        // rather than a null one.
        try {
            JSONArray array = new JSONArray(json);

            for (int i = 0; i < array.length(); i++) {
                JSONObject jSonObj = array.optJSONObject(i);
                RouterBean bean = JsonUtil.fromJson(jSonObj.toString(), RouterBean.class);
                list.add(bean);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Posts the items to recordClickCount on the schedulers set by RxUtil; both callbacks do
     * nothing, so the caller gets no result.
     */
    private void postAdRecord(String items){

        RecordAdRequest request = new RecordAdRequest(items);
        JeqNetworkApi.getService(ApiService.class)
                .recordClickCount(request)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onSuccess(String response) {

                    }
                });
    }

    /**
     * Same as postAdRecord, but posts to recordFeedCount and logs the request first.
     */
    private void postAdRecordWithLog(String items){

        RecordAdRequest request = new RecordAdRequest(items);
        Logger.debug("广告记录的request===" + request.toString());
        JeqNetworkApi.getService(ApiService.class)
                .recordFeedCount(request)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onSuccess(String response) {

                    }
                });
    }

    /**
     * Any type other than 1 or 2 does nothing, as do an empty url and an uninitialized table.
     */
    public void navigate(int type, String url) {

        if (routerList == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        switch (type) {
            case 1: {

                // The URL constructor serves only as a check: a relative link such as
                // "/recruit/detail/5" has no protocol, throws, and becomes the web view base URL
                // followed by "/recruit/detail/5".
                try {
                    new URL(url);
                } catch (MalformedURLException e) {

                    url = ServerConfig.getWebViewUrl() + url;
                }


                parseRouterPath(url);
            }
            break;
            case 2: {


                try {
                    new URL(url);
                } catch (MalformedURLException e) {

                    url = ServerConfig.getWebViewUrl() + url;
                }
                // Every occurrence of the data URL, read as a regular expression, is replaced by
                // the web view URL before the page opens.
                String replaceUrl = url.replaceAll(ServerConfig.getDataUrl(), ServerConfig.getWebViewUrl());
                ARouter.getInstance().build("/common/commonWebNoTitleAct") .withString("url", replaceUrl) .navigation();
            }
            break;
        }
    }

    public void navigateToDetail(String releaseFlag, String busId) {

        // The first matching prefix wins and a flag matching none navigates nowhere; for example
        // flag "0601" with id "88" becomes "/usedCar/detail/0601/88", while recruit and
        // lifeService links leave the flag out.
        if (releaseFlag.startsWith("01")) {

            navigate(1, "/recruit/detail/" + busId);
        } else if (releaseFlag.startsWith("06")) {

            navigate(1, "/usedCar/detail/" + releaseFlag + "/" + busId);
        } else if (releaseFlag.startsWith("07")) {

            navigate(1, "/transfer/detail/" + releaseFlag + "/" + busId);
        } else if (releaseFlag.startsWith("02")) {

            navigate(1, "/house/detail/" + releaseFlag + "/" + busId);
        } else if (releaseFlag.startsWith("04")) {

            navigate(1, "/trading/detail/" + releaseFlag + "/" + busId);
        } else if (releaseFlag.startsWith("11")) {

            navigate(1, "/lifeService/detail/" + busId);
        }else if (releaseFlag.startsWith("03")) {

            navigate(1, "/carpool/detail/" + releaseFlag + "/" + busId);
        }
    }

    public void parseRouterPath(String path) {

        Logger.debug("parseRouterPath=======================================start=======================================");

        // Query parameters collected here are added last to whichever Postcard is built, so they
        // override same-named inner params and path values.
        Map<String, String> params = new HashMap<>();

        // Only a link containing "?" is parsed as a URL, after which path holds just the URL path
        // without host or query; if parsing fails, path stays as given and params stays empty.
        if (path.contains("?")) {

            URL url;
            try {
                url = new URL(path);

                String urlParamsStr = url.getQuery();

                path = url.getPath();

                // replaceAll removes every "/uat1" or "/uat2" in the path, not only the leading
                // one.
                if (path.startsWith("/uat1") || path.startsWith("/uat2")) {
                    path = path.replaceAll("(?:/uat1|/uat2)", "");
                }

                Logger.debug("parseRouterPath===========urls.getPath()======" + path);

                if (!TextUtils.isEmpty(urlParamsStr.trim())) {
                    //解析参数
                    String[] urlParams = urlParamsStr.split("&");
                    // A key repeated in the query keeps its last value, since later puts replace
                    // earlier ones.
                    for (String item : urlParams) {
                        // A parameter without a value, "a" or "a=", gets "".
                        String[] pair = item.split("=", -1);
                        String key = pair[0];
                        String value = pair.length > 1 ? pair[1] : "";

                        Logger.debug("parseRouterPath===URLParams========path.contains(?)======" + key);
                        Logger.debug("parseRouterPath===URLParams========path.contains(?)======" + value);
                        params.put(key, value);
                    }
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        // Strips the base, web view and data URLs as pattern alternatives, so the web view URL
        // plus "/house/detail/0201/7" reduces to "/house/detail/0201/7".
        String routerPath = path.replaceAll("(?:" + ServerConfig.getBaseUrl() + "|" + ServerConfig.getWebViewUrl() + "|" + ServerConfig.getDataUrl()+")","");

        if(routerPath.startsWith("/recruit/company/detail/")) {
            // A link "/recruit/company/detail/ID/FLAG" splits into six parts, the first one empty;
            // FLAG "1" opens the VIP page, "2" the normal page, any other value nothing, and the
            // table is never consulted.
            String[] arr = routerPath.split("/");
            Logger.debug("/recruit/company/detail/============" + arr.length);
            if (arr.length != 6) return;

            if (arr[arr.length - 1].equals("1")) {
                ARouter.getInstance().build("/recruit/vipCompanyDetail")
                        .withString("detailBaselineId",arr[arr.length - 2])
                        .navigation();
            } else if (arr[arr.length - 1].equals("2")) {
                ARouter.getInstance().build("/recruit/companyDetail")
                        .withString("detailBaselineId",arr[arr.length - 2])
                        .navigation();
            }
            return;
        }else {

            // Every table entry is tested and the loop does not stop at a match, so each matching
            // entry builds and navigates its own Postcard.
            for (RouterBean bean : routerList) {

                if (bean.routerPath.contains("/:")) {

                    // A pattern such as "/house/detail/:releaseFlag/:id" splits into the fixed
                    // prefix "/house/detail" followed by the placeholder names "releaseFlag" and
                    // "id".
                    String[] paramsArr = bean.routerPath.split("/:");

                    // Matches when the link starts with the prefix plus "/" and has as many "/"
                    // segments as the pattern; "/house/detail/0201/7" and the pattern above both
                    // split into five.
                    if (routerPath.startsWith(paramsArr[0] + "/") && (routerPath.split("/").length == bean.routerPath.split("/").length)) {
                        Postcard postcard = ARouter.getInstance().build(bean.androidRouterPath);

                        HashMap<String, String> paramsMap = bean.innerParams;

                        if (paramsMap != null && paramsMap.size() > 0) {

                            for (Map.Entry<String, String> paramsEntry : paramsMap.entrySet()) {
                                // With needLoginIn "1" and no login, the login page opens and the
                                // whole method returns, skipping the remaining entries; otherwise
                                // the flag itself is also passed on as an extra.
                                if ("needLoginIn".equals(paramsEntry.getKey()) && "1".equals(paramsEntry.getValue())
                                        && !UserInfoUtil.isLogin()) {
                                    ARouter.getInstance().build("/login/DefaultLogin").navigation();
                                    return;
                                }
                                postcard.withString(paramsEntry.getKey(), paramsEntry.getValue());
                            }
                        }

                        // Values line up with placeholder names by index: "/house/detail/0201/7"
                        // leaves "/0201/7", split into "", "0201", "7"; walking from the end, "id"
                        // gets "7", "releaseFlag" gets "0201", and the empty first part is
                        // skipped.
                        String[] values = routerPath.replace(paramsArr[0], "").split("/");

                        for (int i = values.length; i > 0; i--) {
                            if (!TextUtils.isEmpty(values[i - 1].trim())) {
                                postcard.withString(paramsArr[i - 1], values[i - 1]);
                            }
                        }

                        if (params.size() > 0) {

                            for (Map.Entry<String, String> paramEntry : params.entrySet()) {
                                postcard.withString(paramEntry.getKey(), paramEntry.getValue());
                            }
                        }

                        postcard.navigation();
                        Bundle postcardBundle = postcard.getExtras();
                        if(postcardBundle!=null){
                            Logger.debug("parseRouterPath=====paramsArr=extras======value=="+postcardBundle.getString("releaseStatus"));
                        }
                    }
                } else {

                    Logger.debug("parseRouterPath===========不包含/:的本地路径===" + bean.routerPath);
                    Logger.debug("parseRouterPath===========不包含/:的推送路径====" + routerPath);

                    // Entries without placeholders need exact string equality with the stripped
                    // path.
                    if (bean.routerPath.equals(routerPath)) {
                        Postcard postcard = ARouter.getInstance().build(bean.androidRouterPath);
                        HashMap<String, String> paramsMap = bean.innerParams;

                        if (paramsMap != null && paramsMap.size() > 0) {

                            for (Map.Entry<String, String> paramsEntry : paramsMap.entrySet()) {
                                if ("needLoginIn".equals(paramsEntry.getKey()) && "1".equals(paramsEntry.getValue())
                                        && !UserInfoUtil.isLogin()) {
                                    ARouter.getInstance().build("/login/DefaultLogin").navigation();
                                    return;
                                }
                                postcard.withString(paramsEntry.getKey(), paramsEntry.getValue());
                            }
                        }

                        if (params.size() > 0) {

                            for (Map.Entry<String, String> paramEntry : params.entrySet()) {
                                postcard.withString(paramEntry.getKey(), paramEntry.getValue());
                            }
                        }

                        postcard.navigation();
                    }
                }
            }
        }

        Logger.debug("parseRouterPath=======================================end=======================================");
    }

    /**
     * Types "2", "3" and "5" post to the click endpoint and "4" to the feed endpoint; an empty str
     * or any other type sends nothing, and the singleton is returned for chaining.
     */
    public RouterManager recordAdByType(String type,String str){
        if(TextUtils.isEmpty(str)) {
            return instance;
        }

        switch (type){
            case "2":
                postAdRecord(str);
                break;
            case "3":
                postAdRecord(str);
                break;
            case "4":
                postAdRecordWithLog(str);
                break;
            case "5":
                postAdRecord(str);
                break;
        }
        return instance;
    }
}
