/*
 * Builds one b0.d_2 around HashContentLambda.INSTANCE when the class loads.
 */
package app.wallet.ui3;

public abstract class HashStateHolder {
    public static final b0.d_2 content;

    static {
        HashContentLambda lambda = HashContentLambda.INSTANCE;
        content = new b0.d_2(1779047403, lambda, false);
    }
}
