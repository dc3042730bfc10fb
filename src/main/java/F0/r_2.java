/*
 * Adapts a KeyStoreCipher method to a one-argument Kotlin function: invoke casts the bound
 * receiver to the cipher and its argument to a byte array, then dispatches on kind.
 */
package F0;

/**
 * A bound reference to one of the key-store cipher's byte functions; kind picks which: 4 encrypt,
 * 5 decrypt.
 */
public class r_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public r_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        app.biometric.KeyStoreCipher cipher = (app.biometric.KeyStoreCipher) this.receiver;
        switch (this.kind) {
            case 4:
                return cipher.encrypt((byte[]) value);
            case 5:
                return cipher.decrypt((byte[]) value);
            default:
                // Any other kind has no target, so the call fails rather than returning null.
                throw new IllegalStateException("no function for kind " + this.kind);
        }
    }
}
