package app.wallet.ui3;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Token amount formatting: wei (BigInteger) => decimal display string.
 */
public abstract class TokenAmountFormat {

    public static final BigInteger WEI_PER_UNIT_18;
    public static final BigInteger WEI_PER_UNIT_14;

    /**
     * Formats {@code wei} as an 18-decimal amount, e.g. {@code "4.8533"}.
     * At most 4 fraction digits are kept and trailing zeros are removed; when those digits are all zero,
     * the fraction runs up to its first non-zero digit.
     */
    public static String formatWei(BigInteger wei) {
        boolean negative = wei.signum() < 0;
        BigInteger abs = wei.abs();
        BigInteger whole = abs.divide(WEI_PER_UNIT_18);
        String fracStr = abs.mod(WEI_PER_UNIT_18).toString();
        String frac18 = S3.o_2.E0(18, fracStr);
        String result = joinWithFraction(whole.toString(), 4, frac18);
        return negative ? (f.e_2.B("-", result)) : result;
    }

    /** Normalizes decimal text to at most 4 fraction digits; empty text is returned unchanged. */
    public static String normalizeDecimal(String value) {
        String source = B4.a_2.y(value, "value", value);
        if (source.length() == 0) return source;
        boolean negative = S3.v_2.m0(source, "-", false);
        String body = negative ? source.substring(1) : source;

        List bodyParts = S3.o_2.L0(body, new char[]{'.'}, 0, 6);
        String bodyInt = (String) (bodyParts.get(0));
        CharSequence charIntSequence = ((CharSequence) bodyInt );
        if (charIntSequence.length() == 0) bodyInt = (String)"0";

        String fracRight = (String)(1 < bodyParts.size() ? bodyParts.get(1) : "");

        String normalized = joinWithFraction(bodyInt, 4, fracRight);
        return negative ? "-" + normalized : normalized;
    }

    public static final String formatTimestamp(long endTime) {
        if (endTime <= 0L) return (String) "";
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String result = df.format(new Date(endTime * 1000));
        return result;
    }
    public static String formatDateOnly(long endTime) {
        if (endTime <= 0L) {
            return (String)"";
        } else {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            Date date = new Date(endTime * 1000);
            return (String)(dateFormat.format(date));
        }
    }
    public static final String formatUnixTime(long endTime) {
        if (endTime <= 0L) return (String) "";
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return df.format(new Date(endTime * 1000));
    }
    public static String formatDateMinute(long endTime) {
        if (endTime <= 0L) {
            return (String)"";
        } else {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            Date date = new Date(endTime * 1000);
            return (String)(dateFormat.format(date));
        }
    }


    /**
     * Exact formatting with all 18 decimals: no rounding and no digit limit, trailing zeros removed.
     * E.g. 1 wei => "0.000000000000000001", 169062123400000000 => "0.1690621234".
     */
    public static String formatWeiPlain(BigInteger wei) {
        boolean negative = wei.signum() < 0;
        BigInteger abs = wei.abs();
        BigInteger whole = abs.divide(WEI_PER_UNIT_18);
        BigInteger frac = abs.mod(WEI_PER_UNIT_18);
        String result;
        if (frac.signum() == 0) {
            result = whole.toString();
        } else {
            String fracStr = frac.toString();
            String padded18 = S3.o_2.E0(18, fracStr);
            String fracStripped = S3.o_2.U0(padded18, '0');
            result = whole + "." + fracStripped;
        }
        return negative ? "-" + result : result;
    }

    /** The short form the funding dialog shows: at most 4 fraction digits, as {@link #formatWei}. */
    public static String formatCompact(BigInteger wei) {
        return formatWei(wei);
    }

    /** The amount callers show next to " PIMU": the same formatting as {@link #formatWei}. */
    public static String formatAmount(BigInteger wei) {
        return formatWei(wei);
    }

    /** Same formatting as {@link #formatWei}. */
    public static String formatWeiGrouped(BigInteger wei) {
        boolean negative = wei.signum() < 0;
        BigInteger abs = wei.abs();
        BigInteger whole = abs.divide(WEI_PER_UNIT_18);
        String fracStr = abs.mod(WEI_PER_UNIT_18).toString();
        String frac18 = S3.o_2.E0(18, fracStr);
        String result = joinWithFraction(whole.toString(), 4, frac18);
        return negative ? (f.e_2.B("-", result)) : result;
    }

    /**
     * Parses decimal text into an 18-decimal integer (wei); returns null when the text is rejected.
     */
    public static final BigInteger parseWei(String input) {
        return parseDecimal(18, input);
    }

    /**
     * Parses decimal text into an integer scaled by 10^decimals; fraction digits beyond
     * {@code decimals} are dropped. Returns null when the text is rejected or cannot be parsed.
     */
    public static final BigInteger parseDecimal(int decimals, String input) {
        String source = B4.a_2.y(input, "input", input);
        // Digits with at most one decimal point; either side may be empty (".5", "2.").
        if (!(Pattern.compile(("\\d*(\\.\\d*)?")).matcher(source).matches()))
            return (BigInteger) null;
        List parts = S3.o_2.K0(source, new String[]{"."});
        String frac = S3.o_2.Q0(decimals, S3.o_2.D0(decimals, (String)(1 < parts.size() ? parts.get(1) : "")));
        try {
            CharSequence charIntSequence = ((CharSequence) (parts.get(0)));
            String intStr = (String) (S3.o_2.z0(charIntSequence) ? (Object) "0" : parts.get(0));
            BigInteger intPart = new BigInteger(intStr);
            BigInteger ten = BigInteger.TEN.pow(decimals);
            return intPart.multiply(ten).add(S3.o_2.z0((CharSequence) (frac))
                    ? BigInteger.ZERO : new BigInteger(frac));
        } catch (java.lang.NumberFormatException e) {
            return (BigInteger) null;
        }
    }

