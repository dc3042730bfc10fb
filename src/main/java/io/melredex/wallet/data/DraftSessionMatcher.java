package io.melredex.wallet.data;

import app.upload2.DraftUpdate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * Selects which incoming [UploadDraft]s get stored and matches drafts against
 * existing [UploadSession]s.
 */
public abstract class DraftSessionMatcher {
    /**
     * Returns the drafts of [drafts] for the master of the first draft, limited so that
     * no more than 1000 drafts per master are stored (existing + added).
     */
    public static List selectDraftsToUpload(ArrayList drafts, List existing) {
        Intrinsics.checkNotNullParameter(existing, "existing");
        if (drafts.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // The first draft's master is used both for the limit count and as the argument to
        // DraftUpdate.
        String master = ((UploadDraft) x3.l_2.e0(drafts)).master;
        int existingForMaster;
        if (existing.isEmpty()) {
            existingForMaster = 0;
        } else {
            Iterator<?> it = existing.iterator();
            int count = 0;
            while (it.hasNext()) {
                Object o = it.next();
                // Comparison is exact and case-sensitive.
                if (Intrinsics.areEqual(((UploadDraft) o).master, master)) {
                    if (++count < 0) CollectionsKt.throwCountOverflow();
                }
            }
            existingForMaster = count;
        }
        // For example, 990 stored drafts for the master leave room for 10. With 1200 stored, the
        // value is clamped to 0 and nothing is taken.
        int remainingCapacity = 1000 - existingForMaster;
        if (remainingCapacity < 0) remainingCapacity = 0;
        Sequence matchingDrafts = SequencesKt.filter(
                x3.l_2.a0(drafts),
                new DraftUpdate(master, 7));
        if (remainingCapacity < 0) {
            throw new IllegalArgumentException(("Requested element count " + remainingCapacity + " is less than zero.").toString());
        }
        // Takes at most remainingCapacity of the matching drafts.
        return SequencesKt.toList(SequencesKt.take(matchingDrafts, remainingCapacity));
    }

    /**
     * True when an unfinished session for the same master, file name and size was
     * created no earlier than one minute before the draft.
     */
    public static final boolean hasMatchingSession(UploadDraft draft, List existingSessions) {
        // createdAt is multiplied by 1000 before it is compared with the draft's millisecond time,
        // so it is read as seconds. For example, a draft at 1,700,000,060,000 ms matches a session
        // created at second 1,700,000,000 or any later second. Master is compared ignoring case;
        // file name is compared exactly.
        Intrinsics.checkNotNullParameter(draft, "draft");
        if (existingSessions.isEmpty()) {
            return false;
        }
        Iterator<?> it = existingSessions.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            UploadSession session = (UploadSession) element;
            if (StringsKt.equals(session.master, draft.master, true)) {
                if (Intrinsics.areEqual(session.fileName, draft.fileName) && session.fileSize == draft.fileSize) {
                    if (!UploadSession.finalStatuses.contains(session.status)) {
                        long createdAtMs = session.createdAtMillis;
                        if (createdAtMs >= draft.createdAtMillis - 60000L) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
