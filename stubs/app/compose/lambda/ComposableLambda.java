// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name app.compose.lambda.ComposableLambda (one link of the lambda chain; see b0.d_2).
package app.compose.lambda;

public abstract class ComposableLambda extends app.lambdas.ComposableLambda {
    protected ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
