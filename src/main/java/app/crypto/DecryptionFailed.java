package app.crypto;

/** An "enc:v1:" name that did not decrypt (wrong key, bad payload). */
public final class DecryptionFailed implements FeeEstimate {
    public static final DecryptionFailed INSTANCE = new DecryptionFailed();

    private DecryptionFailed() {
    }

    @Override
    public String toString() {
        return "DecryptionFailed";
    }
}
