package app.upload2;

import android.content.Context;
import android.content.SharedPreferences;

import io.melredex.wallet.data.DownloadSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * The download sessions, kept as one JSON list under "sessions" in "pimu_downloads" (the same
 * place the download screens read and write). An unreadable list counts as empty.
 */
public final class DownloadRepository {
    public static final DownloadRepositoryCompanion Companion = new DownloadRepositoryCompanion();
    /** Lenient reading: lists written by older versions may lack or add keys. */
    public static final Json instanceLazy = kotlinx.serialization.json.JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setEncodeDefaults(true);
        return kotlin.Unit.INSTANCE;
    });
    /** Guards read-modify-write of the stored list; PolicySorter reads under it too. */
    public static final Object LOCK = new Object();

    public final Context context;

    public DownloadRepository(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @SuppressWarnings("unchecked")
    private static KSerializer<List<DownloadSession>> listSerializer() {
        return BuiltinSerializersKt.ListSerializer((KSerializer<DownloadSession>) DownloadSession.Companion.serializer());
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(DownloadRepositoryCompanion.PREFS, 0);
    }

    public List<DownloadSession> getSessions() {
        String raw = prefs().getString(DownloadRepositoryCompanion.KEY, null);
        if (raw == null || raw.trim().isEmpty()) {
            return Collections.emptyList();
        }
        try {
            return instanceLazy.decodeFromString(listSerializer(), raw);
        } catch (RuntimeException e) {
            return Collections.emptyList();
        }
    }

    private void writeSessions(List<DownloadSession> sessions) {
        prefs().edit().putString(DownloadRepositoryCompanion.KEY, instanceLazy.encodeToString(listSerializer(), sessions)).commit();
    }

    public DownloadSession findSession(String intentId) {
        for (DownloadSession session : getSessions()) {
            if (session.intentId.equals(intentId)) {
                return session;
            }
        }
        return null;
    }

    /** Replaces the session with the same intentId, or adds it. */
    public void saveSession(DownloadSession session) {
        synchronized (LOCK) {
            ArrayList<DownloadSession> all = new ArrayList<>(getSessions());
            all.removeIf(s -> s.intentId.equals(session.intentId));
            all.add(session);
            writeSessions(all);
        }
    }

    public void removeSession(String intentId) {
        synchronized (LOCK) {
            ArrayList<DownloadSession> all = new ArrayList<>(getSessions());
            if (all.removeIf(s -> s.intentId.equals(intentId))) {
                writeSessions(all);
            }
        }
    }
}
