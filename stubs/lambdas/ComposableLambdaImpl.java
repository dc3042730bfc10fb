// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name lambdas.ComposableLambdaImpl (one link of the lambda chain; see b0.d_2).
package lambdas;

public abstract class ComposableLambdaImpl extends lambdas.ComposableLambda {
    protected ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
