/*
 * Coroutine body that decrypts with FileVault.decryptWithAnySegmentSize, using a captured public
 * key, nonce, proof, wallet password and list of intents. create copies the captured values into a
 * fresh instance for each continuation, and invoke builds that instance and runs invokeSuspend at
 * once. invokeSuspend first rethrows a failed resume result, then returns the decrypt result
 * directly.
 */
package app.upload2;

import io.melredex.wallet.data.FileVault;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SegmentUploadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $intents;
    public final byte[] $nonce;
    public final byte[] $proof;
    public final byte[] $publicKey;
    public final String $walletPassword;

    public SegmentUploadJob(byte[] publicKey, byte[] nonce, byte[] proof, String walletPassword, List intents, Continuation continuation) {
        super(2, continuation);
        this.$publicKey = publicKey;
        this.$nonce = nonce;
        this.$proof = proof;
        this.$walletPassword = walletPassword;
        this.$intents = intents;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The byte arrays and the list are passed by reference, so every instance shares them; a
        // change made by the caller after launch is seen by decryption.
        return new SegmentUploadJob(this.$publicKey, this.$nonce, this.$proof, this.$walletPassword, this.$intents, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SegmentUploadJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result from the previous step is rethrown here, before any decryption work
        // starts.
        ResultKt.throwOnFailure($result);
        FileVault fileVault = FileVault.INSTANCE;
        return FileVault.decryptWithAnySegmentSize(this.$publicKey, this.$nonce, this.$proof, this.$walletPassword, this.$intents);
    }
}
