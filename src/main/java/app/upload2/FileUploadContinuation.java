/*
 * Resume state whose o re-enters Preconditions.uploadFiles, the method of the object held in
 * owner. It keeps the file, checksum, upload id, segments, progress callback and plan between
 * suspensions. o saves the result, sets the top bit of label and passes eleven nulls plus itself.
 */
package app.upload2;

import app.chain.ChainClient;
import java.io.File;
import java.util.List;

/**
 * Continuation state for CollectionClient.uploadFiles.
 */
public final class FileUploadContinuation extends C3.c_2 {
    public kotlin.jvm.functions.Function1 next;
    public Object result;
    public int label;
    public String checksum;
    public ChainClient cursor;
    public File file;
    public String uploadId;
    public List segments;
    public String fileName;
    public kotlin.jvm.functions.Function3 progress;
    public DownloadRepository plan;
    public CollectionClient stepper;
    public final Preconditions owner;

    public FileUploadContinuation(Preconditions owner, C3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadFiles(null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
