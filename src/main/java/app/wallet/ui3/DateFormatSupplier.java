package app.wallet.ui3;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

/** Builds the history's date formatter, one per thread: date and minute in the device's locale. */
public final class DateFormatSupplier implements Supplier<SimpleDateFormat> {
    @Override
    public SimpleDateFormat get() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }
}
