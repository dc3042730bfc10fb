/*
 * Re-sorts and publishes policies from the view model's store. invoke makes a fresh instance
 * through create and runs invokeSuspend at once. When the manager is null the body does nothing
 * and still returns the unit value.
 */
package app.wallet.ui3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.upload2.PolicySorter;
import kotlinx.coroutines.CoroutineScope;
import base.Results;
import base.UnitValue;
import kotlin.jvm.functions.Function2;
import suspending.SuspendBlock;

public final class SyncCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final UploadViewModel $manager;

    public SyncCoroutine(UploadViewModel manager, Continuation continuation) {
        super(2, continuation);
        this.$manager = manager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create copies only the manager and the new continuation; the scope argument is not kept.
        SyncCoroutine coroutine = (SyncCoroutine) create((Continuation) obj2, scope);
        kotlin.Unit unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SyncCoroutine(this.$manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.checkResult(obj);
        UploadViewModel manager = this.$manager;
        if (manager != null) {
            MutableStateFlow policiesFlow = PolicySorter.policiesFlow;
            // Reads the store from the manager on each run, so the sort uses the store's current
            // contents.
            PolicySorter.sortAndPublish(manager.getStore());
        }
        return UnitValue.INSTANCE;
    }
}
