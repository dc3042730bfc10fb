/*
 * A suspend lambda reads the agent address from the captured session and returns whatever
 * AgentKeyStore.findKey gives for it, without suspending itself. invoke casts its first argument
 * to a scope, but create ignores it and builds a copy from the captured store and session only.
 */
package app.upload2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.suspending.SuspendLambda;
import io.melredex.wallet.data.UploadSession;
import wallet.storage.AgentKeyStore;

// Looks up the agent key of the session's agent address.
public final class UploadSessionReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgentKeyStore $agents;
    public final UploadSession $session;

    public UploadSessionReader(AgentKeyStore agentKeyStore, UploadSession uploadSession, Continuation continuation) {
        super(2, continuation);
        this.$agents = agentKeyStore;
        this.$session = uploadSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((UploadSessionReader) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UploadSessionReader(this.$agents, this.$session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.$session.agentAddress;
        // The lookup result is returned unchanged, whatever findKey yields for the address.
        return this.$agents.findKey(str);
    }
}
