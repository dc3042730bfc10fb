/*
 * Decides whether an upload session needs attention: only when no stop was requested and its
 * status is active, "paused", "needs_source" or "failed".
 */
package io.melredex.wallet.data;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class UploadSessionStatusKt {
    public static final boolean needsAttention(UploadSession uploadSession) {
        Intrinsics.checkNotNullParameter(uploadSession, "<this>");
        if (!uploadSession.stopRequested) {
            Set set = UploadSession.activeStatuses;
            String str = uploadSession.status;
            if (set.contains(str) || Intrinsics.areEqual(str, "paused") || Intrinsics.areEqual(str, "needs_source") || Intrinsics.areEqual(str, "failed")) {
                return true;
            }
        }
        return false;
    }
}
