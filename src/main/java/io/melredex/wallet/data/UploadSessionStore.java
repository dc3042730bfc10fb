/*
 * Keeps upload sessions as one JSON array under the "sessions" key of a private SharedPreferences
 * file, and is where they are looked up, saved, updated and removed. A session is identified by
 * its intent id together with a master compared without regard to case. Each mutation takes lock,
 * parses the whole array, edits it and hands it to writeSessions. writeSessions commits
 * synchronously and bumps version, so observers of versionFlow can reload. findByIntentId is the
 * one keyed lookup that ignores master.
 */
package io.melredex.wallet.data;

import kotlinx.coroutines.flow.StateFlow;
import Y3.J_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import app.support.AppSupport;

import app.upload2.ItemComparator;
import upload.SessionJsonSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class UploadSessionStore {
    public static final kotlinx.serialization.json.Json json = D4.b_2.i(new SessionJsonSettings(2));

    /**
     * Held around every read-modify-write, so two writers cannot both start from the same stored
     * array and lose one another's change.
     */
    public static final Object lock = new Object();

    /**
     * Change counter, increased by one on every writeSessions call, including calls that change
     * nothing.
     */
    public static final MutableStateFlow version = J_2.b(0L);
    public static final StateFlow versionFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(UploadSessionStore.version);

    // ── Persistence ───────────────────────────────────────────────────────────

    public static List parseSessions(String json) {
        // Null or blank text means no sessions. Decode failures below are likewise turned into an
        // empty list, which the next write would then replace.
        if (json == null || StringsKt.isBlank(json)) {
            return EmptyList.INSTANCE;
        }
        Object parsed;
        try {
            parsed = (List) UploadSessionStore.json.decodeFromString(D4.b_2.j(UploadSession.Companion.serializer()), json);
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        List list = (List) (parsed instanceof Result.Failure ? EmptyList.INSTANCE : parsed);
        return list;
    }

    /**
     * Takes no lock itself; each caller in this file already holds lock, and any new caller must
     * too, since the version read-then-set is not atomic alone. commit writes to disk before
     * returning, and its result is ignored.
     */
    public static void writeSessions(Context context, ArrayList sessions) {
        SharedPreferences.Editor editor = context.getSharedPreferences("pimu_upload_sessions", 0).edit();
        i4.c_2 serializer = D4.b_2.j(UploadSession.Companion.serializer());
        editor.putString("sessions", json.encodeToString(serializer, sessions)).commit();
        MutableStateFlow counter = version;
        Long next = ((Number) counter.getValue()).longValue() + 1L;
        counter.setValue(next);
    }

    // ── Query (static API) ────────────────────────────────────────────────────

    public static ArrayList<UploadSession> getSessionsForMaster(Context context, String master) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(master, "master");
        // Filtering happens after getAllSessions has released lock, on the list it returned.
        List all = getAllSessions(context);
        ArrayList matching = new ArrayList();
        Iterator it = all.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Master matching ignores case, so "Abc" and "ABC" select the same sessions.
            if (StringsKt.equals(((UploadSession) next).master, master, true)) {
                matching.add(next);
            }
        }
        return matching;
    }

    public static List<UploadSession> getAllSessions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List list;
        synchronized (lock) {
            SharedPreferences prefs = context.getSharedPreferences("pimu_upload_sessions", 0);
            // The parsed list and an ItemComparator are passed together under lock; the result is
            // what getSessionsForMaster filters.
            list = x3.l_2.u0(
                    parseSessions(prefs.getString("sessions", null)),
                    new ItemComparator(12));
        }
        return list;
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    /**
     * Persists [session]. If a session with the same intent id and master already exists,
     * it is merged via [AppSupport.mergeSessions] and replaced in place.
     */
    public static void saveSession(Context context, UploadSession session) {
        Intrinsics.checkNotNullParameter(context, "context");
        synchronized (lock) {
            SharedPreferences prefs = context.getSharedPreferences("pimu_upload_sessions", 0);
            List all = parseSessions(prefs.getString("sessions", null));
            Iterator<?> it = all.iterator();
            int idx = -1;
            int i = 0;
            while (it.hasNext()) {
                Object o = it.next();
                UploadSession s = (UploadSession) o;
                // Intent id must match exactly, while master ignores case; only the first such
                // session is considered.
                if (Intrinsics.areEqual(s.intentId, session.intentId)
                        && StringsKt.equals(s.master, session.master, true)) {
                    idx = i;
                    break;
                }
                i++;
            }
            // The stored session goes first and the incoming one second in mergeSessions.
            UploadSession toWrite = idx < 0
                    ? session
                    : AppSupport.mergeSessions((UploadSession) all.get(idx), session);

            ArrayList list;
            if (idx >= 0) {
                // Replacing at the found index keeps the other sessions in their stored order.
                list = x3.l_2.A0(all);
                list.set(idx, toWrite);
            } else {
                list = x3.l_2.o0(toWrite, all);
            }
            writeSessions(context, list);
        }
    }

    /**
     * Applies [transform] to the session with [intentId] and persists the result,
     * stamped with the current time in seconds.
     * Returns the updated value, or null if not found.
     */
    public static UploadSession updateSession(Context context, String master, String intentId, kotlin.jvm.functions.Function1 transform) {
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        synchronized (lock) {
            SharedPreferences prefs = context.getSharedPreferences("pimu_upload_sessions", 0);
            List all = parseSessions(prefs.getString("sessions", null));
            Iterator<?> it = all.iterator();
            int idx = -1;
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object o = it.next();
                UploadSession s = (UploadSession) o;
                // Same key rule as saveSession: exact intent id, and master compared ignoring
                // case.
                if (Intrinsics.areEqual(s.intentId, intentId)) {
                    if (StringsKt.equals(s.master, master, true)) {
                        idx = i;
                        break;
                    }
                }
                i++;
            }
            UploadSession updated = null;
            // With no match there is no write and no version bump.
            if (idx >= 0) {
                Object current = all.get(idx);
                // transform runs while lock is held, so a slow transform holds up every other read
                // and write of sessions.
                updated = UploadSession.copy$default(
                        (UploadSession) transform.invoke(current),
                        null, 0L, null, 0L, 0L, 0,
                        false, null, 0L, null, null, null,
                        System.currentTimeMillis() / 1000,
                        0L, null, false, null,
                        0L, null, 0,
                        null, 0L, false, null, null, -16385,
                        31);
                ArrayList list = x3.l_2.A0(all);
                list.set(idx, updated);
                writeSessions(context, list);
            }
            return updated;
        }
    }

    /**
     * Removes the session with [intentId] under [master].
     */
    public static void removeSession(Context context, String master, String intentId) {
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        synchronized (lock) {
            SharedPreferences prefs = context.getSharedPreferences("pimu_upload_sessions", 0);
            Iterable all = parseSessions(prefs.getString("sessions", null));
            ArrayList filtered = new ArrayList();
            Iterator it = all.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                UploadSession session = (UploadSession) next;
                if (Intrinsics.areEqual(session.intentId, intentId)
                        && StringsKt.equals(session.master, master, true)) {
                    continue;
                }
                filtered.add(next);
            }
            // Written, with version bumped, even when no session matched, so observers may reload
            // without any change.
            writeSessions(context, filtered);
        }
    }

    /** Direct synchronous read — use when you need the value immediately. */
    public static UploadSession findByIntentId(Context context, String intentId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        synchronized (lock) {
            SharedPreferences prefs = context.getSharedPreferences("pimu_upload_sessions", 0);
            // Reads the stored order directly, without the comparator getAllSessions uses, and
            // returns the first session with this intent id under any master.
            List all = parseSessions(prefs.getString("sessions", null));
            Iterator<?> it = all.iterator();
            while (it.hasNext()) {
                Object o = it.next();
                if (Intrinsics.areEqual(((UploadSession) o).intentId, intentId)) {
                    return (UploadSession) o;
                }
            }
            return null;
        }
    }

}
