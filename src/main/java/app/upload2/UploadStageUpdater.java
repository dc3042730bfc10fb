/*
 * Serves as the progress callback for one upload session and as a checkpoint where the upload can
 * be stopped. Each call reloads the session from the manager's store and writes a merged progress
 * entry into the shared UploadProgressTracker.entries flow. It then throws if the upload was asked
 * to stop, is no longer uploading, or is close to its configured deadline with segments left. Any
 * throw propagates to whoever invoked the callback.
 */
package app.upload2;

import io.melredex.wallet.data.UploadManager2;
import io.melredex.wallet.data.UploadSession;
import kotlin.jvm.functions.Function3;
import K3.Intrinsics;
import kotlin.Unit;
import app.share.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class UploadStageUpdater implements Function3 {
    public final /* synthetic */ UploadManager2 this$0;
    public final /* synthetic */ UploadSession $session;
    public final /* synthetic */ long $configuredDeadline;

    public UploadStageUpdater(UploadManager2 uploadManager2, UploadSession uploadSession, long j) {
        this.this$0 = uploadManager2;
        this.$session = uploadSession;
        this.$configuredDeadline = j;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            String stage = (String) obj;
            // The three arguments are the stage, the segments done and the total segments.
            int intValue = (Integer) obj2;
            int intValue2 = (Integer) obj3;
            Intrinsics.checkNotNullParameter(stage, "stage");
            UploadManager2 uploadManager2 = this.this$0;
            // The session is reloaded, instead of using the captured copy, so the status and stop
            // flag reflect the latest stored state. A missing session is treated as paused.
            UploadSession uploadSession = uploadManager2.sessionStore.getSession(this.$session.intentId);
            if (uploadSession == null) {
                throw new UploadPausedException();
            }
            // Replace or append this session's progress entry until the compare-and-set succeeds.
            kotlinx.coroutines.flow.MutableStateFlow progressFlow = UploadProgressTracker.entries;
            Object expected;
            ArrayList updated;
            do {
                Object value;
                // expected holds the exact list that was read. If another writer replaced it in
                // the meantime, compareAndSet fails and the loop retries, so no concurrent update
                // is lost.
                expected = value = progressFlow.getValue();
                List entries = (List) value;
                Iterator iterator = entries.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((UploadProgressEntry) iterator.next()).intentId, uploadSession.intentId)) {
                        break;
                    }
                    index++;
                }
                // index is -1 when no entry matches; getOrNull then yields null and the previous
                // sets start empty.
                UploadProgressEntry current = (UploadProgressEntry) CollectionsKt.getOrNull(entries, index);
                Iterable empty = x3.v_2.a;
                Iterable previousUploaded = current != null ? (Iterable) current.uploadedSegments : empty;
                // Each set is built by app.share.B_2.N from the session's committed segments and
                // the matching set already in the previous entry.
                LinkedHashSet uploadedSegments = app.share.B_2.N(uploadSession.committedSegments, previousUploaded);
                UploadProgressEntry current2 = (UploadProgressEntry) CollectionsKt.getOrNull(entries, index);
                if (current2 != null) {
                    empty = (Iterable) current2.verifiedSegments;
                }
                LinkedHashSet verifiedSegments = app.share.B_2.N(uploadSession.committedSegments, empty);
                // A negative done count is stored as 0.
                int progress = intValue < 0 ? 0 : intValue;
                String fileName = uploadSession.fileName;
                int totalSegments = uploadSession.totalSegments;
                String intentId = uploadSession.intentId;
                UploadProgressEntry entry = new UploadProgressEntry(intentId, fileName, stage, progress, totalSegments, uploadedSegments, verifiedSegments);
                // Without an existing entry, the new one goes through CollectionsKt.o0. Otherwise
                // the matching slot is replaced in a mutable copy, so the list being compared
                // stays untouched.
                if (index < 0) {
                    updated = CollectionsKt.o0(entry, entries);
                } else {
                    updated = CollectionsKt.toMutableList(entries);
                    updated.set(index, entry);
                }
            } while (!progressFlow.compareAndSet(expected, updated));
            // These checks run after publishing, so the last stage is visible even when the call
            // then throws.
            if (uploadSession.stopRequested) {
                throw new ChecksumException("upload stop requested");
            }
            if (!Intrinsics.areEqual(uploadSession.status, "uploading")) {
                throw new UploadPausedException();
            }
            long j = this.$configuredDeadline;
            // Only a positive deadline is checked. With a deadline of 10000 and a clock of 3000,
            // 7000 remains, which is within 7200. The call then throws unless the total is
            // positive and done has reached it: 12 of 12 passes, 11 of 12 throws. A total of 0 or
            // less always throws inside that window.
            if (j > 0L && j - ((Number) uploadManager2.clock.invoke()).longValue() <= 7200L && (intValue2 <= 0 || intValue < intValue2)) {
                throw new LoadException("upload deadline close");
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or unchecked, leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions through the unchecked invoke signature.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
