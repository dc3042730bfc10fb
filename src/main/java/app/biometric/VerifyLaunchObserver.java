/*
 * Tracks whether the app is in the foreground and, when the launch_verify preference is enabled,
 * clears the unlock state each time the owner stops. It writes only to the two MutableState
 * objects passed in and reads the flag from the PinStore preferences.
 */
package app.biometric;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

public final class VerifyLaunchObserver implements LifecycleEventObserver {
    public final PinStore preferences;
    public final MutableState unlocked;
    public final MutableState foreground;

    /**
     * The argument order differs from the field order: foreground comes before unlocked.
     */
    public VerifyLaunchObserver(PinStore preferences, MutableState foreground, MutableState unlocked) {
        this.preferences = preferences;
        this.foreground = foreground;
        this.unlocked = unlocked;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int ordinal = event.ordinal();
        MutableState foreground = this.foreground;
        // 1 = ON_START, 4 = ON_STOP
        if (ordinal == 1) {
            // Starting only marks the foreground and leaves unlocked as it is.
            foreground.setValue(Boolean.TRUE);
        } else if (ordinal == 4) {
            foreground.setValue(Boolean.FALSE);
            // Read on every stop, so changing the preference takes effect at the next stop; a
            // missing key counts as false and keeps unlocked unchanged.
            if (preferences.prefs.getBoolean("launch_verify", false)) {
                unlocked.setValue(false);
            }
        }
    }
}
