package app.upload2;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Last answers of the node and gateway, kept in "pimu_api_cache" so screens can show them before a
 * fetch returns. Each entry is {"at": millis, "value": object}. MainActivity opens the prefs at
 * start; before that, reads miss and writes are dropped.
 */
public final class JsonPrefsCache {
    public static final JsonPrefsCache instance = new JsonPrefsCache();
    public static volatile SharedPreferences prefs;

    private JsonPrefsCache() {
    }

    public static TimedValue read(String key) {
        SharedPreferences p = prefs;
        String raw = p != null ? p.getString(key, null) : null;
        if (raw == null) {
            return null;
        }
        try {
            JsonObject entry = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(raw));
            JsonElement at = entry.get("at");
            JsonElement value = entry.get("value");
            if (!(at instanceof JsonPrimitive) || !(value instanceof JsonObject)) {
                return null;
            }
            return new TimedValue(Long.parseLong(((JsonPrimitive) at).getContent()), (JsonObject) value);
        } catch (RuntimeException e) {
            // An unreadable entry counts as a miss; the next write replaces it.
            return null;
        }
    }

    public static void write(String key, JsonObject value) {
        SharedPreferences p = prefs;
        if (p == null) {
            return;
        }
        Map<String, JsonElement> entry = new LinkedHashMap<>();
        entry.put("at", JsonElementKt.JsonPrimitive(System.currentTimeMillis()));
        entry.put("value", value);
        p.edit().putString(key, new JsonObject(entry).toString()).apply();
    }

    /** Drops every cached answer, e.g. when the node or chain changes. */
    public static void clearAll() {
        SharedPreferences p = prefs;
        if (p != null) {
            p.edit().clear().apply();
        }
    }
}
