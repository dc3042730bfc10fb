package q;

import androidx.compose.runtime.Composer;
import app.melredex.ComposeComponentsKt;

import java.util.Locale;

/**
 * Helpers of the chain status card: block numbers with grouping, and one stat of its stats row
 * (a label with its value).
 */
public final class e_2 {
    private e_2() {
    }

    /** A block number or count with thousands grouping: 1234567 gives "1,234,567". */
    public static String d0(long value) {
        return String.format(Locale.US, "%,d", value);
    }

    /** One stat of the row: label and value; the modifier is the stat's share of the row. */
    public static void E(String label, String value, Object modifier, Composer composer, int changed) {
        ComposeComponentsKt.InfoRow(label, value, modifier, null, 0L, false, false, composer, 0, 0);
    }
}
