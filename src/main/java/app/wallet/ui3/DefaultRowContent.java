/*
 * Holds one shared row action, built once when the class loads from DefaultRowLambda's single
 * instance.
 */
package app.wallet.ui3;

public abstract class DefaultRowContent {
    public static final b0.d_2 defaultAction;

    static {
        DefaultRowLambda lambda = DefaultRowLambda.INSTANCE;
        defaultAction = new b0.d_2(971320623, lambda, false);
    }
}
