package app.crypto;

/** A stored name without the "enc:v1:" prefix: shown as stored. */
public final class PlainName implements FeeEstimate {
    public static final PlainName INSTANCE = new PlainName();

    private PlainName() {
    }

    @Override
    public String toString() {
        return "PlainName";
    }
}
