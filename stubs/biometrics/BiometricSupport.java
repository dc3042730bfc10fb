// Stand-in for the device's biometric support (androidx.biometric BiometricManager): answers as a test or the start tells it; by default there is none, so nothing ever succeeds by biometrics.
package biometrics;

import android.content.Context;

public final class BiometricSupport {
    /** BiometricManager.Authenticators.BIOMETRIC_WEAK (which takes in BIOMETRIC_STRONG). */
    public static final int BIOMETRIC = 255;
    /** Whether the device has enrolled biometrics (set by a test or the start). */
    public static volatile boolean enrolled;

    private BiometricSupport() {
    }

    /** The biometric manager when biometrics can be used, else null. */
    public static Object find(Context context) {
        return enrolled ? new BiometricSupport() : null;
    }

    /** The authenticators a prompt may use, or null when there are none. */
    public static Integer authenticators(Context context) {
        return enrolled ? BIOMETRIC : null;
    }
}
