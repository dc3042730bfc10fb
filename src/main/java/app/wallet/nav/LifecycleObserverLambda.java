package app.wallet.nav;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.wallet.operation.MutableState2;
import app.wallet.ui3.ApkUpdater;

/**
 * Lifecycle observer picked by kind: 2 keeps a "started" state true from ON_START to ON_STOP, 3 runs
 * the updater's pending action on ON_RESUME (the user may come back from the install permission page).
 */
public final class LifecycleObserverLambda implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleObserverLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 2:
                if (event == Lifecycle.Event.ON_START) {
                    ((MutableState2) target).setValue(Boolean.TRUE);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    ((MutableState2) target).setValue(Boolean.FALSE);
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((ApkUpdater) target).runPrimaryAction();
                }
        }
    }
}
