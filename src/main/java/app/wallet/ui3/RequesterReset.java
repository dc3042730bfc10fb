package app.wallet.ui3;

import app.biometric.SigningPolicy;

/**
 * Disposes the PIN prompt the main screen installed: with no requester left, SigningPolicy
 * refuses to sign until a screen installs one again.
 */
public final class RequesterReset implements T.F_2 {
    @Override
    public final void a() {
        SigningPolicy.requester = null;
        SigningPolicy.alternateRequester = null;
        SigningPolicy.resultHandler = null;
    }
}
