package effects;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import app.biometric.PinStore;
import app.biometric.VerifyLaunchObserver;

import kotlin.jvm.functions.Function1;

/**
 * The lock host's DisposableEffect block: while the effect lives, a VerifyLaunchObserver on the
 * owner's lifecycle tracks whether the app is in the foreground and locks it again on stop.
 */
public final class DisposableLambda implements Function1 {
    public final LifecycleOwner owner;
    public final PinStore store;
    public final Object foreground;
    public final Object unlocked;
    public final int kind;

    public DisposableLambda(LifecycleOwner owner, PinStore store, Object foreground, Object unlocked, int kind) {
        this.owner = owner;
        this.store = store;
        this.foreground = foreground;
        this.unlocked = unlocked;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        VerifyLaunchObserver observer = new VerifyLaunchObserver(store, (MutableState) foreground, (MutableState) unlocked);
        // Without a lifecycle owner (none provided) nothing is observed.
        if (owner != null) {
            owner.getLifecycle().addObserver(observer);
        }
        return (T.F_2) () -> {
            if (owner != null) {
                owner.getLifecycle().removeObserver(observer);
            }
        };
    }
}
