package app.wallet.ui3;

import java.time.ZoneId;

/**
 * Time zone that picked dates are read in: the device's own, so a chosen day ends at local midnight.
 */
public final class WalletCalendar {
    public static final ZoneId ZONE = ZoneId.systemDefault();

    private WalletCalendar() {
    }
}