    /**
     * Formats {@code value} scaled by 10^decimals as "whole.fraction" with trailing zeros removed;
     * whole numbers get no decimal point.
     */

    public static final String formatWithDecimals(BigInteger value, int decimals) {
        boolean negative = value.signum() < 0;
        BigInteger abs = value.abs();
        BigInteger scale = BigInteger.TEN.pow(decimals);
        BigInteger whole = abs.divide(scale);
        String fracStr = abs.mod(scale).toString();
        String frac18 = S3.o_2.U0(S3.o_2.E0(decimals, fracStr),'0');

        String result = frac18.length() == 0 ? whole.toString() : whole + "." + frac18;
        if (negative) result = "-".concat(result);
        return result;
    }

    /**
     * Display variant of {@link #formatWithDecimals} that keeps at most 4 fraction digits.
     */
    public static final String formatWithDecimalsCapped(BigInteger value, int decimals) {
        boolean negative = value.signum() < 0;
        BigInteger abs = value.abs();
        BigInteger scale = BigInteger.TEN.pow(decimals);
        BigInteger whole = abs.divide(scale);
        String fracStr = abs.mod(scale).toString();
        String fracPadded = S3.o_2.E0(decimals, fracStr);
        String result = joinWithFraction(whole.toString(), Math.min(decimals, 4), fracPadded );
        return negative ? (f.e_2.B("-", result)) : result;
    }

    /** Formats a value scaled by 10^4, e.g. 48533 => "4.8533"; trailing zeros are removed. */
    public static String formatScaled4(long scaled4) {
        boolean negative = scaled4 < 0L;
        long abs = negative ? -scaled4 : scaled4;
        long whole = abs / 10000L;
        String frac = String.valueOf(abs % 10000L);
        String frac4 = S3.o_2.U0(S3.o_2.E0(4, frac), '0');

        String result = frac4.length() == 0 ? String.valueOf(whole) : (whole + "." + frac4);
        return negative ? (f.e_2.B("-", result)) : result;
    }

    /** Trims the text and normalizes it to at most 4 fraction digits; empty text gives "0". */
    public static String normalizeAmountText(String amount) {
        String source = (String)(S3.o_2.T0(amount).toString());
        if (source.length() == 0) return "0";
        boolean negative = S3.v_2.m0(source, "-", false);
        String withoutNegative = negative ? source.substring(1) : source;
        String body = S3.v_2.m0(withoutNegative, "+", false)
                ? withoutNegative.substring(1) : withoutNegative;

        List bodyParts = S3.o_2.L0(body, new char[]{'.'}, 0, 6);
        String bodyInt = (String) (bodyParts.get(0));
        CharSequence charIntSequence = ((CharSequence) bodyInt );
        if (charIntSequence.length() == 0) bodyInt = (String)"0";

        String fracRight = (String)(1 < bodyParts.size() ? bodyParts.get(1) : "");

        String normalized = joinWithFraction(bodyInt, 4, fracRight);
        return negative ? "-" + normalized : normalized;
    }

    /**
     * Formats a decimal amount with at most 4 fraction digits. Amounts that fit a long scaled by 10^4
     * pass through {@link DappBrowserKt#animateColorLong}; others fall back to the normalized text.
     */
    public static String formatDecimalString(String raw, T.o_2 $composer) {
        $composer.W(-2055184685);
        String normalized = normalizeAmountText(raw);
        boolean negative = S3.v_2.m0(normalized, "-", false);
        List parts = S3.o_2.L0(S3.o_2.G0(normalized, "-"), new char[]{'.'}, 0, 6);
        Long wholePart = S3.v_2.o0((String)(parts.get(0)));
        Long scaled4 = null;
        if (wholePart != null) {
            long intPart = wholePart.longValue();
            String charFracSequence = (String)(1 < parts.size() ? parts.get(1) : "");
            if (charFracSequence.length() <= 4) {
                Long fracRaw = S3.v_2.o0(S3.o_2.D0(4, charFracSequence));
                if (fracRaw != null) {
                    long frac4 = fracRaw.longValue();
                    if (intPart <= 922337203685477L) {  // LONG MAX_VALUE/10_000
                        long value = intPart * 10000L + frac4;
                        scaled4 = Long.valueOf(negative ? -value : value);
                    }
                }
            }
        }
        if (scaled4 != null) {
            String result = formatScaled4(DappBrowserKt.rememberAnimatedCount(scaled4, $composer, 0));
            $composer.p(false);
            return result;
        }
        String result = normalizeAmountText(raw);
        $composer.p(false);
        return result;
    }

    /**
     * Joins {@code whole} with up to {@code maxFracDigits} fraction digits, trailing zeros removed;
     * when those digits are all zero, the fraction runs up to the first non-zero digit of {@code fracRaw}.
     */
    public static String joinWithFraction(String whole, int maxFracDigits, String fracRaw) {
        String frac = S3.o_2.Q0(maxFracDigits, fracRaw);
        frac = S3.o_2.U0(frac, new char[]{'0'});
        if (frac.length() > 0) return whole + "." + frac;

        int nz = -1;
        for (int i = 0; i < fracRaw.length(); i++) {
            if (fracRaw.charAt(i) != '0') { nz = i; break; }
        }
        if (nz < 0) return whole; // fully zero
        String full = S3.o_2.Q0(nz + 1, fracRaw);
        return whole + "." + full;
    }

    static {
        WEI_PER_UNIT_18 = BigInteger.TEN.pow(18);
        WEI_PER_UNIT_14 = BigInteger.TEN.pow(14);
    }
}
