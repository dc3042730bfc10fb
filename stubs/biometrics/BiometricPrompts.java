// Stand-in for androidx.biometric.BiometricPrompt's authenticate: no sensor here, so the prompt answers as a test or the start tells it (accept), else reports an error.
package biometrics;

import app.wallet.ui2.r_2;

public final class BiometricPrompts {
    /** Whether the next prompt is passed; set by a test or the start. */
    public static volatile boolean accept;

    private BiometricPrompts() {
    }

    /** Shows the prompt for the activity; the outcome goes to the callback at once. */
    public static void authenticate(Object activity, CharSequence title, int authenticators, r_2 callback) {
        if (BiometricSupport.enrolled && accept) {
            callback.v(null);
        } else {
            callback.t("Biometric authentication is not available");
        }
    }
}
