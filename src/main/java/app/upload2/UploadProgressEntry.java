package app.upload2;

import java.util.Set;

/**
 * Live progress of one upload session as the upload screens show it: its stage, percent and the
 * segments uploaded and verified so far.
 */
public final class UploadProgressEntry {
    public final String intentId;
    public final String fileName;
    public final String stage;
    public final int progress;
    public final int totalSegments;
    public final Set uploadedSegments;
    public final Set verifiedSegments;

    public UploadProgressEntry(String intentId, String fileName, String stage, int progress, int totalSegments,
            Set uploadedSegments, Set verifiedSegments) {
        this.intentId = intentId;
        this.fileName = fileName;
        this.stage = stage;
        this.progress = progress;
        this.totalSegments = totalSegments;
        this.uploadedSegments = uploadedSegments;
        this.verifiedSegments = verifiedSegments;
    }

    @Override
    public String toString() {
        return "UploadProgressEntry(intentId=" + intentId + ", stage=" + stage + ", progress=" + progress + ")";
    }
}
