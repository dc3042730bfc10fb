/*
 * A two-argument suspend block that looks up the agent key stored for an upload session's agent
 * address. invoke makes a fresh copy through create and runs it at once, and the body returns
 * without suspending. Whatever findKey returns becomes the block's result.
 */
package app.upload2;

import io.melredex.wallet.data.UploadSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import wallet.storage.AgentKeyStore;

public final class UploadStatusJob
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final AgentKeyStore repository;
    public final UploadSession uploadSession;

    public UploadStatusJob(AgentKeyStore agentKeyStore, UploadSession uploadSession, Continuation continuation) {
        super(2, continuation);
        this.repository = agentKeyStore;
        this.uploadSession = uploadSession;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure passed in as the result is rethrown before the lookup runs.
        ResultKt.throwOnFailure(object);
        String agentAddress = this.uploadSession.agentAddress;
        // The address is read from the session at run time, not when the block is created.
        return this.repository.findKey(agentAddress);
    }

    @Override
    public final Continuation create(Object object, Continuation<?> continuation) {
        // Only the repository, the session and the new continuation are carried over; the scope
        // argument is unused.
        return new UploadStatusJob(this.repository, this.uploadSession, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Starts with Unit because the block takes no input of its own.
        return ((UploadStatusJob) this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
