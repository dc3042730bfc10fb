/*
 * Coroutine body that, when started, passes the captured scope, repository, file id and three
 * state holders to TokenLimitScreens.launchRefresh and finishes without suspending.
 */
package app.wallet.ui3;

import kotlin.coroutines.Continuation;
import continuation.SuspendBlock;
import core.ResultKt;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import runtime.MutableStateHolder;

public final class LoadCollectionCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final WalletRepository handler;
    public final String fileId;
    public final MutableStateHolder filesState;
    public final MutableStateHolder selectionState;
    public final MutableStateHolder busyState;

    /**
     * Arity 2 matches invoke's two arguments, the scope and the continuation.
     */
    public LoadCollectionCoroutine(CoroutineScope coroutineScope, WalletRepository walletRepositoryImpl, String str, MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, MutableStateHolder mutableStateHolder3, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.handler = walletRepositoryImpl;
        this.fileId = str;
        this.filesState = mutableStateHolder;
        this.selectionState = mutableStateHolder2;
        this.busyState = mutableStateHolder3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, binding the given continuation to
        // the same captured values, then runs the body once; the body's result is ignored and Unit
        // is returned.
        LoadCollectionCoroutine loadCollectionCoroutine = (LoadCollectionCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        kotlin.Unit unit = Unit.INSTANCE;
        loadCollectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Note the argument order: the continuation comes first and the ignored scope object
        // second.
        return new LoadCollectionCoroutine(this.scope, this.handler, this.fileId, this.filesState, this.selectionState, this.busyState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        // All the work happens in this one call, with no suspension point.
        TokenLimitScreens.launchRefresh(this.scope, this.handler, this.fileId, this.filesState, this.selectionState, this.busyState);
        return Unit.INSTANCE;
    }
}
