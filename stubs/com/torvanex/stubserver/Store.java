// Stand-in backend (the app's own server can't be had): everything the server holds, in memory.
// Tables are seeded from the small JSON files in data/; login tokens, issued verification codes and
// uploaded files live here too.
package com.torvanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    /** An issued verification code, valid for a few minutes and for one use. */
    static final class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final Map<String, Table> tables = new ConcurrentHashMap<>();
    /** token -> userId */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** telephone -> the last code issued to it */
    final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** file key -> bytes, served under /files/{key} */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** The table of that name, created empty with id field "id" when new. */
    public Table table(String name) {
        return table(name, "id");
    }

    public Table table(String name, String idField) {
        return tables.computeIfAbsent(name, n -> new Table(n, idField));
    }

    /** Fills a table from data/{name}.json (an array of records) when it is still empty. */
    public Table seed(String name, String idField) {
        Table table = table(name, idField);
        if (table.size() > 0) return table;
        for (JsonElement e : readData(name)) table.insert(e.getAsJsonObject());
        return table;
    }

    /** The user whose login handed out this token, or null. */
    public JsonObject userByToken(String token) {
        String userId = token == null || token.isEmpty() ? null : tokens.get(token);
        return userId == null ? null : users().get(userId);
    }

    public Table users() {
        return table("users", "userId");
    }

    public JsonObject userByPhone(String telephone) {
        return users().first(u -> Call.text(u.get("telephone")).equals(telephone));
    }

    static JsonArray readData(String name) {
        String resource = "data/" + name + ".json";
        try (InputStream in = openData(resource);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read " + resource, e);
        }
    }

    /** From the class path (the pom copies data/ there), else from stubs/ when run from the checkout. */
    private static InputStream openData(String resource) throws IOException {
        InputStream in = Store.class.getResourceAsStream(resource);
        if (in != null) return in;
        return Files.newInputStream(Paths.get("stubs/com/torvanex/stubserver", resource));
    }
}
