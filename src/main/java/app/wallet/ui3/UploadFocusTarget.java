/*
 * Pairs an upload draft with an upload session as a value object. Equality, hashing and the text
 * form are computed from both fields, and either field may be null.
 */
package app.wallet.ui3;

import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadSession;
import kotlin.jvm.internal.Intrinsics;

public final class UploadFocusTarget {

    public final UploadDraft draft;

    public final UploadSession session;

    static {
        UploadSession.Companion companion = UploadSession.Companion;
    }

    public UploadFocusTarget(UploadDraft uploadDraft, UploadSession uploadSession) {
        this.draft = uploadDraft;
        this.session = uploadSession;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadFocusTarget)) {
            return false;
        }
        UploadFocusTarget target = (UploadFocusTarget) other;
        // Intrinsics.areEqual counts two nulls as equal, so two targets whose draft and session
        // are both null compare equal.
        return Intrinsics.areEqual(this.draft, target.draft) && Intrinsics.areEqual(this.session, target.session);
    }

    @Override
    public final int hashCode() {
        UploadDraft uploadDraft = this.draft;
        // The hash is the draft hash times 31 plus the session hash, with null counting as 0; e.g.
        // draft hash 2 and session hash 5 give 67.
        int hashCode = (uploadDraft == null ? 0 : uploadDraft.hashCode()) * 31;
        UploadSession uploadSession = this.session;
        return hashCode + (uploadSession != null ? uploadSession.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UploadFocusTarget(draft=" + this.draft + ", session=" + this.session + ')';
    }
}
