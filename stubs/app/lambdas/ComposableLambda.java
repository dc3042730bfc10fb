// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name app.lambdas.ComposableLambda (one link of the lambda chain; see b0.d_2).
package app.lambdas;

public abstract class ComposableLambda extends app.composable.ComposableLambda {
    protected ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
