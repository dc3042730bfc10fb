/*
 * Four tones, in ordinal order: Neutral, Success, Warning and Danger.
 */
package app.melredex;

public enum SealTone {
    Neutral,
    Success,
    Warning,
    Danger
}
