package app.wallet.ui3;

import app.coroutines.Resumable;
import app.flow.AndroidLogTag;
import app.upload2.PolicySorter;
import async.TaskScope;
import base.Results;
import base.UnitValue;
import functions.Lambda2;
import suspending.SuspendBlock;

/**
 * Syncs the manager's store through PolicySorter. A null manager makes the block do nothing and
 * return Unit.
 */
public final class SyncCoroutine extends SuspendBlock implements Lambda2 {
    public final PolicyManager $manager;

    public SyncCoroutine(PolicyManager manager, Resumable continuation) {
        super(2, continuation);
        this.$manager = manager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        // Each invoke binds a fresh instance to the given continuation and runs it at once. The
        // scope is not used beyond being passed to create.
        SyncCoroutine coroutine = (SyncCoroutine) create((Resumable) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new SyncCoroutine(this.$manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.checkResult(obj);
        PolicyManager manager = this.$manager;
        if (manager != null) {
            AndroidLogTag policiesFlow = PolicySorter.policiesFlow;
            PolicySorter.sync(manager.getStore());
        }
        return UnitValue.INSTANCE;
    }
}
