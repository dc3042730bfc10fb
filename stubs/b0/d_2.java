// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under its short name: the bottom of the lambda chain.
package b0;

public class d_2 extends app.compose.lambda.ComposableLambda {
    /** composableLambdaInstance(key, tracked, block) */
    public d_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
