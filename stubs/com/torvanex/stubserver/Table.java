// Stand-in backend (the app's own server can't be had): one in-memory collection of JSON records.
// Each change raises its version, which the app's sync calls compare with what they cached.
package com.torvanex.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public final class Table {
    public final String name;
    /** The field that holds each record's id; insert fills it when the record has none. */
    public final String idField;
    private final List<JsonObject> rows = new ArrayList<>();
    private long nextId = 1;
    private int version;

    Table(String name, String idField) {
        this.name = name;
        this.idField = idField;
    }

    /** Stores the record (the same object), giving it an id and a createTime when it has none. */
    public synchronized JsonObject insert(JsonObject row) {
        if (!row.has(idField) || Call.text(row.get(idField)).isEmpty()) {
            row.addProperty(idField, String.valueOf(nextId));
        }
        nextId++;
        if (!row.has("createTime")) row.addProperty("createTime", StubServer.now());
        rows.add(row);
        version++;
        return row;
    }

    public synchronized JsonObject get(String id) {
        for (JsonObject row : rows) {
            if (Call.text(row.get(idField)).equals(id)) return row;
        }
        return null;
    }

    /** The stored record with that id, or a refusal saying the content is gone. */
    public JsonObject require(String id) {
        JsonObject row = id == null ? null : get(id);
        if (row == null) throw new ApiError(ApiError.GONE, "内容已失效");
        return row;
    }

    public synchronized JsonObject first(Predicate<JsonObject> test) {
        for (JsonObject row : rows) {
            if (test.test(row)) return row;
        }
        return null;
    }

    /** Matching records in the order they were stored (a copy of the list, the same objects). */
    public synchronized List<JsonObject> find(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    public List<JsonObject> all() {
        return find(row -> true);
    }

    /** Matching records, newest first. */
    public List<JsonObject> newestFirst(Predicate<JsonObject> test) {
        List<JsonObject> out = find(test);
        Collections.reverse(out);
        out.sort(Comparator.comparing((JsonObject row) -> Call.text(row.get("createTime"))).reversed());
        return out;
    }

    /** Call after changing a stored record in place, so the table's version moves on. */
    public synchronized void touched() {
        version++;
    }

    public synchronized int remove(Predicate<JsonObject> test) {
        int before = rows.size();
        rows.removeIf(test);
        if (rows.size() != before) version++;
        return before - rows.size();
    }

    public synchronized int size() {
        return rows.size();
    }

    public synchronized int version() {
        return version;
    }
}
