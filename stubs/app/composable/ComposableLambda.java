// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name app.composable.ComposableLambda (one link of the lambda chain; see b0.d_2).
package app.composable;

public abstract class ComposableLambda extends app.compose.ComposableLambda {
    protected ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
