package screens;

import app.wallet.ui3.AgentQrTarget;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import wallet.storage.AgentKeyStore;

/**
 * Runs once the agent key's card has a QR: showing the secret counts as a backup (the same rule
 * as copying it), so the key is marked backed up and savedState follows.
 */
public final class AgentKeyCardEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgentKeyStore keyStore;
    public final AgentQrTarget target;
    public final T.Y_2 savedState;

    public AgentKeyCardEffect(AgentKeyStore keyStore, AgentQrTarget target, T.Y_2 savedState, Continuation continuation) {
        super(2, continuation);
        this.keyStore = keyStore;
        this.target = target;
        this.savedState = savedState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AgentKeyCardEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AgentKeyCardEffect(keyStore, target, savedState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String address = target.agentAddress;
        if (address != null) {
            keyStore.markKey(address);
        }
        savedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
