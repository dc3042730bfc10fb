/*
 * Three toast states. SealToastState.show picks Error first, then Success, else Neutral.
 */
package app.melredex;

public enum SealStatus {
    Neutral,
    Success,
    Error
}
