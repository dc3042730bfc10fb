// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under the name lambdas.ComposableLambdas (see b0.j_2).
package lambdas;

/** The same helpers as composable.ComposableLambdas, under this package's name. */
public final class ComposableLambdas extends composable.ComposableLambdas {
    private ComposableLambdas() {
    }
}
