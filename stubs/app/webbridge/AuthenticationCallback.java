// Stands in for FingerprintManagerCompat.AuthenticationCallback.
package app.webbridge;

public abstract class AuthenticationCallback {
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
    }

    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    }

    /**
     * Takes any object, not the compat AuthenticationResult.
     */
    public void onAuthenticationSucceeded(Object result) {
    }

    public void onAuthenticationFailed() {
    }
}
