package app.wallet.ui3;

import java.util.Arrays;
import java.util.List;

/** The upload screen's retention choices in days (0 keeps the file permanently) and their label. */
public final class RetentionPresets {
    private static final List<Long> PRESETS = Arrays.asList(7L, 30L, 90L, 0L);

    private RetentionPresets() {
    }

    /** The preset chips, in the order the renew screen offers the same choices. */
    public static List<Long> presets() {
        return PRESETS;
    }

    /** 0 reads as permanent; a negative value (invalid custom entry) gives an empty label. */
    public static String label(long days) {
        if (days == 0L) {
            return w0.c_2.X("\u6c38\u4e45\u4fdd\u5b58");
        }
        return days < 0L ? "" : w0.c_2.Y("{0}\u5929", String.valueOf(days));
    }
}
