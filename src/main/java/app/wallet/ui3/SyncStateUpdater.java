/*
 * Runs a sync callback when the view model stops being busy, and records the latest busy state in
 * the shared syncing holder.
 */
package app.wallet.ui3;

public final class SyncStateUpdater extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UploadViewModel $network;
    public final kotlin.jvm.functions.Function0 $onSync;
    public final T.Y_2 $syncing;

    public SyncStateUpdater(UploadViewModel $network, kotlin.jvm.functions.Function0 $onSync, T.Y_2 $syncing, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$network = $network;
        this.$onSync = $onSync;
        this.$syncing = $syncing;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p0;
        SyncStateUpdater updater = (SyncStateUpdater) l((kotlin.coroutines.Continuation) p1, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updater.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        kotlin.jvm.functions.Function0 onSync = this.$onSync;
        T.Y_2 syncing = this.$syncing;
        return new SyncStateUpdater($network, onSync, syncing, completion);
    }

    @Override
    public final Object o(Object $result) {
        w3.a_2.e($result);
        boolean busy = false;
        UploadViewModel network = this.$network;
        // A null view model counts as not busy.
        if (network != null && network.getBusy()) {
            busy = true;
        }
        // The callback fires only when the stored value changes from true to false. A stored true
        // with busy false invokes onSync, while a stored false with busy false does nothing, and a
        // null stored value fails the Boolean unboxing.
        T.Y_2 syncing = this.$syncing;
        // run the sync callback once the view model stops being busy
        if ((Boolean) syncing.getValue() && !busy) {
            $onSync.invoke();
        }
        // This is written after the check, so the next run compares against this run's busy value.
        syncing.setValue(busy);
        return w3.z_2.a;
    }
}
