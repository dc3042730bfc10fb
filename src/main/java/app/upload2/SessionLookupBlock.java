/*
 * Suspendable block that returns the private key stored in an AgentKeyStore for an upload
 * session's agent address.
 */
package app.upload2;

import io.melredex.wallet.data.UploadSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import wallet.storage.AgentKeyStore;

public final class SessionLookupBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgentKeyStore client;
    public final UploadSession session;

    public SessionLookupBlock(AgentKeyStore agentKeyStore, UploadSession sessionReference, Continuation continuation) {
        super(2, continuation);
        this.client = agentKeyStore;
        this.session = sessionReference;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Each invocation builds a fresh copy bound to the given completion, keeping the same
        // client and session, then runs its body with Unit as the starting result.
        return ((SessionLookupBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionLookupBlock(this.client, this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure delivered as the result before touching the key store. The body has
        // no suspension point, so it finishes in one pass.
        ResultKt.throwOnFailure(result);
        return this.client.getPrivateKey(this.session.agentAddress);
    }
}
