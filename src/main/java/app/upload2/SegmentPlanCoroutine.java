/*
 * Function reference of arity two that takes a segment number and a continuation and streams one
 * planned segment through StorageClient.streamPlannedSegment. The file, segment size, segment
 * index, optional encryption plan and progress reporter are fixed at construction. Only the number
 * passed to invoke changes from call to call.
 */
package app.upload2;

import app.upload2.EncryptionPlan;

public final class SegmentPlanCoroutine extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public final int segmentIndex;
    public final int segmentSize;
    public final ThrottledProgress progress;
    public final FileSource file;
    public final EncryptionPlan plan;

    public SegmentPlanCoroutine(FileSource file, int segmentSize, int segmentIndex, EncryptionPlan plan, ThrottledProgress progress) {
        super(2, kotlin.jvm.internal.Intrinsics.Kotlin.class, "planWithSegmentSize", "invokeSuspend$planWithSegmentSize(Lio/melredex/wallet/data/FileSource;IILio/melredex/wallet/data/StoragePipeline$EncryptionPlan;Lio/melredex/wallet/data/StoragePipeline$ThrottledProgress;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.file = file;
        this.segmentSize = segmentSize;
        this.segmentIndex = segmentIndex;
        this.plan = plan;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = ((Number) p1).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        ThrottledProgress throttledProgress = this.progress;
        StorageClient pipeline = StorageClient.INSTANCE;
        // The number i feeds both the encryption context and a later argument. The flag after the
        // context is 1 when plan is present and 0 when plan is null.
        return StorageClient.streamPlannedSegment(pipeline, this.file, this.segmentSize, this.segmentIndex, UploadCoroutine.buildEncryptionContext(this.plan, this.file, i), this.plan != null ? 1 : 0, new X2.w_2(2, throttledProgress), i, continuation, 32);
    }
}
