// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name composables.ComposableBlock (one link of the lambda chain; see b0.d_2).
package composables;

public abstract class ComposableBlock extends lambdas.ComposableContent {
    protected ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
