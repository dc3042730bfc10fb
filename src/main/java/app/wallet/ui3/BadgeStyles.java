/*
 * Holds three b0.d_2 constants created once in the static initializer, each pairing a fixed
 * integer with one WalletContentSlots entry and the flag false.
 */
package app.wallet.ui3;

/**
 * Composable lambdas built from {@link WalletContentSlots} entries.
 */
public abstract class BadgeStyles {

    public static final b0.d_2 BADGE_PRIMARY;
    public static final b0.d_2 BADGE_WARNING;
    public static final b0.d_2 BADGE_DANGER;

    static {
        BADGE_PRIMARY = new b0.d_2(610390058,
                WalletContentSlots.settingsSectionPage, false);
        BADGE_WARNING = new b0.d_2(1632314369,
                WalletContentSlots.noContactsCard, false);
        BADGE_DANGER  = new b0.d_2(2097621840,
                WalletContentSlots.deleteButton, false);
    }
}
