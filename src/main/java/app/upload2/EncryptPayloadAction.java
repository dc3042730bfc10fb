/*
 * Runs inside a coroutine to turn one data segment into its erasure-coded form. The payload first
 * passes through the optional per-segment transform held in SegmentedSource.cache, which is called
 * with the segment index. The result is then fed to ReedSolomon.encode together with the source's
 * start and end values.
 */
package app.upload2;

import kotlin.coroutines.Continuation;
import C3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import K3.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class EncryptPayloadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ SegmentedSource this$0;
    public final /* synthetic */ int $index;
    public final /* synthetic */ byte[] $payload;

    public EncryptPayloadAction(SegmentedSource segmentedSource, int i, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.this$0 = segmentedSource;
        this.$index = i;
        this.$payload = bArr;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a fresh copy bound to the given continuation through l and runs its body from the
        // start, so each call works on its own instance.
        return ((EncryptPayloadAction) l((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        return new EncryptPayloadAction(this.this$0, this.$index, this.$payload, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure passed in as the resume value before doing any work.
        ResultKt.throwOnFailure(obj);
        SegmentedSource segmentedSource = this.this$0;
        ChunkEncryptor chunkEncryptor = segmentedSource.cache;
        byte[] payload = this.$payload;
        // When no transform is set, the raw payload is encoded as it is.
        if (chunkEncryptor != null) {
            payload = (byte[]) chunkEncryptor.invoke(new Integer(this.$index), payload);
        }
        short[] table = ReedSolomon.expTable;
        // This check only rejects null; an empty array is passed to encode unchanged.
        Intrinsics.checkNotNullParameter(payload, "data");
        return ReedSolomon.encode(segmentedSource.start, segmentedSource.end, payload);
    }
}
