// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under its short name.
package b0;

public final class j_2 {
    private j_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block): one lambda a call site, pointed at the newest block. */
    public static d_2 d(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof d_2)) {
            d_2 lambda = new d_2(key, block, true);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        d_2 lambda = (d_2) slot;
        lambda.update(block);
        return lambda;
    }
}
