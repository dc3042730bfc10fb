// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under the name composable.ComposableLambdas (see b0.j_2).
package composable;

import androidx.compose.runtime.Composer;

public class ComposableLambdas {
    protected ComposableLambdas() {
    }

    /** rememberComposableLambda(key, true, block) */
    public static b0.d_2 rememberComposableLambda(int key, Object block, Composer composer) {
        return b0.j_2.d(key, block, composer);
    }

    /**
     * The library's composableLambda takes the composer first, with a tracked flag; here the
     * composer comes last and no flag is passed.
     */
    public static b0.d_2 composableLambda(int key, Object block, Composer composer) {
        return b0.j_2.d(key, block, composer);
    }

    public static b0.d_2 create(int key, Object block, Composer composer) {
        return b0.j_2.d(key, block, composer);
    }

    public static b0.d_2 remember(int key, Object block, Composer composer) {
        return b0.j_2.d(key, block, composer);
    }

    public static b0.d_2 rememberLambda(int key, Object block, Composer composer) {
        return b0.j_2.d(key, block, composer);
    }

    public static b0.d_2 lambdaOf(int key, Object block, Composer composer) {
        return b0.j_2.d(key, block, composer);
    }

    public static b0.d_2 lambda(int key, Object block, Composer composer) {
        return b0.j_2.d(key, block, composer);
    }

    public static b0.d_2 d(int key, Object block, Composer composer) {
        return b0.j_2.d(key, block, composer);
    }
}
