/*
 * Holds the login state in two stores: the token is read from SharedPrefsStore under "app_token",
 * and the user profile is a UserInfoResponse kept in an ACache under one fixed key. saveUserInfo
 * writes the profile, the getters reread it on each call, and isLogin needs both a non-blank token
 * and a non-blank user id; nothing here writes the token.
 */
package com.torvanex.library_common.data;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.bean.UserInfoResponse;

public class UserInfoUtil {

    private static String USER_INFO_KEY = "acache_user_info";
    /**
     * Created when the class is first loaded, so BaseApplication has to provide its context by
     * then.
     */
    private static ACache cache = ACache.get(BaseApplication.getAppContext());


    public static String getToken(){
        String token = (String) SharedPrefsStore.getInstance().get(BaseApplication.getGlobalContext(), "app_token","");
        if(FormatUtils.isBlank(token)){
            return "";
        }
        return token;
    }

    public static String getUserId(){
        UserInfoResponse userInfoResponse = (UserInfoResponse) cache.getAsObject(USER_INFO_KEY);
        if(userInfoResponse == null){
            return "";
        }
        // Returned as stored, so the id can itself be null or blank.
        return userInfoResponse.userId;
    }

    public static UserInfoResponse getUserInfo(){

        UserInfoResponse userInfoResponse = (UserInfoResponse) cache.getAsObject(USER_INFO_KEY);

        return userInfoResponse;
    }

    public static String getTelephone(){

        UserInfoResponse userInfoResponse = (UserInfoResponse) cache.getAsObject(USER_INFO_KEY);
        if(userInfoResponse == null){
            return "";
        }
        return userInfoResponse.telephone;
    }

    public static boolean isLogin(){
        if(FormatUtils.isBlank(getToken())) {
            return false;
        }
        if(FormatUtils.isBlank(getUserId())){
            return false;
        }
        return true;
    }

    public static void navigateToLogin(){


        ARouter.getInstance().build("/login/DefaultLogin") .navigation();
    }

    public static void openLoginPage(){
        ARouter.getInstance().build("/login/DefaultLogin") .navigation();
    }

    public static void saveUserInfo(UserInfoResponse response) {

        // A null response is ignored, leaving any cached profile in place.
        if(response == null){
            return;
        }
        cache.put(USER_INFO_KEY,response);
    }
}
