/*
 * Holds the suspended state of StorageClient.downloadFile: the streams, buffer, indexes and
 * counters it keeps across suspensions, with label marking where to resume and result holding the
 * resumed value.
 */
package app.upload2;

import java.io.BufferedOutputStream;
import java.io.Serializable;

import app.coroutines.ContinuationImpl;

public final class DownloadFileContinuation extends ContinuationImpl {
    public Object input;
    public Object key;
    public Object inputStream;
    public String name;
    public Object cursor;
    public Object entry;
    public Object file;
    public Serializable savedState;
    public Object stream;
    public BufferedOutputStream output;
    public byte[] buffer;
    public int chunkIndex;
    public int index;
    public int shardIndex;
    public int count;
    public int offset;
    public long total;
    public Object result;
    public int label;
    public final StorageClient service;

    public DownloadFileContinuation(StorageClient copyService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = copyService;
    }

    /**
     * Saves the resumed value, sets label's sign bit to flag a resumption, and re-enters
     * downloadFile with null arguments, so its state comes from these fields.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.downloadFile(null, null, null, null, null, this);
    }
}
