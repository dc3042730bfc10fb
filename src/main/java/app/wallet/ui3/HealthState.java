/*
 * Five states in declared order, so ordinals run from Live at 0 to Mute at 4.
 */
package app.wallet.ui3;

public enum HealthState {
    Live,
    Warn,
    Bad,
    Ok,
    Mute;
}
