package io.melredex.wallet.data;

/** Upload session checks the session lists use. */
public abstract class UploadSessionsKt {
    /** A session whose upload is still running: creating, queued or uploading. */
    public static final boolean isActive(UploadSession session) {
        return UploadSession.activeStatuses.contains(session.status);
    }
}
