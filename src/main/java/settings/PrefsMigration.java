package settings;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;
import java.util.Map;

/** Carries preferences over from the app's former file names to the pimu_ ones, once. */
public final class PrefsMigration {
    /** The preference files that had the old prefix; each is migrated from "falari_" + name to "pimu_" + name. */
    public static final List<String> prefNames = List.of(
            "prefs", "wallet", "node", "tokens", "contacts", "lock", "dapp", "notifications", "update",
            "agent_keys", "api_cache", "downloads", "download_history", "share_history", "tx_watch",
            "upload_drafts", "upload_sessions", "market_ui");

    private PrefsMigration() {
    }

    /** Copies every entry of oldName into newName when newName is still empty, then clears oldName. */
    public static void migrate(Context context, String oldName, String newName) {
        SharedPreferences old = context.getSharedPreferences(oldName, 0);
        Map<String, ?> entries = old.getAll();
        if (entries.isEmpty()) {
            return;
        }
        SharedPreferences target = context.getSharedPreferences(newName, 0);
        if (target.getAll().isEmpty()) {
            SharedPreferences.Editor editor = target.edit();
            for (Map.Entry<String, ?> entry : entries.entrySet()) {
                Object value = entry.getValue();
                String key = entry.getKey();
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                } else if (value instanceof java.util.Set) {
                    editor.putStringSet(key, (java.util.Set<String>) value);
                }
            }
            editor.commit();
        }
        old.edit().clear().commit();
    }
}
