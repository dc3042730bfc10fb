/*
 * Holds one shared wrapper around the empty ComposableNavHostLambda, used as default composable
 * content.
 */
package app.navigation2;

import app.compose.ComposableLambda;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda contentLambda = new b0.d_2(127448943, (Object)ComposableNavHostLambda.INSTANCE, false);
}
