package io.melredex.wallet.data;

/** Which upload sessions the upload screen lets the user pick for a batch stop. */
public abstract class UploadSessionRules {
    /** A session that has not ended and was not already asked to stop. */
    public static final boolean isSelectable(UploadSession session) {
        return !UploadSession.finalStatuses.contains(session.status) && !session.stopRequested;
    }
}
