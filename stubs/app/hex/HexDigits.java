// Stand-in for okio's private hex digit decoder (decodeHexDigit), which ProtocolCodec.decodeHex calls.
package app.hex;

public final class HexDigits {
    private HexDigits() {}

    /** The value 0..15 of one hex digit, either case; anything else is rejected as okio does. */
    public static int digitValue(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
