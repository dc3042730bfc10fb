package app.crypto;

/** An "enc:v1:" name with no master key to decrypt it. */
public final class KeyUnavailable implements FeeEstimate {
    public static final KeyUnavailable INSTANCE = new KeyUnavailable();

    private KeyUnavailable() {
    }

    @Override
    public String toString() {
        return "KeyUnavailable";
    }
}
