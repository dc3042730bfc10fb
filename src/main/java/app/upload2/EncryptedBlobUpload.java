/*
 * Coroutine block that calls FileVault.decryptSegment and returns whatever that call returns. It
 * passes the captured header, payload, tag, path, segment size and vault segment path, plus the
 * byte array currently held in a shared ObjectRef.
 */
package app.upload2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import kotlin.Unit;
import io.melredex.wallet.data.FileVault;

public final class EncryptedBlobUpload extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte[] $header;
    public final byte[] $payload;
    public final byte[] $tag;
    public final String $path;
    public final int $segmentSize;
    public final String $vaultSegmentPath;
    /**
     * The byte array is held by reference and read only when the block runs, so the enclosing code
     * may set or replace it after construction.
     */
    public final ObjectRef $source;

    public EncryptedBlobUpload(byte[] header, byte[] payload, byte[] tag, String path, int segmentSize, String vaultSegmentPath, ObjectRef source, Continuation continuation) {
        super(2, continuation);
        this.$header = header;
        this.$payload = payload;
        this.$tag = tag;
        this.$path = path;
        this.$segmentSize = segmentSize;
        this.$vaultSegmentPath = vaultSegmentPath;
        this.$source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EncryptedBlobUpload) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The new instance shares the same ObjectRef rather than a snapshot of its current value.
        return new EncryptedBlobUpload(this.$header, this.$payload, this.$tag, this.$path, this.$segmentSize, this.$vaultSegmentPath, this.$source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result resumed into the block is thrown here, before decryption starts.
        ResultKt.throwOnFailure(obj);
        return FileVault.decryptSegment(this.$header, this.$payload, this.$tag, this.$path, this.$segmentSize, this.$vaultSegmentPath, (byte[]) this.$source.element);
    }
}
