package app.wallet.ui3;

import java.util.regex.Matcher;

public abstract class AddressFormatter {
    public static final kotlin.text.Regex PREFIX_PATTERN = new kotlin.text.Regex("^(0x|[a-z][a-z0-9]*_)");

    /** Keeps a known prefix (0x or name_) and shortens the rest to its first and last six characters. */
    public static String compactAddress(String text) {
        K3.k_2.e(text, "text");
        // Only a leading "0x" or a lowercase name ending in "_" counts as a prefix. With no match,
        // the prefix is empty.
        kotlin.text.MatchResult match = PREFIX_PATTERN.find(text, 0);
        String prefix = match != null ? match.getValue() : "";
        K3.k_2.b(prefix);
        String body = S3.o_2.G0(text, prefix);
        // Only a body longer than 13 characters is shortened. For a body of 13 or fewer, the whole
        // original text comes back unchanged.
        return body.length() > 13 ? prefix + S3.o_2.Q0(6, body) + "…" + S3.o_2.R0(6, body) : text;
    }

    /** The short form the staking rows show; the same as compactAddress. */
    public static String shorten(String text) {
        return compactAddress(text);
    }

    public static final String formatAddress(String addr) {
        K3.k_2.e(addr, "addr");
        return compactAddress(addr);
    }

    public static final String truncate(int max, String text) {
        K3.k_2.e(text, "text");
        // Text of exactly max characters is returned as-is. Only longer text is cut and gets the
        // ellipsis.
        return text.length() > max ? S3.o_2.Q0(max, text).concat("…") : text;
    }
}
