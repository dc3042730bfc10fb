/*
 * Five unlock outcomes: three skip reasons, biometric prompt, or PIN.
 */
package app.biometric;

public enum UnlockStep {
    SKIP_OFF,
    SKIP_NO_CREDENTIAL,
    SKIP_WINDOW,
    ASK_BIOMETRIC,
    ASK_PIN;

    UnlockStep() {
    }

}
