/*
 * Stores upload drafts as one JSON array under the "drafts" key of a private SharedPreferences
 * file, reached through the application context. Each mutation takes the shared lock, re-reads and
 * parses the whole array, rebuilds it and writes it back with apply. It then bumps version so
 * observers of versionFlow learn that the stored list changed. importDrafts caps how many drafts
 * are stored through DraftSessionMatcher.selectDraftsToUpload, createDraft builds a fresh draft in
 * its starting state, and the query methods read the parsed list under the same lock.
 */
package io.melredex.wallet.data;

import kotlinx.coroutines.flow.StateFlow;
import Y3.J_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import upload.DraftJsonSettings;
import app.upload2.EmptyFileException;
import app.upload2.ItemComparator;
import app.upload2.UploadDraft2;
import app.upload2.UploadDraftAppendResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UploadDraftStore {
    // ── Persistence ────────────────────────────────────────────────────────────

    public static final kotlinx.serialization.json.Json json = D4.b_2.i(new DraftJsonSettings(4));

    /**
     * Guards every read-modify-write of the drafts entry. Without it, two concurrent writers could
     * each parse the same old array, and one of the two writes would be lost.
     */
    public static final Object lock = new Object();

    /**
     * Change counter, raised by one when importDrafts adds drafts, when deleteDraft removes one,
     * or when updateDraft finds its draft. Its value only says that something changed, not what.
     */
    public static final MutableStateFlow version = J_2.b(0L);
    public static final StateFlow versionFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(UploadDraftStore.version);

    // ── Import ────────────────────────────────────────────────────────────────

    /**
     * Appends the drafts that fit under the per-master limit to the store and
     * reports how many were added and how many were skipped.
     */
    public static UploadDraftAppendResult importDrafts(Context context, ArrayList drafts) {
        synchronized (lock) {
            if (drafts.isEmpty()) {
                return new UploadDraftAppendResult(0, 0);
            }

            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("pimu_upload_drafts", 0);
            // Unreadable stored text parses to an empty list; if any drafts are then added, the
            // write below replaces that text with only the new drafts.
            List existing = parseDrafts(prefs.getString("drafts", null));
            // Example: with 995 stored drafts for the first incoming draft's master and 10
            // incoming drafts that pass the matcher's filter, capacity is 1000 - 995 = 5, so 5
            // drafts are returned.
            List toAdd = DraftSessionMatcher.selectDraftsToUpload(drafts, existing);
            int added = toAdd.size();
            // Every incoming draft not returned counts as skipped, including any the matcher
            // filtered out, so the example above reports 5 added and 5 skipped.
            int skipped = drafts.size() - added;

            if (!toAdd.isEmpty()) {
                ArrayList updated = x3.l_2.p0(existing, toAdd);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so reads in this process see the new list right away.
                prefs.edit().putString("drafts", encodeDrafts(updated)).apply();
                // Bumped only when something was stored; an import that adds nothing leaves
                // observers untouched.
                version.setValue(((Number) version.getValue()).longValue() + 1L);
            }

            return new UploadDraftAppendResult(added, skipped);
        }
    }

    public static List<UploadDraft> parseDrafts(String json) {
        if (json == null || StringsKt.isBlank(json)) {
            return EmptyList.INSTANCE;
        }
        Object parsed;
        try {
            parsed = (List) UploadDraftStore.json.decodeFromString(D4.b_2.j(UploadDraft.Companion.serializer()), json);
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        // A decode error is swallowed here and reported as an empty list.
        List list = (List) (parsed instanceof Result.Failure ? EmptyList.INSTANCE : parsed);
        return list;
    }

    public static String encodeDrafts(ArrayList drafts) {
        i4.c_2 serializer = D4.b_2.j(UploadDraft.Companion.serializer());
        return json.encodeToString(serializer, drafts);
    }

    public static UploadDraft createDraft(
            String master,
            UploadDraft2 row,
            boolean privateMode,
            int dataShards,
            int parityShards,
            long durationSeconds,
            String collectionId,
            String agentAddress,
            String envelopeMode,
            String recordKind,
            String recordKey,
            String descriptionIntentId,
            String contentType,
            String estimatedCost,
            long createdAt,
            SegmentPolicyConfig segmentPolicy) {
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(segmentPolicy, "segmentPolicy");
        // Only a size of exactly zero is rejected, by throwing EmptyFileException before any id is
        // made.
        if (row.size == 0L) {
            throw new EmptyFileException();
        }
        // Each call yields a new random UUID string as the draft's id, so two drafts made for the
        // same file never share one.
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
        // A null collection id or agent address is stored as an empty string, so the serialized
        // draft never holds null for these two.
        String collectionId2 = collectionId != null ? collectionId : "";
        String agentAddress2 = agentAddress != null ? agentAddress : "";
        String uriString = row.uri;
        String localPath = row.localPath;
        String fileName = row.name;
        long fileSize = row.size;
        // File name, size, uri and local path come from row. The trailing literals, including the
        // status "waiting", are the starting values every new draft gets.
        return new UploadDraft(
                id,
                master,
                fileName,
                fileSize,
                uriString,
                localPath,
                privateMode,
                dataShards,
                parityShards,
                durationSeconds,
                collectionId2,
                agentAddress2,
                envelopeMode,
                recordKind,
                recordKey,
                descriptionIntentId,
                contentType,
                createdAt,
                estimatedCost,
                "",
                "0",
                "0",
                0,
                "",
                segmentPolicy,
                "",
                0,
                0,
                "waiting",
                "",
                0);
    }

    // ── Query ─────────────────────────────────────────────────────────────────

    public static List<UploadDraft> getAllDrafts(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List all;
        synchronized (lock) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("pimu_upload_drafts", 0);
            // The parsed list and an ItemComparator are passed together while lock is held. The
            // result is what getDraftsForMaster and countByMaster filter.
            all = x3.l_2.u0(parseDrafts(prefs.getString("drafts", null)), new ItemComparator(10));
        }
        return all;
    }

    public static ArrayList<UploadDraft> getDraftsForMaster(Context context, String master) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(master, "master");
        // Reads through getAllDrafts, so the lock is held only for the read and the filtering
        // happens afterwards. Master matching ignores case, so "Abc" and "aBC" select the same
        // drafts.
        List all = getAllDrafts(context);
        ArrayList result = new ArrayList();
        Iterator<?> it = all.iterator();
        while (it.hasNext()) {
            Object o = it.next();
            if (StringsKt.equals(((UploadDraft) o).master, master, true)) {
                result.add(o);
            }
        }
        return result;
    }

    public static int countByMaster(Context context, String master) {
        Intrinsics.checkNotNullParameter(context, "context");
        List all = getAllDrafts(context);
        // Counts the same case-insensitive matches as getDraftsForMaster; an empty store gives 0
        // without iterating.
        if (all.isEmpty()) return 0;
        int count = 0;
        Iterator<?> it = all.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (StringsKt.equals(((UploadDraft) next).master, master, true)) {
                if (++count < 0) CollectionsKt.throwCountOverflow();
            }
        }
        return count;
    }

    // ── Mutations ─────────────────────────────────────────────────────────────

    public static void deleteDraft(Context context, String id) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(id, "id");
        synchronized (lock) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("pimu_upload_drafts", 0);
            List all = parseDrafts(prefs.getString("drafts", null));
            ArrayList updated = new ArrayList();
            Iterator<?> it = all.iterator();
            while (it.hasNext()) {
                Object o = it.next();
                if (!Intrinsics.areEqual(((UploadDraft) o).draftId, id)) {
                    updated.add(o);
                }
            }
            // Nothing matched id: returns without writing and without bumping version.
            if (updated.size() == all.size()) return;
            prefs.edit().putString("drafts", encodeDrafts(updated)).apply();
            version.setValue(((Number) version.getValue()).longValue() + 1L);
        }
    }

    /**
     * Updates a draft by running [transform] on the current value.
     * Returns the new value, or null if draft not found.
     */
    public static UploadDraft updateDraft(Context context, String id, kotlin.jvm.functions.Function1 transform) {
        Intrinsics.checkNotNullParameter(id, "id");
        // transform runs while lock is held, so a slow transform holds up every other draft read
        // and write.
        synchronized (lock) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("pimu_upload_drafts", 0);
            List all = parseDrafts(prefs.getString("drafts", null));
            Iterator<?> it = all.iterator();
            int idx = -1;
            int i = 0;
            while (it.hasNext()) {
                Object o = it.next();
                // Only the first draft with this id is found and replaced; any later draft with
                // the same id is left as it is.
                if (Intrinsics.areEqual(((UploadDraft) o).draftId, id)) {
                    idx = i;
                    break;
                }
                i++;
            }
            if (idx < 0) return null;
            UploadDraft updated = (UploadDraft) transform.invoke(all.get(idx));
            ArrayList list = x3.l_2.A0(all);
            list.set(idx, updated);
            // The whole list is re-encoded with the one draft swapped at its old index, so order
            // is kept. version rises even if transform returned an unchanged draft.
            prefs.edit().putString("drafts", encodeDrafts(list)).apply();
            version.setValue(((Number) version.getValue()).longValue() + 1L);
            return updated;
        }
    }

}
