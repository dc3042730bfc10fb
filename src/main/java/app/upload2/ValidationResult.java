/*
 * Four outcomes of a validation: success, a package or signer mismatch, or unreadable input.
 */
package app.upload2;

public enum ValidationResult {
    OK,
    PACKAGE_MISMATCH,
    SIGNER_MISMATCH,
    UNREADABLE;

    ValidationResult() {
    }
}
