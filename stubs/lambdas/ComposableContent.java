// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name lambdas.ComposableContent (one link of the lambda chain; see b0.d_2).
package lambdas;

public abstract class ComposableContent extends lambdas.ComposableLambdaImpl {
    protected ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
