// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under its short name: the bottom of the lambda chain.
package b0;

public class d_2 extends app.compose.lambda.ComposableLambda {
    /** composableLambdaInstance(key, tracked, block) */
    public d_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** invoke(p1, composer, changed): the one-parameter content lambda (a row's or column's scope). */
    public final void f(Object p1, Object composer, int changed) {
        invoke(p1, composer, changed);
    }
}
