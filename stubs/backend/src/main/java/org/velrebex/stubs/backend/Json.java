package org.velrebex.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/** Part of the backend stand-in ({@link BackendServer}): small helpers that build its JSON answers. */
final class Json {
    private Json() {
    }

    /** An ordered JSON object from key, value pairs; null values are left out of the output. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** ISO-8601 with offset, as the clients parse ZonedDateTime. */
    static String iso(ZonedDateTime t) {
        return t == null ? null : DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(t);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Seed image paths are relative to the server: make them absolute with the address the caller used. */
    static String image(String base, String relative) {
        return relative == null ? null : base + relative;
    }
}
