// Stands in for androidx.biometric.BiometricPrompt.AuthenticationCallback under the callers' name: t an error with its message,
// u a failed attempt, v success. The prompt stand-in never succeeds unless a test or the start says so.
package app.wallet.ui2;

public abstract class r_2 {
    public void t(CharSequence errString) {
    }

    public void u() {
    }

    public void v(s_2 result) {
    }
}
