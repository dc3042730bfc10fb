// Stands in for FingerprintManagerCompat's wrapper that hands framework fingerprint events to the compat callback.
package app.webbridge;

import android.hardware.fingerprint.FingerprintManager;

@SuppressWarnings("deprecation")
public final class FingerprintCallbackAdapter extends FingerprintManager.AuthenticationCallback {
    private final AuthenticationCallback callback;

    public FingerprintCallbackAdapter(AuthenticationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        callback.onAuthenticationError(errMsgId, errString);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        callback.onAuthenticationHelp(helpMsgId, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Hands on the framework result unchanged, whereas the real compat wrapper builds a compat
        // AuthenticationResult around its unwrapped crypto object.
        callback.onAuthenticationSucceeded(result);
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }
}
