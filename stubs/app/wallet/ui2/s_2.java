// Stands in for androidx.biometric.BiometricPrompt.AuthenticationResult under the callers' name: the authentication type used.
package app.wallet.ui2;

public final class s_2 {
    public final int authenticationType;

    public s_2(int authenticationType) {
        this.authenticationType = authenticationType;
    }
}
