/*
 * Immutable value naming one upload draft by id and file name, with its size and creation time in
 * milliseconds. DraftFocus publishes these through a state flow that skips a value equal to the
 * current one. equals over all four fields therefore decides whether a republish reaches
 * collectors.
 */
package app.upload2;

/**
 * Request to focus a saved upload draft.
 */
public final class UploadFocusRequest {
    public final String draftId;
    public final String fileName;
    public final long fileSize;
    public final long createdAtMillis;

    /**
     * Constructor arguments come in a different order from the fields: fileSize and
     * createdAtMillis first, then draftId and fileName.
     */
    public UploadFocusRequest(long fileSize, long createdAtMillis, String draftId, String fileName) {
        K3.k_2.e(draftId, "draftId");
        K3.k_2.e(fileName, "fileName");
        this.draftId = draftId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.createdAtMillis = createdAtMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadFocusRequest)) {
            return false;
        }
        UploadFocusRequest otherRequest = (UploadFocusRequest) other;
        String str = otherRequest.draftId;
        if (!K3.k_2.a(this.draftId, str)) {
            return false;
        }
        if (!K3.k_2.a(this.fileName, otherRequest.fileName)) {
            return false;
        }
        if (this.fileSize != otherRequest.fileSize) {
            return false;
        }
        if (this.createdAtMillis == otherRequest.createdAtMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the hash of draftId times 31, folds in fileName and fileSize with
        // helpers and then adds the Long hash of createdAtMillis.
        int combined = s0.E_2.c(B4.a_2.c(this.draftId.hashCode() * 31, 31, this.fileName), 31, this.fileSize);
        return Long.hashCode(this.createdAtMillis) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UploadFocusRequest(draftId=");
        sb.append(this.draftId);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", createdAtMillis=");
        return f.e_2.h(this.createdAtMillis, ")", sb);
    }
}
