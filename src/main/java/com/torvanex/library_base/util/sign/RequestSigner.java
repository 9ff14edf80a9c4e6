/*
 * Builds an HMAC-MD5, Base64 request signature from request parameters. sign picks the parameter
 * source by HTTP method. For POST it merges form fields or a JSON body with the extra parameters.
 * For GET or a null request it uses the extra parameters alone, and other methods get an empty
 * signature. mapToSignString flattens the merged map into a sorted key=value string, which is
 * passed with the key to HmacSigner.
 */
package com.torvanex.library_base.util.sign;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import common.util.log.Logger;
import com.torvanex.library_base.util.sign.crypto.HmacSigner;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

public class RequestSigner {

    public static String mapToSignString(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();

        // TreeMap sorts keys in natural order, so {c:"1", a:null, b:[x,y]} yields "a&b=x&c=1".
        // Null and empty values keep only the key, and lists or String arrays contribute just
        // their first element.
        TreeMap<String, Object> tmap = new TreeMap<>(map);
        if (tmap.size() > 0) {
            boolean first = true;
            for (String key : tmap.keySet()) {
                if (!first) {
                    sb.append("&");
                } else {
                    first = false;
                }
                sb.append(key);
                String targetString = tmap.get(key)+"";
                if (tmap.get(key) instanceof List) {
                    List list = (List) tmap.get(key);
                    targetString = list.size() > 0 ? list.get(0)+"" : "";
                }else if(tmap.get(key) instanceof String[]){
                    String[] list = (String[]) tmap.get(key);
                    targetString = list.length > 0 ? list[0]+"" : "";
                }

                // A value whose text is "null" or empty is treated as absent, and this includes
                // the literal string "null".
                if(!"null".equals(targetString) && !"".equals(targetString)){
                    sb.append("=");
                    sb.append(targetString);
                }
            }
        }
        return sb.toString();
    }

    private static String readBody(RequestBody body) throws IOException {
        Buffer requestBuffer = new Buffer();
        body.writeTo(requestBuffer);
        return requestBuffer.readUtf8();
    }

    /**
     * @Desc 请求签名
     */
    public static String sign(Request request, Map<String,Object> _getRequestParms,String key) throws IOException {
        if(request == null){
            return signGetParams(_getRequestParms, key);
        }else if ("POST".equals(request.method())) {
            return signPostParams(request, _getRequestParms, key);
        } else if ("GET".equals(request.method())) {
            return signGetParams(_getRequestParms, key);
        }
        return "";
    }

    /**
     * GET请求处理
     */
    private static String signGetParams(Map<String, Object> getJsonObj,String key) throws IOException {
        String sign;
        sign = signParams(getJsonObj,key);
        return sign;
    }

    /**
     * POST请求处理
     */
    private static String signPostParams(Request request, Map<String,Object> _getRequestParms,String key) throws IOException {
        String sign;
        Map<String, Object> temp = new HashMap<>();
        RequestBody _postBody = request.body();
        if (_postBody instanceof FormBody) {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody)request.body();
            int size = formBody == null ? 0 : formBody.size();

            for(int i = 0; i < size; ++i) {
                formBodyBuilder.add(formBody.name(i), formBody.value(i));
                temp.put(formBody.name(i), formBody.value(i));
            }

            if(_getRequestParms != null && _getRequestParms.size() > 0){
                // Extra parameters are added last, so they replace form fields with the same name.
                temp.putAll(_getRequestParms);
            }
            sign = signParams(temp,key);

        } else {
            try {
                // A length of zero or an unknown length (-1) leaves temp as the empty HashMap. Any
                // exception, such as one from a null body or unparseable JSON, yields an empty
                // signature.
                if(_postBody.contentLength() > 0){
                    temp = JSON.parseObject(readBody(_postBody), Map.class);
                }
                if(_getRequestParms != null && _getRequestParms.size() > 0){
                    temp.putAll(_getRequestParms);
                }
                sign = signParams(temp,key);
            } catch (Exception e) {
                e.printStackTrace();
                sign = "";
            }
        }
        return sign;
    }


    public static String signParams(Map<String, Object> map,String key) {
        try {
            String signstring = mapToSignString(map);
            // The unsigned string is passed to Logger.log before hashing, and any exception from
            // signing is rethrown wrapped in a RuntimeException.
            Logger.log("header====signString==="+signstring);
            return HmacSigner.hmacMd5Base64(signstring, key);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
