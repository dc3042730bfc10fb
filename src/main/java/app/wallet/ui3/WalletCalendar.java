package app.wallet.ui3;

import java.time.ZoneId;

/**
 * Time zone that picked dates are read in: the calendar's own (CalendarKt.ZONE), in which the picker
 * draws its days and stored dates are read back, so a chosen day keeps its calendar date.
 */
public final class WalletCalendar {
    public static final ZoneId ZONE = CalendarKt.ZONE;

    private WalletCalendar() {
    }
}
