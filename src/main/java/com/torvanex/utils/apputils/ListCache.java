package com.torvanex.utils.apputils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last list a screen loaded, as JSON under a key, so the screen can show it before its
 * request answers.
 */
public class ListCache {
    private static final ListCache instance = new ListCache();
    private final Gson gson = new Gson();
    private Context context;

    public static ListCache getInstance() {
        return instance;
    }

    public ListCache init(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public void saveList(String key, List<?> list) {
        SharedPrefsStore.getInstance().put(context, key, gson.toJson(list));
    }

    /**
     * The stored list, or an empty one when nothing is stored under the key.
     */
    public <T> List<T> getList(String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        String json = (String) SharedPrefsStore.getInstance().get(context, key, "");
        if (json.isEmpty()) {
            return list;
        }
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, type));
        }
        return list;
    }
}
