// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name app.compose.ComposableLambda (one link of the lambda chain; see b0.d_2).
package app.compose;

public abstract class ComposableLambda extends composables.ComposableBlock {
    protected ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
