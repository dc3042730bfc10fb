/*
 * A suspend lambda that returns the key AgentKeyStore holds for the upload session's agent
 * address. It captures the store and the session. invoke and create each build a fresh instance
 * for a new continuation, and invokeSuspend does the lookup in one step without suspending.
 */
package app.upload2;

import io.melredex.wallet.data.UploadSession;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import wallet.storage.AgentKeyStore;

public final class SessionStorageReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgentKeyStore agentKeyStore;
    public final UploadSession session;

    public SessionStorageReader(AgentKeyStore agentKeyStore, UploadSession uploadSession, Continuation continuation) {
        super(2, continuation);
        this.agentKeyStore = agentKeyStore;
        this.session = uploadSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a new instance bound to the given continuation, so the captured store and session
        // are reused.
        return new SessionStorageReader(this.agentKeyStore, this.session, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionStorageReader(this.agentKeyStore, this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the lambda is resumed with a failure, before any lookup.
        ResultKt.throwOnFailure(obj);
        String agentAddress = this.session.agentAddress;
        // The result of findKey is returned unchanged as the lambda's result.
        return this.agentKeyStore.findKey(agentAddress);
    }
}
