package app.wallet.ui3;

/**
 * How one upload is submitted (see BillingFormat.planSubmission): the file count, whether the
 * typed text goes along as one more item, and whether several files go as one bundle or each as
 * its own order. Callers read each flag under more than one name.
 */
public final class UploadSubmissionPlan {
    public final int fileCount;
    public final boolean textMode;
    public final boolean extraItem;
    public final boolean bundleMode;
    public final boolean bundled;
    public final boolean batchMode;
    public final boolean perFile;
    public final int slotCount;
    public final boolean extraSlot;
    public final boolean mergeAllowed;
    public final boolean mergeBlocked;

    public UploadSubmissionPlan(int fileCount, boolean textOnly, boolean bundle, boolean separate) {
        this.fileCount = fileCount;
        this.textMode = textOnly;
        this.extraItem = textOnly;
        this.bundleMode = bundle;
        this.bundled = bundle;
        this.batchMode = separate;
        this.perFile = separate;
        this.slotCount = fileCount;
        this.extraSlot = textOnly;
        this.mergeAllowed = bundle;
        this.mergeBlocked = separate;
    }

    public final boolean isTextOnly() {
        return textMode;
    }
}
