/*
 * Turns a JSON array string into a list of objects of the given class. Each array element is
 * turned back into text and passed to GsonUtils.fromJson.
 */
package com.torvanex.app.utils;

import java.util.ArrayList;
import java.util.List;

import com.torvanex.zzjeq.converter.GsonUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonListParser<T> {

    private static JsonListParser instance;

    public static JsonListParser getInstance() {
        if (instance == null) {
            instance = new JsonListParser();
        }
        return instance;
    }

    public List<T> parseList(String jsonStr, Class<T> clazz) {
        List<T> myList = new ArrayList<>();
        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            for (int i = 0; i < jsonArry.length(); i++) {
                T info = GsonUtils.fromJson(jsonArry.optJSONObject(i).toString(), clazz);
                myList.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return myList;
    }

}
