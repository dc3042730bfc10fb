package app.biometric;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

public final class VerifyLaunchObserver implements LifecycleEventObserver {
    public final PinStore preferences;
    public final MutableState unlocked;
    public final MutableState verifying;

    /**
     * The argument order differs from the field order: verifying comes before unlocked.
     */
    public VerifyLaunchObserver(PinStore preferences, MutableState verifying, MutableState unlocked) {
        this.preferences = preferences;
        this.verifying = verifying;
        this.unlocked = unlocked;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int ordinal = event.ordinal();
        MutableState verifying = this.verifying;
        // 1 = ON_START, 4 = ON_STOP
        if (ordinal == 1) {
            verifying.setValue(Boolean.TRUE);
        } else if (ordinal == 4) {
            verifying.setValue(Boolean.FALSE);
            // The preference is read on every stop, so a change applies at the next stop. All
            // events other than start and stop are ignored.
            if (preferences.prefs.getBoolean("launch_verify", false)) {
                unlocked.setValue(false);
            }
        }
    }
}
