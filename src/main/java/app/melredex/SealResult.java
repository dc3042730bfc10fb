/*
 * Enum with exactly two outcomes, Success and Failure.
 */
package app.melredex;

public enum SealResult {
    Success,
    Failure
}
